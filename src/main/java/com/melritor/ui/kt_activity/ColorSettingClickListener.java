/*
 * Opens the color settings dialog from the color page. It reads the presenter's dark-mode flag,
 * builds seven callbacks that each hold the activity, and fills a DialogConfig with fixed option
 * values. It then wires all of these into a ColorSettingDialog, logs an analytics event and shows
 * the dialog.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.compose_dialog.ColorSettingDialog;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DialogConfig;
import com.gardebex.free_diy.view.Intrinsics;
import com.melritor.ui.activity.NewColorActivity;

public final class ColorSettingClickListener implements View.OnClickListener {
    public final NewColorActivity activity;

    public ColorSettingClickListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = NewColorActivity.firstClickHandled;
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkParameterNotNull(this$0, "this$0");
        ColorSettingDialog.DarkModeBundle darkModeBundle = ColorSettingDialog.darkModeBundle;
        NewColorPresenter newColorPresenter = this$0.presenter;
        // A missing presenter counts as dark mode off rather than failing.
        boolean hasDarkMode = newColorPresenter != null ? newColorPresenter.isDarkMode : false;
        NewColorActivity$initData$1$4$1 firstCallback = new NewColorActivity$initData$1$4$1(this$0);
        NewColorActivity$initData$1$4$2 secondCallback = new NewColorActivity$initData$1$4$2(this$0);
        NewColorActivity$initData$1$4$3 thirdCallback = new NewColorActivity$initData$1$4$3(this$0);
        NewColorActivity$initData$1$4$4 fourthCallback = new NewColorActivity$initData$1$4$4(this$0);
        NewColorActivity$initData$1$4$5 fifthCallback = new NewColorActivity$initData$1$4$5(this$0);
        NewColorActivity$initData$1$4$6 sixthCallback = new NewColorActivity$initData$1$4$6(this$0);
        NewColorActivity$initData$1$4$7 seventhCallback = new NewColorActivity$initData$1$4$7(this$0);
        // Every option is set to a constant here, so the dialog is configured the same way on each
        // click; only the dark-mode flag depends on current state.
        DialogConfig config = new DialogConfig();
        config.thirdOption = Boolean.TRUE;
        Boolean disabled = Boolean.FALSE;
        config.extra = null;
        config.initialIndex = 0;
        config.sixthOption = true;
        config.seventhOption = false;
        config.firstOption = disabled;
        config.secondOption = disabled;
        config.fourthOption = disabled;
        config.fifthOption = disabled;
        config.eighthOption = true;
        // The config, the callbacks and the flag are all assigned before show() is called, so
        // nothing is changed after the dialog is put on screen.
        ColorSettingDialog dialog = new ColorSettingDialog(this$0);
        dialog.config = config;
        dialog.firstCallback = firstCallback;
        dialog.secondCallback = secondCallback;
        dialog.thirdCallback = thirdCallback;
        dialog.fourthCallback = fourthCallback;
        dialog.fifthCallback = fifthCallback;
        dialog.sixthCallback = sixthCallback;
        dialog.seventhCallback = seventhCallback;
        dialog.hasDarkMode = hasDarkMode;
        // The event is logged on every click, just before the dialog is shown.
        Analytics.logEvent("colorPage_click_setting");
        dialog.show();
    }
}
