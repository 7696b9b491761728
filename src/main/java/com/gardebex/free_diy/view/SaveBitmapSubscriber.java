/*
 * Body of the observable that finishes saving a coloring from NewColorPresenter. It fixes up the
 * fill record of created pictures, stores DIY community artwork with its analytics, and updates
 * challenge state. It also posts event-bus messages so other screens refresh. Most branches depend
 * on substrings of the presenter's original path ("create", "_DiyJigsaw", "jigsaw", "town"). It
 * ends by emitting a single true and does not call onComplete itself.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

/**
 * The observable body that saves a coloring (the Kotlin NewColorPresenter's saveArtwork). The
 * remote-config fetch handler the decompiler merged into this class lives in
 * ConfigActivateContinuation.
 */
public final class SaveBitmapSubscriber implements ObservableOnSubscribe {
    /**
     * Stored as Object and cast to NewColorPresenter in subscribe; any other type fails there with
     * ClassCastException.
     */
    public final Object target;

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        NewColorPresenter newColorPresenter = (NewColorPresenter) this.target;
        Intrinsics.checkNotNullParameter(newColorPresenter, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        AndroidLogger.i("zjx", "saveBitmapAndNotify Thread =" + Thread.currentThread());
        ColorCanvasController colorCanvasController = newColorPresenter.colorData;
        // colorData is null when the presenter has no controller, and that skips the whole
        // created-picture block below.
        BitmapFrameStore colorData = colorCanvasController != null ? colorCanvasController.colorData : null;
        // The presenter keeps the picture's path as originalPath (read here as lastSource).
        String lastSource = newColorPresenter.getOriginalPath();
        // The block runs only when the path is non-null and contains "create" and the store is
        // non-null. Any other path goes straight on to the jigsaw tracking.
        if (!(lastSource == null || !kotlin.text.StringsKt.contains(lastSource, "create", false) || colorData == null)) {
            ArrayList indexList = colorData.indexList;
            if (indexList != null) {
                int size;
                // The size is read while holding the list's own monitor, so it is not read in the
                // middle of a locked update to the list.
                synchronized (indexList) {
                    size = colorData.indexList.size();
                }
                // An empty fill record outside DIY mode means nothing was filled. The first
                // pending overlay is then set to its original colour and recorded, so the saved
                // work holds at least one filled region.
                if (size == 0 && !newColorPresenter.getDiyMode()) {
                    // An empty pendingOverlays list throws from get(0). The catch only prints the
                    // error, so the save goes on without that fill.
                    try {
                        ColorRegion colorRegion = colorData.pendingOverlays.get(0);
                        colorRegion.currentColor = colorRegion.originalColor;
                        // Recorded as filled through the store's index list (addIndex), as a fill
                        // does; the list holds cell indices, so the region's index is added.
                        colorData.addIndex(colorRegion.index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // DIY community artwork is stored only when both the tag and extraTag are non-empty.
            if (newColorPresenter.getDiyMode()) {
                String str = newColorPresenter.getTag();
                if (str != null && str.length() > 0) {
                    String str2 = newColorPresenter.extraTag;
                    if (str2 != null && str2.length() > 0) {
                        // z records whether the database insert succeeded. The step analytics
                        // below are logged only when the insert returned false.
                        boolean z = true;
                        String lastSource2 = newColorPresenter.getOriginalPath();
                        Intrinsics.checkNotNull(lastSource2);
                        // For a large DIY jigsaw, the small path is mapped to its big path before
                        // the artwork is stored.
                        if (kotlin.text.StringsKt.contains(lastSource2, "_DiyJigsaw", false)) {
                            if (!DataBaseManager.getInstance().insertOtherCommunityArtwork(DiyJigsawArtWork.Companion.getBigPathBySmallPath(newColorPresenter.getOriginalPath()), newColorPresenter.getTag(), newColorPresenter.extraTag)) {
                                z = false;
                            }
                        } else if (!DataBaseManager.getInstance().insertOtherCommunityArtwork(newColorPresenter.getOriginalPath(), newColorPresenter.getTag(), newColorPresenter.extraTag)) {
                            z = false;
                        }
                        if (!z) {
                            // Step 1 logs "canvas". Step 2 logs "diy_large" or "diy", depending on
                            // the "_DiyJigsaw" marker. Any other step logs nothing.
                            int i = newColorPresenter.getCurrentStep();
                            if (i == 1) {
                                Analytics.logEventParam("com_drawPic", "canvas");
                            } else if (i == 2) {
                                String lastSource3 = newColorPresenter.getOriginalPath();
                                Intrinsics.checkNotNull(lastSource3);
                                if (kotlin.text.StringsKt.contains(lastSource3, "_DiyJigsaw", false)) {
                                    Analytics.logEventParam("com_drawPic", "diy_large");
                                } else {
                                    Analytics.logEventParam("com_drawPic", "diy");
                                }
                            }
                        }
                        long activeAnalyticsTime2 = DataBaseManager.getInstance().getUserCommunityProperty().activeAnalyticsTime2;
                        long now = TimeSource.getInstance().getCurrentTime();
                        // The daily user event fires at most once per 86400000 ms, which is 24
                        // hours. With a stored time of 1000 and now at 86401001, the gap is
                        // 86400001, so the event is logged and now is saved.
                        if (now - activeAnalyticsTime2 > 86400000) {
                            Analytics.logEvent("com_drawPic_user");
                            DataBaseManager.getInstance().getUserCommunityProperty().activeAnalyticsTime2 = now;
                            DataBaseManager.getInstance().saveUserCommunityProperty();
                        }
                    }
                }
            }
            // extraTag is saved as a user post draw for every created picture with a non-empty
            // extraTag, in DIY mode or not.
            String str3 = newColorPresenter.extraTag;
            if (str3 != null && str3.length() > 0) {
                DataBaseManager.getInstance().insertUserPostDraw(newColorPresenter.extraTag);
            }
        }
        String lastSource4 = newColorPresenter.getOriginalPath();
        // Any path containing "jigsaw" is tracked, whether or not it went through the
        // created-picture block.
        if (lastSource4 != null && kotlin.text.StringsKt.contains(lastSource4, "jigsaw", false)) {
            Analytics.trackJigsawPicEvent("analytics_ji36", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(lastSource4));
        }
        // Read once here; it decides which change events go out at the end.
        boolean canSaveProgress = newColorPresenter.canSaveProgress();
        // A challenge sets adPending, which later forces a "global_change" event. The refresh
        // event carries the challenge position, which is 0 when there is no challenge function,
        // plus an extra -1 when the challenge was already saved.
        if (newColorPresenter.getHasChallenge()) {
            newColorPresenter.adPending = true;
            IChallengeColorFun iChallengeColorFun = newColorPresenter.getChallengeFunction();
            int challengePosition = iChallengeColorFun != null ? iChallengeColorFun.getChallengePosition() : 0;
            if (newColorPresenter.getChallengeSaved()) {
                EventBusManager.Companion.getInstance().post(new NamedValue("challenge_data_refresh", Integer.valueOf(challengePosition), -1));
            } else {
                EventBusManager.Companion.getInstance().post(new NamedValue("challenge_data_refresh", Integer.valueOf(challengePosition)));
            }
        }
        ColorCanvasController currentController = newColorPresenter.colorData;
        // The pic event is tracked only while the picture is not all finished; a null controller
        // skips it.
        if (currentController != null && !currentController.allFinished) {
            Analytics.trackPicEvent("analytics_ap2", newColorPresenter.getOriginalPath());
        }
        String lastSource5 = newColorPresenter.getOriginalPath();
        // Paths containing "town", and null paths, send no change event.
        if (!(lastSource5 == null || kotlin.text.StringsKt.contains(lastSource5, "town", false))) {
            if (canSaveProgress) {
                // When progress can be saved, adPending chooses "global_change" over
                // "other_change", so exactly one of the two is posted.
                if (newColorPresenter.adPending) {
                    EventBusManager.Companion.getInstance().post(new NamedValue("global_change", newColorPresenter.getOriginalPath()));
                } else {
                    EventBusManager.Companion.getInstance().post(new NamedValue("other_change", newColorPresenter.getOriginalPath()));
                }
            } else {
                Cache<String, Object> extras = newColorPresenter.getExtras();
                if (extras != null) {
                    // If removing "new_pick_click" returns a value, "other_change" is sent.
                    // Otherwise "globalAdapter" is removed instead.
                    if (extras.remove("new_pick_click") != null) {
                        EventBusManager.Companion.getInstance().post(new NamedValue("other_change", newColorPresenter.getOriginalPath()));
                    } else {
                        extras.remove("globalAdapter");
                    }
                    // Here "global_change" is added on top of any "other_change" already sent, so
                    // both can go out.
                    if (newColorPresenter.adPending) {
                        EventBusManager.Companion.getInstance().post(new NamedValue("global_change", newColorPresenter.getOriginalPath()));
                    }
                }
            }
        }
        // One true is emitted once all the work is done. It is not reached if an uncaught
        // exception ends the method earlier.
        observableEmitter.onNext(Boolean.TRUE);
    }

    public SaveBitmapSubscriber(Object obj) {
        this.target = obj;
    }
}
