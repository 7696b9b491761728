/*
 * Lexer over an in-memory char array. Token text, number strings and decimals are read straight
 * from buffer using the tokenStart and valueLength state kept by the base class. On close the
 * buffer is handed to a per-thread cache and the field is dropped, so the methods that read buffer
 * cannot be used after close.
 */
package com.gardebex.free_diy.view;

import java.math.BigDecimal;
import java.util.Properties;

public final class CharArrayLexer extends Lexer {
    /**
     * Holds the last buffer released by close on each thread; this class only writes to it.
     */
    public static final ThreadLocal<char[]> charBufferCache = new ThreadLocal<>();
    public char[] buffer;

    @Override
    public final int indexOf(int i) {
        throw null;
    }

    @Override
    public final String stringVal() {
        // Plain values are sliced from buffer starting one past tokenStart. When hasSpecial is
        // set, the text comes from stringBuffer instead.
        int i = this.tokenStart + 1;
        if (!this.hasSpecial) {
            int i2 = this.valueLength;
            // Range check example: with a buffer of length 10 and valueLength 4, start 6 is the
            // last one allowed, since 6 + 4 reaches the end exactly.
            if (i >= 0 && i <= this.buffer.length - i2) {
                return new String(this.buffer, i, i2);
            }
            throw new IllegalStateException();
        }
        return new String(this.stringBuffer, 0, this.valueLength);
    }

    @Override
    public final String subString(int i, int i2) {
        if (i2 < 0) {
            throw new StringIndexOutOfBoundsException(i2);
        }
        return new String(this.buffer, i, i2);
    }

    @Override
    public final char[] subChars(int i, int i2) {
        if (i2 < 0) {
            throw new StringIndexOutOfBoundsException(i2);
        }
        // A zero offset returns the live buffer itself, not a copy and not trimmed to i2, so
        // writes through the result change the lexer's input.
        if (i == 0) {
            return this.buffer;
        }
        char[] cArr = new char[i2];
        System.arraycopy(this.buffer, i, cArr, 0, i2);
        return cArr;
    }

    @Override
    public final boolean isEOF() {
        // Scans from index 0, not from position, and skips whitespace until the first other
        // character decides the answer. The loop has no length check, so the buffer must hold a
        // non-whitespace character or the end marker.
        int i = 0;
        while (true) {
            char[] cArr = this.buffer;
            char c = cArr[i];
            // 0x1A marks the end of the input
            if (c == 26) {
                this.token = 20;
                return true;
            }
            if (!ZipByteDispatcher.isWhitespace(c)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean isBlankInput() {
        throw null;
    }

    @Override
    public final String addSymbol(int i, int i2, int i3, StringInternPool stringTable) {
        return stringTable.internChars(i, i2, this.buffer, i3);
    }

    @Override
    public final void close() {
        super.close();
        char[] cArr = this.buffer;
        // keep buffers up to 64K for reuse on this thread
        if (cArr.length <= 65536) {
            charBufferCache.set(cArr);
        }
        // Dropping the field stops this lexer from sharing the array with whoever next takes it
        // from the cache.
        this.buffer = null;
        Properties properties = JsonDefaults.properties;
    }

    @Override
    public final void copyTo(int i, char[] cArr, int i2) {
        System.arraycopy(this.buffer, i, cArr, 0, i2);
    }

    @Override
    public final char next() {
        this.position++;
        throw null;
    }

    @Override
    public final boolean charArrayCompare(char[] cArr) {
        for (int i = 0; i < cArr.length; i++) {
            if (charAt(this.position + i) != cArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String numberString() {
        int i = this.tokenStart;
        // A tokenStart of -1 is read as index 0.
        if (i == -1) {
            i = 0;
        }
        // Example: for the token 123L with valueLength 4 the last char is L, so the returned text
        // is 123, three characters long.
        char r = charAt(this.valueLength + i - 1);
        int i2 = this.valueLength;
        // a trailing type suffix is not part of the number
        return new String(this.buffer, i, (r == 'L' || r == 'S' || r == 'B' || r == 'F' || r == 'D') ? i2 - 1 : i2);
    }

    @Override
    public final char charAt(int i) {
        throw null;
    }

    @Override
    public final void arrayCopy(int i, char[] cArr, int i2) {
        System.arraycopy(this.buffer, i, cArr, 0, i2);
    }

    @Override
    public final BigDecimal decimalValue() {
        // Same start and suffix rules as numberString, but the chars go straight into BigDecimal
        // without an intermediate String.
        int i = this.tokenStart;
        if (i == -1) {
            i = 0;
        }
        char r = charAt(this.valueLength + i - 1);
        int i2 = this.valueLength;
        return new BigDecimal(this.buffer, i, (r == 'L' || r == 'S' || r == 'B' || r == 'F' || r == 'D') ? i2 - 1 : i2);
    }
}
