package com.gardebex.free_diy.view;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface MarkerInterface {
}
