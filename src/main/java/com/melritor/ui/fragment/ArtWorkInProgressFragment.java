/*
 * In-progress artwork tab: it shows the list under key 1 of the cached artwork map, opens previews
 * with the in-progress analytics delegate, and builds its title and empty text like the completed
 * tab with its own strings. It also listens on the event bus for jigsaw unlock requests, either
 * showing a reward-ad unlock dialog or starting an invite unlock for the posted path.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.dao.bean.ArtWork;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.IAnalytics;
import com.gardebex.free_diy.view.ClickActionHandler2;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.StringUtils;
import com.gardebex.free_diy.view.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArtWorkInProgressFragment extends ArtWorkBaseFragment {
    public LockFunctionManager lockFunctionManager;

    @Override
    public final List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> selectedList) {
        List<ArtWork> works = selectedList.get(1);
        // A missing key gives an empty list, so the tab shows its empty state.
        if(works == null) {
            works = new ArrayList<>();
        }
        return works;
    }

    @Override
    public final ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path) {
        return ArtWorkPreViewDialogFragment.newInstance(new IAnalytics.InprogressDelegate(), path, position);
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void jigsawAdDialog(NamedValue value) {
        FragmentActivity activity = getActivity();
        // Events arriving while detached from an activity are dropped before the name is checked.
        if(activity == null) {
            return;
        }

        if("jigsaw_ad_unlock".equals(value.name)) {
            // The value is cast to String under both names, so posts with these names must carry a
            // path.
            String path = (String) value.value;
            if(lockFunctionManager !=  null) {
                // No dialog is shown until lockFunctionManager has been set; the listener unlocks
                // and opens the image after the ad is watched.
                LockRewardHelperKt.showPicUnlockDialog(lockFunctionManager, path, new JigsawAdUnlockListener(activity, path));
            }
        } else if("jigsaw_invited_unlock".equals(value.name)) {
            String path = (String) value.value;
            // The handler is built with 1, the path and the activity, and passed to invitedUnlock
            // together with 1.
            ClickActionHandler2 handler = new ClickActionHandler2(1, path, activity);
            ExploreAtyJigsawItem.invitedUnlock(1, handler);
        }
    }

    @Override
    public final CharSequence getTitleText() {
        if (artWorkCount == 0) {
            return MatrixUtils.getString(StringResources.in_progress, PremiumState.getContext());
        }
        return StringUtils.appendCount(new StringBuilder().append(MatrixUtils.getString(StringResources.in_progress, PremiumState.getContext())).append("("), ")", artWorkCount);
    }

    @Override
    public final void adjustEmptyLayoutMargin() {
        super.adjustEmptyLayoutMargin();
        if (binding == null) {
            return;
        }

        String[] array = {MatrixUtils.getString(StringResources.mine_no_pictures, getActivity()), "\n", MatrixUtils.getString(StringResources.mine_no_pictures_1, getActivity())};
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < array.length; i ++) {
            stringBuilder.append(array[i]);
        }

        String content = stringBuilder.toString();
        binding.noDataLayout.noDataText.setText(content);
        binding.noDataLayout.noContentImage.setImageResource(DrawableIds.no_data_pic);
    }
}
