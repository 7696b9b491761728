/*
 * Base for the artwork grids: loadArtWorks reads the map cached under "mine_data", lets the
 * subclass pick one list from it and copies that into artWorks, which must already exist because
 * it is filled in place. initData wires the adapter, grid layout and decoration, then records the
 * count, toggles the empty view and redraws. Taps open a preview dialog from the subclass or, for
 * images not yet on disk, post a download request. A String passed to setData removes that path's
 * item and reloads through onDatabaseRefresh.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.FragmentMineArtworkBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.utils.LongPressUtils;
import com.gardebex.free_diy.view.ComposeTraceHelper;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.AndroidLogger;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.StringResources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArtWorkBaseFragment extends BaseVbFragment<FragmentActivityListener, FragmentMineArtworkBinding> {
    public ArrayList<ArtWork> artWorks;
    /**
     * Count shown in subclass titles; it is refreshed after each load or removal.
     */
    public int artWorkCount = 0;
    public Cache<String, Object> mineData;
    public RecyclerMineAdapter mineAdapter;
    public GridLayoutManager gridLayoutManager;
    public GridDividerItemDecoration itemDecoration;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        loadArtWorks();

        // The click listener ignores the adapter and select flag and always returns false after
        // opening.
        mineAdapter.listener = (path, adapter, position, select) -> {
            openArtWork(position, path);
            return false;
        };
        mineAdapter.bindToRecyclerView(binding.recyclerView);

        binding.recyclerView.setAdapter(mineAdapter);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Count, empty state and redraw are skipped if artWorks or the adapter was never set.
        if(artWorks != null && mineAdapter != null) {
            artWorkCount = artWorks.size();
            updateEmptyState();
            mineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when there is at least one artwork and the grid is shown; a missing
     * binding, a null list or any exception gives false.
     */
    public final boolean updateEmptyState() {
        try {
            if (binding == null) {
                return false;
            }

            if(artWorks == null) {
                return false;
            }

            if (artWorks.size() > 0) {
                binding.noDataLayout.rootView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                return true;
            } else {
                binding.noDataLayout.rootView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);

                // The empty view's margin is recalculated each time it becomes visible.
                adjustEmptyLayoutMargin();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void adjustEmptyLayoutMargin() {
        if (binding == null) {
            return;
        }

        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }

        int refreshLayout = binding.refreshLayout.getMeasuredHeight();
        int noDataLayout = binding.noDataLayout.rootView.getMeasuredHeight();
        int fakeButton = ScreenUtils.dpToPx(activity, 258.0f);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.noDataLayout.rootView.getLayoutParams();
        // Before layout the measured heights are 0, so a fixed 85 dp margin is used instead of the
        // formula.
        if(refreshLayout == 0 || noDataLayout == 0) {
            params.topMargin = ScreenUtils.dpToPx(activity, 85.0f);
        }else {
            // Subtracting the negated half screen height adds it: with a 1800 px refresh layout,
            // 774 px for 258 dp, a 2400 px screen and a 600 px empty view, (1800 - 774 + 1200 -
            // 600) / 2 = 813.
            params.topMargin = (refreshLayout - fakeButton - -ScreenUtils.getScreenSize(activity).y / 2 - noDataLayout) / 2;
        }
        binding.noDataLayout.rootView.setLayoutParams(params);
    }

    public final void openArtWork(int position, String path) {
        // Paths containing "canvas" always preview; others preview only if local or already
        // present at the host-replaced file path, otherwise an IMG_DOWNLOAD event is posted and a
        // wait toast shown.
        if(path.contains("canvas")) {
            createPreviewDialog(position, path).show(getChildFragmentManager(), "my_work");
        } else {
            if (ComposeTraceHelper.isLocalImage(path) || new File(DownloadPaths.replaceHost(path)).exists()) {
                createPreviewDialog(position, path).show(getChildFragmentManager(), "my_work");
            } else {
                EventBusManager.Companion.getInstance().post(new NamedValue("IMG_DOWNLOAD", path));
                Toast.makeText(getActivity(), StringResources.waiting_for_downloading_image, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void onDatabaseRefresh() {
        AndroidLogger.i("dev", getClass().getCanonicalName() + " dataBase refresh");
        loadArtWorks();
        if(artWorks != null && mineAdapter != null) {
            artWorkCount = artWorks.size();
            updateEmptyState();
            mineAdapter.notifyDataSetChanged();
        }
    }

    public final void loadArtWorks() {
        Cache<String, Object> data = mineData;
        if(data == null) {
            return;
        }
        Object map = data.get("mine_data");
        // A missing or non-Map value leaves artWorks unchanged.
        if (map instanceof Map) {
            List<ArtWork> list = filterArtWorks((Map<Integer, List<ArtWork>>) map);
            if(artWorks != null) {
                artWorks.clear();
                artWorks.addAll(list);
            }
        }
    }

    // The base's data hand-over (IBaseFragment.setData) is the method this overrides.
    @Override
    public final void setData(Object obj) {
        if (obj instanceof String) {
            AndroidLogger.i("dev", "title = " + getTitleText() + " start hidden remove refresh ");
            // onDatabaseRefresh is passed as the callback that reloads the list after the item is
            // removed.
            LongPressUtils.removeItemByPath(mineAdapter, (String) obj, this::onDatabaseRefresh);
            artWorkCount = artWorks.size();
        }
    }

    public abstract CharSequence getTitleText();

    public abstract List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> selectedList);

    public abstract ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path);
}
