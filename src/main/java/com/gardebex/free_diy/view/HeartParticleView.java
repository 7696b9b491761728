/*
 * Draws bursts of fading hearts from a fixed pool of 200 particle slots, with subclasses supplying
 * the translate and scale applied to the canvas. onDraw both paints and advances each unfinished
 * slot: it seeds a fresh slot at the current centre with a random life and angle, moves it 5 units
 * further out on each draw, fades it, and then marks it finished. doFrame keeps invalidating and
 * requesting frames while any slot is unfinished, and clears animating once all are done;
 * detaching also stops the loop. centerX, centerY and color are read at draw time, so changes show
 * on the next frame.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import java.util.Random;

public abstract class HeartParticleView extends View implements Choreographer.FrameCallback {
    /**
     * Heart box edge in pixels, rounded to nearest: at density 2.0 it is (int) 16.5 = 16.
     */
    public static final int particleSize = (int) (8.0f * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
    public static final Random random = new Random();
    /**
     * Gates doFrame: it is set false when no slot is unfinished or on detach, after which a posted
     * frame returns at once.
     */
    public boolean animating;
    public int centerX;
    public int centerY;
    public int color;
    public final Paint paint;
    public final Particle[] particles;

    public abstract float getScaleMatrixScaleX();

    public abstract float getScaleMatrixScaleY();

    public abstract float getScaleMatrixTransX();

    public abstract float getScaleMatrixTransY();

    public HeartParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartParticleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        int index = 0;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Every slot starts finished with all numbers at -1; onDraw treats life and duration both
        // at -1 as a slot that still needs seeding.
        Particle[] particleArray = new Particle[200];
        for (; index < 200; index++) {
            Particle particle = new Particle();
            particle.life = -1;
            particle.angle = -1;
            particle.startX = -1;
            particle.startY = -1;
            particle.duration = -1;
            particle.finished = true;
            particle.startLife = -1;
            particleArray[index] = particle;
        }
        particles = particleArray;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (!animating) {
            return;
        }
        Particle[] particleArray = this.particles;
        if (particleArray != null) {
            // Stops at the first unfinished slot, invalidates and posts the next frame, so the
            // callback re-posts itself only while work remains.
            for (Particle particle : particleArray) {
                if (!particle.finished) {
                    invalidate();
                    Choreographer.getInstance().postFrameCallback(this);
                    return;
                }
            }
        }
        animating = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
        // Removing the callback keeps an already posted frame from running against the detached
        // view.
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Particle[] particleArray = this.particles;
        if (particleArray == null || particleArray.length == 0) {
            return;
        }
        canvas.save();
        // Translate comes before scale, so particle coordinates are in unscaled units and the
        // offset itself is not multiplied by the scale.
        canvas.translate(getScaleMatrixTransX(), getScaleMatrixTransY());
        canvas.scale(getScaleMatrixScaleX(), getScaleMatrixScaleY());
        for (Particle particle : particles) {
            Paint paint = this.paint;
            int centerX = this.centerX;
            int centerY = this.centerY;
            int color = this.color;
            if (!particle.finished) {
                // Seeding sets life to 10..49, duration to life + 20 and startLife to the starting
                // life, so progress begins at 0; for example, life 30 gives duration 50.
                if (particle.life == -1 && particle.duration == -1) {
                    Random random = HeartParticleView.random;
                    particle.life = random.nextInt(40) + 10;
                    particle.angle = random.nextInt(360);
                    int life = particle.life;
                    particle.duration = life + 20;
                    particle.startLife = life;
                    random.nextInt(360);
                    particle.startX = centerX;
                    particle.startY = centerY;
                }
                double startX = particle.startX;
                // The particle sits life units from its start along angle; y subtracts the sine,
                // so positive sines move it up the screen, and half the size is taken off to reach
                // the box's top-left corner.
                double d2 = Math.cos(particle.angle) * particle.life + startX;
                int particleSize = HeartParticleView.particleSize;
                // Integer division: a size of 17 gives 8, not 8.5.
                double half = particleSize / 2;
                float x0 = (float) (d2 - half);
                float y0 = (float) (particle.startY - Math.sin(particle.angle) * particle.life - half);
                paint.setColor(color);
                // Each draw adds 5 to life, so progress rises by 5/duration: with startLife 30 and
                // duration 50 it reads 0, 0.1, 0.2 and reaches 1 on the eleventh draw.
                float progress = (particle.life - particle.startLife) * 1.0f / particle.duration;
                if (progress >= 1.0f) {
                    progress = 1.0f;
                }
                // Alpha falls linearly from 255 to 0; at progress 0.5 it is (int) 127.5 = 127.
                paint.setAlpha((int) ((1.0f - progress) * 255.0f));
                float size = particleSize;
                // Every heart point is a fraction of size measured from (x0, y0), so changing
                // particleSize scales the shape without changing its proportions.
                float cx = 0.5f * size + x0;
                float topY = 0.3f * size + y0;
                float bottomY = 0.99f * size + y0;
                float halfSize = 0.49f * size;
                float leftX = cx - halfSize;
                float rightX = halfSize + cx;
                float sideInset = 0.35f * size;
                float lowerY = bottomY - 0.399f * size;
                float lowerCtrlY = bottomY - 0.5586f * size;
                float upperCtrlY = topY - size * 0.39200002f;
                // Heart outline: pointed base, then two rounded lobes on top
                Path path = new Path();
                path.moveTo(cx, bottomY);
                path.lineTo(cx - sideInset, lowerY);
                path.quadTo(leftX, lowerCtrlY, leftX, topY);
                float ctrlY = upperCtrlY;
                path.cubicTo(leftX, upperCtrlY, cx, ctrlY, cx, topY);
                path.cubicTo(cx, upperCtrlY, rightX, ctrlY, rightX, topY);
                path.quadTo(rightX, lowerCtrlY, sideInset + cx, lowerY);
                path.lineTo(cx, bottomY);
                canvas.drawPath(path, paint);
                // A slot finishes on the draw where progress reaches 1, which paints it fully
                // transparent, and all its numbers return to -1 so a later start seeds it again.
                if (progress == 1.0f) {
                    particle.startX = -1;
                    particle.startY = -1;
                    particle.life = -1;
                    particle.angle = -1;
                    particle.duration = -1;
                    particle.startLife = -1;
                    particle.finished = true;
                } else {
                    particle.life += 5;
                }
            }
        }
        canvas.restore();
    }

    public static final class Particle {
        public int life;
        public int angle;
        public int startX;
        public int startY;
        public int duration;
        /**
         * Volatile, so a write to finished from another thread is seen by doFrame and onDraw.
         */
        public volatile boolean finished;
        public int startLife;
    }
}
