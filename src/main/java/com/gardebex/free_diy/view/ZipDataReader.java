/*
 * A source of raw zip bytes, read into a region of a buffer; read failures surface as
 * ZipException.
 */
package com.gardebex.free_diy.view;

import net.lingala.zip4j.exception.ZipException;

public interface ZipDataReader {
    int read(byte[] buffer, int offset, int length) throws ZipException;
}
