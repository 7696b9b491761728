/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.gardebex.free_diy.view;

public interface Marker5 {
}
