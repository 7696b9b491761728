/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.gardebex.free_diy.view;

public interface MarkerInterface3 {
    }
