/*
 * Routes image clicks for a category page, removes finished image paths, and keeps the page's
 * FragmentData in the fragment arguments. A click first writes analytics keys into the shared
 * extras cache. Images whose path names scenery or painting and whose bounds are exactly 100 by
 * 100 may then get a one-time bonus dialog, which delays opening the image until the dialog's
 * listeners continue. Path removal updates the adapter and the DataBean stored in extras, so both
 * stay in step. The arguments are read by loadFragmentData and written back on view destruction
 * and state save, so a recreated view finds the same data.
 */
package com.melritor.ui.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentData;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogBonusRewardCommonLayoutBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.utils.LongPressUtils;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ChallengeAdClickListener;
import com.gardebex.free_diy.view.ColorResources;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.DialogHelper;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.LongPressHandler;
import com.gardebex.free_diy.view.RewardClickListener;
import com.gardebex.free_diy.view.StringResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

public abstract class BaseAllCategoryFragment<P extends FragmentActivityListener> extends BaseCategoryFragment<P> {

    public FragmentData fragmentData;
    public FragmentExtraData extraData;

    public LockFunctionManager lockManager;

    /**
     * Returns the global click handler's result, or false when a bonus dialog is shown instead of
     * opening the image. The dialog's own listeners receive the same path, adapter and position so
     * they can open it afterwards.
     */
    public boolean onImageClick(String pathKey, RecyclerView.Adapter adapter, int position, boolean isFromAdd) {
        // The analytics keys are only written once fragmentData is loaded. The analytics_ad3 key
        // is skipped when the click comes from an add.
        if (fragmentData != null) {
            String title = fragmentData.pageTitleNoTranslate;
            Analytics.logEvent("home_pic_click");
            Analytics.trackTabEvent("analytics_ta2", title,pathKey);
            extras.put("analytics_h3", pathKey);
            extras.put("analytics_ta3", pathKey + "#" + title);
            if (!isFromAdd) extras.put("analytics_ad3", pathKey);
        }

        // Only paths containing "scenery" or "painting" go on to the size check; every other path
        // opens at once.
        if (!pathKey.contains("scenery") && !pathKey.contains("painting")) {
            return MainActivity.GlobalItemClickHandler.onGlobalItemClick(pathKey, extras, adapter, position, isFromAdd);
        }

        // Decode only the bounds to check the image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        InputStream stream = null;
        try {
            File file = new File(pathKey);
            // The file at the given path is tried first, then the one at the host-replaced path.
            // If neither exists, nothing is decoded.
            File fallbackFile = new File(DownloadPaths.replaceHost(pathKey));
            if (file.exists()) {
                stream = new FileInputStream(file);
                BitmapFactory.decodeStream(stream, null, options);
            } else if (fallbackFile.exists()) {
                stream = new FileInputStream(fallbackFile);
                BitmapFactory.decodeStream(stream, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Pair<Integer, Integer> sizePair = new Pair<>(options.outWidth, options.outHeight);
        int width = sizePair.first;
        int height = sizePair.second;
        // Only images of exactly 100 by 100 touch reward_count or can show the dialog. All other
        // sizes open directly.
        if (width == height && height == 100) {
            Object rewardCountObject = extras.get("reward_count");
            // A missing or non-Integer reward_count counts as 1.
            int rewardCount = rewardCountObject instanceof Integer ? (int) rewardCountObject : 1;
            // Trace: counts 1, 2, 3, 8, 12 and 16 pass this test, while 4 through 7, 9, 10 and 11
            // fail it. Any count below 4 passes, and from then on only multiples of 4 above 4 do.
            if (rewardCount < 4 || (rewardCount % 4 == 0 && rewardCount != 4)) {
                // Each path gets the dialog at most once. The flag is saved here, so a later click
                // on the same path falls through to the counter and opens normally.
                if (!DataBaseManager.getInstance().isImageShowRewardDialog(pathKey)) {
                    Analytics.logEvent("home_challenge_ad_popup");
                    DataBaseManager.getInstance().saveImageRewardDialog(pathKey);
                    Context activity = getActivity();
                    if (activity == null)
                        return false;
                    MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, LayoutResourceIds.dialog_bonus_reward_common_layout, android.R.color.transparent, 312.0F);
                    // The dialog cannot be cancelled by tapping outside it, so it is left through
                    // the close button or one of the two collect targets.
                    dialog.setCanceledOnTouchOutside(false);
                    View customView = dialog.getCustomView();
                    if (customView != null) {
                        DialogBonusRewardCommonLayoutBinding binding = DialogBonusRewardCommonLayoutBinding.bind(customView);
                        binding.bonusTitle.setText(StringResources.surprise_rewards_title);
                        binding.close.setOnClickListener(new DialogDismissListener(dialog, 0));
                        binding.dialogCollectPlus.setText(StringResources.surprise_rewards_collect);
                        binding.dialogCollect.setText(StringResources.start);
                        // The start button and the collect container get different listeners, but
                        // both receive the dialog, the current rewardCount, the path, the adapter
                        // and the position.
                        setScaledClickListener(new ChallengeAdClickListener(BaseAllCategoryFragment.this, dialog, rewardCount, pathKey, adapter, position, isFromAdd), binding.dialogCollect);
                        setScaledClickListener(new RewardClickListener(BaseAllCategoryFragment.this, rewardCount, dialog, pathKey, adapter, position), binding.collectContainer);

                        LinearLayout linearLayout = new LinearLayout(customView.getContext());
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );

                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        CustomTextView textView = new CustomTextView(customView.getContext(), null);

                        LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Converts 5 dp to pixels with rounding. At density 2.0 this gives 5 * 2 +
                        // 0.5 = 10.5, which truncates to 10, so the side margins are 10 and the
                        // bottom margin is 40.
                        int margin = (int) (5 * activity.getResources().getDisplayMetrics().density + 0.5f);
                        layoutParams.setMargins(margin, 0, margin, margin * 4);
                        textView.setText(StringResources.surprise_rewards_detail);
                        textView.setTextSize(15);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTypeface(DateParser.getTypeface(textView.getContext()));
                        textView.setTextColor(getResources().getColor(ColorResources.dialog_setting_log_out_msg_color));

                        linearLayout.addView(textView, layoutParams);

                        LinearLayout rewardToolsContainer = new LinearLayout(customView.getContext());
                        // The tools row sits under the detail text inside the vertical layout. It
                        // is filled below by DialogHelper.addRewardItems from three pairs, each
                        // holding 1 and a drawable id.
                        linearLayout.addView(rewardToolsContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        binding.rewardToolContainer.addView(linearLayout, linearLayoutParams);

                        ArrayList<Pair<Integer, Integer>> data = new ArrayList<>();
                        data.add(new Pair<>(1, DrawableIds.img_common_bomb));
                        data.add(new Pair<>(1, DrawableIds.img_common_bucket));
                        data.add(new Pair<>(1, DrawableIds.img_common_wand));
                        DialogHelper.addRewardItems(rewardToolsContainer, data, DrawableIds.dialog_bonus_circle_bg);
                    }
                    dialog.show();
                    // The image is not opened here and reward_count is left unchanged. Opening
                    // happens only if one of the dialog's listeners carries it on.
                    return false;
                }
            }
            // The count rises by one whenever the 100-by-100 branch does not show a dialog, for
            // example 4 becomes 5. It is stored back so the next 100-by-100 click sees it.
            rewardCount++;
            extras.put("reward_count", rewardCount);
        }

        return MainActivity.GlobalItemClickHandler.onGlobalItemClick(pathKey, extras, adapter, position, isFromAdd);
    }

    /**
     * fragmentData must already be loaded, because its title is read before force is checked.
     * Without force, a path is removed only when it contains the untranslated page title.
     */
    public final void removeImagePath(String path, boolean force) {
        if (binding != null && (path.contains(fragmentData.pageTitleNoTranslate) || force)) {
            AndroidLogger.i("dev", "onColorFinish remove path =" + path);
            RecyclerView.Adapter adapter = binding.rvCategory.getAdapter();
            if (adapter instanceof BaseQuickAdapter) {
                // The item leaves the adapter first. The same path is then dropped from the shared
                // DataBean's full list and from its category, so lists built from data_bean no
                // longer include it.
                LongPressUtils.removeItemByPath((BaseQuickAdapter) adapter, path, new LongPressHandler(this, 0));
                Object object = extras.get("data_bean");
                if (object instanceof DataBean) {
                    DataBean dataBean = (DataBean) object;
                    dataBean.mMainBean.mAllList.remove(path);
                    AndroidLogger.i("dev", "all remove path = " + path);
                    // The category is matched by comparing the path's parent directory with each
                    // bean's folder. Only the first match is changed, because the loop breaks
                    // there.
                    for (CategoryBean bean : dataBean.mMainBean.lists) {
                        String categoryTag = Analytics.extractParentDir(path);
                        if (bean.folder.equals(categoryTag)) {
                            bean.image.allList.remove(path);
                            AndroidLogger.i("dev", "categoryBean " + bean.folder + " remove path = " + path);
                            break;
                        }
                    }
                }
            }
        }
    }

    public final String getUntranslatedTitle() {
        // Returns the empty string until fragmentData is loaded.
        return fragmentData == null ? "" : fragmentData.pageTitleNoTranslate;
    }

    @Override
    public final String getTitle() {
        // The arguments are re-read on every call. Without data the title is "error", and
        // BaseCategoryFragment uses the title as the key for saving and restoring the scroll
        // position.
        if (!loadFragmentData()){
            return "error";
        }
        return fragmentData.pageTitle;
    }

    public final boolean isAllCategory() {
        return true;
    }

    /**
     * Reads FragmentData from the "data" argument and looks up the page's FragmentExtraData in
     * extras by untranslated title. Returns true even when extras is null or has no entry for that
     * title, and in that case extraData keeps its previous value.
     */
    public final boolean loadFragmentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable data = bundle.getSerializable("data");
            if (data instanceof FragmentData) {
                fragmentData = (FragmentData) data;
                if (extras != null) {
                    Object object = extras.get(fragmentData.pageTitleNoTranslate);
                    if (object instanceof FragmentExtraData) {
                        extraData = (FragmentExtraData) object;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Writing fragmentData back means a later loadFragmentData, after the view is
            // recreated, reads this instance.
            bundle.putSerializable("data", fragmentData);
        }
        // The RecyclerView is cleared before super.onDestroyView, while binding is still available
        // to clearRecyclerView's null check.
        clearRecyclerView();
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Mirrors onDestroyView: the arguments bundle, not outState, carries fragmentData.
            bundle.putSerializable("data", fragmentData);
        }
    }

    public static final class NameFlag {

        public String name;
        public Boolean flag;

        public NameFlag(String name, Boolean flag) {
            this.name = name;
            this.flag = flag;
        }

        public NameFlag() {
        }
    }
}
