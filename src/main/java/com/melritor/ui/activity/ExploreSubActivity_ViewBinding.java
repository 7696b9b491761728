/*
 * Looks up the collapsing header views shared by the explore sub-screens, stores them in the
 * activity's fields and routes taps on the back icon to the activity's exit method, and unbind
 * reverses all of it. Subclasses call this constructor first and this unbind last, so these fields
 * exist before theirs and outlive them during teardown.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class ExploreSubActivity_ViewBinding extends BaseMyActivity_ViewBinding {
    public ExploreSubActivity activity;
    /**
     * Held only so unbind can detach the click listener from the back icon.
     */
    public View backView;

    @UiThread
    public ExploreSubActivity_ViewBinding(ExploreSubActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mAppbarLayout = ViewFinder.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
        activity.mCollapsingLayout = ViewFinder.findRequiredViewAsType(view, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
        activity.mTvName = ViewFinder.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        // The back icon is found once as a plain View and then cast, because the same instance
        // serves both as the mIvBack field and as the click target.
        View view2 = ViewFinder.findRequiredView(view, R.id.iv_back, "field 'mIvBack' and method 'exit'");
        activity.mIvBack = ViewFinder.castView(view2, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        this.backView = view2;
        view2.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                activity.exit(v);
            }
        });
        activity.mActionBar = ViewFinder.findRequiredViewAsType(view, R.id.action_bar, "field 'mActionBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExploreSubActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mAppbarLayout = null;
        activity.mCollapsingLayout = null;
        activity.mTvName = null;
        activity.mIvBack = null;
        activity.mActionBar = null;
        // The listener must be detached before the reference is nulled, since backView is the only
        // handle the binding keeps on the clicked view.
        this.backView.setOnClickListener(null);
        this.backView = null;
        super.unbind();
    }
}
