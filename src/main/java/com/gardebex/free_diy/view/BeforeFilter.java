/*
 * Runs a subclass's execute with the serializer and separator published in thread-locals. execute
 * can read or replace the separator, and the resulting value is returned.
 */
package com.gardebex.free_diy.view;

public abstract class BeforeFilter implements ReadableBase {
    public static final ThreadLocal<SerializeContext> currentParser = new ThreadLocal<>();
    public static final ThreadLocal<Character> currentChar = new ThreadLocal<>();

    public final char runWithContext(SerializeContext serializer, Object object, char separator) {
        currentParser.set(serializer);
        currentChar.set(separator);
        this.execute();
        currentParser.set(null);
        return currentChar.get();
    }

    public abstract void execute();
}
