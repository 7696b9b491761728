/*
 * Serves as the base for the explore sub-screens. Subclasses call setupHeader from initData to
 * wire the collapsing header and back button, and override onSubscribedMessage to handle bus
 * messages. The class itself finishes the screen on try_creating_DIY_pics, posts current_change on
 * every resume after the first, and drops the globalAdapter cache entry on back press. The static
 * showEmptyView helper replaces a refresh layout's content with an empty placeholder.
 */
package com.melritor.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ExploreSubAppBarOffsetListener;
import com.gardebex.free_diy.view.ActivityBackClickListener;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.ViewUpdateRunnable;

import org.greenrobot.eventbus.ThreadMode;

public abstract class ExploreSubActivity<P extends FragmentActivityListener, V extends ViewBinding> extends BaseVbActivity<P, V> implements AchieveView, LoadingView {
    public static final int NO_VALUE = 0;

    public Cache<String, Object> cache;
    /**
     * False until the first onResume, which sets it and skips the event.
     */
    public boolean resumed;

    public static void showEmptyView (SmartRefreshLayout refreshLayout, boolean isEmpty){
        // Nothing is done when the list has data, so this helper never restores or removes
        // existing content.
        if(!isEmpty){
            return;
        }
        View emptyView = LayoutInflater.from(refreshLayout.getContext()).inflate(LayoutResourceIds.recycleview_empty_layout, null);
        // Takes the refresh layout's measured height, which is 0 if the layout has not been
        // measured yet.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,refreshLayout.getMeasuredHeight()));
        refreshLayout.setRefreshContent(emptyView);
    }

    public final void setupHeader(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                            CustomTextView nameTextView,
                            ConstraintLayout actionBar,
                            ImageView backButton) {
        appBarLayout.addOnOffsetChangedListener(new ExploreSubAppBarOffsetListener(appBarLayout, collapsingToolbarLayout, nameTextView, actionBar));
        // Posted to the view's message queue, so the update runs on a later main-thread pass and
        // not inside this call.
        collapsingToolbarLayout.post(new ViewUpdateRunnable(collapsingToolbarLayout, 0, actionBar));
        backButton.setOnClickListener(new ActivityBackClickListener(this, 0));
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Only back press clears the entry; leaving through finish() on try_creating_DIY_pics
        // keeps it.
        cache.remove("globalAdapter");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after creation and only sets the flag; each later return to
        // the screen posts current_change.
        if(!resumed){
            resumed = true;
            return;
        }
        MiscUtils.postEvent("current_change", null, EventBusManager.Companion.getInstance());
    }

    /**
     * Empty by default, so a subclass that does not override it ignores these messages.
     */
    public void onSubscribedMessage(NamedValue msg){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMsg(NamedValue msg) {
        // The constant is compared first, so a null name falls through to onSubscribedMessage
        // instead of throwing here.
        if ("try_creating_DIY_pics".equals(msg.name)) {
            finish();
        } else {
            onSubscribedMessage(msg);
        }
    }
}
