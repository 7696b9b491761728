package com.gardebex.free_diy.view;

public final class CharSpan extends CharStepRange implements BoundedRange{

    static {
        new CharSpan();
    }

    public boolean equals(  Object other) {
        return other instanceof CharSpan && (this.isEmpty() && ((CharSpan)other).isEmpty() || last == ((CharSpan)other).last);
    }

    
    public  Comparable getEndInclusive() {
        return this.last;
    }

    
    public  Comparable getStart() {
        return ('\u0001');
    }

    public int hashCode() {
        return this.isEmpty() ? -1 : (31 * '\u0001' + last);
    }

    public boolean isEmpty() {
        return Intrinsics.compare('\u0001', last) > 0;
    }

    
    public String toString() {
        return "\u0001.." + last;
    }



    public static final int INITIAL_VALUE = '\u0000';

}
