/*
 * Thin wrappers that build dialogs through DialogUtils with this module's reward background colour
 * or circle background drawable built in.
 */
package com.gardebex.ad_common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.LayoutRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.utils.UiUtils;
import com.gardebex.ad_common.R;

public class ColorDialogUtils {

    /**
     * 全屏弹窗
     *
     * @param context 或者是activity
     */
    public static MaterialDialog getFullScreenMaterialDialog(Context context, @LayoutRes int customViewRes) {
        return DialogUtils.getFullScreenMaterialDialog(context, customViewRes, R.color.reward_bg_color);
    }


    //使用百分比计算宽度
    public static MaterialDialog getMaterialDialog(Activity activity, @LayoutRes int customViewRes, float width) {
        // Width is given on a 360-wide design scale: 300 on a 1080-pixel screen becomes 300 / 360
        // * 1080 = 900 pixels.
        int targetWidth = (int) (width / 360f * UiUtils.INSTANCE.getScreenWidth(activity));

        return DialogUtils.getWidthWrapMaterialDialog(activity, customViewRes, R.drawable.explore_daily_circle_bg, targetWidth);
    }
}
