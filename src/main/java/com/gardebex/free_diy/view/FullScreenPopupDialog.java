/*
 * Dialog that hosts an XPopup FullScreenPopupView in a window stretched edge to edge under
 * transparent system bars. onCreate sets the base window flags and then calls applyStatusBarStyle
 * and hideNavigationBar, which read the popup's popupInfo. onWindowFocusChanged reapplies both,
 * since visibility flags can be reset while the window is unfocused. popupView must be assigned
 * before the dialog is created; otherwise onCreate returns early without setting any content.
 */
package com.gardebex.free_diy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public final class FullScreenPopupDialog extends Dialog {
    /**
     * Assigned by the caller after construction. It is read in onCreate and on every focus change,
     * and the two bar methods dereference it and its popupInfo without a null check.
     */
    public FullScreenPopupView popupView;

    public FullScreenPopupDialog(Context context, int i) {
        super(context, i);
    }

    /**
     * If no status bar is wanted, the method ORs in fullscreen flags to hide it. Otherwise, on API
     * 23 and up, the sign of lightStatusBar decides: a positive value sets the light-status-bar
     * flag, a negative value clears it, and zero leaves it unchanged. A non-zero value also makes
     * the bar transparent.
     */
    public final void applyStatusBarStyle() {
        if (!this.popupView.popupInfo.hasStatusBar) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            // 1280 is LAYOUT_STABLE plus LAYOUT_FULLSCREEN, and 4 is SYSTEM_UI_FLAG_FULLSCREEN.
            // Both are ORed onto the current flags, so the other bits are kept.
            getWindow().getDecorView().setSystemUiVisibility(viewGroup.getSystemUiVisibility() | 1280 | 4);

        } else {
            int i = this.popupView.popupInfo.lightStatusBar;
            if (i == 0) {
                int i2 = PopupDefaults.barColor;
            }
            if (Build.VERSION.SDK_INT >= 23 && i != 0) {
                View decorView = getWindow().getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and -8193 is its bitwise complement, so
                // the AND clears only that one bit.
                decorView.setSystemUiVisibility(i > 0 ? systemUiVisibility | 8192 : systemUiVisibility & -8193);
                this.popupView.popupInfo.getClass();
                getWindow().setStatusBarColor(0);
            }
        }
    }

    /**
     * When popupInfo wants no navigation bar, the method hides the decor child that draws the
     * navigation bar background and sets flags that hide the bar itself.
     */
    public final void hideNavigationBar() {
        if (!this.popupView.popupInfo.hasNavigationBar) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                int id = childAt.getId();
                // Children with no id (-1) have no resource name to match, so they are skipped.
                if (id != -1) {
                    String str = "";
                    try {
                        // If the name lookup fails, str stays empty and never matches, so that
                        // child is left visible.
                        str = getContext().getResources().getResourceEntryName(id);
                    } catch (Exception unused) {
                    }
                    if ("navigationBarBackground".equals(str)) {
                        childAt.setVisibility(4);
                    }
                }
            }
            // 4610 is IMMERSIVE_STICKY (4096), LAYOUT_HIDE_NAVIGATION (512) and HIDE_NAVIGATION
            // (2).
            viewGroup.setSystemUiVisibility(viewGroup.getSystemUiVisibility() | 4610);
        }
        this.popupView.popupInfo.getClass();
        int i2 = PopupDefaults.barColor;
    }

    /**
     * Sets or clears the given bits in the window's layout flags, then passes the attributes back
     * through setAttributes so the window applies the change.
     */
    public final void setWindowFlag(int i, boolean z) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (z) {
            // For example, i = 8 with z true adds FLAG_NOT_FOCUSABLE, while z false ANDs with ~8
            // and removes only that bit.
            attributes.flags = i | attributes.flags;
        } else {
            attributes.flags = (~i) & attributes.flags;
        }
        getWindow().setAttributes(attributes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a window or a popup there is nothing to configure, and the dialog shows no
        // content.
        if (getWindow() == null || this.popupView == null) {
            return;
        }
        DialogConfig dialogConfig = this.popupView.popupInfo;
        if (dialogConfig == null) {
            return;
        }
        dialogConfig.getClass();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // -2 is PixelFormat.TRANSLUCENT, so areas the popup does not paint show what lies behind
        // it.
        getWindow().getAttributes().format = -2;
        // 16777216 is FLAG_HARDWARE_ACCELERATED and is passed as both the flags and the mask.
        getWindow().setFlags(16777216, 16777216);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard opens.
        getWindow().setSoftInputMode(16);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        // 1280 lets content lay out behind the status bar with a stable inset.
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().setBackgroundDrawable(null);
        // 201326592 is FLAG_TRANSLUCENT_STATUS plus FLAG_TRANSLUCENT_NAVIGATION. Clearing them
        // lets the explicit bar color below take effect.
        setWindowFlag(201326592, false);
        getWindow().setStatusBarColor(0);
        this.popupView.popupInfo.getClass();
        int i = PopupDefaults.barColor;
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs for
        // setStatusBarColor to apply.
        getWindow().addFlags(Integer.MIN_VALUE);
        // Adds FLAG_NOT_FOCUSABLE (8), so the dialog does not take focus when popupInfo does not
        // request it.
        if (!this.popupView.popupInfo.requestFocus) {
            setWindowFlag(8, true);
        }
        // Bar styling runs after the base flags above because it ORs onto them, and it runs before
        // setContentView.
        applyStatusBarStyle();
        hideNavigationBar();
        setContentView(this.popupView);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        // The bar flags are reapplied on every focus change, whether focus is gained or lost.
        super.onWindowFocusChanged(z);
        applyStatusBarStyle();
        hideNavigationBar();
        if (z) {
            BasePopupView basePopupView = this.popupView;
            // On gaining focus, i() and the keyboard helper run only for a popup that exists, has
            // its i flag set and has status Show.
            if (basePopupView == null || !basePopupView.i || basePopupView.popupStatus != PopupStatus.Show) {
                return;
            }
            basePopupView.i();
            KeyboardUtils.b(this.popupView);
        }
    }
}
