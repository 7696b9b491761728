/*
 * Mutable holder for three view-state flags and four padding values. Both constructors leave every
 * field false or zero, since Java already defaults fields to these values.
 */
package com.gardebex.free_diy.view;

public final class BadgeLevelItem {
    public boolean enabled;
    public boolean checked;
    public boolean pressed;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;

    public BadgeLevelItem(){
        this.enabled = false;
        this.checked = false;
        this.pressed = false;
        this.leftPadding = 0;
        this.topPadding = 0;
        this.rightPadding = 0;
        this.bottomPadding = 0;
    }

    public BadgeLevelItem(int i) {
    }
}
