/*
 * Okio Source wrapper that passes read, timeout and close straight to the delegate given at
 * construction. Subclasses can override these non-final methods to observe or change data in
 * transit. toString shows the runtime class name with the delegate in parentheses.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        Intrinsics.f(delegate, "delegate");
        this.delegate = delegate;
    }

    @Deprecated
    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.f(sink, "sink");
        // Returns the delegate's byte count unchanged, including -1 once the stream is exhausted.
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
