/*
 * Describes an animation's progress range as a minimum and maximum that may depend on the
 * composition. ConstantProgress returns fixed bounds whatever composition it is given, defaulting
 * to 0 to 1.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class ProgressSpec {

    public abstract float getMinProgress(AnimationComposition composition);

    public abstract float getMaxProgress(AnimationComposition composition);

    @StabilityInferred(parameters = 0)
    public static final class ConstantProgress extends ProgressSpec {

        public ConstantProgress(float min, float max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public float getMinProgress(AnimationComposition composition) {
            return min;
        }

        @Override
        public float getMaxProgress(AnimationComposition composition) {
            return max;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConstantProgress)) {
                return false;
            }
            ConstantProgress constantProgress = (ConstantProgress) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the bit-based hashCode below.
            return Float.compare(min, constantProgress.min) == 0 &&
                    Float.compare(max, constantProgress.max) == 0;
        }

        public int hashCode() {
            // Built from floatToIntBits, so values equal under Float.compare hash the same.
            return (Float.floatToIntBits(min) * 31) + Float.floatToIntBits(max);
        }

        public String toString() {
            return "Progress(min=" + min + ", max=" + max + ")";
        }

        public ConstantProgress() {
            this(0.0f, 1.0f);
        }

        public final float min;
        public final float max;
    }

}
