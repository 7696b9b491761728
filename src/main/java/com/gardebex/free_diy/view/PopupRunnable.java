/*
 * A Runnable whose job depends on type. Type 0 shows a FullScreenPopupView, and any other type
 * runs a PendingAction. For the popup it first checks field a, then registers a lifecycle observer
 * when the context is a FragmentActivity. It attaches the popup to the decor view or inside a
 * PopupHostDialog that is cached in field l. Finally it installs a layout listener on the host
 * window's content frame and records that listener in KeyboardUtils.a under the popup's id.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.no.color.cn.R;

public final class PopupRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PopupRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                FullScreenPopupView fullScreenPopupView = (FullScreenPopupView) obj;
                // Throws IllegalArgumentException before anything is attached when field a is
                // null.
                if (fullScreenPopupView.a == null) {
                    throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
                }
                if (fullScreenPopupView.getContext() instanceof FragmentActivity) {
                    ((FragmentActivity) fullScreenPopupView.getContext()).getLifecycle().addObserver(fullScreenPopupView);
                }
                fullScreenPopupView.g();
                // When a.k is true the popup goes straight into the decor view; otherwise it is
                // shown through a dialog.
                if (fullScreenPopupView.a.k) {
                    ViewGroup viewGroup = (ViewGroup) fullScreenPopupView.getActivity().getWindow().getDecorView();
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it still has one, so it is detached first.
                    if (fullScreenPopupView.getParent() != null) {
                        ((ViewGroup) fullScreenPopupView.getParent()).removeView(fullScreenPopupView);
                    }
                    viewGroup.addView(fullScreenPopupView, fullScreenPopupView.getLayoutParams());
                } else {
                    // Dialog is built only on the first run and reused after that.
                    if (fullScreenPopupView.l == null) {
                        PopupHostDialog dialog = new PopupHostDialog(fullScreenPopupView.getContext(), R.style._XPopup_TransparentDialog);
                        if (fullScreenPopupView.getParent() != null) {
                            ((ViewGroup) fullScreenPopupView.getParent()).removeView(fullScreenPopupView);
                        }
                        dialog.contentView = fullScreenPopupView;
                        fullScreenPopupView.l = dialog;
                    }
                    Activity activity = fullScreenPopupView.getActivity();
                    // Shows only for an existing, non-finishing activity whose dialog is not
                    // already showing, so repeated runs don't show it twice.
                    if (activity != null && !activity.isFinishing() && !fullScreenPopupView.l.isShowing()) {
                        fullScreenPopupView.l.show();
                    }
                }
                Window hostWindow = fullScreenPopupView.getHostWindow();
                MessageNoticeInjector messageNoticeInjector = new MessageNoticeInjector(fullScreenPopupView);
                SparseArray<ViewTreeObserver.OnGlobalLayoutListener> sparseArray = KeyboardUtils.a;
                // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, cleared here only when
                // set.
                if ((hostWindow.getAttributes().flags & 512) != 0) {
                    hostWindow.clearFlags(512);
                }
                FrameLayout frameLayout = (FrameLayout) hostWindow.findViewById(android.R.id.content);
                // The value from KeyboardUtils.a(hostWindow) goes to the listener inside a
                // one-element array.
                int[] iArr = {KeyboardUtils.a(hostWindow)};
                KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(hostWindow, iArr, messageNoticeInjector);
                frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                // The listener reports through MessageNoticeInjector wrapping the popup and is
                // kept in KeyboardUtils.a keyed by the popup's id.
                frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                KeyboardUtils.a.append(fullScreenPopupView.getId(), layoutListener);
                return;
            // Any type other than 0 casts target to PendingAction, so target must be one.
            default:
                ((PendingAction) obj).execute();
                return;
        }
    }
}
