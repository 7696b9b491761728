/*
 * Serves three unrelated callbacks from one object, each casting the stored target to the type it
 * needs. The empty-list callback needs a BaseCategoryFragment, item clicks need a FAQActivity, and
 * the Rx subscription needs a BaseLoginActivity. An instance therefore works only for the callback
 * matching its target; the others throw ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.no.color.cn.R;
import com.melritor.di.module.FaqModule;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FAQDetailActivityAutoBundle;
import com.melritor.ui.fragment.BaseCategoryFragment;
import com.melritor.utils.LongPressUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MultiCallbackHandler implements LongPressUtils.EmptyListCallback, ObservableOnSubscribe, BaseQuickAdapter.OnItemClickListener {
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    // 实现 EmptyListCallback 接口
    @Override
    public void onEmpty() {
        ((BaseCategoryFragment) target).showEmptyView(true);
    }

    // 实现 OnItemClickListener 接口
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FAQActivity faqActivity = (FAQActivity) target;
        FaqModule.FAQ item = (FaqModule.FAQ) faqActivity.adapter.getItem(position);
        // A click with no adapter item at that position does nothing. Otherwise the question and
        // answer are passed to the FAQ detail screen.
        if (item != null) {
            FAQDetailActivityAutoBundle faqDetailActivityAutoBundle = new FAQDetailActivityAutoBundle();
            faqDetailActivityAutoBundle.question = item.question;
            faqDetailActivityAutoBundle.answer = item.answer;
            faqDetailActivityAutoBundle.startActivity(faqActivity);
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        BaseLoginActivity baseLoginActivity = (BaseLoginActivity) target;

        AnalyticsEvents.logEvent("Blank_login");

        // The dialog width is 280/360 of the screen, so 840 pixels on a 1080-pixel-wide screen.
        MaterialDialog materialDialogCreateWidthScaledDialog = DialogUtils.createWidthScaledDialog(baseLoginActivity, R.layout.dialog_login_transfer_new_user_bind_data_layout,
                R.drawable.login_circle_bg, 280.0F);
        View customView = materialDialogCreateWidthScaledDialog.getCustomView();

        if (customView != null) {

            View viewFindViewById = customView.findViewById(R.id.login_transfer_new_data_confirm);
            // The emitter is not signalled here; it is handed, with the dialog, to the confirm
            // button's listener. Without a custom view, no listener is set.
            baseLoginActivity.setScaledClickListener(new LoginDialogClickListener(baseLoginActivity, materialDialogCreateWidthScaledDialog, observableEmitter, 0), viewFindViewById);

        }
        ScreenUtils.setupDialogKeys(materialDialogCreateWidthScaledDialog);
        materialDialogCreateWidthScaledDialog.show();

    }
}
