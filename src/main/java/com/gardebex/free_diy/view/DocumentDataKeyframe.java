/*
 * Keyframe animation for Lottie text documents. Document values are never blended. Each frame
 * yields the start or end document of the current keyframe, unless a value callback supplies the
 * value.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframe extends KeyframeListAnimation<DocumentData> {
    public DocumentDataKeyframe(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float keyframeProgress) {
        ValueCallback<DocumentData> valueCallback = this.valueCallback;
        Object startValue = keyframe.startValue;
        DocumentData data;
        // With a callback, it receives the frame range, both endpoint documents and three progress
        // values. Its result is returned as is.
        if (valueCallback != null) {
            Float endFrame = keyframe.endFrame;
            // A missing end frame is passed as Float.MAX_VALUE, so the keyframe is treated as
            // open-ended.
            float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            DocumentData startData = (DocumentData) startValue;
            Object endValue = keyframe.endValue;
            // A keyframe without an end value uses its start value for both endpoints.
            DocumentData endData = endValue == null ? startData : (DocumentData) endValue;
            float interpolatedProgress = getInterpolatedProgress();
            float linearProgress = this.progress;
            data = valueCallback.getValueInternal(keyframe.startFrame, endFrameValue, startData, endData, keyframeProgress, interpolatedProgress, linearProgress);
        } else {
            // Without a callback, the value switches only at exactly 1.0. For example, progress
            // 0.99 still shows the start document. A null end value keeps the start document even
            // at 1.0.
            if (keyframeProgress == 1.0F) {
                Object endValue = keyframe.endValue;
                if (endValue != null) {
                    return (DocumentData) endValue;
                }
            }
            data = (DocumentData) startValue;
        }

        return data;
    }
}
