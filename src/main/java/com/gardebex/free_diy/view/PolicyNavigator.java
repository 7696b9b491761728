/*
 * Shows a policy dialog built from the ad_policy_author layout, with 280 passed as the width
 * argument, that does not close when the user touches outside it. When the custom view exists,
 * cancel gets a dismiss listener and confirm gets a click dispatcher holding the dialog and
 * activity. The dialog is shown either way.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.gardebex.ad_cn.databinding.AdPolicyAuthorBinding;

public final class PolicyNavigator {
   public static final void show(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      MaterialDialog dialogView = DialogUtils.createWidthScaledDialog(activity, R.layout.ad_policy_author, R.drawable.explore_daily_circle_bg, 280.0F);
      dialogView.setCanceledOnTouchOutside(false);
      View view = dialogView.getCustomView();
      if (view != null) {
         AdPolicyAuthorBinding bind = AdPolicyAuthorBinding.bind(view);
         Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
         bind.cancel.setOnClickListener(new DialogDismissListener(dialogView, 0));
         bind.confirm.setOnClickListener(new ClickDispatcher7(dialogView, activity, 0));
      }

      dialogView.show();
   }
}
