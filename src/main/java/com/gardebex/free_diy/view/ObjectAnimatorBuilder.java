/*
 * Collects per-property keyframes (fractions paired with values) and turns them into one endlessly
 * repeating ObjectAnimator on an AnimatorNode. putFloatKeyframes and putIntKeyframes store
 * keyframes under the property's name, replacing any earlier set for that name.
 * setEaseInOutFractions installs the interpolator, and buildAnimator converts every stored set
 * into a PropertyValuesHolder. startIndex rotates each keyframe sequence so the animation begins
 * at that keyframe instead of the first.
 */
package com.gardebex.free_diy.view;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class ObjectAnimatorBuilder {
    public final AnimatorNode target;
    /**
     * Cycle length in milliseconds, applied as the animator's duration.
     */
    public long duration = 2000;
    public int startIndex = 0;
    public final HashMap<String, Keyframes<?>> valuesByProperty = new HashMap<>();
    public Interpolator interpolator;

    public ObjectAnimatorBuilder(AnimatorNode animatorNode) {
        this.target = animatorNode;
    }

    public final ObjectAnimator buildAnimator() {
        PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[this.valuesByProperty.size()];
        Iterator<Map.Entry<String, Keyframes<?>>> it = this.valuesByProperty.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Keyframes<?> keyframes = it.next().getValue();
            // The size comes from fractions.length; the put methods make it equal to
            // values.length, so every slot gets filled.
            Keyframe[] keyframeArr = new Keyframe[keyframes.fractions.length];
            // Rotation: output keyframe j uses source index (j + startIndex) mod n, and its
            // fraction is shifted back by the start fraction. Negative results wrap by adding the
            // last fraction. Example: fractions [0, 0.5, 1] with startIndex 1 give values v1, v2,
            // v0 at fractions 0, 0.5 and 0 - 0.5 + 1 = 0.5.
            float f = keyframes.fractions[this.startIndex];
            for (int i2 = this.startIndex; i2 < keyframes.values.length + this.startIndex; i2++) {
                int i3 = i2 - this.startIndex;
                float[] fArr = keyframes.fractions;
                int i4 = i2 % keyframes.values.length;
                float f2 = fArr[i4] - f;
                if (f2 < 0.0f) {
                    float[] fArr2 = keyframes.fractions;
                    f2 += fArr2[fArr2.length - 1];
                }
                // The Keyframes subclass decides which Keyframe factory is used; any other
                // Keyframes goes through ofObject with its raw value.
                if (keyframes instanceof IntKeyframes) {
                    keyframeArr[i3] = Keyframe.ofInt(f2, ((Integer) keyframes.values[i4]).intValue());
                } else if (keyframes instanceof FloatKeyframes) {
                    keyframeArr[i3] = Keyframe.ofFloat(f2, ((Float) keyframes.values[i4]).floatValue());
                } else {
                    keyframeArr[i3] = Keyframe.ofObject(f2, keyframes.values[i4]);
                }
            }
            propertyValuesHolderArr[i] = PropertyValuesHolder.ofKeyframe(keyframes.property, keyframeArr);
            i++;
        }
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(this.target, propertyValuesHolderArr);
        ofPropertyValuesHolder.setDuration(this.duration);
        // -1 is ValueAnimator.INFINITE, so the animator repeats until it is cancelled.
        ofPropertyValuesHolder.setRepeatCount(-1);
        // If setEaseInOutFractions was never called, this passes null, which ValueAnimator treats
        // as linear interpolation.
        ofPropertyValuesHolder.setInterpolator(this.interpolator);
        return ofPropertyValuesHolder;
    }

    public final void setEaseInOutFractions(float... fArr) {
        // The PathInterpolator uses the standard ease-in-out control points (0.42, 0, 0.58, 1);
        // the given fractions are stored on the FractionInterpolator that wraps it.
        FractionInterpolator fractionInterpolator = new FractionInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        fractionInterpolator.fractions = fArr;
        this.interpolator = fractionInterpolator;
    }

    public final void putFloatKeyframes(float[] fArr, NumberProperty numberProperty, Float[] fArr2) {
        // Mismatched lengths throw here, before anything is stored, so buildAnimator can index
        // fractions and values in step.
        if (fArr.length != fArr2.length) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", Integer.valueOf(fArr.length), Integer.valueOf(fArr2.length)));
        }
        this.valuesByProperty.put(numberProperty.getName(), new FloatKeyframes(fArr, numberProperty, fArr2));
    }

    public final void putIntKeyframes(float[] fArr, NumberProperty numberProperty, Integer[] numArr) {
        if (fArr.length != numArr.length) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", Integer.valueOf(fArr.length), Integer.valueOf(numArr.length)));
        }
        this.valuesByProperty.put(numberProperty.getName(), new IntKeyframes(fArr, numberProperty, numArr));
    }

    /**
     * Holds one property's keyframe fractions and values as parallel arrays. The two subclasses
     * only tag which Keyframe factory buildAnimator uses.
     */
    public class Keyframes<T> {
        public final float[] fractions;
        public final Property property;
        public final T[] values;

        public Keyframes(float[] fArr, Property property, Object[] objArr) {
            this.fractions = fArr;
            this.property = property;
            this.values = (T[]) objArr;
        }
    }

    public final class FloatKeyframes extends Keyframes<Float> {
        public FloatKeyframes(float[] fArr, Property property, Object[] objArr) {
            super(fArr, property, objArr);
        }
    }

    public final class IntKeyframes extends Keyframes<Integer> {
        public IntKeyframes(float[] fArr, Property property, Object[] objArr) {
            super(fArr, property, objArr);
        }
    }
}
