package com.melritor.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a drawable through Glide: into the view when one is given, else into Glide's cache so
 * that the screen that shows it next has it at once.
 */
public final class GlideDrawableLoader {
    private GlideDrawableLoader() {
    }

    public static void load(Context context, int resId, ImageView target) {
        if (target == null) {
            Glide.with(context).load(resId).preload();
        } else {
            Glide.with(context).load(resId).into(target);
        }
    }
}
