package com.melritor.ui.view.tiger;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一个能被使用在 {@link WheelView}的适配器.
 */
public interface WheelViewAdapter {
    /**
     * @param index 指定的item index
     * @param convertView 如果存在则重用的View,否则为null
     * @param parent item View的父View
     * @return 返回index所对应的item {@link View} 
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * @return item的数量
     */
    int getItemsCount();

    /**
     * 用来显示wheel中最接近的item. 可以返回null
     * 
     * @param convertView 如果存在则重用的View,否则为null
     * @param parent item View的父View
     * @return 返回显示wheel中最接近的item
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个DataSetObserver 由wheel注册的观察者
     * @param observer 一个DataSetObserver的instance
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销指定的DataSetObserver.
     * @param observer 一个DataSetObserver的instance
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
