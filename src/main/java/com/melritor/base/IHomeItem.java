/*
 * Contract for home-list entries exposing display and untranslated titles.
 */
package com.melritor.base;

public interface IHomeItem {
    String getTitle();

    String getNoTranslateTitle();
}
