/*
 * Mutable holder whose one public field stores an ImageLoaderStrategy that callers set and read.
 */
package com.gardebex.free_diy.view;

public final class PendingResultHolder {
    public ImageLoaderStrategy<Object> pending;
}
