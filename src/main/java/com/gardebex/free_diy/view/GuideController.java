package com.gardebex.free_diy.view;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.a_2;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import java.util.ArrayList;

/**
 * Shows the pages of one guide in turn over the activity's content, at most shapeType times per
 * label (counted in the "NewbieGuide" preferences), and takes the guide away again.
 */
public final class GuideController {
    public int index;
    public BaseVbActivity activity;
    public ComposeHelpers highlight;
    public String label;
    public ArrayList<a_2> pages;
    public int shapeType;
    public FrameLayout container;
    public SharedPreferences preferences;
    public int currentPage;
    public GuideLayoutView guideLayout;

    public void show() {
        int shownCount = preferences.getInt(label, 0);
        int maxCount = shapeType > 0 ? shapeType : 1;
        if (shownCount >= maxCount || pages == null || pages.isEmpty()) {
            return;
        }
        preferences.edit().putInt(label, shownCount + 1).apply();
        container.post(() -> {
            currentPage = 0;
            showGuidePage();
        });
    }

    public void showGuidePage() {
        a_2 page = pages.get(currentPage);
        if (page == null) {
            remove();
            return;
        }
        GuideLayoutView layout = new GuideLayoutView(activity, page);
        // The last page's dismissal ends the guide; any other page's shows the next one.
        layout.setOnGuideLayoutDismissListener(() -> {
            if (currentPage < pages.size() - 1) {
                currentPage++;
                showGuidePage();
            } else {
                remove();
            }
        });
        guideLayout = layout;
        container.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (guideLayout != null && guideLayout.getParent() != null) {
            ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        }
        // Undoes the FrameLayout that GuideBuilder.build put round the content, if it added one.
        if (index >= 0 && container != null && container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            View content = container.getChildAt(0);
            if (content != null) {
                container.removeView(content);
                parent.removeView(container);
                parent.addView(content, index, container.getLayoutParams());
            }
            index = -1;
        }
    }
}
