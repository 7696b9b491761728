/*
 * Plain holder grouping a color selector adapter with four image views. It has no behavior of its
 * own, and each field is null until it is assigned.
 */
package com.gardebex.free_diy.view;

import android.widget.ImageView;

import com.melritor.adapter.NewSelectorColorAdapter;

public final class ToolViews {
    public NewSelectorColorAdapter adapter;
    public ImageView firstImage;
    public ImageView fourthImage;
    public ImageView secondImage;
    public ImageView thirdImage;
}
