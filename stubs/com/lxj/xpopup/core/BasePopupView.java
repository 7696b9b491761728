/* Stand-in for XPopup 2.x BasePopupView (not served by any registry): a full-window layer added to the host
   activity's decor view that holds the layout of getImplLayoutId(), animates it in and out and removes itself on
   dismiss. Obfuscated names as the callers use them: a = the popup's config (same object as popupInfo),
   p() = show, c() = dismiss, g() = build the content, i() = take focus, i = shown once, l = host dialog if any;
   overridable hooks l() = content built, n() = shown, d() = dismissed. The config's popupWidth, animationDuration,
   shadowBgColor, dismissOnTouchOutside, dismissOnBackPressed and requestFocus are honoured. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.gardebex.free_diy.view.DialogConfig;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner, LifecycleObserver {
    private static final int DURATION = 300;
    public DialogConfig a;
    public DialogConfig popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public boolean i;
    public Dialog l;
    protected View popupImplView;
    private boolean created;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setId(View.generateViewId());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the window: width, height and gravity of its layout params. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public DialogConfig getDialogConfig() {
        return a != null ? a : popupInfo;
    }

    public void setDialogConfig(DialogConfig config) {
        a = config;
        popupInfo = config;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Window getHostWindow() {
        if (l != null && l.getWindow() != null) return l.getWindow();
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Builds the content once: inflates getImplLayoutId() and runs the onCreate hooks. */
    public void g() {
        if (created) return;
        created = true;
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            popupImplView.setClickable(true);
            FrameLayout.LayoutParams params = contentLayoutParams();
            DialogConfig config = getDialogConfig();
            if (config != null && config.popupWidth > 0) params.width = config.popupWidth;
            addView(popupImplView, params);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
        l();
    }

    public BasePopupView p() {
        return show();
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        if (a == null) a = popupInfo;
        popupInfo = a;
        g();
        popupStatus = PopupStatus.Showing;
        beforeShow();
        Boolean shadow = a == null ? null : a.hasShadowBg;
        int shadowColor = a != null && a.shadowBgColor != 0 ? a.shadowBgColor : Color.argb(0x7f, 0, 0, 0);
        setBackgroundColor(shadow == null || shadow ? shadowColor : Color.TRANSPARENT);
        setOnClickListener(v -> {
            if (a != null && a.isDismissOnTouchOutside()) dismiss();
        });
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, getLayoutParams());
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        animateContent(true, null);
        popupStatus = PopupStatus.Show;
        i = true;
        if (a == null || a.requestFocus) i();
        onShow();
        n();
        return this;
    }

    public void c() {
        dismiss();
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        animateContent(false, () -> {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            if (l != null && l.isShowing()) l.dismiss();
            popupStatus = PopupStatus.Dismiss;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            onDismiss();
            d();
            if (a != null && Boolean.TRUE.equals(a.destroyOnDismiss)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                removeAllViews();
                created = false;
                popupImplView = null;
            }
        });
    }

    /** Takes focus so the back key reaches the popup and closes it. */
    public void i() {
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && popupStatus == PopupStatus.Show
                && (a == null || !Boolean.FALSE.equals(a.dismissOnBackPressed))) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void animateContent(boolean in, Runnable end) {
        View content = getPopupContentView();
        PopupAnimation animation = a == null || a.popupAnimation == null ? defaultAnimation() : a.popupAnimation;
        if (content == null || animation == PopupAnimation.NoAnimation) {
            if (end != null) end.run();
            return;
        }
        ViewPropertyAnimator animator = content.animate().setDuration(a != null && a.animationDuration >= 0 ? a.animationDuration : DURATION);
        // Animations are grouped by their ordinal here. Every ScaleAlpha variant scales around the
        // view's centre. Both bottom translations slide without fading. All left, right and top
        // variants only fade. In XPopup, the TranslateFrom and TranslateAlphaFrom animations slide
        // the content in from their own side, and the TranslateAlpha ones also fade it.
        if (animation.ordinal() <= PopupAnimation.ScaleAlphaFromRightBottom.ordinal()) {
            if (in) {
                content.setScaleX(0.95f);
                content.setScaleY(0.95f);
                content.setAlpha(0f);
            }
            animator.scaleX(in ? 1f : 0.95f).scaleY(in ? 1f : 0.95f).alpha(in ? 1f : 0f);
        } else if (animation == PopupAnimation.TranslateFromBottom || animation == PopupAnimation.TranslateAlphaFromBottom) {
            float off = getResources().getDisplayMetrics().heightPixels;
            if (in) content.setTranslationY(off);
            animator.translationY(in ? 0f : off);
        } else {
            if (in) content.setAlpha(0f);
            animator.alpha(in ? 1f : 0f);
        }
        if (end != null) animator.withEndAction(end);
        animator.start();
    }

    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void l() {
    }

    protected void n() {
    }

    protected void d() {
    }
}
