/*
 * A finger-bomb view that keeps only the ScaleMatrix it is given and returns that matrix's
 * translation and scale through the getScaleMatrix overrides of BaseFingerBombView. Every other
 * listener callback here does nothing.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.gardebex.free_diy.view.ScaleMatrix;

public class NewColorFingerBombView extends BaseFingerBombView implements ScaleMatrix.Listener {
    public ScaleMatrix scaleMatrix;

    public NewColorFingerBombView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onClickChange(Rect clickRect) {
        //ignore
    }

    @Override
    public final void onTouchDown(float downX, float downY) {
        //ignore
    }

    @Override
    public final void onRateChanged(float currentRate) {
        //ignore
    }

    @Override
    public final void onTouchUp() {
        //ignore
    }

    @Override
    public final void onFinish() {
        //ignore
    }

    @Override
    public final void onRefresh() {
        //ignore
    }

    @Override
    public final void setScaleMatrix(ScaleMatrix scaleMatrix) {
        this.scaleMatrix = scaleMatrix;
    }

    @Override
    public final void clear() {
        //ignore
    }

    @Override
    public float getScaleMatrixTransX() {
        // With no matrix, all four getters return the identity transform (translation 0, scale 1),
        // so content is neither shifted nor scaled.
        return scaleMatrix == null ? 0 : scaleMatrix.getTransX();
    }

    @Override
    public float getScaleMatrixTransY(){
        return scaleMatrix == null ? 0 : scaleMatrix.getTransY();
    }

    @Override
    public float getScaleMatrixScaleX(){
        return scaleMatrix == null ? 1 : scaleMatrix.getScaleX();
    }

    @Override
    public float getScaleMatrixScaleY(){
        return scaleMatrix == null ? 1 : scaleMatrix.getScaleY();
    }
}
