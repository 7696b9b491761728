/*
 * Exposes a ZipEntryReader as an InputStream and feeds every byte read into the current entry's
 * checksum. close shuts the reader, then finishes the current entry, and turns any ZipException
 * into an IOException that carries only the message. available and skip pass through unchanged.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.exception.ZipException;

public final class ZipEntryInputStream extends InputStream {
    public final ZipEntryReader zipInput;

    public ZipEntryInputStream(ZipEntryReader zipReader) {
        this.zipInput = zipReader;
    }

    @Override
    public final int available() throws IOException {
        return this.zipInput.available();
    }

    @Override
    public final void close() throws IOException {
        try {
            this.zipInput.close();
            // The entry is finished only after the reader has been closed.
            if (this.zipInput.getCurrentEntry() != null) {
                this.zipInput.getCurrentEntry().finish();
            }
        } catch (ZipException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public final int read() throws IOException {
        ZipEntryReader zipEntryReader = this.zipInput;
        int read = zipEntryReader.read();
        // An end-of-stream result of -1 is not added to the checksum.
        if (read != -1) {
            zipEntryReader.getCurrentEntry().checksum.update(read);
        }
        return read;
    }

    @Override
    public final long skip(long bytesToSkip) throws IOException {
        // Bytes that are skipped bypass the checksum entirely.
        return this.zipInput.skip(bytesToSkip);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Routes through the three-argument read so the checksum is updated in one place.
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        ZipEntryReader zipEntryReader = this.zipInput;
        int read = zipEntryReader.read(b, off, len);
        // Only a positive count updates the checksum. For example, a read of 512 bytes at off 16
        // adds b[16] through b[527].
        if (read > 0) {
            if (zipEntryReader.getCurrentEntry() != null) {
                zipEntryReader.getCurrentEntry().checksum.update(b, off, read);
            }
        }
        return read;
    }
}
