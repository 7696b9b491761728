/* Stand-in for XPopup's KeyboardUtils (not served by any registry), obfuscated names as the callers use them:
   a = layout listeners by popup id, a(Window) = soft keyboard height, b(View) = show the soft keyboard. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    public static final SparseArray<ViewTreeObserver.OnGlobalLayoutListener> a = new SparseArray<>();

    private KeyboardUtils() {
    }

    public static int a(Window window) {
        View decor = window.getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        int covered = decor.getBottom() - frame.bottom;
        return Math.max(covered, 0);
    }

    public static void b(View view) {
        View target = view.findFocus() != null ? view.findFocus() : view;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        target.requestFocus();
        if (imm != null) imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    }
}
