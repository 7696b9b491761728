/*
 * Wraps a value that may instead be a failure marker. FailedResult means failure with no cause,
 * and ClosedResult carries a Throwable. The static helpers take the raw value, not a wrapper.
 * Equality and hashing follow the wrapped value.
 */
package com.gardebex.free_diy.view;

public final class ResultWrapper<T> {
    /**
     * Shared failure marker. valueOrNull maps it, and any ClosedResult, to null.
     */
    public static final FailedResult FAILED = new FailedResult();
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    /**
     * Returns the cause only for a ClosedResult. Plain values, FAILED and null all give null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        boolean isClosed = obj instanceof ClosedResult;
        Throwable cause = null;
        ClosedResult closed;
        if (isClosed) {
            closed = (ClosedResult) obj;
        } else {
            closed = null;
        }
        return closed != null ? closed.cause : cause;
    }

    public static final Object valueOrNull(Object obj) {
        if (obj instanceof FailedResult) {
            obj = null;
        }

        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ResultWrapper && Intrinsics.areEqual(this.value, ((ResultWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A ClosedResult prints as Closed(cause). Anything else prints as Value(...), so FAILED
        // gives Value(Failed).
        return value instanceof ClosedResult ? ((ClosedResult) value).toString() : "Value(" + value + ")";
    }


    public static class FailedResult {
        @Override
        public String toString() {
            return "Failed";
        }
    }


    /**
     * Subclasses FailedResult, so every instanceof FailedResult check also matches closed results.
     */
    public static final class ClosedResult extends ResultWrapper.FailedResult {
        public final Throwable cause;

        public ClosedResult(Throwable th) {
            this.cause = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Two closed results are equal when their causes are equal or both null.
            return obj instanceof ResultWrapper.ClosedResult && Intrinsics.areEqual(this.cause, ((ResultWrapper.ClosedResult) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            return th != null ? th.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Closed(");
            sb.append(this.cause);
            sb.append(')');
            return sb.toString();
        }
    }

}
