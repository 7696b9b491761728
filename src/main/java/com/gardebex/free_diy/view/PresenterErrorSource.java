/*
 * Fallback observable source for NewColorPresenter's data load. On subscribe it logs, dismisses
 * the presenter's loading indicator, and shows an error message on the root view if one is set. It
 * emits nothing to the observer.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_presenter.NewColorPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class PresenterErrorSource implements ObservableSource<ColorCanvasController> {

    public final NewColorPresenter presenter;

    public PresenterErrorSource(NewColorPresenter newColorPresenter) {
        this.presenter = newColorPresenter;
    }

    @Override
    public final void subscribe(Observer observer) {
        NewColorPresenter newColorPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(newColorPresenter, "this$0");
        Intrinsics.checkNotNullParameter(observer, "it");
        AndroidLogger.i("zjx", "loadData onExceptionResumeNext");
        newColorPresenter.dismissLoading();
        ChallengeView challengeView = newColorPresenter.rootView;
        // A null rootView skips only the message; loading has already been dismissed.
        if (challengeView != null) {
            challengeView.showMessage("observable is error");
        }
    }
}
