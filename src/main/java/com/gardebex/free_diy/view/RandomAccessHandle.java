/*
 * Reference-counted random-access reader. source hands out sequential sources, each reading at its
 * own position through readAt. releaseResources frees the handle's resources only once the handle
 * is closed and every source it opened is closed. The closed flag and openStreamCount are guarded
 * by the handle's own monitor, and releaseResources runs outside that lock.
 */
package com.gardebex.free_diy.view;

import java.io.Closeable;
import java.io.IOException;

public abstract class RandomAccessHandle implements Closeable {
    public boolean closed;
    public int openStreamCount;

    public abstract void releaseResources() throws IOException;

    /**
     * As read uses it, this fills up to the given count at the array offset from the given file
     * offset and returns the bytes read, or -1 at end of data.
     */
    public abstract int readAt(long j, byte[] bArr, int i, int i2) throws IOException;

    public abstract long sourceSize() throws IOException;

    public static final class HandleSource implements ByteSource {
        public boolean closed;
        public final RandomAccessHandle fileHandle;
        public long position;

        public HandleSource(RandomAccessHandle fileHandle, long j) {
            this.fileHandle = fileHandle;
            this.position = j;
        }

        @Override
        public final void close() throws IOException {
            if (this.closed) {
                return;
            }
            this.closed = true;
            RandomAccessHandle handle;
            synchronized (this.fileHandle) {
                handle = this.fileHandle;
                // Decrements the shared count. Freeing happens here only for the last source of an
                // already closed handle; otherwise the handle's own close does it.
                if (--handle.openStreamCount != 0 || !handle.closed) {
                    return;
                }
            }
            // the last open source of a closed handle frees it
            handle.releaseResources();
        }

        @Override
        public final long read(SourceBuffer sink, long j) throws IOException {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long j3 = this.position;
            RandomAccessHandle fileHandle = this.fileHandle;
            if (j < 0L) {
                String message = TextUtil.concat(j, "byteCount < 0: ");
                throw new IllegalArgumentException(message.toString());
            }
            long j4 = j3 + j;
            long j5 = j3;
            long j2;
            while (true) {
                if (j5 < j4) {
                    BufferSegment segment = sink.writableSegment(1);
                    int limit = segment.limit;
                    // Each pass fills at most the free room of one 8192-byte segment. Example:
                    // position 100, byteCount 5000 and an empty segment ask for 5000; if readAt
                    // returns 3000, the next pass asks for 2000.
                    int i = (int) Math.min(j4 - j5, 8192 - limit);
                    int iReadAt = fileHandle.readAt(j5, segment.data, limit, i);
                    if (iReadAt != -1) {
                        segment.limit += iReadAt;
                        long read = iReadAt;
                        j5 += read;
                        sink.size += read;
                        continue;
                    }
                    // An empty segment taken just for this read is removed from the sink and
                    // recycled, so the buffer keeps no empty segment.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                    }
                    // -1 is returned only when end of data comes before any byte is read. In the
                    // example, a -1 on the second pass returns 3000 and moves the position to
                    // 3100.
                    if (j3 == j5) {
                        j2 = -1L;
                        break;
                    }
                }
                j2 = j5 - j3;
                break;
            }
            if (j2 != -1L) {
                this.position += j2;
            }
            return j2;
        }

        @Override
        public final ReadTimeout timeout() {
            return ReadTimeout.NONE;
        }
    }

    public final long size() throws IOException {
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return sourceSize();
    }

    public final HandleSource source(long j) throws IOException {
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Counted under the lock, so a concurrent close sees this source and defers the
            // release.
            this.openStreamCount++;
        }
        return new HandleSource(this, j);
    }

    @Override
    public final void close() throws IOException {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // With sources still open, the last one to close calls releaseResources.
            if (this.openStreamCount != 0) {
                return;
            }
        }
        releaseResources();
    }
}
