/*
 * Does one of two jobs, depending on what target holds. As a ResumeListener it resumes a coroutine
 * continuation with a list. As a Dagger injector it fills a DiyShareActivity from an app
 * component. target must match the cast in whichever method is called, or ClassCastException is
 * thrown.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.kt_activity.DiyShareActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DiyShareBinder implements ResumeListener, dagger.android.AndroidInjector {
    public final Object target;

    public DiyShareBinder(Object obj) {
        this.target = obj;
    }

    @Override // com.gardebex.free_diy.view.ResumeListener
    public final void resumeWithList(List list, boolean z) {
        CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.target;
        // The continuation resumes only when both o() and x() return false.
        if (!cancellableContinuationImpl.o() && !cancellableContinuationImpl.x()) {
            // When z is false, the caller's list is dropped and a new empty ArrayList is passed.
            cancellableContinuationImpl.i(null, z ? list : new ArrayList());
        }
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        DiyShareActivity diyShareActivity = (DiyShareActivity) obj;
        // Each injection builds a new presenter. extras() is fetched twice, once for the presenter
        // config and once for helperCache, and each result goes through
        // ContextProvider.requireNonNull.
        BaseSharePresenter baseSharePresenter = new DiySharePresenter(new DiyLoadDataModel());
        AppComponent appComponent = (AppComponent) this.target;
        KeyValueStore<String, Object> c2 = appComponent.baseComponent.extras();
        ContextProvider.requireNonNull(c2);
        baseSharePresenter.config = c2;
        diyShareActivity.presenter = baseSharePresenter;
        // The three fields come from the component's providers via get().
        diyShareActivity.saveProgressDialog = appComponent.saveProgressDialogProvider.get();
        diyShareActivity.pictureList = appComponent.pictureListProvider.get();
        diyShareActivity.lockFunctionManager = appComponent.lockFunctionManagerProvider.get();
        KeyValueStore<String, Object> c3 = appComponent.baseComponent.extras();
        ContextProvider.requireNonNull(c3);
        diyShareActivity.helperCache = c3;
    }
}
