/*
 * Builds an Android Path for an animated star or polygon from Lottie keyframe values and caches it
 * until a value changes. The constructor takes the animations from the shape model, adds them to
 * the layer and listens to each one. Any update calls onUpdate, which clears pathDirty and
 * invalidates the drawable. The next getPath then rebuilds the outline around the origin, offsets
 * it to the animated position, closes it and applies any simultaneous trim paths collected in
 * setContents. Here pathDirty true means the cached path is current.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, Value.UpdateListener, DrawingContent {
    /**
     * Factor in the star handle lengths, together with radius and roundedness; see cp1Scale and
     * cp2Scale.
     */
    private static final float POLYSTAR_MAGIC_NUMBER = 0.47829f;
    /**
     * Factor in the polygon handle length, together with radius and roundedness.
     */
    private static final float POLYGON_MAGIC_NUMBER = 0.25f;

    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final PolystarShape.Type type;
    public final FloatValue outerRadiusAnimation;
    @Nullable
    public final FloatValue innerRadiusAnimation;
    public final FloatValue rotationAnimation;
    public final FloatValue pointsAnimation;
    public final FloatValue outerRoundednessAnimation;
    @Nullable
    public final FloatValue innerRoundednessAnimation;
    public final Value<?, PointF> positionAnimation;

    /**
     * Collects the SIMULTANEOUSLY trim paths found in setContents. getPath applies them to the
     * finished path.
     */
    public final TrimPathModifier trimPathCollector = new TrimPathModifier();

    public final boolean reversed;

    /**
     * True means path already holds the current shape and getPath returns it untouched. onUpdate
     * sets it false to force a rebuild.
     */
    public boolean pathDirty;

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        this.drawable = lottieDrawable;
        this.name = polystarShape.a;
        this.type = polystarShape.getType();
        this.hidden = polystarShape.j;
        this.reversed = polystarShape.k;
        this.pointsAnimation = (FloatValue) polystarShape.c.c();
        this.positionAnimation = polystarShape.d.c();
        this.rotationAnimation = (FloatValue) polystarShape.e.c();
        this.outerRadiusAnimation = (FloatValue) polystarShape.g.c();
        this.outerRoundednessAnimation = (FloatValue) polystarShape.i.c();

        // A polygon has no inner radius or inner roundedness, so these stay null and are neither
        // added to the layer nor listened to below.
        if (type == PolystarShape.Type.STAR) {
            this.innerRadiusAnimation = (FloatValue) polystarShape.f.c();
            this.innerRoundednessAnimation = (FloatValue) polystarShape.h.c();
        } else {
            this.innerRadiusAnimation = null;
            this.innerRoundednessAnimation = null;
        }

        layer.addAnimation(pointsAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundednessAnimation);
        if (type == PolystarShape.Type.STAR) {
            layer.addAnimation(innerRadiusAnimation);
            layer.addAnimation(innerRoundednessAnimation);
        }

        // Listening to every animation that shapes the outline makes any of them clear the cache
        // through onUpdate.
        pointsAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        outerRoundednessAnimation.addUpdateListener(this);
        if (type == PolystarShape.Type.STAR) {
            innerRadiusAnimation.addUpdateListener(this);
            innerRoundednessAnimation.addUpdateListener(this);
        }


    }
    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PointFMath.collectMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Runs whenever a listened animation or trim path changes. Clearing the flag makes the next
     * getPath rebuild, and invalidateSelf asks the drawable to redraw.
     */
    @Override public void onUpdate() {
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trims that come before this shape and have SIMULTANEOUSLY type are kept. Each kept
        // trim also triggers onUpdate when it changes.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    ((ArrayList) trimPathCollector.trimPaths).add(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }
    }

    @Override
    public void addValueCallback(ColorFilter property, @Nullable ValueCallback callback) {
        // Inner properties are set only when their animation exists. On a polygon they match
        // nothing, and the callback is dropped.
        if (property == LottieProperty.POLYSTAR_POINTS) {
            pointsAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotationAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            positionAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadiusAnimation != null) {
            innerRadiusAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadiusAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundednessAnimation != null) {
            innerRoundednessAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundednessAnimation.setValueCallback(callback);
        }

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Returns the cached outline while no animation has changed since the last build.
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path. It is still marked current, so repeated calls skip
        // the reset.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }
        path.close();

        // Trims cut the outline after it has been built, offset and closed.
        trimPathCollector.applyTo(path);

        pathDirty = true;
        return path;
    }

    /**
     * Walks around the center, moving half a point angle per vertex and switching between outer
     * and inner radius. Example with 5 points and rotation 0: the step is 72 degrees, so each half
     * step is 36 degrees. The path starts at the outer radius at -90 degrees, then adds 10
     * vertices from -54 degrees on, inner first. The tenth vertex lands back on the start at the
     * outer radius.
     */
    private void createStarPath() {
        float points = pointsAnimation.getValue();// 多边形点数
        double currentAngle = rotationAnimation == null ? 0 : rotationAnimation.getValue(); // 开始旋转角度
        // Subtracting 90 degrees puts the first point straight up, at negative y, when rotation is
        // 0.
        currentAngle = Math.toRadians(currentAngle - 90);
        float anglePerPoint = (float) (2f * Math.PI / points); // 每一个点的弧度
        // A reversed star negates the step, so the vertices run the other way around.
        if (reversed) {
            anglePerPoint *= -1f;
        }

        float outerRoundedness;
        float innerRoundedness;
        float innerRadius;
        float outerRadius;
        float x;
        float y;
        float previousX;
        float previousY;

        // 比如 20个点，会循环 40次， 因此需要 /2弧度
        float halfAnglePerPoint = anglePerPoint / 2f;
        // The fraction of a non-whole point count. For 5.5 points it is 0.5, and the half step is
        // about 32.7 degrees, so the start angle moves on by about 16.4 degrees.
        float partialPointAmount = (points - (int) points);
        float partialPointRadius = 0;
        if (partialPointAmount != 0) {
            currentAngle += halfAnglePerPoint * (1f - partialPointAmount);

        }
        outerRadius = outerRadiusAnimation.getValue();
        // Read without a null check. That holds because getPath calls this method only for STAR,
        // where the constructor set it.
        innerRadius = innerRadiusAnimation.getValue();
        // Roundedness values are percentages, so 50 becomes 0.5. A missing animation counts as no
        // rounding.
        innerRoundedness = innerRoundednessAnimation != null ? innerRoundednessAnimation.getValue() / 100f : 0f;
        outerRoundedness = outerRoundednessAnimation != null ? outerRoundednessAnimation.getValue() / 100f : 0f;
        // With a fractional count, the path starts at partialPointRadius, which
        // TextSelectionUtils.scaleOffset derives from both radii and the fraction. It then
        // advances only the fraction of a half step.
        if (partialPointAmount != 0) {
            partialPointRadius = TextSelectionUtils.scaleOffset(outerRadius, innerRadius, partialPointAmount, innerRadius);
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
        }

        // 计算形状
        double numPoints = Math.ceil(points) * 2;
        // The first vertex after the start uses the inner radius, so this flag starts false and
        // flips on each pass. With 5.5 points, ceil gives 6, and the loop runs 12 times.
        boolean isOuterRadius = false;
        for (int i = 0; i < numPoints; i++) {
            float radius = isOuterRadius ? outerRadius : innerRadius;
            float dTheta = halfAnglePerPoint;
            // These adjustments test partialPointRadius, not the fraction, so they apply only when
            // that radius is nonzero. The step after vertex numPoints - 2 covers just the
            // fraction, and the last vertex sits at the partial radius.
            if (partialPointRadius != 0 && i == numPoints - 2) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == numPoints - 1) {
                radius = partialPointRadius;
            }
            previousX = (float) (radius * Math.cos(currentAngle));
            previousY = (float) (radius * Math.sin(currentAngle));

            // 如果是圆滑，就计算带圆滑处理的坐标
            if (outerRoundedness == 0 && innerRoundedness == 0) {
                // Edges stay straight only when both roundedness values are zero. Otherwise every
                // edge becomes a cubic curve.
                path.lineTo(previousX, previousY);
            } else {
                // Each handle points 90 degrees back from its endpoint's angle around the center,
                // that is, along the tangent of the circle through that endpoint.
                double cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // The handle at the previous vertex uses that vertex's own radius and roundedness.
                // When the new vertex is outer, the previous one was inner, so the ternaries swap.
                float cp1Scale = (isOuterRadius ? innerRadius : outerRadius) * (isOuterRadius ? innerRoundedness : outerRoundedness) * POLYSTAR_MAGIC_NUMBER;
                float cp1x = cp1Dx * cp1Scale;
                float cp1y = cp1Scale * cp1Dy;
                float cp2Scale = (isOuterRadius ? outerRadius : innerRadius) * (isOuterRadius ? outerRoundedness : innerRoundedness) * POLYSTAR_MAGIC_NUMBER;
                float cp2x = cp2Dx * cp2Scale;
                float cp2y = cp2Scale * cp2Dy;

                // With a fractional count, the first handle and the last handle shrink by the
                // fraction, so the partial point stays in proportion.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPoints - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                // The first control point sits off the previous vertex and the second off the new
                // one, each offset along its tangent direction.
                path.cubicTo(x - cp1x, y - cp1y, previousX + cp2x, previousY + cp2y, previousX, previousY);
            }

            // The step comes after the vertex is placed, so a shortened dTheta changes where the
            // next vertex goes.
            currentAngle += dTheta;
            isOuterRadius = !isOuterRadius;
            x = previousX;
            y = previousY;
        }

        // The outline is built around the origin and shifted to the animated position only at the
        // end.
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Example with 5 points and rotation 0: the path starts at the top, at -90 degrees, and steps
     * 72 degrees five times. The fifth vertex returns to the start.
     */
    private void createPolygonPath() {
        // The count is floored, so 5.7 points draw a pentagon. The ceil below leaves this whole
        // number unchanged.
        int points = (int) Math.floor(pointsAnimation.getValue());// 多边形点数
        double currentAngle = rotationAnimation == null ? 0 : rotationAnimation.getValue(); // 开始旋转角度
        currentAngle = Math.toRadians(currentAngle - 90);
        float anglePerPoint = (float) (2f * Math.PI / points); // 每一个点的弧度

        float x;
        float y;
        float previousX;
        float previousY;

        // A polygon uses only the outer radius and outer roundedness. Roundedness is a percentage,
        // divided by 100.
        float roundedness = outerRoundednessAnimation.getValue() / 100f;
        float radius = outerRadiusAnimation.getValue();
        float cx;
        float cy;

        x = (float) (radius * Math.cos(currentAngle));
        y = (float) (radius * Math.sin(currentAngle));
        path.moveTo(x, y);
        double dTheta = anglePerPoint;
        currentAngle += dTheta;
        int numPoints = (int) Math.ceil(points);
        for (int i = 0; i < numPoints; i++) {
            previousX = (float) (radius * Math.cos(currentAngle));
            previousY = (float) (radius * Math.sin(currentAngle));

            // 如果是圆滑，就计算带圆滑处理的坐标
            if (roundedness != 0.0F) {
                double cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Both handles have the same length, radius × roundedness × POLYGON_MAGIC_NUMBER.
                // For radius 100 and roundedness 50, that is 100 × 0.5 × 0.25 = 12.5.
                cx = radius * roundedness * POLYGON_MAGIC_NUMBER * cp1Dx;
                cy = radius * roundedness * POLYGON_MAGIC_NUMBER * cp1Dy;
                float cx2 = radius * roundedness * POLYGON_MAGIC_NUMBER * cp2Dx;
                float cy2 = radius * roundedness * POLYGON_MAGIC_NUMBER * cp2Dy;

                path.cubicTo(x - cx, y - cy, previousX + cx2, previousY + cy2, previousX, previousY);
            } else {
                path.lineTo(previousX, previousY);
            }

            currentAngle += dTheta;
            y = previousY;
            x = previousX;
        }

        // The shape is offset to the animated position after it is built around the origin, the
        // same as for stars.
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }
}
