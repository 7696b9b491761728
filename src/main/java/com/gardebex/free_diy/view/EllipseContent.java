/*
 * Builds and caches the Path of an animated ellipse in a Lottie layer. The constructor creates
 * size and position animations from the shape model, passes both to the layer and listens to them.
 * Any update, including one from a simultaneous trim path collected by setContents, clears
 * pathValid and invalidates the drawable. getPath rebuilds the path only while pathValid is false,
 * using the current size and position, and then applies the collected trim paths. addValueCallback
 * lets callers override size or position by property key.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, BaseKeyframeAnimation.UpdateListener, KeyPathElement {
    /**
     * Set by getPath once the path is rebuilt and cleared by onUpdate, so the next getPath
     * recomputes.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final TrimPathModifier trimPaths = new TrimPathModifier();
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final PointKeyframeAnimation size;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final EllipseShape shape;

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShape ellipseShape) {
        this.name = ellipseShape.name;
        this.lottieDrawable = lottieDrawable;
        this.size = (PointKeyframeAnimation) ellipseShape.size.createAnimation();
        this.position = ellipseShape.position.createAnimation();
        this.shape = ellipseShape;
        layer.e(this.size);
        layer.e(this.position);
        this.size.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public final void resolveKeyPath(KeyPath sb, int i, ArrayList arrayList, KeyPath sb2) {
        MiscUtils.resolveKeyPath(sb, i, arrayList, sb2, this);
    }

    @Override
    public final void onUpdate() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // Only SIMULTANEOUSLY trim paths among the given contents are kept, and other contents are
        // ignored. Each kept trim path also reports to onUpdate, so trimming changes invalidate
        // the cached path. The list must be an ArrayList because it is cast to one.
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            Content layerAnimation = (Content) ((ArrayList) list).get(i);
            if (layerAnimation instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) layerAnimation;
                if (trimPathContent.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    ((ArrayList) this.trimPaths.paths).add(trimPathContent);
                    trimPathContent.addUpdateListener(this);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        EllipseShape ellipseShape = this.shape;
        // A hidden shape gives an empty path that is still marked valid, so it is not rebuilt
        // until an update arrives.
        if (ellipseShape.hidden) {
            this.pathValid = true;
            return this.path;
        }
        // The ellipse is built around the origin from the half-width f and half-height f2. 0.55228
        // is the usual cubic Bezier factor for a quarter circle, so f3 and f4 are the
        // control-point offsets. For size 100 by 60: f is 50, f2 is 30, f3 is about 27.6 and f4
        // about 16.6.
        PointF value = (PointF) this.size.e();
        float f = value.x / 2.0f;
        float f2 = value.y / 2.0f;
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Both branches start at the top point (0, -f2) and draw four quarter arcs. Reversed goes
        // left first and the other branch goes right first, so only the winding direction differs.
        if (ellipseShape.isReversed) {
            float f5 = -f2;
            this.path.moveTo(0.0f, f5);
            float f6 = 0.0f - f3;
            float f7 = -f;
            float f8 = 0.0f - f4;
            this.path.cubicTo(f6, f5, f7, f8, f7, 0.0f);
            float f9 = f4 + 0.0f;
            this.path.cubicTo(f7, f9, f6, f2, 0.0f, f2);
            float f10 = f3 + 0.0f;
            this.path.cubicTo(f10, f2, f, f9, f, 0.0f);
            this.path.cubicTo(f, f8, f10, f5, 0.0f, f5);
        } else {
            float f11 = -f2;
            this.path.moveTo(0.0f, f11);
            float f12 = f3 + 0.0f;
            float f13 = 0.0f - f4;
            this.path.cubicTo(f12, f11, f, f13, f, 0.0f);
            float f14 = f4 + 0.0f;
            this.path.cubicTo(f, f14, f12, f2, 0.0f, f2);
            float f15 = 0.0f - f3;
            float f16 = -f;
            this.path.cubicTo(f15, f2, f16, f14, f16, 0.0f);
            this.path.cubicTo(f16, f13, f15, f11, 0.0f, f11);
        }
        // The offset moves the origin-centred ellipse to the animated position, so position (200,
        // 100) centres it there.
        PointF value2 = this.position.e();
        this.path.offset(value2.x, value2.y);
        this.path.close();
        // Trim paths are applied last, to the final, already offset path.
        this.trimPaths.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, @Nullable ValueCallback<Object> valueCallback) {
        // Keys are compared by identity with the LottieProperties constants, and any other key is
        // ignored.
        if (colorFilter == LottieProperties.ELLIPSE_SIZE) {
            this.size.setValueCallback(valueCallback);
        } else if (colorFilter == LottieProperties.POSITION) {
            this.position.setValueCallback(valueCallback);
        }
    }
}
