/*
 * Produces integer values for a keyframe animation from each keyframe's start and end values. If
 * the keyframe has an easingProgress and a value callback is set, the callback is asked first, and
 * any non-null answer it gives is used. Otherwise the value is interpolated between start and end,
 * with progress clamped to the range 0 to 1.
 */
package com.gardebex.free_diy.view;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimationBase {
   public IntegerKeyframeAnimation(List list) {
      super(list);
   }

   @Override
   public final Object getValue(KeyPath keyframe, float progress) {
      return getIntValue(keyframe, progress);
   }

   public final int getIntValue(KeyPath<Integer> keyframe, float keyframeProgress) {
      // Both endpoints are required. A keyframe missing either one throws IllegalStateException
      // before any callback runs.
      if (keyframe.startValue != null && keyframe.endValue != null) {
         KeyframeValueCallback<Integer> localizedMatrix = this.valueCallback;
         if (localizedMatrix != null) {
            Float startFrameTime = keyframe.easingProgress;
            if (startFrameTime != null) {
               float startFrameTimeNonNull = (float)startFrameTime;
               Integer keyframeStartValue = keyframe.startValue;
               Integer keyframeEndValue = keyframe.endValue;
               float currentProgress = this.getCurrentProgress();
               float endProgress = this.endProgress;
               Integer value = localizedMatrix.getValue(keyframe.frame, startFrameTimeNonNull, keyframeStartValue, keyframeEndValue, keyframeProgress, currentProgress, endProgress);
               if (value != null) {
                  return value;
               }
            }
         }

         int startValue = (Integer)keyframe.startValue;
         int endValue = (Integer)keyframe.endValue;
         // Clamping keeps the interpolation inside the segment: a progress of -0.2 is treated as
         // 0, and 1.5 as 1.
         return IntegerEvaluator.evaluate(PointFMath.clamp(keyframeProgress, 0.0F, 1.0F), startValue, endValue);
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
