/*
 * Serves two roles from one stored target, chosen by which callback runs. As an Rx consumer,
 * accept treats the target as a String emitter: it may first post a name event on the event bus,
 * then forwards the tag from a pair. As a list item listener, onItemClick treats the target as the
 * category navigation activity. It either turns the clicked item's tag into a home navigation
 * event or opens the more-details screen, and logs analytics.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.MoreDetailActivity;

import io.reactivex.ObservableEmitter;

import kotlin.Pair;

public final class NavigationClickHandler implements Acceptor, BaseQuickAdapter.OnItemClickListener {
    /**
     * Its runtime type must fit the callback used: an ObservableEmitter for accept, a
     * CategoryNavigationActivity for onItemClick.
     */
    public final Object target;

    public NavigationClickHandler(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        Pair result = (Pair) t;
        String createNameModifierKey = (String) result.getFirst();
        String tag = (String) result.getSecond();
        // TextUtils.isEmpty is true for both null and "", so only a non-empty key posts the event;
        // the tag is passed to the emitter in every case.
        if (!TextUtils.isEmpty(createNameModifierKey)) {
            EventBusManager.Companion.getInstance().post(new NamedValue("create_name_modifier_from_mine", createNameModifierKey));
        }
        ((ObservableEmitter<String>) target).onNext(tag);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CategoryNavigationActivity activity = (CategoryNavigationActivity) target;
        CategoryItemNavigationAdapter.NavigationItem navigationItem =
                (CategoryItemNavigationAdapter.NavigationItem) activity.itemAdapter.getItem(position);
        // A null item ends the click with no event, logging or delayed call.
        if (navigationItem == null)
            return;

        NamedValue navigateEvent = null;
        // The tag must be non-null, since equals is called on it. A tag equal to the bonus cache
        // name opens the more-details screen and sends no navigation event; every other tag
        // becomes a home navigation event.
        if (!navigationItem.tag.equals(DownloadPaths.bonusCacheName))
            if (navigationItem.tag.equals("package")) {
                Analytics.logEvent("Pack_enter", "nav");
                navigateEvent = new NamedValue("home_navigation", navigationItem.tag);
            } else if (navigationItem.tag.equals("vip")) {
                // The vip entry is logged only for users who are not ad-free, but the navigation
                // event is sent either way.
                if (!PremiumState.isAdFree()) {
                    Analytics.logEvent("vipzone_enter", "nav");
                }
                navigateEvent = new NamedValue("home_navigation", navigationItem.tag);
            } else {
                navigateEvent = new NamedValue("home_navigation", navigationItem.tag);
            }
        else {
            ActivityStack.InstanceHolder.INSTANCE.startActivity(MoreDetailActivity.class);
            // This branch leaves navigateEvent null, so the post and tab-click logging below are
            // skipped.
            activity.runDelayed(500L);
        }
        if (navigateEvent != null) {
            EventBusManager.Companion.getInstance().post(navigateEvent);
            // The event's value is the clicked tag; for example, a "package" click is logged with
            // "package" as the tab click value.
            Analytics.logEvent("navigate_tab_click", (String) navigateEvent.value);
            activity.runDelayed(10L);
        }
    }
}
