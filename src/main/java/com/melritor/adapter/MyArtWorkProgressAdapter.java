/*
 * Builds the rows of a progress list of finished artworks and shows them in a vertical
 * RecyclerView. The constructor reads the finished small-image paths from DataBaseManager and
 * counts them by category name. It then reads totals from the cached data bean to build rows: all
 * artworks first, then mystery, package and jigsaw, then one row per folder category. convert
 * binds each row's bar, title, icon and "current/total" text. The constructor also attaches this
 * adapter, its layout manager and a divider to the RecyclerView, so the list is ready once the
 * adapter is constructed.
 */
package com.melritor.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.bean.DataBean;
import com.melritor.bean.MyArtWorkProgressBean;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogMyPackageRecycleviewItemLayoutBinding;
import com.gardebex.free_diy.view.Analytics;
import com.telbelix.vick.integration.cache.Cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyArtWorkProgressAdapter extends BaseVbAdapter {
    public MyArtWorkProgressAdapter(RecyclerView rv, Cache<String, Object> data) {
        // Row data depends on this entry; if it is missing or not a DataBean, no rows are built,
        // but the RecyclerView is still set up with an empty list.
        Object dataBean = data.get("data_bean");
        ArrayList<MyArtWorkProgressBean> myArtWorkProgressBeans = new ArrayList<>();
        HashMap<String, Integer> finishCategoryCount = new HashMap<>();

        List<String> finishUrl = DataBaseManager.getInstance().findHomeFinishedArtWorkList();

        HashMap<String, Integer> mHashMap = new HashMap<>();
        int finishJigsawCount = 0;
        for (String smallUrl : finishUrl) {
            String category = null;
            // The checks run in this order, so a path containing both "package" and "jigsaw"
            // counts as package.
            if (smallUrl.contains("package")) {
                category = "package";
            } else if (smallUrl.contains("jigsaw")) {
                // 统计每个拼图已完成的次数
                finishJigsawCount++;
                // Jigsaw paths are counted per jigsaw name. The first finish stores 0, and the
                // second and third raise it to 1 and 2. Because the stored value then stays at 2,
                // the fourth and each later finish of that name add one to the "jigsaw" category.
                // For example, five finishes of one name give a jigsaw count of 2.
                category = ExploreJigsawItem.convertJigsawSmallPath2JigsawName(smallUrl);
                Integer countJigsawName = mHashMap.get(category);
                if (countJigsawName == null) {
                    mHashMap.put(category, 0);
                } else if (countJigsawName == 2) {
                    Integer countJigsaw = finishCategoryCount.get("jigsaw");
                    if (countJigsaw == null){
                        countJigsaw  =0;
                    }
                    finishCategoryCount.put("jigsaw", ++countJigsaw);
                } else {
                    mHashMap.put(category, ++countJigsawName);
                }
                // Jigsaw paths skip the shared counter below; their category count is set only by
                // the branch above.
                continue;
            } else {
                // Any other path is counted under its parent directory name, which is matched
                // against CategoryBean.folder further down.
                category = Analytics.extractParentDir(smallUrl);
            }
            Integer count = finishCategoryCount.get(category);
            if (count == null) {
                count = 0;
            }
            finishCategoryCount.put(category, ++count);

        }

        if (dataBean instanceof DataBean) {
            DataBean bean = (DataBean) dataBean;
            MyArtWorkProgressBean allTotalProgress = MyArtWorkProgressBean.getAllArtWorkProgressBean();
            MyArtWorkProgressBean mysteryProgress = MyArtWorkProgressBean.getMysteryArtWorkProgressBean();
            // Mystery total is the number of mystery entries; current is the finished count under
            // "mystery", or 0 if there is none.
            mysteryProgress.total = bean.mMainBean.mMysteryData.allData.size();
            Integer countMystery = finishCategoryCount.get("mystery");
            if (countMystery == null) {
                countMystery = 0;
            }
            mysteryProgress.current = countMystery;
            //packageData
            MyArtWorkProgressBean packageProgress = MyArtWorkProgressBean.getPackageArtWorkProgressBean();
            // Each package's data array length is added to whatever total the package bean starts
            // with.
            for (PackageData.PackageItem packageBean : bean.mMainBean.mPackageBean.packages) {
                packageProgress.total += packageBean.data.length;
            }


            Integer countPackage = finishCategoryCount.get("package");
            if (countPackage == null) {
                countPackage = 0;
            }
            packageProgress.current = countPackage;

            //jigsawProgress
            MyArtWorkProgressBean jigsawProgress = MyArtWorkProgressBean.getJigsawArtWorkProgressBean();
            // Jigsaw total is diffDaysFromStart truncated to int.
            jigsawProgress.total = (int) bean.mJigsawBean.diffDaysFromStart;
            Integer jigsawCount = finishCategoryCount.get("jigsaw");
            if (jigsawCount == null) {
                jigsawCount = 0;
            }

            jigsawProgress.current = jigsawCount;

            allTotalProgress.total += mysteryProgress.total;
            allTotalProgress.total += packageProgress.total;
            allTotalProgress.total += jigsawProgress.total;

            // Counts every finished path except jigsaw ones, then adds the jigsaw category count:
            // 10 paths, of which 5 are finishes of one jigsaw, give 10 - 5 + 2 = 7.
            allTotalProgress.current = finishUrl.size() - finishJigsawCount + jigsawProgress.current;

            // The first four rows keep this fixed order, and folder rows follow in the order of
            // lists.
            myArtWorkProgressBeans.add(allTotalProgress);
            myArtWorkProgressBeans.add(mysteryProgress);
            myArtWorkProgressBeans.add(packageProgress);
            myArtWorkProgressBeans.add(jigsawProgress);

            //otherData
            CategoryBean[] lists = bean.mMainBean.lists;
            for (CategoryBean list : lists) {
                MyArtWorkProgressBean myArtWorkProgressBean = new MyArtWorkProgressBean(list.folder);
                myArtWorkProgressBean.total = list.total;
                // allTotalProgress is already in the list, but the list holds the same object, so
                // these later additions still show in its row.
                allTotalProgress.total += list.total;
                Integer integer = finishCategoryCount.get(list.folder);
                if (integer == null) {
                    integer = 0;
                }
                myArtWorkProgressBean.current = integer;
                myArtWorkProgressBeans.add(myArtWorkProgressBean);
            }
        }

        rv.setAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false));
        // Converts 10 dp to pixels, rounding to the nearest value: at density 2.75, 27.5 + 0.5
        // gives 28.
        int toDp = (int) (10.0f * rv.getContext().getResources().getDisplayMetrics().density + 0.5f);
        rv.addItemDecoration(new GridDividerItemDecoration(1, 0, 0, 0, 0, toDp));
        setNewData(myArtWorkProgressBeans);
    }


        /**
         * Binds one MyArtWorkProgressBean: the bar's max is the total and its progress is the
         * current count, so 3 of 10 fills 30% of the bar and shows "3/10". Nothing is bound when
         * the holder has no binding.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public final void convert(@NonNull BaseViewHolder vbHolder, Object myAchievementBean) {
            BaseVbHolder<DialogMyPackageRecycleviewItemLayoutBinding> baseViewHolder = (BaseVbHolder<DialogMyPackageRecycleviewItemLayoutBinding>) vbHolder;
            MyArtWorkProgressBean item = (MyArtWorkProgressBean) myAchievementBean;
            if (baseViewHolder.binding != null) {
                int total = item.total;
                baseViewHolder.binding.progressBar.setMax(total);
                baseViewHolder.binding.progressBar.setProgress(item.current);
                baseViewHolder.binding.titleText.setText(item.translateCategoryName);
                baseViewHolder.binding.categoryIcon.setImageResource(item.resId);
                baseViewHolder.binding.progressText.setText(item.current + "/" + item.total);
            }

    }
}
