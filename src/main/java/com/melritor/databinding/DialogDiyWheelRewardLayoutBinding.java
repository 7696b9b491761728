/*
 * Binds the wheel-reward dialog, exposing a close button, two wheel images and a marquee control
 * view as typed fields. inflate creates the tree and passes it to bind. bind looks up six ids in
 * order and stores four of them. The circle frame and the title must exist but are dropped after
 * checking. A missing view ends the chain with an exception naming that id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.WheelMarqueeControlView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogDiyWheelRewardLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    /**
     * The background image is read from the diy_reward_wheel_bg_3 id.
     */
    @NonNull
    public final ImageView wheelBackground;
    @NonNull
    public final ImageView wheelCenter;
    /**
     * wheelMarquee must be a WheelMarqueeControlView; bind casts to that type, so a different view
     * under that id throws ClassCastException.
     */
    @NonNull
    public final WheelMarqueeControlView wheelMarquee;

    public DialogDiyWheelRewardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView wheelBackground, @NonNull ImageView wheelCenter, @NonNull WheelMarqueeControlView wheelMarquee) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.wheelBackground = wheelBackground;
        this.wheelCenter = wheelCenter;
        this.wheelMarquee = wheelMarquee;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDiyWheelRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiyWheelRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through addView when
        // requested.
        View root = inflater.inflate(LayoutResourceIds.dialog_diy_wheel_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiyWheelRewardLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null && (id = ViewIds.diy_reward_wheel_bg_3) != -1) {
            ImageView wheelBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wheelBackground != null && (id = ViewIds.diy_reward_wheel_center) != -1) {
                ImageView wheelCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                // The circle frame must exist but is not kept; the inline assignment keeps id on
                // it if it is missing.
                if (wheelCenter != null && (FrameLayout) ViewBindings.findChildViewById(rootView, (id = ViewIds.flCircle)) != null && (id = ViewIds.title) != -1) {
                    // The title is checked but not passed to the constructor.
                    CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // This is a plain assignment because the title check has already passed,
                        // so id moves on to the marquee before its lookup.
                        id = ViewIds.wheel_marquee;
                        WheelMarqueeControlView wheelMarquee = (WheelMarqueeControlView) ViewBindings.findChildViewById(rootView, id);
                        if (wheelMarquee != null) {
                            return new DialogDiyWheelRewardLayoutBinding((ConstraintLayout) rootView, closeButton, wheelBackground, wheelCenter, wheelMarquee);
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; id names the first view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
