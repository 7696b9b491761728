package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.gardebex.free_diy.view.Styleable;

/**
 * ImageView that plays the GIF resource named by its src attribute, looping.
 */
public class GifView extends AppCompatImageView {
    public int gifResId;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.GifView);
        gifResId = typedArray.getResourceId(Styleable.GifView_src, 0);
        typedArray.recycle();
        if (gifResId != 0) {
            setGifResource(gifResId);
        }
    }

    public void setGifResource(int resId) {
        gifResId = resId;
        Glide.with(getContext()).asGif().load(resId).into(this);
    }
}
