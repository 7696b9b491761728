package com.melritor.mvp.model;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.DiyLoadSubscriber;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Marker3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a saved DIY work from the database off the main thread and builds its view helper on the
 * main thread (the helper registers itself on the activity's lifecycle).
 */
public class DiyLoadDataModel implements Marker3 {

    public Observable<Pair<Boolean, DiyViewHelper>> loadDiyData(FragmentActivity activity, String path) {
        return Observable.create(new DiyLoadSubscriber(null, (LoadingView) activity, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(pair -> new Pair<>(pair.first, pair.second == null ? null : new DiyViewHelper(pair.second, activity)));
    }
}
