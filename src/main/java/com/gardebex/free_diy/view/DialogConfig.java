/*
 * A mutable settings bag for a popup dialog, with public fields read and written directly. Several
 * flags are boxed Booleans so that null can mean "not set". The accessors for destroyOnDismiss and
 * dismissOnTouchOutside report null as false. lightStatusBar uses a three-way int behind a boolean
 * getter and setter.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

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
    /**
     * requestFocus, moveUpToKeyboard and animationDuration are the only fields with non-default
     * initial values.
     */
    public boolean requestFocus = true;
    /** Positive: light status bar icons, negative: dark, 0: left as it is. */
    public int lightStatusBar;
    public int navigationBarColor;
    public int popupWidth;
    /** Show/dismiss animation length in ms; negative: the popup's default. */
    public int animationDuration = -1;
    public int shadowBgColor;
    public View anchorView;
    public boolean autoOpenSoftInput;
    public boolean moveUpToKeyboard = true;
    public boolean autoFocus;
    public boolean viewMode;
    public boolean hideOnClose;

    // The share screen's rating prompt sets these on the config it hands the dialog: whether it
    // can be cancelled, its title and style, and which of its parts are shown.
    public boolean isCancelable;
    /**
     * Filled in together with isCancelable by the rating prompt described above.
     */
    public String title;
    public int style;
    public boolean showClose;
    public boolean showHeader;
    public boolean showSubtitle;
    public boolean showLogo;
    public boolean showDivider;
    public boolean showExtra;
    public boolean showAction;

    public boolean isDestroyOnDismiss() {
        // Boolean.TRUE.equals avoids unboxing, so an unset null value reads as false instead of
        // throwing.
        return Boolean.TRUE.equals(destroyOnDismiss);
    }

    public void setDestroyOnDismiss(boolean destroy) {
        destroyOnDismiss = destroy;
    }

    public boolean isDismissOnTouchOutside() {
        return Boolean.TRUE.equals(dismissOnTouchOutside);
    }

    public void setDismissOnTouchOutside(boolean dismiss) {
        dismissOnTouchOutside = dismiss;
    }

    public boolean isRequestFocus() {
        return requestFocus;
    }

    public void setRequestFocus(boolean request) {
        requestFocus = request;
    }

    public boolean isLightStatusBar() {
        // Both 0 (left as it is) and negative values report false. Example: the default 0 gives
        // false.
        return lightStatusBar > 0;
    }

    public void setLightStatusBar(boolean light) {
        // Only ever writes 1 or -1, so once it is called, the "left as it is" value 0 cannot be
        // restored through this setter.
        lightStatusBar = light ? 1 : -1;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean focus) {
        autoFocus = focus;
    }

    public boolean isViewMode() {
        return viewMode;
    }

    public void setViewMode(boolean mode) {
        viewMode = mode;
    }

    public boolean isHideOnClose() {
        return hideOnClose;
    }

    public void setHideOnClose(boolean hide) {
        hideOnClose = hide;
    }

}
