/*
 * Binds the views of the fragment_premium_vip layout to typed final fields, using the same flow.
 * inflate builds the tree and passes its root to bind. bind looks up each required id in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

/**
 * When the instance is built through bind, each field refers to a view found under the root; the
 * constructor itself checks nothing.
 */
public final class FragmentPremiumVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomTextView monthPrice;
    @NonNull
    public final CustomTextView preMonthPrice;
    @NonNull
    public final CustomTextView preYearPrice;
    @NonNull
    public final TextView premiumTitle;
    @NonNull
    public final LinearLayout priceMonthContainer;
    @NonNull
    public final LinearLayout priceWeekContainer;
    @NonNull
    public final LinearLayout priceYearContainer;
    @NonNull
    public final ImageView vipFirst;
    @NonNull
    public final ImageView vipImgGo;
    @NonNull
    public final ImageView vipSecond;
    /**
     * SquareCardView is a class from this app's own ui.view package, unlike the platform and
     * androidx view types used for the other fields.
     */
    @NonNull
    public final SquareCardView vipSecondContainer;
    @NonNull
    public final ImageView vipThird;
    @NonNull
    public final SquareCardView vipThirdContainer;
    @NonNull
    public final LinearLayoutCompat vipZoneContainer;
    @NonNull
    public final CustomTextView weekPrice;
    @NonNull
    public final CustomTextView yearPrice;

    /**
     * Stores each argument in the field of the same name with no checks. The parameter order must
     * match the field declarations and the call in bind.
     */
    public FragmentPremiumVipBinding(@NonNull ConstraintLayout root,
        @NonNull CustomTextView monthPrice, @NonNull CustomTextView preMonthPrice,
        @NonNull CustomTextView preYearPrice, @NonNull TextView premiumTitle,
        @NonNull LinearLayout priceMonthContainer, @NonNull LinearLayout priceWeekContainer,
        @NonNull LinearLayout priceYearContainer, @NonNull ImageView vipFirst,
        @NonNull ImageView vipImgGo, @NonNull ImageView vipSecond,
        @NonNull SquareCardView vipSecondContainer, @NonNull ImageView vipThird,
        @NonNull SquareCardView vipThirdContainer, @NonNull LinearLayoutCompat vipZoneContainer,
        @NonNull CustomTextView weekPrice, @NonNull CustomTextView yearPrice) {
        this.root = root;
        this.monthPrice = monthPrice;
        this.preMonthPrice = preMonthPrice;
        this.preYearPrice = preYearPrice;
        this.premiumTitle = premiumTitle;
        this.priceMonthContainer = priceMonthContainer;
        this.priceWeekContainer = priceWeekContainer;
        this.priceYearContainer = priceYearContainer;
        this.vipFirst = vipFirst;
        this.vipImgGo = vipImgGo;
        this.vipSecond = vipSecond;
        this.vipSecondContainer = vipSecondContainer;
        this.vipThird = vipThird;
        this.vipThirdContainer = vipThirdContainer;
        this.vipZoneContainer = vipZoneContainer;
        this.weekPrice = weekPrice;
        this.yearPrice = yearPrice;
    }

    /**
     * Returns the root ConstraintLayout, typed as View as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_* attributes on the layout's root get no LayoutParams from a
     * container, so the caller must add the root somewhere that supplies its own.
     */
    @NonNull
    public static FragmentPremiumVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView is
     * called on it.
     */
    @NonNull
    public static FragmentPremiumVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's root rather than parent, while a
        // non-null parent still shapes that root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_premium_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order, so when several are missing the exception names the first
     * checked. For example, if vipFirst and year_price are both absent, the message carries the
     * name of vipFirst. A root that is not a ConstraintLayout passes every lookup and then fails
     * the cast in the return with ClassCastException.
     */
    @NonNull
    public static FragmentPremiumVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // line1 is a Guideline. It must exist for bind to succeed, but it is neither passed to
            // the constructor nor kept in a field.
            id = R.id.line1;
            // findChildViewById searches beneath rootView and returns null when nothing has the
            // id. A view of another class under this id throws ClassCastException on assignment.
            Guideline line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.month_price;
            CustomTextView monthPrice = ViewBindings.findChildViewById(rootView, id);
            if (monthPrice == null) {
                break missingId;
            }

            id = R.id.pre_month_price;
            CustomTextView preMonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (preMonthPrice == null) {
                break missingId;
            }

            id = R.id.pre_year_price;
            CustomTextView preYearPrice = ViewBindings.findChildViewById(rootView, id);
            if (preYearPrice == null) {
                break missingId;
            }

            // premium_policy is required in the same way as line1: if it is missing, bind throws,
            // but the view that is found is not stored.
            id = R.id.premium_policy;
            CustomTextView premiumPolicy = ViewBindings.findChildViewById(rootView, id);
            if (premiumPolicy == null) {
                break missingId;
            }

            id = R.id.premium_title;
            TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (premiumTitle == null) {
                break missingId;
            }

            id = R.id.price_month_container;
            LinearLayout priceMonthContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceMonthContainer == null) {
                break missingId;
            }

            id = R.id.price_week_container;
            LinearLayout priceWeekContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceWeekContainer == null) {
                break missingId;
            }

            id = R.id.price_year_container;
            LinearLayout priceYearContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceYearContainer == null) {
                break missingId;
            }

            id = R.id.vipFirst;
            ImageView vipFirst = ViewBindings.findChildViewById(rootView, id);
            if (vipFirst == null) {
                break missingId;
            }

            id = R.id.vipImgGo;
            ImageView vipImgGo = ViewBindings.findChildViewById(rootView, id);
            if (vipImgGo == null) {
                break missingId;
            }

            id = R.id.vipSecond;
            ImageView vipSecond = ViewBindings.findChildViewById(rootView, id);
            if (vipSecond == null) {
                break missingId;
            }

            id = R.id.vipSecondContainer;
            SquareCardView vipSecondContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipSecondContainer == null) {
                break missingId;
            }

            id = R.id.vipThird;
            ImageView vipThird = ViewBindings.findChildViewById(rootView, id);
            if (vipThird == null) {
                break missingId;
            }

            id = R.id.vipThirdContainer;
            SquareCardView vipThirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipThirdContainer == null) {
                break missingId;
            }

            id = R.id.vipZoneContainer;
            LinearLayoutCompat vipZoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipZoneContainer == null) {
                break missingId;
            }

            id = R.id.week_price;
            CustomTextView weekPrice = ViewBindings.findChildViewById(rootView, id);
            if (weekPrice == null) {
                break missingId;
            }

            id = R.id.year_price;
            CustomTextView yearPrice = ViewBindings.findChildViewById(rootView, id);
            if (yearPrice == null) {
                break missingId;
            }

            // Reached only after all the lookups succeed. Many arguments share a type, so an
            // out-of-order argument would still compile but bind the wrong view.
            return new FragmentPremiumVipBinding((ConstraintLayout) rootView, monthPrice,
                preMonthPrice, preYearPrice, premiumTitle, priceMonthContainer, priceWeekContainer,
                priceYearContainer, vipFirst, vipImgGo, vipSecond, vipSecondContainer, vipThird,
                vipThirdContainer, vipZoneContainer, weekPrice, yearPrice);
        }
        // Converts the failing numeric id back into its full resource name for the message, and
        // the throw that follows means a partly bound instance is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
