package com.gardebex.free_diy.view;

/**
 * The double-click dialog's "enable" action: the setting is saved by then, so the remembered
 * region is filled by running the double click again.
 */
public final class DoubleClickCallback implements NoArgFunction {
    public final ColorTouchHandler owner;
    /** Colour number of the remembered region. */
    public final int number;

    public DoubleClickCallback(ColorTouchHandler owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        owner.dialogPending = false;
        owner.handleDoubleClick();
        return UnitValue.INSTANCE;
    }
}
