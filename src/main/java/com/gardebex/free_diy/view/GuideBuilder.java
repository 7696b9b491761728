/*
 * Collects settings for a guide overlay and builds a GuideController from them. build needs
 * activity set and a non-empty label. It copies the fields across, then picks a FrameLayout to
 * host the overlay. That is the activity's content view if it is one; otherwise a new FrameLayout
 * is wrapped around the content view in its old slot. The controller also gets the NewbieGuide
 * shared preferences.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.a_2;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import java.util.ArrayList;

/**
 * 配置类。
 */
public final class GuideBuilder {
    public BaseVbActivity activity;
    public ComposeHelpers highlight;
    /**
     * Pages are kept in the order addPage was called. build hands this same list to the
     * controller, so later addPage calls also reach a built controller.
     */
    public ArrayList<a_2> pages = new ArrayList<>();
    public int shapeType;
    public String label;

    public final void addPage(a_2 page) {
        this.pages.add(page);
    }

    public final GuideController build() {
        if (TextUtils.isEmpty(this.label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        GuideController controller = new GuideController();
        // index stays -1 when the content view is already a FrameLayout. Otherwise it records the
        // slot the wrapper took in the parent.
        controller.index = -1;
        controller.activity = activity;
        controller.highlight = highlight;
        controller.label = label;
        controller.pages = pages;
        controller.shapeType = shapeType;
        final View contentView = activity.findViewById(android.R.id.content);
        if (contentView instanceof FrameLayout) {
            final FrameLayout decorView = (FrameLayout) contentView;
            controller.container = decorView;
        } else {
            FrameLayout decorView = new FrameLayout(this.activity);
            ViewGroup currentParent = (ViewGroup) contentView.getParent();
            int index = currentParent.indexOfChild(contentView);
            controller.index = index;
            // The content view must leave its parent before it can join the wrapper, since a view
            // can have only one parent.
            currentParent.removeView(contentView);
            // A negative index falls back to appending the wrapper at the end.
            if (index >= 0) {
                currentParent.addView(decorView, index, contentView.getLayoutParams());
            } else {
                currentParent.addView(decorView, contentView.getLayoutParams());
            }
            // Inside the wrapper, the content fills the whole frame in both directions.
            decorView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.container = decorView;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        controller.preferences = this.activity.getSharedPreferences("NewbieGuide", 0);
        return controller;
    }
}
