/*
 * Connects WandBuyDialog's six public view fields to the views in its content layout and routes
 * clicks on the close view to WandBuyDialog.close. The ButterKnife.bind call in onCreateDialog
 * creates this object and returns it as the Unbinder that onDestroyView later calls. unbind clears
 * the fields and detaches the listener.
 */
package com.melritor.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class WandBuyDialog_ViewBinding implements Unbinder {
  public WandBuyDialog target;

  /**
   * Kept so that unbind can remove the click listener; otherwise the close view would keep
   * referencing the dialog fragment through that listener.
   */
  public View closeView;

  @UiThread
  public WandBuyDialog_ViewBinding(final WandBuyDialog target, View source) {
    this.target = target;

    View view;
    target.mWandPriceGroup = ViewFinder.findRequiredViewAsType(source, R.id.wand_price_group, "field 'mWandPriceGroup'", RelativeLayout.class);
    target.mWandPriceNotVip = ViewFinder.findRequiredViewAsType(source, R.id.wand_price, "field 'mWandPriceNotVip'", TextView.class);
    target.mGoPremium = ViewFinder.findRequiredViewAsType(source, R.id.go_premium, "field 'mGoPremium'", RelativeLayout.class);
    target.mGoPremiumTitle2 = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_title_2, "field 'mGoPremiumTitle2'", TextView.class);
    target.mGoPremiumTitle1 = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_title_1, "field 'mGoPremiumTitle1'", TextView.class);
    target.mGoPremiumLogo = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_logo, "field 'mGoPremiumLogo'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.close, "method 'close'");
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
    WandBuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind fail with the exception above
    // instead of touching fields and closeView again.
    this.target = null;

    target.mWandPriceGroup = null;
    target.mWandPriceNotVip = null;
    target.mGoPremium = null;
    target.mGoPremiumTitle2 = null;
    target.mGoPremiumTitle1 = null;
    target.mGoPremiumLogo = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
