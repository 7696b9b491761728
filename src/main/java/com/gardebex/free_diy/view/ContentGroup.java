/*
 * Groups Lottie shape contents under one optional animated transform. The ShapeGroup constructor
 * builds the children from the group's items and uses the first TransformModel among them as the
 * transform. The main constructor then lets absorbing children take over their siblings.
 * drawShape, transformBounds and getPath walk the children from last to first. drawShape and
 * transformBounds apply the transform on top of the parent matrix, while getPath uses the
 * transform alone. The matrix, path and rects are reused fields, so each call overwrites the
 * previous call's result. Key paths resolve through the group name, but a "__container" group adds
 * no key of its own.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements ShapeDrawer, PathProvider, BaseKeyframeAnimation.UpdateListener, KeyPathElement {
    public final String name;
    public final LottieDrawable lottieDrawable;
    /**
     * Children in item order. The reverse walks below depend on this order.
     */
    public final ArrayList contents;
    @Nullable
    public TransformAnimation transform;
    /**
     * Filled by the first getPathContents call and never rebuilt afterwards.
     */
    @Nullable
    public ArrayList pathContents;
    /**
     * Carries the group alpha for the offscreen layer that drawShape may open.
     */
    public final DrawCanvas paint = new DrawCanvas();
    public final RectF contentBounds = new RectF();
    /**
     * Scratch matrix shared by drawShape, transformBounds and getPath.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF childBounds = new RectF();
    public final boolean hidden;

    /**
     * Models that return a null Content are skipped, so the result can be shorter than the item
     * list.
     */
    private static ArrayList createLayers(LottieDrawable drawable, LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer, List contentModels) {
        ArrayList contents = new ArrayList(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            LayerFactory contentModel = (LayerFactory) contentModels.get(i);
            Content content = contentModel.createLayer(drawable, composition, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    private static TransformModel findMaskLayer(List shapeModifiers) {
        for (int i = 0; i < shapeModifiers.size(); i++) {
            LayerFactory contentModel = (LayerFactory) shapeModifiers.get(i);
            if (contentModel instanceof TransformModel) {
                return (TransformModel) contentModel;
            }
        }
        return null;
    }

    public ContentGroup(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapeGroup shapeGroup, LottieComposition composition) {
        // Both helpers read the same items list, so a TransformModel item also gets the chance to
        // create its own content there.
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.hidden, createLayers(lottieDrawable, composition, layer, shapeGroup.items), findMaskLayer(shapeGroup.items));
    }

    public ContentGroup(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, String name, boolean hidden, ArrayList contents, @Nullable TransformModel mergePaths) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        // Without a transform model, transform stays null and the group uses the parent matrix and
        // alpha unchanged.
        if (mergePaths != null) {
            TransformAnimation transformAnimation = new TransformAnimation(mergePaths);
            this.transform = transformAnimation;
            // The animations are registered on the layer so they advance with it. The listener
            // turns each change into onUpdate, which invalidates the drawable.
            transformAnimation.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }
        // Absorbing children are collected from the end backwards, so this list holds them
        // last-first. The loop below reads it backwards again, so absorbContent runs in original
        // order. Each call gets an iterator starting at the end of contents.
        ArrayList arrayList = new ArrayList();
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = (Content) contents.get(size);
            if (content instanceof AbsorbingContent) {
                arrayList.add((AbsorbingContent) content);
            }
        }
        // Absorbing contents take over the contents listed after them
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            ((AbsorbingContent) arrayList.get(i)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        String str = this.name;
        if (!keyPath.matches(depth, str) && !"__container".equals(str)) {
            return;
        }
        if (!"__container".equals(str)) {
            KeyPath keyPath2 = new KeyPath(currentPartialKeyPath);
            keyPath2.keys.add(str);
            if (keyPath.fullyResolvesTo(depth, str)) {
                KeyPath keyPath3 = new KeyPath(keyPath2);
                keyPath3.resolvedElement = this;
                accumulator.add(keyPath3);
            }
            currentPartialKeyPath = keyPath2;
        }
        if (keyPath.propagateToChildren(depth, str)) {
            // Children are searched at the depth advanced by incrementDepthBy, using the partial
            // path that includes this group's name.
            int b = keyPath.incrementDepthBy(depth, str) + depth;
            for (int i = 0; i < this.contents.size(); i++) {
                Content content = (Content) this.contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, b, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public final void onUpdate() {
        // Called when the transform animation changes, so the drawable redraws.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        ArrayList<Content> arrayList = new ArrayList<>(contentsBefore.size() + this.contents.size());
        arrayList.addAll(contentsBefore);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            content.setContents(arrayList, this.contents.subList(0, size));
            arrayList.add(content);
        }
    }

    @Override
    public final void transformBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.getMatrix());
        }
        RectF rectF = this.childBounds;
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            if (content instanceof ShapeDrawer) {
                ((ShapeDrawer) content).transformBounds(rectF, matrix, applyParents);
                outBounds.union(rectF);
            }
        }
    }

    /**
     * Lazily collects the PathProvider children in item order.
     */
    public final List<PathProvider> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                Content content = (Content) this.contents.get(i);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider) content);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final void addValueCallback(ColorFilter property, @Nullable ValueCallback callback) {
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.applyValueCallback(property, callback);
        }
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        BaseKeyframeAnimation<Integer, Integer> baseKeyframeAnimation;
        if (this.hidden) {
            return;
        }
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.getMatrix());
            BaseKeyframeAnimation<Integer, Integer> opacity = transformAnimation.opacity;
            if (opacity == null) {
                baseKeyframeAnimation = null;
            } else {
                baseKeyframeAnimation = opacity;
            }
            // A missing opacity animation counts as 100 percent. Example: opacity 50 with
            // parentAlpha 200 gives (0.5 × 200 / 255) × 255 = 100.
            int intValue = baseKeyframeAnimation == null ? 100 : baseKeyframeAnimation.getValue().intValue();
            parentAlpha = (int) ((((intValue / 100.0f) * parentAlpha) / 255.0f) * 255.0f);
        }
        // Draw into an offscreen layer when two or more drawing contents share a non-opaque alpha
        boolean z = false;
        // The scan runs only when the drawable's isApplyingOpacityToLayersEnabled flag is set. It
        // stops at the second ShapeDrawer, so with a single drawer the alpha is simply passed
        // down.
        if (this.lottieDrawable.isApplyingOpacityToLayersEnabled) {
            int i = 0;
            int i2 = 0;
            while (true) {
                if (i >= this.contents.size()) {
                    break;
                }
                Object obj = this.contents.get(i);
                i++;
                if (obj instanceof ShapeDrawer) {
                    i2++;
                    if (i2 >= 2) {
                        if (parentAlpha != 255) {
                            z = true;
                        }
                        break;
                    }
                }
            }
        }
        if (z) {
            RectF rectF = this.contentBounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            transformBounds(rectF, matrix, true);
            DrawCanvas paint = this.paint;
            // The layer paint applies the alpha once to the combined result. Children are then
            // drawn at 255 so the alpha is not applied a second time; otherwise overlapping
            // children would show through each other.
            paint.setAlpha(parentAlpha);
            CanvasUtils.saveLayerCompat(canvas, paint, rectF);
        }
        if (z) {
            parentAlpha = 255;
        }
        // The last item is drawn first, so earlier items end up on top.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj2 = this.contents.get(size);
            if (obj2 instanceof ShapeDrawer) {
                ((ShapeDrawer) obj2).drawShape(canvas, matrix, parentAlpha);
            }
        }
        if (z) {
            // Matches the saveLayerCompat call above; it runs only when a layer was saved.
            canvas.restore();
        }
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.matrix;
        matrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.set(transformAnimation.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            return path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }
}
