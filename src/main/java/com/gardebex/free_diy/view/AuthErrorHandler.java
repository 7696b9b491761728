package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.melritor.bean.banner_data.BannerBean;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.view.CarouselViewPager;
import com.melritor.utils.kotlin_utils.BackUpException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Rx step selected by kind: 0 is the login's error fallback (payload the BaseLoginPresenter, extra
 * the Google/Apple user id): hides the loading, tells the login view the failure code and ends the
 * stream empty. 1 fills the banner pager (payload the CarouselViewPager, extra the BannerBean) from
 * the map of banner detail to bitmap (or false for a default picture) and emits whether any page
 * was added.
 */
public final class AuthErrorHandler implements Function<Object, Observable<Boolean>> {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public AuthErrorHandler(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Observable<Boolean> apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                BaseLoginPresenter presenter = (BaseLoginPresenter) this.payload;
                AndroidLogger.i("devtag", "authWithServer userId = " + this.extra + " error = " + th);
                presenter.dismissLoading();
                // A server refusal carries its answer code; any other failure counts as -1.
                int code = th instanceof BackUpException ? ((BackUpException) th).code : -1;
                if (presenter.rootView != null) {
                    ((LoginView) presenter.rootView).onLoginFailed(code);
                }
                return Observable.empty();
            }
            default: {
                Map map = (Map) obj;
                CarouselViewPager pager = (CarouselViewPager) this.payload;
                BannerBean bannerBean = (BannerBean) this.extra;
                // The banner's own order is kept; details that are not shown now are not in the map. The pages
                // replace those of a fill that ended before (two fills may run at once: a start's and its reload's).
                pager.items.clear();
                for (BannerBean.Detail detail : bannerBean.mData) {
                    if (detail == null || !map.containsKey(detail)) {
                        continue;
                    }
                    Object picture = map.get(detail);
                    ImageView imageView = new ImageView(pager.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (picture instanceof Bitmap) {
                        imageView.setImageBitmap((Bitmap) picture);
                    } else {
                        imageView.setImageResource(DrawableIds.banner_default);
                    }
                    imageView.setOnClickListener(detail.listener);
                    pager.items.add(imageView);
                }
                if (pager.getAdapter() != null) {
                    pager.getAdapter().notifyDataSetChanged();
                }
                return Observable.just(!pager.items.isEmpty());
            }
        }
    }
}
