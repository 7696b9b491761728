/*
 * Maps a click to one of five screen actions by kind, casting target as each one needs: closing a
 * login dialog, calling AdDisplayHelper.show from the bonus tab, hiding a share preview, a jigsaw
 * right-button click, or opening feedback from the FAQ screen. Any other kind forwards the click
 * and its view to a wrapped listener.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FeedBackActivityAutoBundle;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.fragment.DiyShareTwoFragment;
import com.melritor.ui.activity.DragJigsawActivity;
import com.gardebex.ad_cn.AdDisplayHelper;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((BaseLoginActivity) this.target).dismissDialog();
                return;
            case 1:
                Analytics.logEvent("tab_bonus_click_more", "empty");
                Activity activity = (FragmentActivity) this.target;
                // The activity is checked for null and destruction before AdDisplayHelper.show, so
                // a click that arrives after the activity is gone only logs the event.
                if (activity != null && !activity.isDestroyed()) {
                    AdDisplayHelper.show(activity, "");
                }
                return;
            case 2:
                BaseDiyShareMultiFragment fragment = (DiyShareTwoFragment) this.target;
                fragment.getShareActivity().hidePreview();
                return;
            case 3:
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) this.target;
                dragJigsawActivity.onRightClick(view);
                return;
            case 4:
                FAQActivity faqActivity = (FAQActivity) this.target;
                FeedBackActivityAutoBundle bundle = new FeedBackActivityAutoBundle();
                bundle.goFeedbackUsage = true;
                bundle.startActivity(faqActivity);
                return;
            default:
                // Unlike LongPressHandler.accept, this passes the real view on and does not check
                // for null.
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                onClickListener.onClick(view);
                return;
        }
    }
}
