/*
 * Shared click listener whose behavior is picked by an integer kind set at construction, with
 * target and arg carrying the objects each branch needs. Kind 0 opens the second DIY reward, kind
 * 1 publishes an artwork to a Compose state, and any other kind plays the town share video.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.TownVideoView;
import com.melritor.utils.Utils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ViewClickDispatcher implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Each branch casts target and arg to the types it expects, so a listener built with the
        // wrong kind fails with a ClassCastException on click.
        switch (this.kind) {
            case 0 -> {
                ActivityNewColorHeadBinding binding = (ActivityNewColorHeadBinding) this.target;
                NewColorActivity activity = (NewColorActivity) this.arg;

                // The reward opens only when Utils.isDoubleClick, given a 1000 ms window and the
                // gift box view, returns true.
                if (Utils.isDoubleClick(1000L, binding.diyGiftBox)) {
                    NewColorActivity.showDiySecondRewardDefault(activity);
                }
            }
            case 1 -> {
                MutableState<ArtWork> showVolitionDelete = (MutableState<ArtWork>) this.target;
                ArtWork item = (ArtWork) this.arg;

                ArtWork artWork = item;
                // Setting the state value lets Compose code that reads showVolitionDelete react to
                // the chosen artwork.
                showVolitionDelete.setValue(artWork);
            }
            default -> {
                TownActivity activity = (TownActivity) this.target;
                DialogTownShareLayoutNewBinding binding = (DialogTownShareLayoutNewBinding) this.arg;

                AnalyticsEvents.logEvent("intown_share_click", "play");
                // 8 is View.GONE, so the clicked control leaves the layout; it stays hidden even
                // when videoSource is null and nothing plays.
                view.setVisibility(8);
                TownVideoView videoView = binding.townShareVideo;
                PlayViewCallback callback = new PlayViewCallback(view);
                if (videoView.videoSource != null) {
                    // Play starts at once only if both resources are available; otherwise the
                    // Observable runs on the io scheduler, is disposed on activity DESTROY, and
                    // recovers from errors through ErrorResumeFunction(2).
                    if (ResourceChecker.isAvailable(videoView.videoSource.primaryResource)
                            && ResourceChecker.isAvailable(videoView.videoSource.secondaryResource)) {
                        videoView.startPlay(callback);
                    } else {
                        // prepare the video in the background first, then play it on the main thread
                        Observable.create(new DelegatingHandler(videoView))
                                .compose(LifecycleTransformers.bindUntilEvent(activity, ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.io()).onErrorResumeNext(new ErrorResumeFunction(2))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new TownVideoConsumer(1, videoView, callback)).subscribe();
                    }
                }
            }
        }
    }

    public ViewClickDispatcher(int i, Object arg, Object arg2) {
        this.kind = i;
        this.target = arg;
        this.arg = arg2;
    }

    public final int kind;
    public final Object target;
    public final Object arg;
}
