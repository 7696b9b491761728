/*
 * Holds two fields that three unrelated callbacks cast in different ways. As a TaskCallable it
 * records arg, an Iterable, in the owner EventUploader's event store. As an item click listener it
 * passes a diy layout binding and a DiyActivity to handleColorBarClick. As an Observable source it
 * logs a town share failure and shows the error and retry views of a share dialog binding.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.kt_activity.DiyActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class TownShareHandler implements BaseQuickAdapter.OnItemClickListener, ObservableOnSubscribe, TaskGuard.TaskCallable {
    public final Object owner;
    public final Object arg;

    @Override // com.gardebex.free_diy.view.TaskGuard.TaskCallable
    public Object execute() {
        ((EventUploader) this.owner).eventStore.recordEvents((Iterable) this.arg);
        // Returns null; the call exists for its recording side effect.
        return null;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DiyActivity.handleColorBarClick((ActivityDiyLayoutBinding) this.owner, (DiyActivity) this.arg);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        List<String> list = TownActivity.expectedHashes;
        BaseVbActivity baseVbActivity = (TownActivity) this.owner;
        baseVbActivity.getClass();
        AnalyticsEvents.logEvent("intown_share_fail");
        DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding = (DialogTownShareLayoutNewBinding) this.arg;
        // 8 is View.GONE and 0 is View.VISIBLE, so the loading and bottom areas hide while the
        // error area and retry text show.
        dialogTownShareLayoutNewBinding.townShareLoadingContainer.setVisibility(8);
        dialogTownShareLayoutNewBinding.townShareBottomContainer.setVisibility(8);
        dialogTownShareLayoutNewBinding.townShareErrorContainer.setVisibility(0);
        View view = dialogTownShareLayoutNewBinding.townRetryText;
        view.setVisibility(0);
        // The subscriber's emitter goes only to the retry click handler, ClickHandler6, so this
        // method emits nothing itself.
        baseVbActivity.bindClick(new ClickHandler6(observableEmitter, 6), view);
    }

    public TownShareHandler(Object obj, Object obj2) {
        this.owner = obj;
        this.arg = obj2;
    }
}
