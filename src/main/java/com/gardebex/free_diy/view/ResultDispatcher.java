/*
 * An RxJava Consumer whose type, fixed at construction, picks both the class that target is cast
 * to and the expected shape of each emitted value. Type 0 drives a PackageDetailActivity with an
 * Integer, type 1 a PixelPresenter with a Pair of Bitmaps, and any other type a TownActivity,
 * ignoring the value. A target or payload of the wrong class fails with a ClassCastException
 * inside accept.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.util.Pair;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

public final class ResultDispatcher implements Consumer {
    public final int type;

    public final Object target;

    public ResultDispatcher(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (type){
            case 0 :
            {
                Integer count = (Integer) o;
                PackageDetailActivity activity = (PackageDetailActivity) target;
                // Counts above 4 go through buyPackageImg only while the activity has a package
                // item. -1 only refreshes the bottom bar, and values from 0 to 4 or other
                // negatives do nothing.
                if (count.intValue() > 4) {
                    int intValue = count;
                    if (activity.mPackageItem != null) {
                        DataBaseManager.getInstance().buyPackageImg(intValue);
                        // The package UI refresh is updateBottomBar(true): bought images are
                        // zeroed before the price is shown, as after a user-status change.
                        activity.updateBottomBar(true);
                    }
                } else if (count.intValue() == -1) {
                    activity.updateBottomBar(true);
                }
                break;
            }


            case 1 :
            {
                Pair p = (Pair) o;
                PixelPresenter presenter = (PixelPresenter) target;
                // Busy and loading state are cleared before the result is delivered. croppedBitmap
                // is set from the pair's second bitmap even when rootView is null.
                presenter.busy = false;
                presenter.dismissLoading();
                PixelView rootView = presenter.rootView;
                if (rootView != null) {
                    rootView.onPixelSuccess((Bitmap) p.first);
                }
                presenter.croppedBitmap = (Bitmap) p.second;
                break;
            }

            default :
            {
                PaintingInfo controller = ((TownActivity) target).drawModel;
                if (controller != null) {
                    controller.setAnimationFactor(1.0F);
                }
                break;
            }
        }
    }

}
