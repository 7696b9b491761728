/*
 * Binds the daily coin-unlock dialog, whose root is a FrameLayout, exposing two containers, a coin
 * count, four images and a close button as typed fields. inflate produces the view tree and passes
 * it to bind. bind looks up seven ids in a chain, keeping each result in a local, and builds the
 * binding only if all of them are found. Every view bind looks up is stored, so each required id
 * has a matching field. The first absent view ends the chain with an exception naming it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogDailyCoinUnlockLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout coinContainer;
    @NonNull
    public final CustomTextView coinCount;
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final ImageView loadImage;
    @NonNull
    public final ImageView thumbImage;
    /**
     * The close button is read from the town_buy_close id rather than from close.
     */
    @NonNull
    public final ImageView townBuyCloseButton;
    @NonNull
    public final FrameLayout vipAllContainer;

    public DialogDailyCoinUnlockLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout coinContainer, @NonNull CustomTextView coinCount, @NonNull ImageView coinIcon, @NonNull ImageView loadImage, @NonNull ImageView thumbImage, @NonNull ImageView townBuyCloseButton, @NonNull FrameLayout vipAllContainer) {
        this.rootView = rootView;
        this.coinContainer = coinContainer;
        this.coinCount = coinCount;
        this.coinIcon = coinIcon;
        this.loadImage = loadImage;
        this.thumbImage = thumbImage;
        this.townBuyCloseButton = townBuyCloseButton;
        this.vipAllContainer = vipAllContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDailyCoinUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyCoinUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching is left to
        // the explicit addView call.
        View root = inflater.inflate(LayoutResourceIds.dialog_daily_coin_unlock_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyCoinUnlockLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.coin_container;
        FrameLayout coinContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        // Each clause like (id = ViewIds.coin_count) != -1 advances id before the next lookup, so
        // the shared error after the chain reports exactly the view that was absent.
        if (coinContainer != null && (id = ViewIds.coin_count) != -1) {
            CustomTextView coinCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (coinCount != null && (id = ViewIds.ivCoin) != -1) {
                ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (coinIcon != null && (id = ViewIds.load) != -1) {
                    ImageView loadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (loadImage != null && (id = ViewIds.thumb) != -1) {
                        ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (thumbImage != null && (id = ViewIds.town_buy_close) != -1) {
                            ImageView townBuyCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            // vipAllContainer is checked last; if it alone is missing, the loop of
                            // checks leaves id on vipAllContainer and the message names it.
                            if (townBuyCloseButton != null && (id = ViewIds.vipAllContainer) != -1) {
                                FrameLayout vipAllContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (vipAllContainer != null) {
                                    // The root is cast to FrameLayout without a check, so the
                                    // layout root must be of that type.
                                    return new DialogDailyCoinUnlockLayoutBinding((FrameLayout) rootView, coinContainer, coinCount, coinIcon, loadImage, thumbImage, townBuyCloseButton, vipAllContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null, with id still set to that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
