/*
 * Bonus entry whose reward is a picture. bindView inflates an image item into the base dialog's
 * content container, shows an optional count badge and loads the artwork through Glide, and
 * showRewardDialog grants a random bundle of tools through a BonusRewardFragment. The artwork
 * comes from one of three sources, tried in order: a saved file named by the database in the app's
 * files directory, a file at imagePath, or a model resolved by Glide's loaders.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;

import java.io.File;
import java.util.Random;

/**
 * 奖励内容是图片的弹窗
 */
public final class BonusImageDialog extends BaseBonusItem {
    public final String imagePath;
    public final int count;

    public BonusImageDialog(String title, String message, String imagePath, int count, boolean mustReward) {
        super(title, message, mustReward);
        this.imagePath = imagePath;
        this.count = count;
    }

    @Override
    public final void bindView(View v) {
        final String path = imagePath;
        // Runs before the inflation below, which reads the inherited context and binding.
        super.bindView(v);
        final var itemView = LayoutInflater.from(context).inflate(LayoutResourceIds.dialog_bonus_image_layout, binding.contentContainer, false);
        final TextView countView = itemView.findViewById(ViewIds.dialog_image_count);
        // The badge shows only for counts above one, so 3 gives "x3"; a count of 0 or 1 hides it.
        if (count > 1) {
            countView.setText("x" + count);
        } else {
            countView.setVisibility(View.GONE);
        }

        itemView.findViewById(ViewIds.item_container).setPadding(0, 0, 0, 0);

        ImageView artworkView = itemView.findViewById(ViewIds.item_artwork);
        View loadingView = itemView.findViewById(ViewIds.item_loading);
        try {
            Context context = artworkView.getContext();
            // The loading view may be missing from the layout, so it is shown only when found; the
            // same listener is attached to whichever of the three requests runs.
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
            LoadingViewListener listener = new LoadingViewListener(loadingView);
            String artworkName = DataBaseManager.getInstance().getSavedArtworkName(path);
            // Saved artwork is loaded with disk caching turned off, so a file saved again under
            // the same name is read from disk rather than served from a stale cache entry.
            if (FileUtils.hasFileContent(context, artworkName)) {
                GlideRequestManager requestBuilder = (GlideRequestManager) Glide.with(context);
                String artworkPath = context.getFilesDir().getAbsolutePath() + "/" + artworkName;
                requestBuilder.loadPath(artworkPath).withDefaults().noCache()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).listener(listener).into(artworkView);
            } else if (new File(path).exists()) {
                PixelArtTransformation transformation = new PixelArtTransformation(path, false);
                GlideRequestManager requestBuilder = (GlideRequestManager) Glide.with(context);
                requestBuilder.loadPath(path).withDefaults().transform(transformation).listener(listener).into(artworkView);
            } else {
                // With no local file, the path is wrapped in an ArtworkModel, and Glide resolves
                // it through the loader registered for that model type.
                ArtworkModel model = new ArtworkModel();
                model.path = path;
                PixelArtTransformation transformation = new PixelArtTransformation(path, true);
                GlideRequestManager requestBuilder = (GlideRequestManager) Glide.with(context);
                requestBuilder.loadAny(model).withDefaults().transform(transformation).listener(listener).into(artworkView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.contentContainer.addView(itemView);
        // Only the special bonus image replaces the title and button texts and reveals the extra
        // view; other images keep the texts the base set.
        if (path.contains("bonus_1000000.png")) {
            binding.titleView.setText(StringResources.bonus_pic);
            binding.actionButton.setText(StringResources.reward_claim);
            binding.extraView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void showRewardDialog(FragmentManager fm) {
        // nextInt(5) + 1 gives 1 to 5 with equal odds, and each value maps to a fixed grant; for
        // example 5 gives one bucket and one stick.
        int type = (new Random()).nextInt(5) + 1;
        RewardBean bean = new RewardBean();
        if (type == 1) {
            bean.bomb = "1";
            bean.bucket = "1";
        } else if (type == 2) {
            bean.bomb = "2";
        } else if (type == 3) {
            bean.bucket = "2";
        } else if (type == 4) {
            bean.bomb = "1";
            bean.stick = "1";
        } else {
            bean.bucket = "1";
            bean.stick = "1";
        }

        BonusRewardFragment fragment = BonusRewardFragment.newInstance(bean, false, false, false);
        fragment.show(fm, "bonusExtraReward");
    }
}
