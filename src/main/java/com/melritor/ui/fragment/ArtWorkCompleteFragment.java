/*
 * Completed-artwork tab: it shows the list stored under key 2 of the cached artwork map, opens
 * previews with the complete analytics delegate, titles itself with the completed label plus the
 * count, and fills the empty view with two message lines.
 */
package com.melritor.ui.fragment;

import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.IAnalytics;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArtWorkCompleteFragment extends ArtWorkBaseFragment {
    @Override
    public final List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> selectedList) {
        List<ArtWork> works = selectedList.get(2);
        // A missing key yields a new empty list, so the base class clears artWorks rather than
        // failing.
        if(works == null) {
            works = new ArrayList<>();
        }
        return works;
    }

    @Override
    public final ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path) {
        return ArtWorkPreViewDialogFragment.newInstance(new IAnalytics.CompleteDelegate(), path, position);
    }

    @Override
    public final CharSequence getTitleText() {
        // With no artworks the bare label is returned; otherwise the label and an opening
        // parenthesis are passed to appendCount with the closing parenthesis and the count.
        if (artWorkCount == 0) {
            return MatrixUtils.getString(StringResources.completed, PremiumState.getContext());
        }
        return StringUtils.appendCount(new StringBuilder().append(MatrixUtils.getString(StringResources.completed, PremiumState.getContext())).append("("), ")", artWorkCount);
    }

    @Override
    public final void adjustEmptyLayoutMargin() {
        super.adjustEmptyLayoutMargin();

        if (binding == null) {
            return;
        }

        // The empty text is the two resource strings joined by a newline, set after the base
        // margin adjustment.
        String[] array = {MatrixUtils.getString(StringResources.mine_no_completed, getActivity()), "\n", MatrixUtils.getString(StringResources.mine_no_completed_1, getActivity())};
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < array.length; i ++) {
            stringBuilder.append(array[i]);
        }

        String content = stringBuilder.toString();
        binding.noDataLayout.noDataText.setText(content);
        binding.noDataLayout.noContentImage.setImageResource(DrawableIds.no_data_pic);
    }
}
