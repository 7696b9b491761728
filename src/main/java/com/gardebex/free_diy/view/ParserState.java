/*
 * Mutable holder of parser fields with no behavior. marker starts at -1, count and name start at
 * 0, and every other field keeps its Java default.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class ParserState {
    public int buffer;
    public int elapsed;
    public byte[] items;
    public int finished;
    public int index;
    public long timestamp;
    public int offset;
    public int length;
    public String parent;
    public long position;
    public boolean dirty;
    public char[] chars;
    public ArrayList startTime;
    public StateDetails limit;
    public boolean total;
    public int marker = -1;
    public long count = 0L;
    public long name = 0L;
}
