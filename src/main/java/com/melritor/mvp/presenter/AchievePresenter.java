/*
 * Builds the achievement list off the main thread and hands it to the view. loadAchievements reads
 * the finished-artwork list from the database and scores each achievement from AchievementManager
 * against it. It sorts them into three groups: achieved, started and not started, each keeping the
 * manager's order. The list is emitted once on an io thread, bound to the view's lifecycle, and
 * delivered on the main thread to showAchievements.
 */
package com.melritor.mvp.presenter;

import android.annotation.SuppressLint;

import com.melritor.base.BaseModel;
import com.melritor.base.BasePresenter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.view.AchievementManager;
import com.melritor.ui.view.RxTransformers;
import io.reactivex.schedulers.Schedulers;
import com.melritor.ui.view.ImageLoader;
import io.reactivex.Observable;
import com.melritor.ui.view.Achievement;
import com.melritor.ui.view.AchieveItem;
import com.melritor.ui.view.AchieveView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AchievePresenter extends BasePresenter<AchieveView, BaseModel> {

    public AchievePresenter(AchieveView mvpView) {
        super(mvpView);
    }

    @SuppressLint("CheckResult")
    public void loadAchievements() {
        // The source emits a single value and never calls onComplete; the Disposable returned by
        // subscribe is not kept.
        Observable.create(emitter -> {
            List<AchieveItem> topDatas = new ArrayList<>();
            List<AchieveItem> achvList1 = new ArrayList<>();
            List<AchieveItem> achvList2 = new ArrayList<>();

            List<String> dataList = DataBaseManager.getInstance().checkArtworksFinishedList();
            for (Achievement achievement : AchievementManager.getAchvList()){
                // Progress is computed from the same finished list; an achievement that is not
                // achieved but has progress above zero counts as started.
                int current_progress = achievement.currentProgress(dataList);
                if (achievement.hasAchieved(dataList)) {
                    topDatas.add(new AchieveItem(achievement, true, achievement.currentProgress(dataList)));
                }else {
                    if (current_progress > 0) {
                        achvList1.add(new AchieveItem(achievement, false, current_progress));
                    }else {
                        achvList2.add(new AchieveItem(achievement, false, current_progress));
                    }
                }
            }
            // Joining the groups gives the display order: achieved, then started, then not
            // started.
            topDatas.addAll(achvList1);
            topDatas.addAll(achvList2);

            emitter.onNext(topDatas);

        }).subscribeOn(Schedulers.io())
                .compose(RxTransformers.bindToLifecycle(ImageLoader.getLifecycleProvider(mMvpView)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e ->{
                    // Skips delivery when the presenter no longer holds a view.
                    if(mMvpView != null){
                        mMvpView.showAchievements((List<AchieveItem>) e);
                    }
                });
    }
}
