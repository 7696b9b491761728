/*
 * Hosts the create screen. initData binds the pager adapter to the container and the tab strip.
 * Lazy loading, refresh events and activity results all end in one loop that refreshes every added
 * page in mData. The camera, gallery and AI design handlers start those flows through
 * mCreamExtends or AiDesignActivity. The static canvas helpers show a dialog of size entries and
 * start DiyActivity with the chosen size. The result callback registered in onCreate is
 * unregistered in onDestroy, so the two calls stay paired.
 */
package com.melritor.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.ad_common.Source;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DialogClickListener3;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.base.BaseLazyFragment;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.melritor.databinding.FragmentCreateLayoutBinding;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity;
import com.melritor.ui.kt_activity.DiyActivity;
import com.telbelix.vick.integration.cache.Cache;

import java.util.List;

/**
 * The old create tab (used while the community is off): the user's own pictures in pager tabs
 * (mData), and the camera, gallery, canvas and AI design entries.
 */
public class CreateFragment extends BaseLazyFragment<FragmentActivityListener, FragmentCreateLayoutBinding> {
    public CreamExtends mCreamExtends;
    public Cache<String, Object> mCache;
    public List<BaseSubCreateFragment> mData;
    public FragmentPagerAdapter mFragmentPagerAdapter;

    public interface MenuListener {
        void onItemClick(int index);
    }

    public interface EmptyPageListener {
        void onOpenMenuClick();

        void onOpenTailoiClick();

        void selectPhotoForDiy();

        void onGoMoreFreeArtClick();
    }

    /** Canvas sizes of the create-canvas dialog, by the id of their entry. */
    public static int canvasSizeOf(int viewId) {
        // Any other id, the close button included, maps to 0, which onDialogViewClick treats as no
        // canvas.
        if (viewId == ViewIds.diy_level_16) return 16;
        if (viewId == ViewIds.diy_level_32) return 32;
        if (viewId == ViewIds.diy_level_64) return 64;
        if (viewId == ViewIds.diy_level_128) return 128;
        return 0;
    }

    public static void openCanvas(FragmentActivity activity) {
        Analytics.logEvent("create_click", "canvas");
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, LayoutResourceIds.dialog_create_canvas, R.drawable.explore_daily_circle_bg, 311.0f);
        View root = dialog.getCustomView();
        // All five entries, close included, get the same DialogClickListener3, which leads to
        // onDialogViewClick.
        int[] ids = {ViewIds.close, ViewIds.diy_level_16, ViewIds.diy_level_32, ViewIds.diy_level_64, ViewIds.diy_level_128};
        for (int id : ids) {
            // An entry missing from the layout is left without a listener, and a null custom view
            // leaves all of them unwired; the dialog is still shown.
            View view = root == null ? null : root.findViewById(id);
            if (view != null) view.setOnClickListener(new DialogClickListener3(activity, dialog, 0));
        }
        dialog.show();
    }

    /**
     * Only shows the canvas dialog, exactly as openCanvas does.
     */
    public static void open(FragmentActivity activity) {
        openCanvas(activity);
    }

    public static void onDialogViewClick(View view, FragmentActivity activity, MaterialDialog dialog) {
        // The dialog is dismissed on every tap, close included, before the size is looked up. A
        // size of 0 stops here without an event or navigation. The 32 entry, for example, logs
        // "32" and starts DiyActivity with diySize 32.
        dialog.dismiss();
        int size = canvasSizeOf(view.getId());
        if (size == 0) return;
        Analytics.logEvent("create_canvas_size", String.valueOf(size));
        Intent intent = new Intent(activity, DiyActivity.class);
        intent.putExtra("diySize", size);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result launchers must be registered before the fragment is created.
        if (mCreamExtends != null) mCreamExtends.registerActivityCallBack(this, PreActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) return;
        // Without a pager adapter the container and tabs stay empty; the tab strip is bound to the
        // container only after the container has its adapter.
        if (mFragmentPagerAdapter != null) {
            binding.createContainer.setAdapter(mFragmentPagerAdapter);
            binding.tabLayout.setViewPager(binding.createContainer);
        }
    }

    @Override
    public void lazyLoadData() {
        // Lazy loading goes down the chain to the same refresh loop that dataRefresh and
        // handleResult use.
        lazyLoadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP();
    }

    public void lazyLoadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP() {
        loadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP();
    }

    public void loadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP() {
        // A null mData makes every refresh path a no-op.
        if (mData == null) return;
        for (BaseSubCreateFragment fragment : mData) {
            // Pages not yet added to the fragment manager are skipped.
            if (fragment.isAdded()) fragment.refreshData();
        }
    }

    @Subscribe
    public void dataRefresh(NamedValue msg) {
        loadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP();
    }

    public void handleResult(Object obj) {
        // The result object is ignored; any result refreshes every added page.
        loadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP();
    }

    public void onCameraClick$$2d56722fa3035d2823a8957dff576eec$$AndroidAOP(View view) {
        // PreActivity is set as the target before the camera opens.
        mCreamExtends.targetActivityClass = PreActivity.class;
        mCreamExtends.openCamera(Source.OPEN_CAMERA_FROM_CREATE);
        Analytics.logEvent("create_click", "camera");
        // The cache records under "camera_click" that the camera entry was used; the gallery entry
        // records "gallery_click" the same way.
        mCache.put("camera_click", true);
    }

    public void onGalleryClick$$2d56722fa3035d2823a8957dff576eec$$AndroidAOP(View view) {
        Activity activity = getActivity();
        // Without a FragmentActivity host nothing opens, and no event or cache flag is recorded.
        if (!(activity instanceof FragmentActivity)) return;
        mCreamExtends.targetActivityClass = PreActivity.class;
        mCreamExtends.openGallery((FragmentActivity) activity, CreamExtends.TYPE_GALLERY, Source.OPEN_CAMERA_FROM_CREATE);
        Analytics.logEvent("create_click", "gallery");
        mCache.put("gallery_click", true);
    }

    public void onAiDesignClick$$5be0146a0b994f55d5730699285f3a78$$AndroidAOP(int enterType) {
        Activity activity = getActivity();
        // enterType is passed through unchanged. Without a FragmentActivity host nothing happens.
        if (activity instanceof FragmentActivity) AiDesignActivity.startActivity((FragmentActivity) activity, enterType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        if (mCreamExtends != null) mCreamExtends.unregisterActivityCallBack();
    }
}
