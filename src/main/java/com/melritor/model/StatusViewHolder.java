/*
 * Groups the item icon views and the colour adapter so they can be passed around as one object.
 * The constructor marks the bomb view, bucket view and adapter as non-null.
 */
package com.melritor.model;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melritor.adapter.NewSelectorColorAdapter;

public class StatusViewHolder {
    public ImageView mWandView;
    public ImageView mBucketView;
    public ImageView mBombView;
    public NewSelectorColorAdapter mAdapter;
    public ImageView mTipView;
    public StatusViewHolder(@NonNull ImageView bombView, @NonNull ImageView bucketView, @NonNull NewSelectorColorAdapter adapter, ImageView mTipView, ImageView wandView) {
        this.mAdapter = adapter;
        this.mBombView = bombView;
        this.mBucketView = bucketView;
        this.mWandView = wandView;
        this.mTipView = mTipView;
    }

    /**
     * Drops the adapter and the wand, bucket and bomb view references. mTipView is not reset here.
     */
    public void clear(){
        mAdapter = null;
        mWandView = null;
        mBucketView = null;
        mBombView = null;
    }

}
