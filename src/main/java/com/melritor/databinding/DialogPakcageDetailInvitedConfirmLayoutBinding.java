/*
 * Holds typed references to the views of one inflated dialog layout: a FrameLayout root, a custom
 * text view and its FrameLayout container, a plain TextView and an ImageView. Both inflate
 * overloads create the view tree and hand it to bind. bind looks up each required child by id and
 * either builds the holder or throws, naming the first missing id. Callers then reach the views
 * through the public final fields and getRoot, which returns the same root that bind received.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogPakcageDetailInvitedConfirmLayoutBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to FrameLayout only after all four
     * children are found, so a tree with another root type fails with a ClassCastException at that
     * point.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomTextView challengeDetailCoinCurrent;

    @NonNull
    public final FrameLayout challengeDetailCoinCurrentContainer;

    @NonNull
    public final TextView challengeDetailTotalCoin;

    @NonNull
    public final ImageView close;

    /**
     * Stores the given views unchanged. bind is the usual caller, and it passes only views it has
     * already checked for null.
     */
    public DialogPakcageDetailInvitedConfirmLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView challengeDetailCoinCurrent,
            @NonNull FrameLayout challengeDetailCoinCurrentContainer,
            @NonNull TextView challengeDetailTotalCoin, @NonNull ImageView close) {
        this.rootView = rootView;
        this.challengeDetailCoinCurrent = challengeDetailCoinCurrent;
        this.challengeDetailCoinCurrentContainer = challengeDetailCoinCurrentContainer;
        this.challengeDetailTotalCoin = challengeDetailTotalCoin;
        this.close = close;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPakcageDetailInvitedConfirmLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPakcageDetailInvitedConfirmLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Attaching is done by hand below, which keeps bind working on the inflated
        // view, and a parent that is given still supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_pakcage_detail_invited_confirm_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPakcageDetailInvitedConfirmLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so on a break id holds exactly the id that was not
        // found. For example, if close is absent, the first three finds succeed and id ends as
        // R.id.close.
        missingId: {
            id = R.id.challenge_detail_coin_current;
            CustomTextView challengeDetailCoinCurrent = rootView.findViewById(id);
            if (challengeDetailCoinCurrent == null) {
                break missingId;
            }

            id = R.id.challenge_detail_coin_current_container;
            FrameLayout challengeDetailCoinCurrentContainer = rootView.findViewById(id);
            if (challengeDetailCoinCurrentContainer == null) {
                break missingId;
            }

            id = R.id.challenge_detail_total_coin;
            TextView challengeDetailTotalCoin = rootView.findViewById(id);
            if (challengeDetailTotalCoin == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            return new DialogPakcageDetailInvitedConfirmLayoutBinding((FrameLayout) rootView, challengeDetailCoinCurrent,
                    challengeDetailCoinCurrentContainer, challengeDetailTotalCoin, close);
        }
        // Reached only through a break. The id is turned into its full resource name so the
        // exception message tells which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
