/*
 * Loads a month's challenge levels for the detail screen when the presenter binds to its
 * lifecycle. Year and month come from the launching intent, the month is found in the cached
 * DataBean, and each level name becomes a level-function object. When online and the month's big
 * image is not on disk, Glide downloads it, it is saved on the io thread, and the list goes to the
 * view through ChallengeResultConsumer. Otherwise the list is delivered directly. Missing intent,
 * month or database record ends with onLoadFailed.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.function.FullChallengeFunction;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction;
import com.melritor.bean.challenge_data.function.MysteryChallengeFunction;
import com.melritor.bean.challenge_data.function.SimpleChallengeFunction;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.gardebex.free_diy.view.ErrorFallbackFunction2;
import com.gardebex.free_diy.view.ChallengeDetailView;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.ArtworkModel;
import com.gardebex.free_diy.view.SaveBitmapOnSubscribe;
import com.gardebex.free_diy.view.ChallengeResultConsumer;
import com.gardebex.free_diy.view.Marker3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChallengeDetailPresenter extends BasePresenter<Marker3, ChallengeDetailView> {
    /**
     * Cache that must hold a DataBean under "data_bean"; if it doesn't, bindLifecycle delivers
     * nothing at all.
     */
    public Cache<String, Object> extras;
    /**
     * year, month and isFromHome are filled from the intent by
     * ChallengeDetailPresenterAutoBundle.bindIntentData.
     */
    public String year;
    public String month;

    public boolean isFromHome;

    @Override
    public final void bindLifecycle() {
        super.bindLifecycle();
        if (rootView == null) {
            return;
        }

        AndroidLogger.i("zjx", "ChallengeDetailPresenter start load data");
        // rootView is cast to Activity to reach its launching intent.
        Intent intent = ((Activity)rootView).getIntent();
        if (intent == null) {
            rootView.onLoadFailed("intent is null");
            return;
        }
        ChallengeDetailPresenterAutoBundle.bindIntentData(this, intent);
        Object cahceData = extras.get("data_bean");

        // Logs the pair as "<year>_<month>", e.g. "2_5" style joins of the two strings.
        Analytics.logEvent("monthChallenge_month", year + "_" + month);

        if (cahceData instanceof DataBean) {
            ChallengeBean.ChallengeMonthBean curChallengeMonth = ((DataBean) cahceData).mChallengeData.getChallengeByYearAndMonth(year, month);
            if (curChallengeMonth == null) {
                rootView.onLoadFailed("ChallengeMonthBean is null");
                return;
            }
            String imgPath = curChallengeMonth.jigsawBigPath;
            ArrayList<IChallengeColorFun> chapterData = new ArrayList<>();
            ChallengeMonth challengeMonthDB = DataBaseManager.getInstance().getChallengeMothDbData(curChallengeMonth);
            if (challengeMonthDB == null) {
                rootView.onLoadFailed("ChallengeMonthDB is null");
                return;
            }
            // Level names other than the four known ones are skipped, but i stays the index in
            // levels, so skipped levels leave gaps in the indices the functions receive.
            for (int i = 0; i < curChallengeMonth.levels.size(); i++) {
                ChallengeBean.ChallengeLevel level = curChallengeMonth.levels.get(i);
                IChallengeColorFun challengeMap = null;
                if ("simple".equals(level.name)) {
                    challengeMap = new SimpleChallengeFunction(curChallengeMonth, challengeMonthDB, level, i);
                } else if ("mystery".equals(level.name)) {
                    challengeMap = new MysteryChallengeFunction(curChallengeMonth, challengeMonthDB, level, i);
                } else if ("jigsaw".equals(level.name)) {
                    challengeMap = new JigsawChallengeFunction(curChallengeMonth, challengeMonthDB, level, i);
                } else if ("full".equals(level.name)) {
                    challengeMap = new FullChallengeFunction(curChallengeMonth, challengeMonthDB, level, i);
                }
                if (challengeMap != null) {
                    chapterData.add(challengeMap);
                }
            }

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) PremiumState.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Offline, or with the image already on disk, the list is delivered without
            // downloading.
            if (networkInfo != null && networkInfo.isConnected()) {
                if (!ExploreAtyJigsawItem.bigArtWorkIsExist(imgPath)) {
                    ArtworkModel model = new ArtworkModel();
                    model.path = imgPath;
                    ((GlideRequestManager) Glide.with((Context) rootView)).
                            asBitmapTyped().
                            load(model)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bm = resource;
                                    // The save runs on the io thread and results are observed on
                                    // the main thread; errors pass through ErrorFallbackFunction2
                                    // before ChallengeResultConsumer hands chapterData to this
                                    // presenter.
                                    Observable.create(new SaveBitmapOnSubscribe(bm, imgPath)).subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).
                                            onErrorResumeNext(new ErrorFallbackFunction2(1)).
                                            doOnNext(new ChallengeResultConsumer(ChallengeDetailPresenter.this, chapterData)).
                                            subscribe();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable drawable) {
                                    // Only logged; the saved bitmap does not depend on the target
                                    // staying alive.
                                    AndroidLogger.i("zjx", "imgPath = " + imgPath + " onLoadCleared");
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed download still delivers the levels, so the screen
                                    // shows even without the image.
                                    if (rootView != null) {
                                        rootView.onChallengesLoaded(chapterData);
                                    }
                                }
                            });
                } else {
                    rootView.onChallengesLoaded(chapterData);
                }
            } else {
                if (rootView != null) {
                    rootView.onChallengesLoaded(chapterData);
                }
            }
        }
    }

}
