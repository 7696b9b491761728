/*
 * Plain mutable holder pairing a version and timestamp with raw payload bytes.
 */
package com.gardebex.free_diy.view;

public final class CachedData {
    public int version;
    public long timestamp;
    public byte[] payload;
}
