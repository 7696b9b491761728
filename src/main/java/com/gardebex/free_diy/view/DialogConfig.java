package com.gardebex.free_diy.view;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The boxed Boolean fields default to null rather than false, so unboxing an unset one throws.
 */
public final class DialogConfig {
    public Boolean hasNavBar;
    public PositionInfo positionInfo;
    public int offsetX;
    public PopupAnimation popupAnimation;
    public boolean darkTheme;
    public Boolean hasStatusBar;
    public boolean touchThrough;
    public boolean enableDrag;

    public Boolean destroyOnDismiss;
    public Boolean hasBlurBg;
    public Boolean hasShadowBg;
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    public Boolean autoDismiss;
    public int offsetY;
    public boolean hasNavigationBar;

}
