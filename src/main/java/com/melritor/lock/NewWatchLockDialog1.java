/*
 * Watch-ad dialog variant that takes its width and height from dimension resources and uses a
 * different layout. After the parent's setup, it shows a loading-ad message and a fixed image.
 */
package com.melritor.lock;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.no.color.cn.R;

public class NewWatchLockDialog1 extends NewWatchLockDialog {

    @Override
    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    @Override
    public int getDialogHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_heigth);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_watch;
    }

    @Override
    public void initViews() {
        // super runs first, so the show event is logged and the confirm touch listener is set
        // before the text and image are filled.
        super.initViews();
        mMsg.setText(context.getString(R.string.bonus_loading_ad));
        mImg.setImageResource(R.drawable.extra_tool_bg);
    }

    public TextView mMsg;
    public ImageView mImg;
}
