/*
 * Holds the state a debug page reads: tool, coin and invite counts from DataBaseManager, the
 * selected page, a VIP flag, and two formatted clocks. Each value has a mutable flow written here
 * and a read-only StateFlow view of the same flow for collectors. loadData fills the counts and
 * starts a main-looper handler loop that writes local and network-corrected time each second.
 * onCleared stops that loop.
 */
package com.melritor.viewModel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.MyApp;
import com.melritor.base.BaseViewModel;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.utils.NetworkTimeManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class DebugViewModel extends BaseViewModel {
    public enum PageType { Nav, Common, V26_0_0, V26_1_0 }

    public final MutableStateFlow<Context> sharedState;
    public final StateFlow<Context> sharedStateView;
    /**
     * Static, so it is shared by every instance, but each view model reads it only when built.
     * Later changes do not reach an existing mutableVipState.
     */
    public static boolean debugMode = false;
    /**
     * Field initialisers run before the constructor body, so hintCountView, built there, wraps a
     * flow that already exists.
     */
    public final MutableStateFlow<Integer> hintCount = StateFlowKt.MutableStateFlow(0);
    public final StateFlow<Integer> hintCountView;
    public final MutableStateFlow<Integer> bombCount;
    public final StateFlow<Integer> bombCountView;
    public final MutableStateFlow<Integer> bucketCount;
    public final StateFlow<Integer> bucketCountView;
    public final MutableStateFlow<Integer> wandCount;
    public final StateFlow<Integer> wandCountView;
    public final MutableStateFlow<Integer> coinTotal;
    public final StateFlow<Integer> coinTotalView;
    public final MutableStateFlow<Integer> invitedCount;
    public final StateFlow<Integer> invitedCountView;
    public final MutableStateFlow<Integer> prismCount;
    public final StateFlow<Integer> prismCountView;
    public final MutableStateFlow<PageType> pageType = StateFlowKt.MutableStateFlow(PageType.Nav);
    /**
     * Initialisers run in textual order, so pageType is set before this wraps it. Reordering these
     * pairs would hand asStateFlow an unset field.
     */
    public final StateFlow<PageType> pageTypeFlow = FlowKt.asStateFlow(this.pageType);
    public final MutableStateFlow<String> localTime = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> localTimeFlow = FlowKt.asStateFlow(this.localTime);
    public final MutableStateFlow<String> networkTime = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> networkTimeFlow = FlowKt.asStateFlow(this.networkTime);
    // Seeded from the static flag, so the debug page shows the VIP state the app is running with.
    public final MutableStateFlow<Boolean> mutableVipState = StateFlowKt.MutableStateFlow(debugMode);
    public final StateFlow<Boolean> vipState = FlowKt.asStateFlow(this.mutableVipState);
    /**
     * The pattern gives zero-padded 24-hour fields, so half past two in the afternoon prints as
     * 14:30:00 after the date.
     */
    private final SimpleDateFormat clockFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final Handler clockHandler = new Handler(Looper.getMainLooper());
    private final Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            localTime.setValue(clockFormat.format(new Date(System.currentTimeMillis())));
            // The network line shows NetworkTimeManager's corrected time, so the two clocks differ
            // by whatever correction it applies.
            long networkNow = NetworkTimeManager.Companion.getInstance(MyApp.getContext()).getCorrectedTime();
            networkTime.setValue(clockFormat.format(new Date(networkNow)));
            // Reposting keeps the loop alive. The 1000 ms delay counts from this post, so each
            // period is one second plus the time this run took.
            clockHandler.postDelayed(this, 1000);
        }
    };

    public DebugViewModel() {
        // The shared flow starts with the application context from MyApp.
        MutableStateFlow<Context> a_Share = StateFlowKt.MutableStateFlow(MyApp.getContext());
        this.sharedState = a_Share;
        this.sharedStateView = FlowKt.asStateFlow(a_Share);
        this.hintCountView = FlowKt.asStateFlow(this.hintCount);
        // One boxed zero seeds all six counters; sharing it is harmless because Integer is
        // immutable.
        Integer num = 0;
        this.bombCount = StateFlowKt.MutableStateFlow(num);
        this.bombCountView = FlowKt.asStateFlow(this.bombCount);
        this.bucketCount = StateFlowKt.MutableStateFlow(num);
        this.bucketCountView = FlowKt.asStateFlow(this.bucketCount);
        this.wandCount = StateFlowKt.MutableStateFlow(num);
        this.wandCountView = FlowKt.asStateFlow(this.wandCount);
        this.coinTotal = StateFlowKt.MutableStateFlow(num);
        this.coinTotalView = FlowKt.asStateFlow(this.coinTotal);
        this.invitedCount = StateFlowKt.MutableStateFlow(num);
        this.invitedCountView = FlowKt.asStateFlow(this.invitedCount);
        this.prismCount = StateFlowKt.MutableStateFlow(num);
        this.prismCountView = FlowKt.asStateFlow(this.prismCount);
    }

    /**
     * StateFlow ignores a value equal to the current one, so selecting the page already shown
     * notifies no collector.
     */
    public final void setPageType(PageType pageType) {
        this.pageType.setValue(pageType);
    }

    /**
     * Reads the counts, then shows both clocks once a second until the view model is cleared.
     */
    public final void loadData() {
        // Counts are loaded once per call; only the clocks keep updating afterwards.
        refreshToolCounts();
        // Removed first, so a second call restarts the ticking instead of doubling it.
        this.clockHandler.removeCallbacks(this.clockTick);
        // Runs the first tick immediately instead of a second later; the tick then reposts itself.
        this.clockTick.run();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this, the handler would keep reposting a runnable that holds this view model
        // after it is cleared.
        this.clockHandler.removeCallbacks(this.clockTick);
    }

    public final void refreshToolCounts() {
        // One read of the tools record feeds the five item counts. Coin total and invited count
        // come from separate DataBaseManager calls.
        UploadToolData user = DataBaseManager.getInstance().getTools();
        MutableStateFlow<Integer> hintCount = this.hintCount;
        Integer hint2 = user.getHint();
        // Setting a value equal to the current one emits nothing, so a refresh with unchanged data
        // leaves collectors idle.
        hintCount.setValue(hint2);
        MutableStateFlow<Integer> bombCount = this.bombCount;
        Integer bomb2 = user.getBomb();
        bombCount.setValue(bomb2);
        MutableStateFlow<Integer> bucketCount = this.bucketCount;
        Integer bucket2 = user.getBucket();
        bucketCount.setValue(bucket2);
        MutableStateFlow<Integer> wandCount = this.wandCount;
        Integer wand2 = user.getWand();
        wandCount.setValue(wand2);
        MutableStateFlow<Integer> prismCount = this.prismCount;
        Integer prism2 = user.getPrism();
        prismCount.setValue(prism2);
        MutableStateFlow<Integer> coinTotal2 = this.coinTotal;
        Integer coinTotal3 = DataBaseManager.getInstance().getCoinTotal();
        coinTotal2.setValue(coinTotal3);
        MutableStateFlow<Integer> invitedCount = this.invitedCount;
        Integer invitedCount2 = DataBaseManager.getInstance().getInvitedCount();
        invitedCount.setValue(invitedCount2);
    }
}
