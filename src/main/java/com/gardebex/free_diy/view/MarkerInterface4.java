/*
 * Declares an interface with no methods, so implementing it adds a type but no behavior.
 */
package com.gardebex.free_diy.view;

public interface MarkerInterface4 {
}
