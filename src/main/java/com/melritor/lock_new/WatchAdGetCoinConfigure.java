package com.melritor.lock_new;

import android.view.View;

import com.melritor.lock_new.base.LockXmlConfigureDialog;
import com.no.color.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A watch-an-ad dialog from a layout (the non-VIP tool dialog): close, watch and, where the
 * layout has it, go premium, wired as NewEditChangeColorConfigure wires the same layout.
 */
public class WatchAdGetCoinConfigure extends LockXmlConfigureDialog {
    public WatchAdGetCoinConfigure(int layoutId) {
        super(layoutId, android.R.color.transparent, 280f);
    }

    @Override
    public void initWatchViewData(View root, Function0<Unit> onClose, Function0<Unit> onWatch) {
        View close = root.findViewById(R.id.close);
        if (close != null) {
            LockHelperKt.bindCloseView(close, onClose);
        }
        View watch = root.findViewById(R.id.watchContainer);
        if (watch != null) {
            LockHelperKt.bindWatchOrTryAgainView(watch, onWatch);
        }
        View goPremium = root.findViewById(R.id.go_premium);
        if (goPremium != null) {
            LockHelperKt.bindGoPremiumView(goPremium, onClose);
        }
    }
}
