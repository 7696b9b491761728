/*
 * Builds a centered, fixed-size dialog from the wand_get_more_layout content view and binds its
 * price and premium views through ButterKnife. Those views are unbound when the fragment's view is
 * destroyed. close dismisses the dialog even after state has been saved, and it is the target of
 * the close button's click listener, which is attached while binding.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.CustomDialog;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.PremiumManager;

public class WandBuyDialog extends BaseDialogFragment {
  public RelativeLayout mWandPriceGroup;
  public TextView mWandPriceNotVip;
  public RelativeLayout mGoPremium;
  public TextView mGoPremiumTitle2;
  public TextView mGoPremiumTitle1;
  public ImageView mGoPremiumLogo;
  public Unbinder unbinder;

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Context context = getContext();
    // Without a context, or further down when the builder yields no content view, the base class's
    // dialog is returned and no fields are bound, so unbinder stays null and onDestroyView skips
    // unbinding.
    if (context == null) {
      return super.onCreateDialog(savedInstanceState);
    }

    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.customView(R.layout.wand_get_more_layout, false);
    CustomDialog dialog = new CustomDialog(builder);
    View view = dialog.params.contentView;
    if (view != null) {
      unbinder = ButterKnife.bind(this, view);
      getActivity();

      Window dialogWindow = dialog.getWindow();
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      dialogWindow.setGravity(Gravity.CENTER);
      PremiumManager.getInstance().refresh();
      // The edited width and height, 276 by 315 dp converted to pixels, only reach the window
      // through the setAttributes call that follows.
      lp.width = ImageLoader.dpToPx(context, 276f);
      lp.height = ImageLoader.dpToPx(context, 315f);
      dialogWindow.setAttributes(lp);
      // Context.getDrawable(int) exists only from API 21, hence the version check; older devices
      // keep the window's default background.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        dialogWindow.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
      }

      isDismissed = false;
    } else {
      return super.onCreateDialog(savedInstanceState);
    }
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  public void close() {
    dismissAllowingStateLoss();
  }
}
