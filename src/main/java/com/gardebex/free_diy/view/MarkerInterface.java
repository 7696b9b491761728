/*
 * An interface that declares no methods, so implementing it adds no behaviour.
 */
package com.gardebex.free_diy.view;

public interface MarkerInterface {
}
