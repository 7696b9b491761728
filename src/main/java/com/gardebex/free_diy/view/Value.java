/*
 * Base class for a keyframed animated value. setProgress clamps progress to the keyframe range,
 * stores it, and notifies listeners when the wrapper reports a keyframe change or an animating
 * keyframe. getValue maps the current progress to a value through the subclass's
 * getValueForKeyframe, or through getSplitValue when the keyframe has both x and y interpolators,
 * and caches the result. The constructor picks an empty, single or multi wrapper by list size.
 * Each wrapper tracks its current keyframe and the last progress it was asked about. Set progress
 * with setProgress before reading with getValue.
 */
package com.gardebex.free_diy.view;

import android.animation.TimeInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class Value<K, A> {
    /**
     * -1 means not yet read. It is filled from the wrapper's start on the first setProgress.
     */
    public float startDelayProgress;
    /**
     * Chosen once in the constructor and never replaced.
     */
    public final KeyframesWrapper<K> keyframesWrapper;

    @Nullable
    public LottieValueCallback<A> valueCallback;

    @Nullable
    public A cachedValue;
    /**
     * -1 means not yet computed. getEndProgress fills it lazily from the wrapper.
     */
    public float endProgress;
    public final ArrayList<UpdateListener> listeners = new ArrayList<UpdateListener>(1);
    public boolean isDiscrete = false;
    /**
     * Last clamped progress, starting at 0. setProgress skips work when the new value equals this.
     */
    public float progress = 0.0F;

    public Value(List<? extends Keyframe<K>> list) {
        this.cachedValue = null;
        startDelayProgress = -1.0F;
        endProgress = -1.0F;
        // For example, a 3-keyframe list gives MultiKeyframes and a 1-keyframe list gives
        // SingleKeyframe.
        this.keyframesWrapper = list.isEmpty() ? new EmptyKeyframes<>() : (list.size() == 1 ? new SingleKeyframe<>(list) : new MultiKeyframes<>(list));
    }

    public final void addUpdateListener(UpdateListener updatelistener) {
        listeners.add(updatelistener);
    }

    @FloatRange(
            from = 0.0,
            to = 1.0
    )
    public float getEndProgress() {
        if (endProgress == -1.0F) {
            endProgress = keyframesWrapper.getEndProgress();
        }
        return endProgress;
    }

    /**
     * Returns 0 for a missing or static keyframe. Otherwise it applies the keyframe's interpolator
     * to the linear progress.
     */
    public final float getInterpolatedProgress() {
        Keyframe<K> currentKeyframe = keyframesWrapper.getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0.0F;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Fraction of the way through the current keyframe. Example: a keyframe spanning 0.2 to 0.6 at
     * progress 0.3 gives (0.3 − 0.2) / (0.6 − 0.2) = 0.25. Discrete values always get 0.
     */
    public final float getLinearProgress() {
        if (isDiscrete) {
            return 0.0F;
        }
        Keyframe<K> currentKeyframe = keyframesWrapper.getCurrentKeyframe();
        return (currentKeyframe.isStatic()) ? 0.0F : (progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public A getValue() {
        float linearProgress = getLinearProgress();
        // Returns the cached value only when there is no callback and the wrapper reports the same
        // keyframe and progress as last time. Because && short-circuits, isCachedValue, which
        // updates its record when it returns false, is not called while a callback is set.
        boolean needsUpdate = !(valueCallback == null && keyframesWrapper.isCachedValue(linearProgress));
        if(!needsUpdate) {
            return cachedValue;
        }
        Keyframe<K> currentKeyframe = keyframesWrapper.getCurrentKeyframe();
        TimeInterpolator interpolator = currentKeyframe.xInterpolator;
        TimeInterpolator interpolator2 = currentKeyframe.yInterpolator;
        // The split path needs both interpolators. The base getSplitValue throws, so subclasses
        // whose keyframes carry x and y interpolators must override it.
        if(interpolator != null && interpolator2 != null) {
            float interpolated = interpolator.getInterpolation(linearProgress);
            A splitValue = getSplitValue(currentKeyframe, linearProgress, interpolated, interpolator2.getInterpolation(linearProgress));
            cachedValue = splitValue;
            return splitValue;
        }else {
            A value = getValueForKeyframe(currentKeyframe, getInterpolatedProgress());
            cachedValue = value;
            return value;
        }
    }

    public A getSplitValue(Keyframe<K> keyframe, float linearKeyframeProgress, float xInterpolator, float yInterpolator) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract A getValueForKeyframe(Keyframe<K> keyframe, float interpolatedKeyframeProgress);

    public void notifyListeners() {
        // Size is re-read on each pass, so a listener added during notification is also called in
        // the same round.
        for (int i2 = 0; i2 < this.listeners.size(); i2++) {
            this.listeners.get(i2).onUpdate();
        }
    }

    public void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float progress) {
        // An empty wrapper ignores progress entirely, which keeps its throwing members from being
        // reached.
        if (keyframesWrapper.isEmpty()) return;
        if (startDelayProgress == -1.0F) {
            startDelayProgress = keyframesWrapper.getStartProgress();
        }
        // Clamps to the keyframe range. With keyframes spanning 0.1 to 0.9, 0.05 becomes 0.1 and
        // 0.95 becomes 0.9.
        if (progress < startDelayProgress) {
            if (startDelayProgress == -1.0F) {
                startDelayProgress = keyframesWrapper.getStartProgress();
            }
            progress = startDelayProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Listeners hear only of a keyframe change or of movement within an animating keyframe.
        if (keyframesWrapper.needsUpdate(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(@Nullable LottieValueCallback<A> callback) {
        // Replaces any previous callback. Passing null turns the cache short-circuit back on.
        LottieValueCallback<A> callback2 = this.valueCallback;
        if (callback2 != null) {
            callback2.getClass();
        }
        this.valueCallback = callback;
    }

    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * Reports range 0 to 1, isEmpty true and needsUpdate false. Its current keyframe and cache
     * check throw, so callers must test isEmpty first, as setProgress does.
     */
    public static final class EmptyKeyframes<T> implements KeyframesWrapper<T> {
        @Override
        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getEndProgress() {
            return 1.0F;
        }

        @Override
        public float getStartProgress() {
            return 0.0F;
        }

        @Override
        public boolean isCachedValue(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean needsUpdate(float progress) {
            return false;
        }
    }

    /**
     * Wrapper for two or more keyframes. It keeps a current keyframe, moves it when progress
     * leaves its range, and remembers the last keyframe and progress pair for caching.
     */
    public static final class MultiKeyframes<T> implements KeyframesWrapper<T> {
        @NonNull
        public Keyframe<T> currentKeyframe;

        public Keyframe<T> cachedKeyframe;
        public float cachedProgress;
        public final List<? extends Keyframe<T>> keyframes;

        public MultiKeyframes(List<? extends Keyframe<T>> list) {
            this.cachedKeyframe = null;
            this.cachedProgress = -1.0f;
            this.keyframes = list;
            // currentKeyframe is still null during this call, so the scan skips nothing and starts
            // from progress 0.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        /**
         * Returns the last keyframe if progress has reached its start. Otherwise it scans from the
         * second-to-last down to index 1 for a keyframe whose range holds progress, and falls back
         * to the first. Example with ranges [0, 0.3), [0.3, 0.6), [0.6, 1]: 0.7 gives the third,
         * 0.4 the second, and 0.1 the first. Skipping the current keyframe has no effect when
         * called from needsUpdate, since that path runs only when progress is outside the current
         * keyframe.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            List<? extends Keyframe<T>> keyframes = this.keyframes;
            Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int i2 = keyframes.size() - 2; i2 >= 1; i2--) {
                Keyframe<T> k2 = keyframes.get(i2);
                if (currentKeyframe != k2 && progress >= k2.getStartProgress() && progress < k2.getEndProgress()) {
                    return k2;
                }
            }
            return keyframes.get(0);
        }


        @NonNull
        public Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        public float getEndProgress() {
            return ((Keyframe<T>) SdkVersionLabeler.getFromEnd(1, keyframes)).getEndProgress();
        }

        public float getStartProgress() {
            return keyframes.get(0).getStartProgress();
        }

        /**
         * True only on a repeat of the previous keyframe and progress pair. Otherwise it records
         * the pair and returns false, so the first call with new inputs misses and an identical
         * second call hits.
         */
        public boolean isCachedValue(float progress) {
            if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
                return true;
            }
            cachedKeyframe = currentKeyframe;
            cachedProgress = progress;
            return false;
        }

        public boolean isEmpty() {
            return false;
        }

        /**
         * Inside the current keyframe's half-open range, it reports true only for an animating
         * keyframe. Outside, it switches keyframe and always reports true. Example: current [0,
         * 0.3) with progress 0.35 moves to the keyframe holding 0.35 and returns true.
         */
        public boolean needsUpdate(float progress) {
            Keyframe<T> keyPath = this.currentKeyframe;
            if (progress >= keyPath.getStartProgress() && progress < keyPath.getEndProgress()) {
                return !this.currentKeyframe.isStatic();
            }
            this.currentKeyframe = findKeyframe(progress);
            return true;
        }
    }

    public interface KeyframesWrapper<T> {
        Keyframe<T> getCurrentKeyframe();

        @FloatRange(
                from = 0.0,
                to = 1.0
        )
        float getEndProgress();

        @FloatRange(
                from = 0.0,
                to = 1.0
        )
        float getStartProgress();

        boolean isCachedValue(float progress);

        boolean isEmpty();

        boolean needsUpdate(float progress);
    }

    /**
     * Wrapper for exactly one keyframe. It caches by progress alone, and needsUpdate is true
     * whenever that keyframe is not static, whatever the progress.
     */
    public static final class SingleKeyframe<T> implements KeyframesWrapper<T> {
        @NonNull
        public final Keyframe<T> keyframe;

        /**
         * -1 lies outside the 0 to 1 range, so the first isCachedValue call always misses.
         */
        public float cachedProgress = -1.0F;

        public SingleKeyframe(List<? extends Keyframe<T>> list) {
            this.keyframe = list.get(0);
        }

        @NonNull
        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        public boolean isCachedValue(float progress) {
            if (cachedProgress == progress) {
                return true;
            }
            cachedProgress = progress;
            return false;
        }

        public boolean isEmpty() {
            return false;
        }

        public boolean needsUpdate(float progress) {
            return !keyframe.isStatic();
        }
    }
}
