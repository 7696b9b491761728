/*
 * Lottie value callback for text layers that swaps in new text while keeping the animated styling.
 * For each frame it copies timing and progress from the incoming keyframe into the shared output
 * FrameInfo. It then rewrites the single reused DocumentData with text from the input callback and
 * every style field from the start or end document. Both objects are reused across calls, so each
 * returned value is overwritten by the next frame.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.model.DocumentData;

public final class TextKeyframeInterpolator extends FrameValueCallback {
    public final DocumentData documentData;
    public final FrameValueCallback inputKeyframe;
    public final FrameInfo outputKeyframe;

    public TextKeyframeInterpolator(FrameInfo outputKeyframe, FrameValueCallback inputKeyframe, DocumentData documentData) {
        this.outputKeyframe = outputKeyframe;
        this.inputKeyframe = inputKeyframe;
        this.documentData = documentData;
    }

    @Override
    public final Object resolveKeyframe(FrameInfo keyframe) {
        // The output keyframe is changed in place rather than copied, so every holder of it sees
        // the latest frame's values.
        FrameInfo output = this.outputKeyframe;
        output.startFrame = keyframe.startFrame;
        output.endFrame = keyframe.endFrame;

        // 输出帧只携带起止文档的文字
        output.startValue = ((DocumentData) keyframe.startValue).a;
        output.endValue = ((DocumentData) keyframe.endValue).a;
        output.linearProgress = keyframe.linearProgress;
        output.interpolatedProgress = keyframe.interpolatedProgress;
        output.overallProgress = keyframe.overallProgress;

        // 文字取自回调，其余样式在进度为 1 时取结束值，否则取起始值
        String inputKeyframe = (String) (Object) this.inputKeyframe.value;
        // Styling jumps instead of blending: only an interpolated progress of exactly 1 selects
        // the end document, so 0.99 still uses the start values.
        DocumentData source = (DocumentData) (keyframe.interpolatedProgress == 1f ? keyframe.endValue : keyframe.startValue);
        String outputInitial = source.b;
        float size = source.c;
        var justification = source.d;
        var tracking = source.e_3;
        var lineHeight = source.f;
        var baseline = source.g;
        var fillColor = source.h;
        var strokeColor = source.i;
        var strokeWidth = source.j;
        var strokeOverFill = source.k;
        var boxPosition = source.l;
        var boxSize = source.m;

        this.documentData.a = inputKeyframe;
        this.documentData.b = outputInitial;
        this.documentData.c = size;
        this.documentData.d = justification;
        this.documentData.e_3 = tracking;
        this.documentData.f = lineHeight;
        this.documentData.g = baseline;
        this.documentData.h = fillColor;
        this.documentData.i = strokeColor;
        this.documentData.j = strokeWidth;
        this.documentData.k = strokeOverFill;
        this.documentData.l = boxPosition;
        this.documentData.m = boxSize;
        return this.documentData;
    }
}
