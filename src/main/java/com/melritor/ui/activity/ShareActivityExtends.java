/*
 * Drives an optional recommendation section on a share screen. The constructor subscribes to the
 * host's lifecycle. On ON_CREATE the helper finds the recommend view and binds its child fields
 * through ButterKnife, and on ON_DESTROY it unbinds them and unsubscribes. showRecommend wires the
 * adapter, layout manager and divider into the bound RecyclerView and forwards the adapter's done
 * callback to the host, while hideRecommend hides the whole section. showRecommend reads the
 * adapter, layout manager and item decoration from public fields that nothing here assigns, so
 * they must be set before it runs.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.adapter.ShareRecommendAdapter;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.RecommendHost;

public class ShareActivityExtends implements LifecycleObserver {

    public RecyclerView mRecommendContent;
    public CustomTextView mRecommendTitle;

    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public ShareRecommendAdapter recommendAdapter;
    public Unbinder unbinder;
    public View recommendView;

    public RecommendHost host;

    /**
     * When the host is not that activity, no observer is registered and host stays null, so
     * nothing here binds the view fields and showRecommend returns without effect.
     */
    public ShareActivityExtends(RecommendHost host) {
        // Only the share activity drives this helper's lifecycle
        if (host instanceof NewColorShareActivity) {
            ((NewColorShareActivity) host).getLifecycle().addObserver(this);
            this.host = host;
        }
    }

    public void showRecommend() {
        // mRecommendContent is set only between the ON_CREATE binding and the ON_DESTROY unbind;
        // outside that window the call does nothing.
        if (mRecommendContent != null) {
            mRecommendContent.setVisibility(View.VISIBLE);
            mRecommendTitle.setVisibility(View.VISIBLE);
            recommendAdapter.bindToRecyclerView(mRecommendContent);
            mRecommendContent.setLayoutManager(layoutManager);
            mRecommendContent.addItemDecoration(itemDecoration);
            recommendAdapter.setDoneListener(() -> {
                if (host != null) {
                    host.onRecommendDone();
                }
            });
        }
    }

    public void hideRecommend() {
        if (recommendView != null) {
            recommendView.setVisibility(View.GONE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // Checking unbinder keeps a repeated ON_CREATE from binding the same fields a second time.
        if (unbinder == null) {
            if (owner instanceof Activity) {
                recommendView = ((Activity) owner).findViewById(R.id.recommend);
                unbinder = ButterKnife.bind(this, recommendView);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (unbinder != null) {
            unbinder.unbind();
        }
        owner.getLifecycle().removeObserver(this);
    }
}
