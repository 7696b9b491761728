package com.melritor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Lazy singleton with double-checked locking. The field is not volatile and is public, so it can
 * also be set from outside.
 */
public class BlurBitmapUtil {

    public static BlurBitmapUtil sInstance;

    public static BlurBitmapUtil instance(){
        if (sInstance ==null){
            synchronized (BlurBitmapUtil.class){
                if (sInstance ==null)
                    sInstance =new BlurBitmapUtil();
            }
        }
        return sInstance;
    }

    /**
     * 模糊图片
     * @param context 上下文
     * @param bparam bitmap
     * @param radius 模糊的程度
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    public Bitmap blurBitmap(Context context, Bitmap bparam, float radius, int targetWidth, int targetHeight){
        //缩放图片，避免统计导致内存不够
        Bitmap bitmap = Bitmap.createScaledBitmap(bparam, Math.max(1, targetWidth/16), Math.max(1, targetHeight/16), false);

        //创建输出Bitmap
        Bitmap output = Bitmap.createBitmap(bitmap);

        //初始化Rs 输入Rs类型，Allocation对象，输出对象。
        RenderScript rs = RenderScript.create(context);
        // U8_4 matches ARGB_8888 bitmaps; the scaled copy must use that layout for
        // createFromBitmap to work.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, output);

        //设置模糊程度
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The returned bitmap is 1/16 of the target size, e.g. 320x160 becomes 20x10, and at
        // least 1 px. The caller or view scales it back up.
        tmpOut.copyTo(output);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return output;
    }


}
