/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.gardebex.free_diy.view;

public interface EmptyMarker16 {
}
