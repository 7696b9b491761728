/*
 * Runs a two-tab premium screen whose pages come from a pager adapter supplied by injection before
 * `initData` runs. `initData` attaches that adapter to the pager and the tab strip and styles the
 * tabs for the default page. It then restyles the tabs on every page selection and re-measures the
 * pager against the selected page by setting `currentPage` and requesting layout.
 * `updateTabStyles` chooses drawables and gradient colours by dark mode, logs an analytics event
 * on each call, and lets a gradient shader colour both titles. When the activity is launched with
 * the coin flag, a single delayed action runs 500 ms later unless the activity is destroyed first.
 * On destroy, a global change event is posted if the app reports that a refresh is needed.
 */
package com.melritor.ui.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melritor.MyApp;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.databinding.ActivityNewPremiumLayoutBinding;
import com.melritor.ui.view.ViewPagerForScrollView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.ActivityDelayedAction;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.AppContext;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.LogoSpan;
import com.gardebex.free_diy.view.PremiumPresenter;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.TabChangeListener;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TitleViewProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class NewPremiumActivity extends BaseVbActivity<PremiumPresenter, ActivityNewPremiumLayoutBinding> implements TabChangeListener, TitleViewProvider {
    /**
     * Assigned only in the static initializer; it is the position used to style the tabs before
     * any page change happens.
     */
    public static final int defaultPageIndex;
    /**
     * `initData` passes this to `setAdapter`, so injection has to fill it first.
     */
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Filled from the `isFromMineCoin` intent extra by `NewPremiumActivityAutoBundle`, and false
     * when the extra is missing.
     */
    public boolean fromMineCoin;
    @Override
    public void injectMembers() {
        // The premium subcomponent sets the presenter and pagerAdapter (as MainActivity does with
        // its own subcomponent).
        MyApp.component.providePremiumComponent()
                .fragmentManager(getSupportFragmentManager())
                .build()
                .inject(this);
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a binding there are no views to wire, so nothing else in `initData` runs.
        if(this.binding == null)
            return;

        ((ActivityNewPremiumLayoutBinding) this.binding).viewPager.setAdapter(this.pagerAdapter);
        ((ActivityNewPremiumLayoutBinding) this.binding).tabLayout.setViewPager(((ActivityNewPremiumLayoutBinding) this.binding).viewPager);
        // measure the pager against the first page
        ViewPagerForScrollView viewPager = ((ActivityNewPremiumLayoutBinding) this.binding).viewPager;
        // Points the pager's measuring at page 0 only when at least one page view exists, so an
        // empty list is never indexed.
        if (viewPager.pageViews.size() > 0) {
            viewPager.currentPage = 0;
            viewPager.requestLayout();
        }
        // Titles 0 and 1 are fetched once; the page listener captures these same two views and
        // restyles them on every selection.
        TextView vipTab = ((ActivityNewPremiumLayoutBinding) this.binding).tabLayout.getTitleView(0);
        TextView storeTab = ((ActivityNewPremiumLayoutBinding) this.binding).tabLayout.getTitleView(1);

        // The first styling uses position 0, so the VIP tab starts selected and a "vip" tab event
        // is logged at once.
        updateTabStyles(vipTab, storeTab, defaultPageIndex);

        ((ActivityNewPremiumLayoutBinding) this.binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page event that arrives after the binding is cleared is ignored.
                if (binding == null)
                    return;
                updateTabStyles(vipTab, storeTab, position);
                // re-measure the pager against the selected page
                ViewPagerForScrollView pager = ((ActivityNewPremiumLayoutBinding) binding).viewPager;
                // Re-measures only when `pageViews` holds an entry for this position; otherwise
                // the previous measuring page stays in place.
                if (pager.pageViews.size() > position) {
                    pager.currentPage = position;
                    pager.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ((ActivityNewPremiumLayoutBinding) this.binding).close.setOnClickListener(this::onClose);

        // `timer` emits once after 500 ms, and `observeOn` moves the action onto the main thread.
        // `bindUntilEvent(DESTROY)` ends the stream if the activity is destroyed first, in which
        // case the action never runs.
        if(fromMineCoin){
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ActivityDelayedAction(this, 3))
                    .subscribe();
        }
    }

    /**
     * Estimates the text's width as text size × character count. For example, at 60 px and 6
     * characters the gradient runs from x = 0 to 360 and reaches `endColor` at 55 % (x = 198);
     * CLAMP holds the end colour beyond that point.
     */
    public static void applyGradientText(TextView textView, String startColor, String endColor) {
        // Lays the text out from the start edge, which is where the shader's x = 0 begins.
        textView.setGravity(Gravity.START | Gravity.TOP);

        float width = textView.getPaint().getTextSize() * textView.getText().length();

        // `Color.parseColor` throws on a null or malformed string; both callers' branches assign
        // the two colours before this point.
        int[] colors = {Color.parseColor(startColor), Color.parseColor(endColor)};
        float[] positions = {0.0F, 0.55F};

        LinearGradient shader = new LinearGradient(
                0F,
                0F,
                width,
                0F,
                colors,
                positions,
                Shader.TileMode.CLAMP);

        // While the shader is set, the text paint's solid colour is not what fills the glyphs; the
        // gradient is.
        textView.getPaint().setShader(shader);
        // Forces a redraw so the new shader shows without waiting for another change.
        textView.invalidate();
    }

    public void updateTabStyles(TextView vipTab, TextView storeTab, int position) {
        int selectLogo = R.drawable.promotion_vip_logo_select_bg;
        int unSelectLogo = R.drawable.promotion_vip_logo_un_select_bg;
        String startColor = null;
        String endColor = null;
        // Dark mode swaps in the dark drawable variants and a darker gradient pair; light mode
        // keeps the default drawables.
        if (ThemeUtils.isDarkMode(this)) {
            selectLogo = R.drawable.promotion_vip_logo_select_bg_dark;
            unSelectLogo = R.drawable.promotion_vip_logo_un_select_bg_dark;
            startColor = "#D66598";
            endColor = "#A04ECF";
        } else {
            startColor = "#F774AF";
            endColor = "#BA5CF0";
        }

        // The store title is reset to plain text on each call, while the VIP title is rebuilt as a
        // spannable below.
        storeTab.setText(R.string.promotion_store);

        if (position == 0) {

            AnalyticsEvents.logEvent("premium_enter_tab", "vip");
            // The six-character placeholder exists only to carry the logo span, which covers all
            // of it, so the drawable is drawn in place of those characters.
            SpannableStringBuilder ssb = new SpannableStringBuilder("[icon]");
            LogoSpan logoSpan = new LogoSpan(AppContext.context, selectLogo, 16, 0);
            int startIndex = 0;
            int endIndex = ssb.length();
            ssb.setSpan(logoSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The colour span starts at `endIndex` (6) and ends at the new length (11), so it
            // colours only the appended label and not the logo.
            ssb.append("  VIP");
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F52F89")),
                    endIndex,
                    ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vipTab.setText(ssb);

            // The selected tab gets 24 sp, bold and full opacity; the other tab gets 20 sp,
            // regular and 0.7 alpha. The else branch mirrors this.
            vipTab.setTextSize(24f);
            vipTab.setTypeface(DateParser.boldTypeface(this));
            vipTab.setAlpha(1f);

            storeTab.setTextSize(20f);
            storeTab.setTextColor(Color.parseColor("#F24F72"));
            storeTab.setTypeface(DateParser.regularTypeface(this));
            storeTab.setAlpha(0.7f);

        } else {

            AnalyticsEvents.logEvent("premium_enter_tab", "store");
            SpannableStringBuilder ssb = new SpannableStringBuilder("[icon]");
            LogoSpan logoSpan = new LogoSpan(AppContext.context, unSelectLogo, 17, 0);
            int startIndex = 0;
            int endIndex = ssb.length();
            ssb.setSpan(logoSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This branch appends three spaces instead of two, so the colour span here runs from 6
            // to 12.
            ssb.append("   VIP");
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#F24F72")),
                    endIndex,
                    ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vipTab.setText(ssb);

            vipTab.setTextSize(20f);
            vipTab.setTypeface(DateParser.regularTypeface(this));
            vipTab.setAlpha(0.7f);

            storeTab.setTextSize(24f);
            storeTab.setTextColor(Color.parseColor("#F52F89"));
            storeTab.setTypeface(DateParser.boldTypeface(this));
            storeTab.setAlpha(1f);

        }

        // Runs last because `applyGradientText` reads the current text size and text length, both
        // of which were set above.
        applyGradientText(vipTab, startColor, endColor);
        applyGradientText(storeTab, startColor, endColor);
    }

    /**
     * Used as the close button's click handler through a method reference; it simply ends the
     * activity.
     */
    public void onClose(View view) {
        this.finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked after `super.onDestroy()`, and the event is posted only when a refresh is
        // flagged, with a null payload.
        if (AppContext.needsGlobalRefresh()) {
            MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        }

    }

    static {
        // The default page is assigned here, in the static initializer, rather than where the
        // field is declared.
        defaultPageIndex = 0;
    }
}
