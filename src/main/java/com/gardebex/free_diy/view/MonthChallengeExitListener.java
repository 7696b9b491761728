/*
 * Click handler on the month-challenge failure popup: it logs an exit event, closes the popup and
 * asks the activity to show its exit dialog for the stored stage.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

public final class MonthChallengeExitListener implements View.OnClickListener {
  public final MaterialDialog dialog;
  public final NewColorActivity activity;
  public final int stageIndex;
  
  @Override
  public final void onClick(View v) {
      MaterialDialog materialDialog = this.dialog;
      NewColorActivity newColorActivity = this.activity;
      int i = this.stageIndex;
      boolean clickHandled = NewColorActivity.firstClickHandled;
      Intrinsics.f(newColorActivity, "this$0");
      Analytics.logEvent("monthChallenge_fail_popup", "exit");
      // The popup is dismissed before the next dialog is requested, so the two are not shown
      // together.
      materialDialog.dismiss();
      newColorActivity.showMonthChallengeExitDialog(i);
  }
  
  public MonthChallengeExitListener(MaterialDialog dialog, NewColorActivity activity, int ix) {
	  this.dialog = dialog;
    this.activity = activity;
	  stageIndex = ix;
  }
}
