/*
 * Rx function that ignores its input and returns a fresh Observable built from a TownShareSource
 * for the captured activity and share-dialog binding. Observable.create runs nothing until
 * subscription, so each subscriber triggers its own run of the source.
 */
package com.gardebex.free_diy.view;

import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TownShareLoader implements Function {
    public final TownActivity activity;
    public final DialogTownShareLayoutNewBinding binding;

    public TownShareLoader(TownActivity townActivity, DialogTownShareLayoutNewBinding dialogTownShareLayoutNewBinding) {
        this.activity = townActivity;
        this.binding = dialogTownShareLayoutNewBinding;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.create(new TownShareSource(this.activity, this.binding));
    }
}
