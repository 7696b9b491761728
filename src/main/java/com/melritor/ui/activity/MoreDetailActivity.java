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
import com.gardebex.free_diy.view.RefreshComponent;
import com.gardebex.free_diy.view.ImageFitMode;
import com.gardebex.free_diy.view.ActivityCallback;
import com.gardebex.free_diy.view.RefreshState2;
import com.gardebex.free_diy.view.BonusDataView;
import com.gardebex.free_diy.view.RefreshListener;
import com.gardebex.free_diy.view.LoadingView2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Screen listing bonus entries from a DataBean, with a refresh layout whose footer loads more
 * entries through the presenter.
 */
public class MoreDetailActivity extends BaseVbActivity<MorePresenter, ActivityMoreDetailLayoutBinding> implements BonusDataView, ActivityCallback {
    public static final int INIT_FLAG = 0;

    public List<BonusBean> bonusBeans;

    public MoreAdapter adapter;

    public GridDividerItemDecoration dividerDecoration;
    public LinearLayoutManager layoutManager;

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
                if (bonusBeans != null) {
                    DataBean dataBean = ((DataBean) data);
                    // Both lists are cleared first so a repeated call does not duplicate entries.
                    bonusBeans.clear();
                    List<BonusBean> list = bonusBeans;
                    Collection<BonusBean> values = dataBean.mBonusData.bonusBeans.values();
                    ArrayList<BonusBean> activeList = new ArrayList<>();
                    overflowBeans.clear();
                    for (BonusBean bonusBean : values) {
                        try {
                            // Once five entries have been kept, every later value goes to
                            // overflowBeans unchecked. Only values seen before the cap pass
                            // through addIfActive. Example: 8 values all kept gives 5 shown and 3
                            // in overflow.
                            if (activeList.size() >= 5) {
                                overflowBeans.add(bonusBean);
                                continue;
                            }
                            MoreAdapter.addIfActive(activeList, bonusBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    list.addAll(activeList);
                    binding.bonusList.setAdapter(adapter);
                    binding.bonusList.setLayoutManager(layoutManager);
                    binding.bonusList.addItemDecoration(dividerDecoration);

                    LoadingView2 loadingView = new LoadingView2(this, null, 0);
                    loadingView.normalColor = -1118482;
                    loadingView.animatingColor = -1615546;
                    loadingView.startTime = 0L;
                    loadingView.animating = false;
                    loadingView.interpolator = new AccelerateDecelerateInterpolator();
                    loadingView.setMinimumHeight(DensityUtil.dp(60.0F));
                    TypedArray array = obtainStyledAttributes(null, AttrIds.loadingView);
                    Paint paint = new Paint();
                    loadingView.paint = paint;
                    paint.setColor(-1);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    ImageFitMode defaultStyle = loadingView.spinnerStyle = ImageFitMode.DEFAULT;
                    // The attribute at index 1 indexes ImageFitMode.VALUES, so a value outside
                    // that array throws. Line 115 later replaces this style anyway.
                    loadingView.spinnerStyle = ImageFitMode.VALUES[array.getInt(1, 0)];
                    // A colour from attributes reaches the paint only if it matches the current
                    // animating flag. With animating false here, only the normal colour is
                    // applied.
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
                    // Recycled only after all three attributes are read; reading from the array
                    // after this is not allowed.
                    array.recycle();
                    loadingView.spacing = DensityUtil.dp(4.0F);
                    loadingView.spinnerStyle = ImageFitMode.FIT_CENTER;
                    // The animating colour is forced regardless of attributes. Since animating is
                    // false, the paint keeps the normal colour.
                    int progressColor = loadingView.animatingColor = Color.parseColor("#E6FB4C6F");
                    loadingView.animatingColorSet = true;
                    if (loadingView.animating) {
                        loadingView.paint.setColor(progressColor);
                    }
                    binding.bonusRefresh.r(loadingView);

                    // Apply a 35dp footer height and re-layout the attached footer if needed
                    SmartRefreshLayout refreshLayout = binding.bonusRefresh;
                    int footerHeight = DensityUtil.dp(35.0F);
                    // Nothing changes unless the height differs and the current state allows being
                    // replaced by CODE_SET.
                    if (footerHeight != refreshLayout.k0) {
                        RefreshState2 status = refreshLayout.l0;
                        RefreshState2 codeSet = RefreshState2.CODE_SET;
                        if (status.canReplaceWith(codeSet)) {
                            refreshLayout.k0 = footerHeight;
                            RefreshComponent footer = refreshLayout.u0;
                            // The attached footer is re-measured and re-laid out in place only
                            // when it is already initialised and notified. Otherwise the state
                            // becomes CODE_SET_PENDING.
                            if (footer != null && refreshLayout.E0 && refreshLayout.l0.notified) {
                                ImageFitMode spinnerStyle = footer.getSpinnerStyle();
                                if (spinnerStyle != ImageFitMode.FILL && !spinnerStyle.scale) {
                                    View view = refreshLayout.u0.getView();
                                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                    ViewGroup.MarginLayoutParams marginParams;
                                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                    } else {
                                        marginParams = SmartRefreshLayout.K0;
                                    }
                                    // The measured height is the footer height minus vertical
                                    // margins, clamped at 0. Example: k0 = 105 px with margins 10
                                    // and 5 gives 90.
                                    view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(Math.max(refreshLayout.k0 - marginParams.bottomMargin
                                                    - marginParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                                    int leftMargin = marginParams.leftMargin;
                                    int topMargin = marginParams.topMargin;
                                    // Top is the layout height plus topMargin minus n0, shifted up
                                    // by a further k0 unless the style is the original default.
                                    int top = refreshLayout.getMeasuredHeight() + topMargin - refreshLayout.n0
                                            - (spinnerStyle != defaultStyle ? refreshLayout.k0 : 0);
                                    view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin,
                                            view.getMeasuredHeight() + top);
                                }
                                refreshLayout.l0 = codeSet;
                                RefreshComponent attachedFooter = refreshLayout.u0;
                                SmartRefreshLayout.g kernel = refreshLayout.y0;
                                int height = refreshLayout.k0;
                                attachedFooter.onInitialized(kernel, height, (int) (refreshLayout.p0 * height));
                            } else {
                                refreshLayout.l0 = RefreshState2.CODE_SET_PENDING;
                            }
                        }
                    }

                    refreshLayout.B = false;
                    refreshLayout.V = true;
                    refreshLayout.C = true;
                    // The ratio 2.0 makes the second size passed to onInitialized twice the
                    // height, e.g. 105 gives 210.
                    refreshLayout.p0 = 2.0F;
                    RefreshComponent footer = refreshLayout.u0;
                    if (footer != null && refreshLayout.E0) {
                        SmartRefreshLayout.g kernel = refreshLayout.y0;
                        int height = refreshLayout.k0;
                        footer.onInitialized(kernel, height, (int) (height * 2.0F));
                    } else {
                        // Without an attached footer, a notified state steps back one index. If
                        // that state is also notified, it falls back to DEFAULT.
                        RefreshState2 status = refreshLayout.l0;
                        if (status.notified) {
                            status = RefreshState2.VALUES[status.index - 1];
                            if (status.notified) {
                                status = RefreshState2.DEFAULT;
                            }
                        }
                        refreshLayout.l0 = status;
                    }

                    refreshLayout.J = true;
                    refreshLayout.N = true;
                    refreshLayout.W = new RefreshListener(this);
                    refreshLayout.b0 = new AdapterCallback(this);
                    // C is already true from line 166, so this leaves it true.
                    refreshLayout.C = refreshLayout.C || !refreshLayout.V;
                }
            }
        }
        binding.close.setOnClickListener(new MultiActionClickListener3(this, 3));
        Analytics.logEvent("explore_activity_enter");
    }

    @Override
    public final void showBonusList(ArrayList<BonusBean> beanArrayList) {
        if (binding == null) {
            return;
        }
        SmartRefreshLayout refreshLayout = binding.bonusRefresh;
        // Remaining delay = 300 ms minus time since B0, clamped to 0..300, packed into the upper
        // 16 bits. Example: 120 ms elapsed gives 180 << 16.
        int v = (int) (System.currentTimeMillis() - refreshLayout.B0);
        refreshLayout.h(Math.min(Math.max(0, 300 - v), 300) << 16, false);
        if (adapter != null) {
            // New beans are appended to the existing data, not replacing it.
            adapter.getData().addAll(beanArrayList);
            adapter.notifyDataSetChanged();
        }
    }
}
