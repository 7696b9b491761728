/*
 * Draws one marker bitmap stretched into a square centred on (x, y); the public isGray flag,
 * initially true, picks the gray or light image.
 */
package com.melritor.ui.view.tiger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.MyApp;

public class Marquee {

    /**
     * Half the square's side, computed once at class load, so every marker has the same size.
     */
    public final static int mRadius = UiUtils.INSTANCE.dp2px(MyApp.getContext(),6);
    public boolean isGray = true;
    public final Bitmap mGrayBitmap;
    public final Bitmap mLightBitmap;

    public final Rect mRect;
    //x y 圆心
    public Marquee(int x, int y, Bitmap gray,Bitmap light) {
        mRect = new Rect(x - mRadius, y - mRadius, x + mRadius, y + mRadius);
        mGrayBitmap = gray;
        mLightBitmap = light;
    }

    public void draw(Canvas cv) {
        if (isGray){
            cv.drawBitmap(mGrayBitmap,null,mRect,null);
        }else {
            cv.drawBitmap(mLightBitmap,null,mRect,null);
        }
    }
}
