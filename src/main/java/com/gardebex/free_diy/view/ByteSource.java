/*
 * Declares, without implementing it, a readable byte source that is also a NIO
 * ReadableByteChannel, so one object can serve channel-based code as well as the richer reads
 * declared here. Those reads cover exhaustion and look-ahead checks, peeking, skipping,
 * primitives, byte arrays, okio ByteStrings, UTF-8 or other-charset strings and lines, and copying
 * into a SourceBuffer. Most methods declare IOException; inputStream, peek, buffer and
 * bufferedSink do not.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface ByteSource extends Source2, ReadableByteChannel {
    boolean exhausted() throws IOException;

    long indexOfByteString(ByteString byteString) throws IOException;

    InputStream inputStream();

    long readAllBytesCount() throws IOException;

    void readFully(byte[] bytes) throws IOException;

    String readUtf8(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    PeekSource peek();

    SourceBuffer buffer();

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    ByteString readByteString() throws IOException;

    ByteString readByteStringAt(long byteCount) throws IOException;

    /**
     * Carries ExperimentalMarker and returns the same SourceBuffer type as buffer().
     */
    @ExperimentalMarker
    SourceBuffer bufferedSink();

    long readAll() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    void skipBytes(long byteCount) throws IOException;

    boolean rangeEquals(long offset, ByteString byteString) throws IOException;

    String readUtf8Line() throws IOException;

    int selectBytes(SelectOptions options) throws IOException;

    boolean request(long byteCount) throws IOException;

    long select(Sink sink) throws IOException;

    String readString(Charset charset) throws IOException;

    void copyTo(SourceBuffer buffer, long byteCount) throws IOException;
}
