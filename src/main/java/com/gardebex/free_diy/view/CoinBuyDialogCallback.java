/*
 * Ignores the accepted value and shows the invited-buy confirm dialog on the stored activity with
 * the stored request code, handing it the click listener wrapped in a LongPressHandler.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;

public final class CoinBuyDialogCallback implements Acceptor {

    public final FragmentActivity activity;
    public final int requestCode;
    public final View.OnClickListener listener;

    public CoinBuyDialogCallback(int i, View.OnClickListener onClickListener, FragmentActivity fragmentActivity)
    {
        this.activity = fragmentActivity;
        this.requestCode = i;
        this.listener = onClickListener;
    }

    @Override
    public final void accept(Object obj) {
        // The 3 is passed as it stands to the wrapper's constructor, and the accepted object is
        // never read.
        LongPressHandler longPressHandler = new LongPressHandler(this.listener, 3);
        CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(this.activity, this.requestCode, longPressHandler);
    }
}
