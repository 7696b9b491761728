/*
 * Binds the daily-gift dialog's two collect labels, its title, two bonus backgrounds and two bonus
 * counts on top of the watch-dialog binding, which also supplies mSure and mGo. Each lookup here
 * goes through the required-view helper. unbind clears these seven fields before the parent chain
 * clears its own.
 */
package com.melritor.lock.gift;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.lock.NewWatchLockDialog_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class BombOrBucketOrWandGifWatchDialog_ViewBinding extends NewWatchLockDialog_ViewBinding {
  public BombOrBucketOrWandGifWatchDialog target9;

  @UiThread
  public BombOrBucketOrWandGifWatchDialog_ViewBinding(BombOrBucketOrWandGifWatchDialog target9,
      View view) {
    super(target9, view);
    this.target9 = target9;

    target9.mCollectPlus = ViewFinder.findRequiredViewAsType(view, R.id.collect_plus, "field 'mCollectPlus'", CustomTextView.class);
    target9.mCollect = ViewFinder.findRequiredViewAsType(view, R.id.collect, "field 'mCollect'", CustomTextView.class);
    target9.mTittle = ViewFinder.findRequiredViewAsType(view, R.id.bonus_title, "field 'mTittle'", CustomTextView.class);
    // The two bonus backgrounds and the two count views are passed together to
    // ImageLoader.setupBonusViews in initViews, which runs with no null checks on them.
    target9.mBonusBg1 = ViewFinder.findRequiredViewAsType(view, R.id.bonus_reward_bg_1, "field 'mBonusBg1'", RelativeLayout.class);
    target9.mBonusBg2 = ViewFinder.findRequiredViewAsType(view, R.id.bonus_reward_bg_2, "field 'mBonusBg2'", RelativeLayout.class);
    target9.mCount1 = ViewFinder.findRequiredViewAsType(view, R.id.bonus_1_count, "field 'mCount1'", CustomTextView.class);
    target9.mCount2 = ViewFinder.findRequiredViewAsType(view, R.id.bonus_2_count, "field 'mCount2'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BombOrBucketOrWandGifWatchDialog target9 = this.target9;
    if (target9 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored target first makes a repeated unbind throw instead of clearing the
    // dialog's fields twice.
    this.target9 = null;

    target9.mCollectPlus = null;
    target9.mCollect = null;
    target9.mTittle = null;
    target9.mBonusBg1 = null;
    target9.mBonusBg2 = null;
    target9.mCount1 = null;
    target9.mCount2 = null;

    super.unbind();
  }
}
