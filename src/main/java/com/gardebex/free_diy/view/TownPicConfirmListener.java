package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

/**
 * The confirm button of the town pic preview when the pic is free to colour (TownActivity swaps in
 * the coin or ad listener for a locked pic): closes the preview and opens the pic for colouring.
 * The first-finish flag and the coin/ad unlocked lists are kept as the preview passes them.
 */
public final class TownPicConfirmListener implements View.OnClickListener {
    public final TownActivity activity;
    public final MaterialDialog dialog;
    public final boolean firstFinish;
    public final TownPicBean picBean;
    public final List<String> coinUnlockedPics;
    public final String townThumbPath;
    public final List<String> adUnlockedPics;

    public TownPicConfirmListener(TownActivity activity, MaterialDialog dialog, boolean firstFinish, TownPicBean picBean,
                                  List<String> coinUnlockedPics, String townThumbPath, List<String> adUnlockedPics) {
        this.activity = activity;
        this.dialog = dialog;
        this.firstFinish = firstFinish;
        this.picBean = picBean;
        this.coinUnlockedPics = coinUnlockedPics;
        this.townThumbPath = townThumbPath;
        this.adUnlockedPics = adUnlockedPics;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Analytics.logEventWithValue("intown_pic_enter", picBean.getAssets());
        NewColorPresenterAutoBundle builder = new NewColorPresenterAutoBundle();
        builder.imagePath = townThumbPath;
        builder.startActivity(activity);
    }
}
