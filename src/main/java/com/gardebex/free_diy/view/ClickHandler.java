package com.gardebex.free_diy.view;

import org.greenrobot.greendao.Property;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.fragment.NewTownFragment;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

/**
 * Kind 0 expects a MaterialDialog listener and an ObservableEmitter; kind 1 a ColorShareOneFragment;
 * any other kind expects a NewTownFragment and a TownItemData.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;
    public final Object data;

    public ClickHandler(View.OnCreateContextMenuListener listener, Object obj2, int i) {
        this.kind = i;
        this.listener = listener;
        this.data = obj2;
    }

    /** Kind 1: the colour share screen's content click (ColorShareOneFragment), which needs no data. */
    public ClickHandler(View.OnCreateContextMenuListener listener, int i) {
        this(listener, null, i);
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        View.OnCreateContextMenuListener obj2 = this.listener;
        switch (this.kind) {
            case 0:
                int i = BaseLoginActivity.ZERO;
                Analytics.logEvent("Used_login", "Cancel");
                ((MaterialDialog) obj2).dismiss();
                // Emits 2 then completes, so subscribers see the cancel as one final value after
                // the dialog is closed.
                Integer num = 2;
                Emitter emitter = (ObservableEmitter) obj;
                emitter.onNext(num);
                emitter.onComplete();
                return;
            case 1:
                // A click on the share picture plays the share panel's animation forward or back,
                // as the DIY share screen's content click does (a guess from that neighbour).
                ((ColorShareOneFragment) obj2).toggleAnimation();
                return;
            default:
                NewTownFragment newTownFragment = (NewTownFragment) obj2;
                newTownFragment.getClass();
                DataBaseManager instance = DataBaseManager.getInstance();
                TownDataBean.TownItemData townItemData = (TownDataBean.TownItemData) obj;
                // The in-memory flag, stored Lock column and displayed item change only when the
                // gem-based unlock succeeds; otherwise the click does nothing.
                if (instance.updateUserInvitedTownLock(townItemData.gem)) {
                    townItemData.isUnLock = true;
                    DataBaseManager.getInstance().updateTownItemsByUUid(townItemData.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
                    newTownFragment.showTownItem(townItemData);
                    return;
                }
                return;
        }
    }
}
