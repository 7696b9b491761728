/*
 * Extends the base binding with the extra-tool view, whose click calls extraTool(), and with the
 * collect-plus and title labels. The parent constructor runs first, so the collect and close
 * handlers are already in place, and unbind() clears this layer before delegating upward.
 */
package com.melritor.ui.fragment.bonus.extra;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.IBonusReward_ViewBinding;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class BonusExtraReward_ViewBinding extends IBonusReward_ViewBinding {
    public BonusExtraReward extraTarget;

    public View extraToolView;

    @UiThread
    public BonusExtraReward_ViewBinding(final BonusExtraReward target, View source) {
        super(target, source);
        this.extraTarget = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.bonus_extra_tool , "method 'extraTool'");
        target.mExtraTool = ViewFinder.castView(view, R.id.bonus_extra_tool , "field 'mExtraTool'", RelativeLayout.class);
        extraToolView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.extraTool();
            }
        });
        // Plain findViewById returns null when the layout has no such id, which matches the
        // @Nullable fields that bindContent() and showStandardLayout() check.
        target.mCollectPlus = ViewFinder.castView(source.findViewById(R.id.collect_plus), R.id.collect_plus, "field 'mCollectPlus'", TextView.class);
        target.mTitle = ViewFinder.castView(source.findViewById(R.id.bonus_title), R.id.bonus_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BonusExtraReward extraTarget = this.extraTarget;
        if (extraTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.extraTarget = null;

        extraTarget.mExtraTool = null;
        extraTarget.mCollectPlus = null;
        extraTarget.mTitle = null;

        // Removing the listener drops the click handler's hold on the reward before the parent
        // clears its own views.
        extraToolView.setOnClickListener(null);
        extraToolView = null;

        super.unbind();
    }
}
