/*
 * Binds category navigation items: the title goes into the text view, the whole cell gets a
 * press-scale effect, and the VIP logo shows only for items tagged "vip". A holder without a
 * binding is left untouched.
 */
package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterCategoryNaviationItemLayoutBinding;
import com.gardebex.free_diy.view.ScaleTouchListener;

import java.util.List;

public class CategoryItemNavigationAdapter extends BaseVbAdapter<CategoryItemNavigationAdapter.NavigationItem, AdapterCategoryNaviationItemLayoutBinding> {
    public CategoryItemNavigationAdapter(int layoutResId, List<NavigationItem> datas) {
        super(layoutResId, datas);
    }

    public CategoryItemNavigationAdapter() {
        super();
    }

    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterCategoryNaviationItemLayoutBinding> baseVbHolder, NavigationItem item) {
        // Without a binding nothing can be set, so the cell stays as it was.
        if (baseVbHolder.binding == null) {
            return;
        }
        NavigationItem navigationItem = item;
        String category = navigationItem.title;
        baseVbHolder.binding.title.setText(category);
        baseVbHolder.itemView.setOnTouchListener(new ScaleTouchListener());
        // The tag must be non-null. The match is exact and case-sensitive, so "VIP" hides the
        // logo.
        if (navigationItem.tag.equals("vip")) {
            baseVbHolder.binding.vipZoneLogo.setVisibility(View.VISIBLE);
        } else {
            baseVbHolder.binding.vipZoneLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Immutable title/tag pair; the constructor's second argument is stored as the tag.
     */
    public static final class NavigationItem {
        public final String title;
        public final String tag;
        public NavigationItem(String title, String vip) {
            this.title = title;
            this.tag = vip;
        }
    }
}
