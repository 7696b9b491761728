/*
 * Copies a colour list onto the presenter's markers when an RxJava event arrives as a Pair. Its
 * first element is a Boolean flag and its second a DiyViewHelper whose colour state holds the
 * list. Nothing happens when the flag is false.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Pair;

import com.melritor.mvp.presenter.DiyPresenter;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ColorSyncConsumer implements Consumer {

    public final DiyPresenter presenter;

    public ColorSyncConsumer(DiyPresenter diyPresenter) {
        this.presenter = diyPresenter;
    }

    @Override
    public final void accept(Object o) {
        Pair pair = (Pair) o;
        DiyPresenter presenter = this.presenter;
        // A null first element throws NullPointerException on unboxing.
        if ((Boolean) pair.first) {
            ArrayList colors = (ArrayList) ((DiyViewHelper) pair.second).colorState.colors.getValue();
            // Only apply when the color list matches the markers one to one.
            if (colors.size() == presenter.markers.size()) {
                for (int i = 0; i < presenter.markers.size(); i++) {
                    Integer color = (Integer) colors.get(i);
                    presenter.markers.get(i).setColor(color);
                }
            }
        }
    }
}
