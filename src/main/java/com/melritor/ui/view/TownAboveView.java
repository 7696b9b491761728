package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.TownPicLayerView;
import com.melritor.bean.town_data.TownPicBean;

/**
 * The layer the town screen's layout puts above the town (the activity binds it as its anim view):
 * while the role animation runs (PersonTownViewBase.startAnimation) it draws the run and jump
 * frames in the role's place, with the finish frames just above it; otherwise it draws nothing,
 * the town's own layers showing the role.
 */
public class TownAboveView extends TownPicLayerView {

    public TownAboveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        personView = true;
    }

    /**
     * Only the animated role is drawn here; its place is taken for the animation frames on every draw, so
     * they follow the town as it moves. The finish frames sit 6 * scale higher, as the share
     * video places them.
     */
    @Override
    public boolean isBeanHidden(TownPicBean bean, Canvas canvas) {
        if (state == -1 || !bean.isRole() || data == null) {
            return true;
        }
        layoutBean(bean, getStartX(bean), getSpeedOffset(bean));
        frameRect.set(bounds);
        previewRect.set(bounds);
        previewRect.top -= data.scaleX * 6.0f;
        return false;
    }
}
