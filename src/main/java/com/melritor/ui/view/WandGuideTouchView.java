package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.melritor.guide.view.GuideTouchView;

/**
 * The guided canvas of the colouring wand guide (layout wand_guide_center). It is the tutorial
 * canvas of GuideTouchView under the name that layout gives it; nothing calls members of its own.
 */
public class WandGuideTouchView extends GuideTouchView {

    public WandGuideTouchView(Context context) {
        super(context);
    }

    public WandGuideTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WandGuideTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
