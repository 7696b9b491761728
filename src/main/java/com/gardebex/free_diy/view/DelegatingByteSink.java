/*
 * Abstract byte sink that forwards write, flush, close and timeout to a wrapped sink, so a
 * subclass overrides only the calls it needs to intercept.
 */
package com.gardebex.free_diy.view;

import java.io.IOException;

public abstract class DelegatingByteSink implements ByteSink {
    private final ByteSink delegate;

    public DelegatingByteSink(ByteSink sink) {
        Intrinsics.checkNotNullParameter(sink, "delegate");
        this.delegate = sink;
    }

    @DeprecatedMarker
    public final ByteSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final ByteSink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Prints as the subclass's simple name with the delegate in parentheses, for example
        // MySink(inner).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(SourceBuffer sourceBuffer, long j) throws IOException {
        // Only the source is passed to the null check; the byte count j is passed through
        // unchanged.
        Intrinsics.checkNotNullParameter(sourceBuffer, "source");
        this.delegate.write(sourceBuffer, j);
    }
}
