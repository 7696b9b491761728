/*
 * Holds one string, which cannot be reassigned after construction.
 */
package com.gardebex.free_diy.view;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

}
