/*
 * Holds one shared string key in a public, reassignable static field.
 */
package com.melritor.common;

public class StringConstants {
    public static String COLOR_VIEW_HELPER = "color_view_helper";
}
