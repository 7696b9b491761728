/*
 * Binds the pull-to-refresh layout and RecyclerView of the hidden-items screen into its activity
 * and wires the back button to the activity's back method. Unbind clears the two fields, detaches
 * the back listener and then hands off to the base binding, and a repeated unbind throws.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HiddenActivity_ViewBinding extends BaseMyActivity_ViewBinding {
    public HiddenActivity activity;
    public View backView;

    @UiThread
    public HiddenActivity_ViewBinding(HiddenActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        activity.mRecyclerView = ViewFinder.findRequiredViewAsType(view, R.id.hiddenRecycleView, "field 'mRecyclerView'", RecyclerView.class);
        // The back button has no activity field; the binding keeps it in backView only so the
        // listener can be removed later.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.hidden_back, "method 'back'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                activity.back();
            }
        });
    }

    @Override
    public void unbind() {
        HiddenActivity hiddenActivity = this.activity;
        // The normal path sits inside this branch and returns early, so the throw below is reached
        // only when the bindings were already cleared.
        if (hiddenActivity != null) {
            this.activity = null;
            hiddenActivity.mSmartRefreshLayout = null;
            hiddenActivity.mRecyclerView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
