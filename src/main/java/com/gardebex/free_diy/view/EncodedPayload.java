/*
 * Immutable holder that pairs raw bytes with a file name and MIME type; the byte array is kept by
 * reference.
 */
package com.gardebex.free_diy.view;

public final class EncodedPayload {

    public final byte[] data;

    public final String fileName;

    public final String mimeType;

    public EncodedPayload(
            byte[] data,
            String fileName,
            String mimeType) {
        this.data = data;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
