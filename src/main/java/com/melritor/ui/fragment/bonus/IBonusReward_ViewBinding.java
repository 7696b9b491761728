/*
 * Connects an IBonusReward to its inflated dialog views by assigning the collect-button field and
 * installing click handlers on the collect and close views, and unbind() undoes all of this.
 * Subclass bindings call this constructor first and this unbind() last, so the base fields are set
 * before theirs and cleared after theirs.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class IBonusReward_ViewBinding implements Unbinder {
    public IBonusReward target;

    public View collectView;
    public View closeView;

    @UiThread
    public IBonusReward_ViewBinding(final IBonusReward target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.bonus_collect , "field 'mBonusCollect' and method 'collect'");
        target.mBonusCollect = ViewFinder.castView(view, R.id.bonus_collect , "field 'mBonusCollect'", CustomTextView.class);
        collectView = view;
        // Collect closes first and then runs onCollect(), so on this path onClose() fires before
        // onCollect().
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
                target.onCollect();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.bonus_close , "method 'close'");
        closeView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IBonusReward target = this.target;
        // Copying target into a local and nulling the field makes a repeated unbind() throw
        // IllegalStateException before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBonusCollect = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the reward.
        collectView.setOnClickListener(null);
        collectView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
