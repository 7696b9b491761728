/*
 * Base for wheel adapters: it supplies no empty item and keeps registered DataSetObservers in a
 * list created on the first registration.
 */
package com.melritor.ui.view.tiger;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮适配器的基类: 没有空item, 管理DataSetObserver.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private List<DataSetObserver> datasetObservers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // For out-of-range slots, WheelView.getItemView then falls back to a plain View.
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Created lazily. Unregistering before any registration does nothing.
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
