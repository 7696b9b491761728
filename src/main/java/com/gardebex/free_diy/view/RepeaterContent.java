/*
 * Draws the contents that precede a repeater in a Lottie layer several times, each copy with its
 * own transform and opacity. absorbContent must run first, because it moves those preceding
 * contents into the ContentGroup that drawShape, getPath, setContents, transformBounds and
 * resolveKeyPath all use. The copies and offset animations and the repeater transform are
 * registered on the layer and report updates to onUpdate, which invalidates the drawable so it
 * draws again.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements ShapeDrawer, PathProvider, ContentContainer, BaseKeyframeAnimation.UpdateListener, DrawingContent {

    /**
     * One scratch matrix is reused for every copy in drawShape and getPath, so neither allocates a
     * matrix per copy.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Reset and rebuilt on every getPath call and returned directly, so a caller's reference
     * changes on the next call.
     */
    public final Path path = new Path();

    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final RepeaterTransform transform;

    /**
     * Null until absorbContent runs; the methods that use it throw NullPointerException if called
     * before then.
     */
    public ContentGroup contents;

    public RepeaterContent(LottieDrawable drawable, BaseLayer layer, RepeaterSpec repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.name;
        this.hidden = repeater.hidden;

        copies = (FloatKeyframeAnimation) repeater.copies.createAnimation();
        layer.e(this.copies);
        copies.addUpdateListener(this);

        offset = (FloatKeyframeAnimation) repeater.offset.createAnimation();
        layer.e(this.offset);
        offset.addUpdateListener(this);

        transform = new RepeaterTransform(repeater.transform);
        transform.addAnimations(layer);
        transform.setListener(this);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PointFMath.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
        // Besides the repeater itself, only absorbed contents that are DrawingContent are offered
        // for key-path matching.
        for (int i = 0; i < contents.contents.size(); i ++) {
            Content content = (Content) contents.contents.get(i);
            if (content instanceof DrawingContent) {
                PointFMath.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, (DrawingContent) content);
            }
        }
    }

    @Override
    public final void onUpdate() {
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        contents.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void transformBounds(RectF bounds, Matrix transformMatrix, boolean applyParents) {
        contents.transformBounds(bounds, transformMatrix, applyParents);
    }

    @Override
    public final void absorbContent(ListIterator<Content> contentsIterator) {
        // Contents are absorbed only once; later calls leave the iterator's list untouched.
        if (contents != null) {
            return;
        }
        // Skip back to this repeater, then take over every content that precedes it.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        ArrayList<Content> contentsBefore = new ArrayList<Content>();
        // Each preceding content is removed from the parent list as it is collected, so from then
        // on it is drawn only through this repeater's group.
        while (contentsIterator.hasPrevious()) {
            contentsBefore.add((Content) contentsIterator.previous());
            contentsIterator.remove();
        }
        // The contents were collected from last to first, and reversing restores their drawing
        // order. For a list A, B, Repeater, contentsBefore fills as B, A and becomes A, B.
        Collections.reverse(contentsBefore);
        contents = new ContentGroup(drawable, layer, "Repeater", hidden, contentsBefore,
                null);
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, @Nullable ValueCallback callback) {
        // The transform's own properties are tried first; copies and offset are checked only when
        // the transform does not take the callback.
        if (transform.applyValueCallback(colorFilter, callback)) {
            return;
        }
        if (colorFilter == LottieProperties.REPEATER_COPIES) {
            copies.setValueCallback(callback);
        } else if (colorFilter == LottieProperties.REPEATER_OFFSET) {
            offset.setValueCallback(callback);
        }
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix matrix, int parentAlpha) {
        float copies = this.copies.getValue().floatValue();
        float offset = this.offset.getValue().floatValue();
        // Dividing by 100 turns a stored opacity of 50 into 0.5.
        float startOpacity = transform.startOpacity.getValue() / 100f;
        float endOpacity = transform.endOpacity.getValue() / 100f;
        // The count is truncated, so 3.7 copies draw 3 (i = 2, 1, 0). Copies run from the highest
        // index down, so copy 0 is drawn last and ends up on top.
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix nm = this.matrix;
            nm.set(matrix);
            // Each copy's transform is taken at i + offset, so a fractional offset shifts every
            // copy by the same amount.
            nm.preConcat(transform.matrixForCopy(i + offset));
            // The fraction i / copies picks each copy's point between the start and end opacity;
            // with 4 copies it is 0.75, 0.5, 0.25 and 0 as i runs 3 down to 0.
            int newAlpha = (int) (parentAlpha * PointFMath.lerp(startOpacity, endOpacity, i / copies));
            contents.drawShape(canvas, nm, newAlpha);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        // The absorbed path is read once and added once per copy with that copy's transform;
        // unlike drawShape, no parent matrix is applied.
        Path path = contents.getPath();
        this.path.reset();

        float copies = this.copies.getValue().floatValue();
        float offset = this.offset.getValue().floatValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix nm = this.matrix;
            nm.set(transform.matrixForCopy(i + offset));
            this.path.addPath(path, nm);
        }
        return this.path;
    }
}
