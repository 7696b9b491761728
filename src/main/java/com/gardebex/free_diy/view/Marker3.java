/*
 * Declares no members, so implementing it only adds this type.
 */
package com.gardebex.free_diy.view;

public interface Marker3 {
}
