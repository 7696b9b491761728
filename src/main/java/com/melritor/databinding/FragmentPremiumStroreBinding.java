/*
 * Binds the views of the fragment_premium_strore layout to typed final fields, so callers can
 * reach them without doing their own lookups. Callers get an instance in one of two ways. inflate
 * builds the view tree from the layout and passes its root to bind, or a caller passes a tree it
 * already has straight to bind. bind looks up each required id under the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find; otherwise it hands the found
 * views to the constructor, which only stores them. The instance holds no other state, and getRoot
 * returns the top LinearLayout.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class FragmentPremiumStroreBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast there to LinearLayout. getRoot hands it back.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTextView firstDiscountPrice;
    @NonNull
    public final CustomTextView firstOriPrice;
    /**
     * Typed as a LinearLayout rather than a Button subclass, so a click listener set on it covers
     * the whole container and its children's area.
     */
    @NonNull
    public final LinearLayout firstRechargeButton;
    @NonNull
    public final FrameLayout firstRechargeContainer;
    @NonNull
    public final CustomTextView gashaponPlay;
    /**
     * Typed RelativeLayout, unlike the CustomTextView fields numbered 2 to 6 that follow it. The
     * same split holds for the bomb, bucket and wand tool fields numbered 1, so code that treats
     * these groups alike must account for the different first type.
     */
    @NonNull
    public final RelativeLayout packageCoinBuyCoin1;
    @NonNull
    public final CustomTextView packageCoinBuyCoin2;
    @NonNull
    public final CustomTextView packageCoinBuyCoin3;
    @NonNull
    public final CustomTextView packageCoinBuyCoin4;
    @NonNull
    public final CustomTextView packageCoinBuyCoin5;
    @NonNull
    public final CustomTextView packageCoinBuyCoin6;
    @NonNull
    public final CustomTextView promotionMyBomb;
    @NonNull
    public final CustomTextView promotionMyBucket;
    @NonNull
    public final CustomTextView promotionMyCoin;
    @NonNull
    public final CustomTextView promotionMyWand;
    @NonNull
    public final FrameLayout promotionPromotionContainer;
    @NonNull
    public final RelativeLayout promotionToolBomb1;
    @NonNull
    public final CustomTextView promotionToolBomb2;
    @NonNull
    public final CustomTextView promotionToolBomb3;
    @NonNull
    public final RelativeLayout promotionToolBucket1;
    @NonNull
    public final CustomTextView promotionToolBucket2;
    @NonNull
    public final CustomTextView promotionToolBucket3;
    @NonNull
    public final RelativeLayout promotionToolWand1;
    @NonNull
    public final CustomTextView promotionToolWand2;
    @NonNull
    public final CustomTextView promotionToolWand3;
    @NonNull
    public final CustomTextView promotionToolWand4;
    @NonNull
    public final CustomTextView promotionToolWand5;
    @NonNull
    public final CustomTextView promotionToolWand6;
    /**
     * A FrameLayout rather than a Button subclass, so click handling attached here applies to the
     * whole frame.
     */
    @NonNull
    public final FrameLayout promotionsButton;
    @NonNull
    public final CustomTextView promotionsDiscountPrice;
    @NonNull
    public final CustomTextView promotionsOriPrice;
    /**
     * The only ConstraintLayout among the fields; its id is removeAd, spelled in camel case,
     * unlike most ids in this layout.
     */
    @NonNull
    public final ConstraintLayout removeAd;
    @NonNull
    public final CustomTextView tiger;
    @NonNull
    public final CustomTextView wheel;

    /**
     * Stores each argument in the field of the same name. It does no null or type checks, so a
     * caller that builds an instance directly, without bind, must supply views it has already
     * found. The parameter order matches the field declarations and the argument list in bind, and
     * the three must change together.
     */
    public FragmentPremiumStroreBinding(@NonNull LinearLayout root,
        @NonNull CustomTextView firstDiscountPrice, @NonNull CustomTextView firstOriPrice,
        @NonNull LinearLayout firstRechargeButton, @NonNull FrameLayout firstRechargeContainer,
        @NonNull CustomTextView gashaponPlay, @NonNull RelativeLayout packageCoinBuyCoin1,
        @NonNull CustomTextView packageCoinBuyCoin2, @NonNull CustomTextView packageCoinBuyCoin3,
        @NonNull CustomTextView packageCoinBuyCoin4, @NonNull CustomTextView packageCoinBuyCoin5,
        @NonNull CustomTextView packageCoinBuyCoin6, @NonNull CustomTextView promotionMyBomb,
        @NonNull CustomTextView promotionMyBucket, @NonNull CustomTextView promotionMyCoin,
        @NonNull CustomTextView promotionMyWand,
        @NonNull FrameLayout promotionPromotionContainer,
        @NonNull RelativeLayout promotionToolBomb1, @NonNull CustomTextView promotionToolBomb2,
        @NonNull CustomTextView promotionToolBomb3,
        @NonNull RelativeLayout promotionToolBucket1,
        @NonNull CustomTextView promotionToolBucket2,
        @NonNull CustomTextView promotionToolBucket3,
        @NonNull RelativeLayout promotionToolWand1, @NonNull CustomTextView promotionToolWand2,
        @NonNull CustomTextView promotionToolWand3, @NonNull CustomTextView promotionToolWand4,
        @NonNull CustomTextView promotionToolWand5, @NonNull CustomTextView promotionToolWand6,
        @NonNull FrameLayout promotionsButton,
        @NonNull CustomTextView promotionsDiscountPrice,
        @NonNull CustomTextView promotionsOriPrice, @NonNull ConstraintLayout removeAd,
        @NonNull CustomTextView tiger, @NonNull CustomTextView wheel) {
        this.root = root;
        this.firstDiscountPrice = firstDiscountPrice;
        this.firstOriPrice = firstOriPrice;
        this.firstRechargeButton = firstRechargeButton;
        this.firstRechargeContainer = firstRechargeContainer;
        this.gashaponPlay = gashaponPlay;
        this.packageCoinBuyCoin1 = packageCoinBuyCoin1;
        this.packageCoinBuyCoin2 = packageCoinBuyCoin2;
        this.packageCoinBuyCoin3 = packageCoinBuyCoin3;
        this.packageCoinBuyCoin4 = packageCoinBuyCoin4;
        this.packageCoinBuyCoin5 = packageCoinBuyCoin5;
        this.packageCoinBuyCoin6 = packageCoinBuyCoin6;
        this.promotionMyBomb = promotionMyBomb;
        this.promotionMyBucket = promotionMyBucket;
        this.promotionMyCoin = promotionMyCoin;
        this.promotionMyWand = promotionMyWand;
        this.promotionPromotionContainer = promotionPromotionContainer;
        this.promotionToolBomb1 = promotionToolBomb1;
        this.promotionToolBomb2 = promotionToolBomb2;
        this.promotionToolBomb3 = promotionToolBomb3;
        this.promotionToolBucket1 = promotionToolBucket1;
        this.promotionToolBucket2 = promotionToolBucket2;
        this.promotionToolBucket3 = promotionToolBucket3;
        this.promotionToolWand1 = promotionToolWand1;
        this.promotionToolWand2 = promotionToolWand2;
        this.promotionToolWand3 = promotionToolWand3;
        this.promotionToolWand4 = promotionToolWand4;
        this.promotionToolWand5 = promotionToolWand5;
        this.promotionToolWand6 = promotionToolWand6;
        this.promotionsButton = promotionsButton;
        this.promotionsDiscountPrice = promotionsDiscountPrice;
        this.promotionsOriPrice = promotionsOriPrice;
        this.removeAd = removeAd;
        this.tiger = tiger;
        this.wheel = wheel;
    }

    /**
     * Returns the root LinearLayout, typed as View as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so the layout_*
     * attributes on the layout's root are dropped. The caller must add the returned root to a
     * container that supplies its own params.
     */
    @NonNull
    public static FragmentPremiumStroreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView is
     * called on it directly.
     */
    @NonNull
    public static FragmentPremiumStroreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, and bind
        // needs that root. A non-null parent still lets the inflater turn the root's layout_*
        // attributes into matching LayoutParams.
        View root = inflater.inflate(R.layout.fragment_premium_strore, parent, false);
        // The root is attached only after inflation, as the last child of parent. It keeps the
        // LayoutParams built for it above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind throws on any missing required view, a layout that drops one of these ids
        // fails here at inflate time rather than later, when a field is used.
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order, so when several are missing the exception names the one
     * checked first. For example, if first_ori_price and wheel are both absent, the message
     * carries the resource name of first_ori_price. rootView must be a LinearLayout, or the cast
     * in the final return throws ClassCastException after every lookup has passed.
     */
    @NonNull
    public static FragmentPremiumStroreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so that after a break id still holds the one
            // that failed and the code past the block can report it.
            id = R.id.first_discount_price;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id. Its result is inferred to the declared type, so a view of another class
            // under this id throws ClassCastException on assignment.
            CustomTextView firstDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (firstDiscountPrice == null) {
                break missingId;
            }

            id = R.id.first_ori_price;
            CustomTextView firstOriPrice = ViewBindings.findChildViewById(rootView, id);
            if (firstOriPrice == null) {
                break missingId;
            }

            id = R.id.first_recharge_button;
            LinearLayout firstRechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (firstRechargeButton == null) {
                break missingId;
            }

            id = R.id.first_recharge_container;
            FrameLayout firstRechargeContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstRechargeContainer == null) {
                break missingId;
            }

            id = R.id.gashaponPlay;
            CustomTextView gashaponPlay = ViewBindings.findChildViewById(rootView, id);
            if (gashaponPlay == null) {
                break missingId;
            }

            id = R.id.package_coin_buy_coin_1;
            RelativeLayout packageCoinBuyCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (packageCoinBuyCoin1 == null) {
                break missingId;
            }

            id = R.id.package_coin_buy_coin_2;
            CustomTextView packageCoinBuyCoin2 = ViewBindings.findChildViewById(rootView, id);
            if (packageCoinBuyCoin2 == null) {
                break missingId;
            }

            id = R.id.package_coin_buy_coin_3;
            CustomTextView packageCoinBuyCoin3 = ViewBindings.findChildViewById(rootView, id);
            if (packageCoinBuyCoin3 == null) {
                break missingId;
            }

            id = R.id.package_coin_buy_coin_4;
            CustomTextView packageCoinBuyCoin4 = ViewBindings.findChildViewById(rootView, id);
            if (packageCoinBuyCoin4 == null) {
                break missingId;
            }

            id = R.id.package_coin_buy_coin_5;
            CustomTextView packageCoinBuyCoin5 = ViewBindings.findChildViewById(rootView, id);
            if (packageCoinBuyCoin5 == null) {
                break missingId;
            }

            id = R.id.package_coin_buy_coin_6;
            CustomTextView packageCoinBuyCoin6 = ViewBindings.findChildViewById(rootView, id);
            if (packageCoinBuyCoin6 == null) {
                break missingId;
            }

            // package_container_1 and package_container_2 must both exist for bind to succeed,
            // although neither is passed to the constructor or kept in a field.
            id = R.id.package_container_1;
            LinearLayout packageContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (packageContainer1 == null) {
                break missingId;
            }

            id = R.id.package_container_2;
            LinearLayout packageContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (packageContainer2 == null) {
                break missingId;
            }

            id = R.id.promotion_my_bomb;
            CustomTextView promotionMyBomb = ViewBindings.findChildViewById(rootView, id);
            if (promotionMyBomb == null) {
                break missingId;
            }

            id = R.id.promotion_my_bucket;
            CustomTextView promotionMyBucket = ViewBindings.findChildViewById(rootView, id);
            if (promotionMyBucket == null) {
                break missingId;
            }

            id = R.id.promotion_my_coin;
            CustomTextView promotionMyCoin = ViewBindings.findChildViewById(rootView, id);
            if (promotionMyCoin == null) {
                break missingId;
            }

            id = R.id.promotion_my_wand;
            CustomTextView promotionMyWand = ViewBindings.findChildViewById(rootView, id);
            if (promotionMyWand == null) {
                break missingId;
            }

            id = R.id.promotion_promotion_container;
            FrameLayout promotionPromotionContainer = ViewBindings.findChildViewById(rootView, id);
            if (promotionPromotionContainer == null) {
                break missingId;
            }

            id = R.id.promotion_tool_bomb_1;
            RelativeLayout promotionToolBomb1 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolBomb1 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_bomb_2;
            CustomTextView promotionToolBomb2 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolBomb2 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_bomb_3;
            CustomTextView promotionToolBomb3 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolBomb3 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_bucket_1;
            RelativeLayout promotionToolBucket1 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolBucket1 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_bucket_2;
            CustomTextView promotionToolBucket2 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolBucket2 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_bucket_3;
            CustomTextView promotionToolBucket3 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolBucket3 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_wand_1;
            RelativeLayout promotionToolWand1 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolWand1 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_wand_2;
            CustomTextView promotionToolWand2 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolWand2 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_wand_3;
            CustomTextView promotionToolWand3 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolWand3 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_wand_4;
            CustomTextView promotionToolWand4 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolWand4 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_wand_5;
            CustomTextView promotionToolWand5 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolWand5 == null) {
                break missingId;
            }

            id = R.id.promotion_tool_wand_6;
            CustomTextView promotionToolWand6 = ViewBindings.findChildViewById(rootView, id);
            if (promotionToolWand6 == null) {
                break missingId;
            }

            id = R.id.promotions_button;
            FrameLayout promotionsButton = ViewBindings.findChildViewById(rootView, id);
            if (promotionsButton == null) {
                break missingId;
            }

            id = R.id.promotions_discount_price;
            CustomTextView promotionsDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (promotionsDiscountPrice == null) {
                break missingId;
            }

            id = R.id.promotions_ori_price;
            CustomTextView promotionsOriPrice = ViewBindings.findChildViewById(rootView, id);
            if (promotionsOriPrice == null) {
                break missingId;
            }

            // The id here is removeAd in camel case while the next one is remove_ad_msg, so
            // renaming either in the layout means updating its R.id reference here.
            id = R.id.removeAd;
            ConstraintLayout removeAd = ViewBindings.findChildViewById(rootView, id);
            if (removeAd == null) {
                break missingId;
            }

            // remove_ad_msg is required in the same way as the package containers: a missing view
            // makes bind throw, but the found view is not stored.
            id = R.id.remove_ad_msg;
            CustomTextView removeAdMsg = ViewBindings.findChildViewById(rootView, id);
            if (removeAdMsg == null) {
                break missingId;
            }

            id = R.id.tiger;
            CustomTextView tiger = ViewBindings.findChildViewById(rootView, id);
            if (tiger == null) {
                break missingId;
            }

            id = R.id.wheel;
            CustomTextView wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The argument order must match the
            // constructor's parameters, and several share the same type, so a swap would still
            // compile but bind the wrong view.
            return new FragmentPremiumStroreBinding((LinearLayout) rootView, firstDiscountPrice,
                firstOriPrice, firstRechargeButton, firstRechargeContainer, gashaponPlay,
                packageCoinBuyCoin1, packageCoinBuyCoin2, packageCoinBuyCoin3, packageCoinBuyCoin4,
                packageCoinBuyCoin5, packageCoinBuyCoin6, promotionMyBomb, promotionMyBucket,
                promotionMyCoin, promotionMyWand, promotionPromotionContainer, promotionToolBomb1,
                promotionToolBomb2, promotionToolBomb3, promotionToolBucket1, promotionToolBucket2,
                promotionToolBucket3, promotionToolWand1, promotionToolWand2, promotionToolWand3,
                promotionToolWand4, promotionToolWand5, promotionToolWand6, promotionsButton,
                promotionsDiscountPrice, promotionsOriPrice, removeAd, tiger, wheel);
        }
        // Turns the numeric id of the failing lookup back into its full resource name, so the
        // message identifies the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
