package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.banner_data.BannerBean;

/**
 * Click on a button of a custom dialog, selected by action: 3 is the questionnaire's go button,
 * which closes the dialog and opens the questionnaire. The questionnaire counter was already
 * moved on when the dialog was shown, so the form is opened without recording it again.
 */
public final class DialogAction implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final int action;

    public DialogAction(MaterialDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.action == 3) {
            BannerBean.questionGo(false);
        }
    }
}
