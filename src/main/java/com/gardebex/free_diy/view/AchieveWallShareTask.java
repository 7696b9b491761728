/*
 * Renders the achievement wall into one tall PNG and passes it to the share helper. Layers are
 * drawn in order, each covering the last: a solid color, a background drawable, the scroll view's
 * content, and a scaled badge at the top right. The file is then saved, announced to the media
 * scanner and shared. Nothing happens when the activity's binding is null, and invoke always
 * returns null.
 */
package com.gardebex.free_diy.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.melritor.databinding.ActivityAchieveWallLayoutBinding;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.utils.Utils;
import com.gardebex.ad_common.CommonAdUmManager;

import java.io.File;

public final class AchieveWallShareTask implements NoArgFunction {

    public final AchieveWallActivity activity;

    public AchieveWallShareTask(AchieveWallActivity achieveWallActivity) {
        this.activity = achieveWallActivity;
    }

    @Override
    public final Object invoke() {
        final AchieveWallActivity achieveWallActivity = this.activity;

        ActivityAchieveWallLayoutBinding binding = (ActivityAchieveWallLayoutBinding) achieveWallActivity.viewBinding;
        if (binding != null) {
            int totalHeight = 0;
            // Height is the sum of the scroll view's children, raised to at least the screen
            // height. A 3000 px child on a 2400 px screen gives 3000, and a 1500 px child gives
            // 2400.
            for (int i = 0; i < binding.wallScrollView.getChildCount(); i++) {
                totalHeight += binding.wallScrollView.getChildAt(i).getHeight();
            }
            if (totalHeight < ScreenUtils.getScreenHeight(achieveWallActivity)) {
                totalHeight = ScreenUtils.getScreenHeight(achieveWallActivity);
            }

            Bitmap createBitmap = Bitmap.createBitmap(binding.wallScrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(Color.parseColor("#EDE9FF"));
            Bitmap bg = BitmapFactory.decodeResource(achieveWallActivity.getResources(), DrawableResources.achieve_bg);
            canvas.drawBitmap(bg, 0.0f, 0.0f, null);
            if (!bg.isRecycled()) {
                bg.recycle();
            }

            // The wall is drawn after the background, so its content lies on top of it.
            binding.wallScrollView.draw(canvas);

            Bitmap badge = BitmapFactory.decodeResource(achieveWallActivity.getResources(),
                    CommonAdUmManager.holder.getInstance().umAndUiService.getAdStyle());
            // The badge is scaled to 85 x 23 dp and drawn 12 dp from the top, with its right edge
            // 11 dp from the screen width. At density 3 on a 1080 px screen, left = 1080 - 33 -
            // 255 = 792.
            badge = BitmapScaleUtils.scaleBitmap(badge, ScreenUtils.dpToPx(achieveWallActivity, 85.0f), ScreenUtils.dpToPx(achieveWallActivity, 23.0f), true);
            canvas.drawBitmap(badge, ScreenUtils.getScreenWidth(achieveWallActivity) - ScreenUtils.dpToPx(achieveWallActivity, 11.0f) - badge.getWidth(),
                    ScreenUtils.dpToPx(achieveWallActivity, 12.0f), null);
            if (!badge.isRecycled()) {
                badge.recycle();
            }

            final File shareFile = ImageStorageUtils.createImageFile(".png");
            ImageStorageUtils.saveBitmap(createBitmap, shareFile);

            // notify media
            Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + shareFile.getAbsolutePath());
            mediaIntent.setData(uri);
            achieveWallActivity.sendBroadcast(mediaIntent);

            final String title = achieveWallActivity.getString(StringResources.share_to_friend);
            String subject = achieveWallActivity.getString(StringResources.share_to_friend);
            Utils.shareFile(achieveWallActivity, title, shareFile.getAbsolutePath(), 1);
        }

        return null;
    }
}
