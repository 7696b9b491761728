/*
 * Adapts an OutputStream into a ByteSink. write drains bytes from the front of a segmented
 * SourceBuffer, and segments it empties are returned to the pool. flush and close pass straight
 * through to the stream, and timeout returns the IoTimeout given at construction.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamByteSink implements ByteSink {

    public final OutputStream out;

    public final IoTimeout timeout;

    public OutputStreamByteSink(OutputStream out, IoTimeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ')';
    }

    @Override
    public final void write(SourceBuffer source, long byteCount) throws IOException {
        byte[] bArr;
        NullChecks.checkParameterNotNull(source, "source");
        // byteCount must lie within the source's current size before any byte is written.
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            // The timeout is checked before each chunk, so a long write can stop between segments.
            this.timeout.throwIfReached();
            BufferSegment segment = source.head;
            NullChecks.checkNotNull(segment);
            // Each chunk is capped at what the head segment holds. For example, 10000 bytes
            // against a head with 8192 readable bytes are written as 8192 and then 1808 from the
            // next segment.
            int min =
                    (int) Math.min(byteCount, segment.limit - segment.pos);
            bArr = segment.data;
            int i = segment.pos;
            this.out.write(bArr, i, min);
            int i2 = segment.pos + min;
            segment.pos = i2;
            long j = min;
            byteCount -= j;
            source.size -= j;
            // A fully drained segment is unlinked and recycled, while a partly drained one stays
            // at the head with its pos advanced.
            if (i2 == segment.limit) {
                source.head = segment.pop();
                BufferSegmentPool.recycle(segment);
            }
        }
    }
}
