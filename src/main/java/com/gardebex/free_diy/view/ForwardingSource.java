package com.gardebex.free_diy.view;

import java.io.IOException;

/**
 * Every call goes straight to the delegate. Subclasses override read or close to add behaviour
 * around it.
 */
public abstract class ForwardingSource implements Source2 {
    private final Source2 delegate;

    public ForwardingSource(Source2 delegate) {
        Intrinsics.f(delegate, "delegate");
        this.delegate = delegate;
    }

    @DeprecatedMarker
    public final Source2 _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source2 delegate() {
        return this.delegate;
    }

    @Override
    public long read(SourceBuffer sink, long byteCount) throws IOException {
        Intrinsics.f(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Prints the subclass's simple name around the delegate, for example "MySource(inner)".
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
