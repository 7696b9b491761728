package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melritor.badges.badge.IBadge;
import com.melritor.databinding.ActivityAchieveBadgeDetailLayoutBinding;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.utils.Utils;

import java.io.File;

/**
 * Share button of the badge detail screen: renders the screen (badge, name, level finish time)
 * into one image, saves it as a PNG and opens a share sheet, as the achievement wall's share does.
 */
public final class ShareBadgeClickListener implements View.OnClickListener {
    public final AchieveBadgeDetailActivity activity;
    public final IBadge badge;
    public final String finishTime;

    public ShareBadgeClickListener(AchieveBadgeDetailActivity activity, IBadge badge, String finishTime) {
        this.activity = activity;
        this.badge = badge;
        this.finishTime = finishTime;
    }

    @Override
    public final void onClick(View v) {
        ActivityAchieveBadgeDetailLayoutBinding binding = this.activity.binding;
        // Without a binding (screen already destroyed) the click does nothing.
        if (binding == null) {
            return;
        }
        View root = binding.rootView;
        // A view that is not yet laid out has no size, and there is nothing to share.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File shareFile = ImageStorageUtils.createImageFile(".png");
        ImageStorageUtils.saveBitmap(bitmap, shareFile);
        String title = this.activity.getString(StringResources.share_to_friend);
        Utils.shareFile(this.activity, title, shareFile.getAbsolutePath(), 1);
    }
}
