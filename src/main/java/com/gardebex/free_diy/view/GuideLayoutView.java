/*
 * GuideController adds one of these full size per page. The page's targets and extra highlight
 * items become parallel lists of rects, corner radii and options, refreshed on every layout;
 * onDraw fills the view and clears a rounded hole per rect, and hint layouts are inflated once,
 * after the first layout. Every touch is consumed; a release outside any clickable highlight
 * becomes a click that may dismiss the page.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.a_2;
import com.app.hubert.guide.model.b;

import java.util.ArrayList;
import java.util.List;

/**
 * One guide page: a dimmed layer with holes over the highlighted views and rects, each hint
 * layout placed beside its highlight, and taps on a highlight going to its click listener.
 */
public class GuideLayoutView extends FrameLayout {
    /**
     * Told by dismiss once the view is off its parent; GuideController then shows the next page or
     * ends the guide.
     */
    public interface RemoveListener {
        void onRemoved();
    }

    public RemoveListener removeListener;
    public final a_2 page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * rects, rounds and options are parallel lists: index i of each belongs to the same highlight,
     * so they must be filled and cleared together.
     */
    private final List<RectF> rects = new ArrayList<>();
    private final List<Integer> rounds = new ArrayList<>();
    private final List<GuideHighlightOptions> options = new ArrayList<>();
    private boolean componentsAdded;

    public GuideLayoutView(Context context, a_2 page) {
        super(context);
        this.page = page;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A software layer gives the view its own offscreen buffer, so the CLEAR paint erases only
        // its dim fill and the content below shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A FrameLayout skips onDraw unless this is turned off.
        setWillNotDraw(false);
        setClickable(true);
    }

    public void setOnGuideLayoutDismissListener(RemoveListener listener) {
        this.removeListener = listener;
    }

    // Highlight rects in this view's coordinates, read again on every layout.
    private void collectHighlights() {
        rects.clear();
        rounds.clear();
        options.clear();
        int[] self = new int[2];
        getLocationInWindow(self);
        for (a_2.Target target : page.targets) {
            if (target.view == null) {
                continue;
            }
            int[] location = new int[2];
            target.view.getLocationInWindow(location);
            // Made relative to this view: a target at window (100, 300) with this view at (0, 50)
            // gives left 100, top 250.
            float left = location[0] - self[0];
            float top = location[1] - self[1];
            rects.add(new RectF(left, top, left + target.view.getWidth(), top + target.view.getHeight()));
            // target.padding becomes the hole's corner radius in onDraw.
            rounds.add(target.padding);
            options.add(target.options instanceof GuideHighlightOptions ? (GuideHighlightOptions) target.options : null);
        }
        for (Object item : page.a) {
            if (!(item instanceof b)) {
                continue;
            }
            b highlight = (b) item;
            rects.add(new RectF(highlight.a));
            rounds.add(highlight.c);
            options.add(highlight.d);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        collectHighlights();
        if (!componentsAdded) {
            componentsAdded = true;
            // Posted so the hints are added after this layout pass, once the rects and this view's
            // width and height are known.
            post(this::addGuideComponents);
        }
    }

    private void addGuideComponents() {
        for (int i = 0; i < rects.size(); i++) {
            GuideHighlightOptions option = options.get(i);
            if (option == null || option.guideComponent == null) {
                continue;
            }
            GuideComponent component = option.guideComponent;
            RectF rect = rects.get(i);
            View hint = LayoutInflater.from(getContext()).inflate(component.layoutRes, this, false);
            GuideComponent.MarginInfo margin = new GuideComponent.MarginInfo();
            switch (component.gravityCode) {
                case Gravity.LEFT:
                    margin.gravity = Gravity.RIGHT;
                    // Anchored to the right edge so the hint ends at the highlight's left side:
                    // width 1080 and rect.left 700 give rightMargin 380.
                    margin.rightMargin = (int) (getWidth() - rect.left);
                    margin.topMargin = (int) rect.top;
                    break;
                case Gravity.TOP:
                    margin.gravity = Gravity.BOTTOM;
                    margin.bottomMargin = (int) (getHeight() - rect.top);
                    margin.leftMargin = (int) rect.left;
                    break;
                case Gravity.RIGHT:
                    margin.leftMargin = (int) rect.right;
                    margin.topMargin = (int) rect.top;
                    break;
                case Gravity.BOTTOM:
                    margin.topMargin = (int) rect.bottom;
                    margin.leftMargin = (int) rect.left;
                    break;
                default:
                    break;
            }
            // The component may change the margins before they are copied into the layout params.
            component.onLayout(margin, this, hint);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = margin.gravity;
            params.leftMargin = margin.leftMargin;
            params.topMargin = margin.topMargin;
            params.rightMargin = margin.rightMargin;
            params.bottomMargin = margin.bottomMargin;
            addView(hint, params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills with page.c when it is nonzero, else with the fixed fallback colour, before any
        // hole is cleared.
        canvas.drawColor(page.c != 0 ? page.c : 0xB2000000);
        for (int i = 0; i < rects.size(); i++) {
            RectF rect = rects.get(i);
            float round = rounds.get(i);
            canvas.drawRoundRect(rect, round, round, clearPaint);
            GuideHighlightOptions option = options.get(i);
            // Drawn after the hole is cleared, so the extra drawing is not erased.
            if (option != null && option.highlightDrawer != null) {
                option.highlightDrawer.draw(canvas, rect);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the whole gesture here and stops touches reaching
        // the views beneath; only the release is acted on.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < rects.size(); i++) {
                GuideHighlightOptions option = options.get(i);
                // The first rect in list order that holds the release point and has a listener
                // takes the tap, and the page is not dismissed.
                if (option != null && option.clickListener != null && rects.get(i).contains(event.getX(), event.getY())) {
                    option.clickListener.onClick(this);
                    return true;
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Only when page.b is true does a click dismiss the page.
        if (page.b) {
            dismiss();
        }
        return true;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (removeListener != null) {
            removeListener.onRemoved();
        }
    }
}
