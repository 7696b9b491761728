/*
 * Draws a row of equal-width tab cells across the view and a colored pointer rect that slides from
 * the previously selected cell to the newly selected one. Selection comes in through setModelIndex
 * (taps) or onPageSelected (pager). Both end in select, which records the old index and restarts
 * the animator, and onDraw places the pointer between lastModelIndex and currentModelIndex by
 * fraction. Page callbacks are passed on to an optional onPageChangeListener, and setModelIndex
 * also calls its onPageSelected when no usable pager is set. Models keep a back reference to the
 * bar so that badge changes can trigger a redraw.
 */
package com.melritor.ui.view.navigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.gardebex.free_diy.view.NavigationTabBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one cell per model with its icon (the selected icon on the current tab), title
 * and optional badge dot; a tap or a pager page change moves the selection.
 */
public class NavigationTabBar extends View implements ViewPager.OnPageChangeListener {
    public static final int DEFAULT_ANIMATION_DURATION = 300;

    public final List<Model> models = new ArrayList<>();
    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * -1 means nothing is selected, and onDraw then skips the pointer.
     */
    public int currentModelIndex = -1;
    public int lastModelIndex = -1;
    /**
     * Progress of the pointer slide, 0 at lastModelIndex and 1 at currentModelIndex.
     * applyAnimatedFraction sets it, and setCurrentModelIndex resets it to 1 so the pointer jumps
     * without sliding.
     */
    public float fraction = 1f;
    /**
     * Runs from 0 to 1 over 300 ms with deceleration each time select changes the tab.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF pointerBounds = new RectF();
    /**
     * Cell under the last ACTION_DOWN. A tap only counts when ACTION_UP lands in the same cell.
     */
    public int downIndex = -1;

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(11f * getResources().getDisplayMetrics().scaledDensity);
        titlePaint.setColor(Color.DKGRAY);
        badgePaint.setColor(Color.RED);
        animator.setDuration(DEFAULT_ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        // Animator updates go to a NavigationTabBarListener that holds this bar.
        animator.addUpdateListener(new NavigationTabBarListener(this));
        // 56 dp in whole pixels: density 2.0 gives 112.5, truncated to 112. onMeasure falls back
        // to this height when the height spec is not exact.
        setMinimumHeight((int) (56 * density + 0.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken straight from the spec whatever its mode, so the bar fills the width it
        // is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public List<Model> getModels() {
        return models;
    }

    public void setModels(List<Model> list) {
        models.clear();
        if (list != null) {
            for (Model model : list) {
                // The back reference lets Model.showBadge and hideBadge redraw this bar.
                model.tabBar = this;
                models.add(model);
            }
        }
        // Keeps the selection in range after the list shrinks. An index past the new end drops to
        // 0, or to -1 when the list is empty.
        if (currentModelIndex >= models.size()) {
            currentModelIndex = models.isEmpty() ? -1 : 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The view's own height, which NavigationTabBarBehavior uses as the distance to slide the bar
     * out.
     */
    public float getBarHeight() {
        return getHeight();
    }

    public int getCurrentModelIndex() {
        return currentModelIndex;
    }

    public void setCurrentModelIndex(int index) {
        // Setting both indices equal and fraction to 1 puts the pointer straight on the new tab
        // with no animation, unlike select.
        currentModelIndex = index;
        lastModelIndex = index;
        fraction = 1f;
        invalidate();
    }

    public boolean isViewPagerMode() {
        return viewPager != null;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            // Removing first on the new pager avoids a second registration when the same pager is
            // set again.
            pager.removeOnPageChangeListener(this);
            pager.addOnPageChangeListener(this);
        }
        invalidate();
    }

    public void setViewPager(ViewPager pager, int index) {
        setViewPager(pager);
        setCurrentModelIndex(index);
        if (pager != null) {
            // The pager moves with animation even though the bar itself has already snapped.
            pager.setCurrentItem(index, true);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Selects a tab; in pager mode the pager moves and its page callback updates the bar.
     */
    public void setModelIndex(int index) {
        // Out-of-range indices are ignored, and with no models every index is.
        if (index < 0 || index >= models.size()) {
            return;
        }
        // The pager route is taken only when the pager has an adapter with a page at this index.
        // Otherwise the bar selects on its own and reports the change to onPageChangeListener
        // itself.
        if (isViewPagerMode() && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index, true);
            // Covers the case where the pager already reads this page while the bar still shows
            // another tab, so the bar selects directly instead of waiting for a page callback.
            if (viewPager.getCurrentItem() == index && currentModelIndex != index) {
                select(index);
            }
            return;
        }
        select(index);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(index);
        }
    }

    public void select(int index) {
        // Reselecting the current tab does nothing, so the animation is not restarted.
        if (index == currentModelIndex) {
            return;
        }
        // With no previous selection the slide starts at the target cell, so the first selection
        // shows no travel.
        lastModelIndex = currentModelIndex < 0 ? index : currentModelIndex;
        currentModelIndex = index;
        // cancel then start restarts the slide. lastModelIndex is the old current tab, so an
        // interrupted slide resumes from that cell rather than from where the pointer was.
        animator.cancel();
        animator.start();
    }

    public void applyAnimatedFraction(float value) {
        fraction = value;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A pager selection goes through select, so swiping animates the pointer the same way a
        // tap does.
        select(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public int indexAt(float x) {
        if (models.isEmpty() || getWidth() == 0) {
            return -1;
        }
        // Divides x by the cell width. Width 1080 with 4 tabs gives 270 px cells, and x = 600 maps
        // to 2. The clamp sends an x at or past the right edge (x = 1080 gives 4) to the last tab.
        int index = (int) (x / ((float) getWidth() / models.size()));
        return Math.max(0, Math.min(models.size() - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true so the view keeps receiving the gesture after ACTION_DOWN.
        // Moves are ignored; only the down and up positions matter.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = indexAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                int index = indexAt(event.getX());
                if (index != -1 && index == downIndex) {
                    setModelIndex(index);
                }
                downIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                downIndex = -1;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = models.size();
        if (count == 0 || getWidth() == 0) {
            return;
        }
        float cell = (float) getWidth() / count;
        float height = getHeight();
        if (currentModelIndex >= 0 && currentModelIndex < count) {
            // The pointer's left edge moves linearly from the old cell to the new one. With last
            // 0, current 2, cell 270 and fraction 0.5, left = 0 + 540 * 0.5 = 270. The pointer
            // fills the full height in the current tab's color.
            float from = (lastModelIndex < 0 ? currentModelIndex : lastModelIndex) * cell;
            float left = from + (currentModelIndex * cell - from) * fraction;
            pointerBounds.set(left, 0, left + cell, height);
            pointerPaint.setColor(models.get(currentModelIndex).color);
            canvas.drawRect(pointerBounds, pointerPaint);
        }
        float textHeight = titlePaint.getTextSize();
        // The icon side is 80% of the smaller of the cell width and the height left after two text
        // lines. Height 168, text 33 and cell 270 give min(270, 102) * 0.8 = 81.6.
        float iconSize = Math.min(cell, height - textHeight * 2) * 0.8f;
        for (int i = 0; i < count; i++) {
            Model model = models.get(i);
            boolean selected = i == currentModelIndex;
            float centerX = cell * i + cell / 2f;
            // Centers the icon plus 1.5 text heights vertically: in that example (168 - 81.6 -
            // 49.5) / 2 = 18.45.
            float iconTop = (height - iconSize - textHeight * 1.5f) / 2f;
            // Falls back to the normal icon when the selected tab has no selectedIcon.
            Drawable icon = selected && model.selectedIcon != null ? model.selectedIcon : model.icon;
            if (icon != null) {
                icon.setBounds((int) (centerX - iconSize / 2f), (int) iconTop,
                        (int) (centerX + iconSize / 2f), (int) (iconTop + iconSize));
                icon.draw(canvas);
            }
            if (model.title != null) {
                // The selected title is drawn in fake bold. The shared paint is set on every pass,
                // so the other titles draw normally.
                titlePaint.setFakeBoldText(selected);
                canvas.drawText(model.title, centerX, iconTop + iconSize + textHeight * 1.2f, titlePaint);
            }
            // Only a red dot at the icon's top-right corner is drawn, with a radius of one third
            // of the text size. badgeTitle must be non-null for the dot to show, but its text is
            // not drawn.
            if (model.badgeShown && model.badgeTitle != null) {
                float radius = textHeight / 3f;
                canvas.drawCircle(centerX + iconSize / 2f, iconTop + radius, radius, badgePaint);
            }
        }
    }

    public static class Model {
        public final Drawable icon;
        public final Drawable selectedIcon;
        public final int color;
        public final String title;
        public final String badgeTitle;
        /**
         * The one mutable display field of a model. It is changed through showBadge and hideBadge
         * so that the bar redraws.
         */
        public boolean badgeShown;
        /**
         * Set by setModels. While it is null, a badge change waits for the bar's next redraw.
         */
        public NavigationTabBar tabBar;

        public Model(Builder builder) {
            icon = builder.icon;
            selectedIcon = builder.selectedIcon;
            color = builder.color;
            title = builder.title;
            badgeTitle = builder.badgeTitle;
        }

        public String getTitle() {
            return title;
        }

        public void showBadge() {
            badgeShown = true;
            if (tabBar != null) {
                tabBar.invalidate();
            }
        }

        public void hideBadge() {
            badgeShown = false;
            if (tabBar != null) {
                tabBar.invalidate();
            }
        }

        public static class Builder {
            public final Drawable icon;
            public final int color;
            public Drawable selectedIcon;
            public String title;
            public String badgeTitle;

            /**
             * icon and color are required; title, badgeTitle and selectedIcon stay null unless
             * set.
             */
            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder badgeTitle(String badgeTitle) {
                this.badgeTitle = badgeTitle;
                return this;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                this.selectedIcon = selectedIcon;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }
}
