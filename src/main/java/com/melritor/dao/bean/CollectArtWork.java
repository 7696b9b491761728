/*
 * Specializes ArtWork binding for a collection list. On each bind it re-reads a mystery item's
 * progress from the database and sets a category lock from daily-picture state. Clicks go through
 * handleConvertClick, which reads that lock's visibility to pick the callback. Binding must
 * therefore run before a click for the lock check to match the current item.
 */
package com.melritor.dao.bean;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ViewIds;

public class CollectArtWork extends ArtWork {

    /**
     * Unlike the base convert, the long-press binding is always made and the loading GIF is not
     * switched for dark mode.
     */
    @Override
    public void convert(BaseViewHolder helper, ArtWorkItemClickListener callback) {
        if (path == null) {
            return;
        }

        ImageView glideLoadView = helper.getView(ViewIds.item_loading);
        ((GlideRequestManager)Glide.with((helper.itemView.getContext()))).asGifTyped().placeholder(DrawableIds.loading).into(glideLoadView);

        boolean isMystery = path.contains("mystery");
        helper.setGone(ViewIds.mystery_container, false);
        helper.setGone(ViewIds.mystery_badge, false);
        helper.setGone(ViewIds.collect_love, false);
        helper.setGone(ViewIds.daily_reward_logo,false);
        helper.setGone(ViewIds.vip_artwork_logo,false);
        ImageView itemArtWork1 = helper.getView(ViewIds.item_artwork);
        // convert 方法会重用 viewHolder，为了防止 setImageBitmap 设置的背景污染，先清空一下
        itemArtWork1.setImageDrawable(null);
        itemArtWork1.setVisibility(View.VISIBLE);
        // Progress is stored on this entry before branching so that convertMystery's percentage
        // uses it. first >= second with a non-zero second counts as finished: 50 of 50 loads the
        // real image, while 0 of 0 or 10 of 50 shows the mystery thumbnail.
        if (isMystery) {
            Pair<Integer, Integer> pair = DataBaseManager.getInstance().findUserWorkProgress(path);
            setCurrentStep(pair.first);
            setTotalStep(pair.second);
            if (pair.first >= pair.second && pair.second != 0){
                BitmapUtils.loadArtwork(path,itemArtWork1,glideLoadView);
            }else {
                convertMystery(helper, callback, glideLoadView);
            }
        } else {
            BitmapUtils.loadArtwork(path,itemArtWork1,glideLoadView);
            if (path.contains("vip")){
                helper.setGone(ViewIds.vip_artwork_logo,true);
            }
        }
        String todayPic = DailyNewBean.todayData != null ? DailyNewBean.todayData.imgPath : "";
        LongPressUtils.bindHolder(helper, ViewIds.item_container, path, path.contains(DownloadPaths.specialTag)||path.contains("task")||isMystery||path.equals(todayPic), false);
        //今日新图 没解锁的显示锁图标
        if (path.contains("dailynew")){
            if (DailyNewBean.AnaTestRewardList.contains(path)) {
                helper.setGone(ViewIds.category_lock, false);
                helper.setGone(ViewIds.daily_reward_logo, true);
            }else{
                helper.setGone(ViewIds.category_lock, !ExploreDailyItem.isNeedUnLock(path) && !PremiumState.isAdFree());
            }
        }else {
            helper.setGone(ViewIds.category_lock,false);
        }

        // The heart ends INVISIBLE, keeping its layout space, even though setGone removed it
        // above.
        helper.setVisible(ViewIds.collect_love, false);

        helper.getView(ViewIds.item_container).setOnClickListener(v -> {
            onConvertClick(this, callback, helper, v);
        });

    }

    /**
     * A null callback ignores the click, and canvas paths go straight to onItemClick with false.
     * Otherwise the saved file for the path is checked: if it has content, onItemClick is called.
     * If it has none, only a RecyclerMineAdapter.ArtWorkCallback is acted on, receiving
     * loadArtwork with the lock view when the lock is visible and onArtworkAction when it is not.
     */
    private void handleConvertClick(ArtWorkItemClickListener callback, BaseViewHolder helper, View unit) {
        if (callback == null) {
            return;
        }

        if (this.path.contains("canvas")) {
            callback.onItemClick(path,null,helper.getAdapterPosition(), false);
            return;
        }

        if (!FileUtils.hasFileContent(PremiumState.getContext(),
                DataBaseManager.getInstance().getSavedArtworkName(path))) {
            // 无本地数据的图才判断是否需要加锁
            if (!(callback instanceof RecyclerMineAdapter.ArtWorkCallback)) {
                return;
            }
            RecyclerMineAdapter.ArtWorkCallback loadCallback =
                    (RecyclerMineAdapter.ArtWorkCallback) callback;
            ImageView categoryLock = helper.getView(ViewIds.category_lock);
            if (categoryLock.getVisibility() == View.VISIBLE) {
                // 加锁
                loadCallback.loadArtwork(path, helper.getAdapterPosition(), categoryLock);
            } else {
                loadCallback.onArtworkAction(helper.getAdapterPosition(), path);
            }
        } else {
            callback.onItemClick(path,null,helper.getAdapterPosition(), false);
        }
    }

    /**
     * Static entry point used by the click lambda; it forwards to the given artwork's instance
     * handler.
     */
    public static void onConvertClick(CollectArtWork artWork, ArtWorkItemClickListener callback, BaseViewHolder helper, View unit) {
        artWork.handleConvertClick(callback, helper, unit);
    }

}
