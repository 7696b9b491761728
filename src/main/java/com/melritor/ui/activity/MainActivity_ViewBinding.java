/*
 * Binds the view pager and status bar view of the main screen on top of the bottom navigation bar
 * bound by its parent binding. Construction runs from the base class down, so the navigation bar
 * is set before mContent_page, and unbind releases them in the opposite order.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.NoScrollViewPager;
import com.melritor.ui.view.ViewFinder;

public class MainActivity_ViewBinding extends MainBonusActivity_ViewBinding {
    public MainActivity mainActivity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        super(mainActivity, view);
        this.mainActivity = mainActivity;
        mainActivity.mContent_page = ViewFinder.findRequiredViewAsType(view, R.id.content_page, "field 'mContent_page'", NoScrollViewPager.class);
        // mStatusBar is taken as a plain View without a type cast.
        mainActivity.mStatusBar = ViewFinder.findRequiredView(view, R.id.statusBar, "field 'mStatusBar'");
    }

    @Override
    public void unbind() {
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.mainActivity = null;
        mainActivity.mContent_page = null;
        mainActivity.mStatusBar = null;
        super.unbind();
    }
}
