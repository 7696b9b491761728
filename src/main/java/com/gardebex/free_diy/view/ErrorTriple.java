/*
 * Immutable holder that pairs a Throwable with two further values of any type.
 */
package com.gardebex.free_diy.view;

public final class ErrorTriple{
    public final Throwable error;
    public final Object first;
    public final Object second;

    public ErrorTriple(Throwable error, Object obj, Object obj2) {
        this.error = error;
        this.first = obj;
        this.second = obj2;
    }
}
