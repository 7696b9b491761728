/*
 * Mutable holder of buffer, position, pattern and option settings, with the device default time
 * zone captured at construction. clone uses Object.clone, so copies share the same charBuffer
 * array and TimeZone instance.
 */
package com.gardebex.free_diy.view;

import java.util.TimeZone;

public final class DateFormatConfig implements Cloneable {
    @Override
    public final Object clone() throws CloneNotSupportedException { return super.clone(); }

    public char[] charBuffer;

    public int bufferSize;
    public int position;

    public final TimeZone timeZone;
    public String pattern;

    public boolean enabledOption;
    public int indentCount;
    public int endIndex;

    public int startIndex;
    public boolean defaultOption;


    public DateFormatConfig() {
        this.bufferSize = 8;
        this.enabledOption = false;
        this.startIndex = -1;
        this.endIndex = -1;
        this.defaultOption = true;
        this.timeZone = TimeZone.getDefault();
    }
}
