/*
 * Filter screen for a colour canvas. It takes the canvas controller from filterExtras, loads
 * filter data on an io thread and delivers it on the main thread. It observes filter updates
 * through a proxy-built ColorFilterApi and writes the chosen filter into the controller's colour
 * data.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import com.melritor.databinding.ActivityColorFilterLayoutBinding;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.FilterDataConsumer;
import com.gardebex.free_diy.view.FilterObserver;
import com.gardebex.free_diy.view.FilterDataSource;
import com.gardebex.free_diy.view.BooleanProvider;
import com.gardebex.free_diy.view.ServiceInvocationHandler;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.PresenterHolder;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorFilterApi;
import com.gardebex.free_diy.view.PatternConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

public class ColorFilterActivity extends BaseFilterActivity<PresenterHolder, ActivityColorFilterLayoutBinding> implements BooleanProvider {

    public ColorCanvasController colorViewHelper;
    @Override
    public void initData(Bundle savedInstanceState) {
        if (mBinding == null) {
            return;
        }
        // Without a ColorCanvasController under this key, or with null colour data, initData
        // returns early and the list is never bound.
        Object data = filterExtras.get("color_view_helper");
        if (data instanceof ColorCanvasController) {
            colorViewHelper = (ColorCanvasController) data;
            if (colorViewHelper.colorData == null) {
                return;
            }

            // The stream is bound to this activity's lifecycle: FilterDataSource runs on io, and
            // FilterDataConsumer receives its items on the main thread.
            Observable.create(new FilterDataSource(this))
                    .compose(LifecycleTransformers.bindToLifecycle(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new FilterDataConsumer(this))
                    .subscribe();

            Intrinsics.f(ColorFilterApi.class, "tClass");
            // Proxy.newProxyInstance accepts only interfaces, so this guard fails first with its
            // own message.
            if (!ColorFilterApi.class.isInterface()) {
                throw new IllegalArgumentException("class must be interface".toString());
            }
            ((ColorFilterApi) Proxy.newProxyInstance(ColorFilterApi.class.getClassLoader(), new Class[]{ColorFilterApi.class}, new ServiceInvocationHandler(ColorFilterApi.class))).observeFilters().observe(this, new FilterObserver(this));
            setupRecycler(mBinding.filterLayout);
        }
    }

    @Override
    public void onFilterSelected(PatternConfig item) {
        if (colorViewHelper != null) {
            // The selection is stored on the controller's colour data, so any other holder of that
            // controller sees it.
            colorViewHelper.colorData.currentListener = item;
        }
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The filter view is released before the base class's teardown runs.
            mBinding.colorFilter.release();
        }
        super.onDestroy();
    }
}
