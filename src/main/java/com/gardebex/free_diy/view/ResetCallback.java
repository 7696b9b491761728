/*
 * Clears the owner's pending dialog state when invoked.
 */
package com.gardebex.free_diy.view;

public final class ResetCallback implements NoArgFunction {
    public final ColorTouchHandler owner;

    public ResetCallback(ColorTouchHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Both the flag and the pending pixel are cleared together, and UnitValue.INSTANCE is
        // returned as the no-value result.
        owner.dialogPending = false;
        owner.pendingPixel = null;
        return UnitValue.INSTANCE;
    }
}
