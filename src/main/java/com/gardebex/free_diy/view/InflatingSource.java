/*
 * Decompresses data from a buffered upstream source into a segmented sink buffer using
 * java.util.zip.Inflater. read() calls readInflated() repeatedly until it yields bytes, the stream
 * ends, a dictionary is needed, or the upstream runs dry. Each readInflated() call hands at most
 * the upstream's current head segment to the inflater and writes output straight into the sink's
 * tail segment. It then skips from the upstream only the bytes the inflater consumed, and close()
 * ends the inflater and closes the upstream once.
 */
package com.gardebex.free_diy.view;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads compressed bytes from the upstream source and inflates them into the sink.
 */
public final class InflatingSource implements ByteSource {
    public final Inflater inflater;
    /**
     * Counts bytes last given to the inflater from the upstream head segment that have not yet
     * been skipped from the upstream buffer.
     */
    public int pendingInput;
    public final BufferedByteSource source;
    public boolean closed;

    public InflatingSource(BufferedByteSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long readInflated(SourceBuffer sink, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        RuntimeChecks.checkParameter(sink, "sink");
        if (byteCount < 0) {
            String message = RuntimeChecks.prefixed(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        }

        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount == 0) {
            return 0L;
        }
        try {
            BufferSegment segment = sink.writableSegment(1);
            // Caps output at 0x2000 (8192) minus the segment's limit, so with limit 8000 and
            // byteCount 1000 only 192 bytes may be written.
            int toRead = (int) Math.min(byteCount, 0x2000 - segment.limit);
            // New input is supplied only when the inflater has none left and the upstream still
            // has data; the inflater reads the segment's array directly.
            if (inflater.needsInput()) {
                int bytesWritten;
                BufferedByteSource source = this.source;
                if (!source.exhausted()) {
                    BufferSegment head = source.buffer.head;
                    RuntimeChecks.checkValue(head);

                    int limit = head.limit;
                    int pos = head.pos;
                    bytesWritten = limit - pos;
                    this.pendingInput = bytesWritten;
                    inflater.setInput(head.data, pos, bytesWritten);
                }
            }
            int inflate = inflater.inflate(segment.data, segment.limit, toRead);
            int i = this.pendingInput;
            if (i != 0) {
                // Only consumed bytes are skipped: with 100 bytes given and 30 still remaining, 70
                // are skipped and pendingInput becomes 30.
                int consumed = i - inflater.getRemaining();
                this.pendingInput -= consumed;
                source.skip(consumed);
            }
            if (inflate > 0) {
                segment.limit += inflate;
                long j = sink.size;
                sink.size = j + inflate;
                return inflate;
            }
            // A segment that received nothing is removed from the sink again and recycled, so no
            // empty tail is left behind.
            if (segment.pos == segment.limit) {
                sink.head = segment.pop();
                SegmentRecycler.recycle(segment);
            }
            // Zero here means no output this round, not end of stream; read() decides which it is.
            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override
    public final void close() throws IOException {
        // Repeated calls are no-ops, and the inflater is ended before the upstream is closed.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) throws IOException {
        RuntimeChecks.checkParameter(sink, "sink");
        // Loops past rounds that only consumed input; -1 signals a finished stream or one needing
        // a preset dictionary, and an upstream that runs out first raises EOFException.
        do {
            long readInflated = readInflated(sink, byteCount);
            if (readInflated > 0) {
                return readInflated;
            }
            Inflater inflater = this.inflater;
            if (inflater.finished()) {
                return -1L;
            }
            if (inflater.needsDictionary()) {
                return -1L;
            }
        } while (!this.source.exhausted());
        throw new EOFException("source exhausted prematurely");
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.upstream.timeout();
    }
}
