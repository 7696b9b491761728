/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.gardebex.free_diy.view;

public interface EmptyMarker14 {
}
