/*
 * Pager adapter that cycles a fixed set of image views over many pages, reusing each view for
 * every page that maps to it.
 */
package com.melritor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPagerCarouselAdapter extends PagerAdapter {

    public final ArrayList<ImageView> images = new ArrayList<>();

    public ViewPagerCarouselAdapter(@NonNull ArrayList<ImageView> images) {
        this.images.addAll(images);
    }

    @Override
    public final int getCount() {
        // 10000 pages per image give a long wrap-around run; an empty list gives 0 pages.
        return images.size() * 10000;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Positions wrap by modulo: with 3 images, page 7 shows image 1, and that same view serves
        // pages 1, 4, 7 and so on.
        ImageView view = images.get(position % images.size());
        ViewParent viewParent = view.getParent();
        // A shared view may still sit in a container from another page, so it is detached before
        // being added again.
        if (viewParent != null) {
            ViewGroup parent = (ViewGroup) viewParent;
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    /**
     * Nothing is removed here; a view is only detached when instantiateItem reuses it.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {

    }
}
