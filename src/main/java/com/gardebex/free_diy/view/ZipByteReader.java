/*
 * Reads bytes into a range of the buffer; any failure is thrown as ZipException.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.exception.ZipException;

public interface ZipByteReader {
    int read(byte[] buffer, int offset, int length) throws ZipException;
}
