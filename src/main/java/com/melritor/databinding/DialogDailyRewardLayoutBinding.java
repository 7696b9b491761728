/*
 * Binds the daily-reward dialog layout, exposing a close button, a colour layout, a reward image,
 * a loading image and two text views as typed fields. inflate creates the tree and passes it to
 * bind. bind checks eight ids in order. The claim text view and the reward image container must
 * exist but are not stored. Any absent view stops the check and raises an exception naming its
 * resource.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogDailyRewardLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout colorLayout;
    @NonNull
    public final ImageView invitedRewardImage;
    /**
     * The loading image is an AutoFitImageView; bind casts the item_loading view to that type, so
     * a plain ImageView there would fail the cast.
     */
    @NonNull
    public final AutoFitImageView itemLoadingImage;
    @NonNull
    public final CustomTextView subTitle;
    /**
     * titleText is a plain TextView while subTitle is a CustomTextView, so any TextView subclass
     * under the title id satisfies the cast in bind.
     */
    @NonNull
    public final TextView titleText;

    public DialogDailyRewardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull RelativeLayout colorLayout, @NonNull ImageView invitedRewardImage, @NonNull AutoFitImageView itemLoadingImage, @NonNull CustomTextView subTitle, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.colorLayout = colorLayout;
        this.invitedRewardImage = invitedRewardImage;
        this.itemLoadingImage = itemLoadingImage;
        this.subTitle = subTitle;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDailyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching supplies the root's layout params;
        // addView below attaches only on request.
        View root = inflater.inflate(LayoutResourceIds.dialog_daily_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyRewardLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null && (id = ViewIds.color) != -1) {
            RelativeLayout colorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (colorLayout != null && (id = ViewIds.invited_claim) != -1) {
                // invitedClaim is fetched and null-checked but never passed to the constructor, so
                // it is required yet not reachable from the binding.
                CustomTextView invitedClaim = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (invitedClaim != null) {
                    // This is a plain assignment because the preceding if already confirmed the
                    // claim view, and this lookup's result is kept.
                    id = ViewIds.invited_reward_img;
                    ImageView invitedRewardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    // The image container must be a SquareCardView; a view under that id of
                    // another type throws ClassCastException instead of the missing-view error.
                    if (invitedRewardImage != null && (SquareCardView) ViewBindings.findChildViewById(rootView, (id = ViewIds.invited_reward_img_container)) != null && (id = ViewIds.item_loading) != -1) {
                        AutoFitImageView itemLoadingImage = (AutoFitImageView) ViewBindings.findChildViewById(rootView, id);
                        if (itemLoadingImage != null && (id = ViewIds.sub_title) != -1) {
                            CustomTextView subTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subTitle != null && (id = ViewIds.title) != -1) {
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    // The root is cast to ConstraintLayout without a check.
                                    return new DialogDailyRewardLayoutBinding((ConstraintLayout) rootView, closeButton, colorLayout, invitedRewardImage, itemLoadingImage, subTitle, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
