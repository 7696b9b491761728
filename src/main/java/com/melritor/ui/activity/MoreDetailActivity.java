/*
 * Shows a list of bonus items taken from a DataBean that arrives through the params cache, and
 * lets the user page in more items through the list footer. initData runs the first pass: it keeps
 * the first five items that MoreAdapter.addIfActive collects and sets the remaining items aside in
 * overflowBeans. It then binds the RecyclerView and builds a styled BallPulseFooter. It also sets
 * up SmartRefreshLayout for load-more only, with pull-to-refresh off, and hands the refresh and
 * load-more listeners this activity. When a further page arrives, showBonusList ends the footer
 * animation and appends the page to the adapter.
 */
package com.melritor.ui.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.databinding.ActivityMoreDetailLayoutBinding;
import com.melritor.mvp.presenter.MorePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.free_diy.view.DensityUtil;
import com.gardebex.free_diy.view.AttrIds;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AdapterCallback;
import com.gardebex.free_diy.view.MultiActionClickListener3;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.ImageFitMode;
import com.gardebex.free_diy.view.ActivityCallback;
import com.gardebex.free_diy.view.BonusDataView;
import com.gardebex.free_diy.view.RefreshListener;
import com.gardebex.free_diy.view.BallPulseFooter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Serves as both the BonusDataView that receives loaded pages and the ActivityCallback that the
 * listeners are built with.
 */
public class MoreDetailActivity extends BaseVbActivity<MorePresenter, ActivityMoreDetailLayoutBinding> implements BonusDataView, ActivityCallback {
    public static final int INIT_FLAG = 0;

    public List<BonusBean> bonusBeans;

    public MoreAdapter adapter;

    public GridDividerItemDecoration dividerDecoration;
    public LinearLayoutManager layoutManager;

    /**
     * Holds every item after the first five active ones; it is cleared and refilled on each
     * initData pass.
     */
    public final ArrayList<BonusBean> overflowBeans = new ArrayList<>();
    public Cache<String, Object> params;
    public javax.inject.Provider<List<String>> bonusIds;

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        Cache<String, Object> params = this.params;
        if (params != null) {
            Object data = params.get("data_bean");
            if (data instanceof DataBean) {
                // When bonusBeans is null the list, footer and refresh setup are all skipped, but
                // the close button and the analytics event below still run.
                if (bonusBeans != null) {
                    DataBean dataBean = ((DataBean) data);
                    bonusBeans.clear();
                    List<BonusBean> list = bonusBeans;
                    Collection<BonusBean> values = dataBean.mBonusData.bonusBeans.values();
                    ArrayList<BonusBean> activeList = new ArrayList<>();
                    // Clearing here keeps a repeated initData from adding the same items twice.
                    overflowBeans.clear();
                    for (BonusBean bonusBean : values) {
                        try {
                            // Only activeList's size is checked, so items that addIfActive does
                            // not keep don't count toward the five. For example, if 7 values are
                            // all kept, values 1 to 5 fill activeList and values 6 and 7 go to
                            // overflowBeans.
                            if (activeList.size() >= 5) {
                                overflowBeans.add(bonusBean);
                                continue;
                            }
                            MoreAdapter.addIfActive(activeList, bonusBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // list is the same object as bonusBeans, so this fills the field with the
                    // filtered items.
                    list.addAll(activeList);
                    binding.bonusList.setAdapter(adapter);
                    binding.bonusList.setLayoutManager(layoutManager);
                    binding.bonusList.addItemDecoration(dividerDecoration);

                    BallPulseFooter loadingView = new BallPulseFooter(this, null, 0);
                    loadingView.normalColor = -1118482;
                    loadingView.animatingColor = -1615546;
                    loadingView.startTime = 0L;
                    loadingView.animating = false;
                    loadingView.interpolator = new AccelerateDecelerateInterpolator();
                    loadingView.setMinimumHeight(DensityUtil.dp(60.0F));
                    // Passing a null AttributeSet means these values come only from the activity's
                    // theme.
                    TypedArray array = obtainStyledAttributes(null, AttrIds.ATTR_IDS);
                    Paint paint = new Paint();
                    loadingView.paint = paint;
                    paint.setColor(-1);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    ImageFitMode defaultStyle = loadingView.spinnerStyle = ImageFitMode.DEFAULT;
                    // The theme integer at index 1 is used as an ordinal into ImageFitMode.VALUES,
                    // and 0 is the default when it is absent.
                    loadingView.spinnerStyle = ImageFitMode.VALUES[array.getInt(1, 0)];
                    // Theme colours replace the defaults only when present. Because animating was
                    // set to false above, only the normal colour can reach the paint here.
                    if (array.hasValue(2)) {
                        int color = loadingView.normalColor = array.getColor(2, 0);
                        loadingView.normalColorSet = true;
                        if (!loadingView.animating) {
                            loadingView.paint.setColor(color);
                        }
                    }
                    if (array.hasValue(0)) {
                        int color = loadingView.animatingColor = array.getColor(0, 0);
                        loadingView.animatingColorSet = true;
                        if (loadingView.animating) {
                            loadingView.paint.setColor(color);
                        }
                    }
                    // Recycling must come after the last read from the array, since a recycled
                    // TypedArray can't be read.
                    array.recycle();
                    loadingView.spacing = DensityUtil.dp(4.0F);
                    loadingView.spinnerStyle = ImageFitMode.FIT_CENTER;
                    // This overwrites any animating colour from the theme at index 0, so the theme
                    // value never survives this point.
                    int progressColor = loadingView.animatingColor = Color.parseColor("#E6FB4C6F");
                    loadingView.animatingColorSet = true;
                    if (loadingView.animating) {
                        loadingView.paint.setColor(progressColor);
                    }
                    binding.bonusRefresh.setRefreshFooter(loadingView);

                    // Apply a 35dp footer height; the layout re-lays out an attached footer itself
                    SmartRefreshLayout refreshLayout = binding.bonusRefresh;
                    refreshLayout.setFooterHeightPx(DensityUtil.dp(35.0F));
                    refreshLayout.setEnableRefresh(false);
                    // Marks load-more as set by hand and turns it on.
                    refreshLayout.setEnableLoadMore(true);
                    // The ratio 2.0 makes the footer's max drag extent twice its height, e.g. 105
                    // gives 210.
                    refreshLayout.setFooterMaxDragRate(2.0F);
                    refreshLayout.setEnableOverScrollBounce(true);
                    refreshLayout.setEnableScrollContentWhenLoaded(true);
                    refreshLayout.setOnRefreshListener(new RefreshListener(this));
                    refreshLayout.setOnLoadMoreListener(new AdapterCallback(this));
                }
            }
        }
        // The close button is wired even when no DataBean was supplied.
        binding.close.setOnClickListener(new MultiActionClickListener3(this, 3));
        // The event is logged on every entry, whether or not data was present.
        Analytics.logEvent("explore_activity_enter");
    }

    @Override
    public final void showBonusList(ArrayList<BonusBean> beanArrayList) {
        if (binding == null) {
            return;
        }
        SmartRefreshLayout refreshLayout = binding.bonusRefresh;
        // The layout delays the finish by 300 ms minus the time since loading opened, clamped
        // to 0..300. Example: 120 ms elapsed gives 180 ms.
        refreshLayout.finishLoadMore(true);
        if (adapter != null) {
            // The page is appended straight to the adapter's backing list, and
            // notifyDataSetChanged then rebinds every row rather than only the new ones.
            adapter.getData().addAll(beanArrayList);
            adapter.notifyDataSetChanged();
        }
    }
}
