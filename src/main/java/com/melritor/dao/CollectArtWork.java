/*
 * Rebinds an artwork cell for a collection list. It always shows the saved image and skips
 * ArtWork's mystery handling. It reuses the inherited path and changeUI sizing and applies the
 * same view resets as the base class. Its click handler routes to one of three callbacks depending
 * on whether a saved artwork exists and on the lock view's visibility at click time.
 */
package com.melritor.dao;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.ui.view.ArtWorkClickListener;
import com.melritor.ui.view.ArtWorkViewHelper;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.PremiumManager;

public class CollectArtWork extends ArtWork {

    @Override
    public void convert(BaseViewHolder helper, ArtWorkClickListener clickListener) {
        if (getPath() == null) {
            return;
        }
        changeUI(helper);

        ImageView loadingIcon = (ImageView) helper.getView(R.id.item_loading);
        ImageLoader.with(helper.itemView.getContext())
                .asDrawable()
                .placeholder(R.drawable.loading)
                .into(loadingIcon);

        // These resets hide the mystery views and the collect_love view left over from a recycled
        // cell's previous item.
        helper.setGone(R.id.mystery_container, false);
        helper.setGone(R.id.mystery_badge, false);
        helper.setGone(R.id.collect_love, false);

        ImageView back = helper.getView(R.id.item_artwork);
        back.setImageDrawable(null);
        back.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getPath(), back, loadingIcon);

        String todayImagePath = "";
        DailyNewEntity entity = DailyNewBean.todayData;
        if (entity != null) {
            todayImagePath = entity.imgPath;
        }
        // Unlike the base class, this runs for every path, including ones containing "mystery".
        ArtWorkViewHelper.bindItem(helper, R.id.item_container, getPath(),
                getPath().contains("bonus") || getPath().equals(todayImagePath), false);

        // Both branches hide the lock view. The only difference is that a "dailynew" path for
        // which isNeedUnLock returns false calls showPremiumPage during binding.
        if (getPath().contains("dailynew")) {
            if (!ExploreDailyItem.isNeedUnLock(getPath())) {
                PremiumManager.getInstance().showPremiumPage();
            }
            helper.setGone(R.id.category_lock, false);
        }else{
            helper.setGone(R.id.category_lock, false);
        }

        helper.setVisible(R.id.collect_love, false);
        helper.getView(R.id.item_container).setOnClickListener(view -> {
            if(clickListener != null){
                // Checks for a saved file under the name the database maps this path to. Only when
                // none exists does the unlock or open route below apply.
                if(!ImageLoader.hasSavedArtwork(MyApp.context, DataBaseManager.getInstance().getSavedArtworkName(getPath()))){
                    RecyclerMineAdapter.ItemClickListener clickListener1;
                    // That route needs the list-specific listener type. Any other listener makes
                    // the click do nothing.
                    if(clickListener instanceof RecyclerMineAdapter.ItemClickListener){
                        clickListener1 = (RecyclerMineAdapter.ItemClickListener)clickListener;
                    }else{
                        clickListener1 = null;
                    }
                    if(clickListener1 == null){
                        return;
                    }
                    ImageView lockView = helper.getView(R.id.category_lock);
                    // Visibility is read at click time, so the lock's state at that moment decides
                    // between checkUnlockTask and openPage.
                    if(lockView.getVisibility() == View.VISIBLE){

                        clickListener1.checkUnlockTask(getPath(), lockView, helper.getAdapterPosition());

                    }else{
                        clickListener1.openPage(getPath(), helper.getAdapterPosition());
                    }

                }else{
                    // The last argument is false here, while ArtWork's handlers pass true.
                    clickListener.onItemClick(getPath(), null, helper.getAdapterPosition(), false);
                }
            }
        });
    }
}
