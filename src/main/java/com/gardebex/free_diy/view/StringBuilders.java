package com.gardebex.free_diy.view;

public final class StringBuilders {

    /** A builder holding first, second and third in that order. */
    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
