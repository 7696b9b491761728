/*
 * Shows an artwork thumbnail as the reward in the shared bonus dialog and can follow up with a
 * random tool reward. initViews runs the base setup, then inflates one image item, shows an
 * x-count when size is above 1, loads the thumbnail, and adds the item to the base binding's
 * reward container.
 */
package com.melritor.ui.fragment.bonus.reward;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.no.color.cn.R;
import com.melritor.bean.RewardBean;
import com.melritor.tools.BitmapTool;
import com.gardebex.free_diy.view.BitmapUtils;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;
import com.melritor.ui.fragment.bonus.base.IBaseToolAndImageReward;

import java.util.Random;

public class BonusImageReward extends IBaseToolAndImageReward {

    public final String thumbImage;
    public final int size;

    public BonusImageReward(String adTitle, String dialogTitle, String thumbImage, int size, boolean showExtraAdButton) {
        super(adTitle, dialogTitle, showExtraAdButton);
        this.thumbImage = thumbImage;
        this.size = size;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews(View view) {
        // Must run first: it sets binding, whose reward container the item is inflated into and
        // added to.
        super.initViews(view);
        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_bonus_image_layout, binding.rewardToolContainer, false);
        TextView number = itemView.findViewById(R.id.dialog_image_count);
        // A size of 1 or less hides the count label, so 3 shows x3 and 1 shows nothing.
        if (size > 1) {
            number.setText("x" + size);
        } else {
            number.setVisibility(View.GONE);
        }
        View container = itemView.findViewById(R.id.item_container);
        container.setPadding(0, 0, 0, 0);
        // The artwork thumbnail load (saved copy, template, then remote), as BonusImageDialog does it inline.
        BitmapUtils.loadArtwork(thumbImage, itemView.findViewById(R.id.item_artwork), itemView.findViewById(R.id.item_loading));
        binding.rewardToolContainer.addView(itemView);

    }

    @Override
    public void showBonusExtraFragment(FragmentManager fragmentManager) {
        Random random = new Random();
        // nextInt(5) gives 0 to 4, so randomReward is 1 to 5, each equally likely, and 5 falls to
        // the else branch, giving one bucket and one stick.
        int randomReward = random.nextInt(5) + 1;
        RewardBean reward = new RewardBean();
        if (randomReward == 1) {
            reward.bomb = "1";
            reward.bucket = "1";
        } else if (randomReward == 2) {
            reward.bomb = "2";
        } else if (randomReward == 3) {
            reward.bucket = "2";
        } else if (randomReward == 4) {
            reward.bomb = "1";
            reward.stick = "1";
        } else {
            reward.bucket = "1";
            reward.stick = "1";
        }
        BonusRewardFragment fragment = BonusRewardFragment.newInstance(reward, false, false, false);
        fragment.show(fragmentManager, "bonusExtraReward");
    }
}
