package com.melritor.viewModel;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.MyApp;
import com.melritor.base.BaseViewModel;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.utils.NetworkTimeManager;
import com.gardebex.free_diy.view.ReadOnlyStateFlow;
import com.gardebex.free_diy.view.StateFlows;
import com.gardebex.free_diy.view.AppContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class DebugViewModel extends BaseViewModel {
    public enum PageType { Nav, Common, V26_0_0, V26_1_0 }

    /**
     * Each mutable flow is paired with a read-only view built from it, so observers see updates
     * but only this class writes them.
     */
    public final StateFlowImpl sharedState;
    public final ReadOnlyStateFlow sharedStateView;
    /**
     * Static, so the flag is shared by every instance and outlives any one view model.
     */
    public static boolean debugMode = false;
    public final StateFlowImpl hintCount = StateFlows.create(0);
    public final ReadOnlyStateFlow hintCountView;
    public final StateFlowImpl bombCount;
    public final ReadOnlyStateFlow bombCountView;
    public final StateFlowImpl bucketCount;
    public final ReadOnlyStateFlow bucketCountView;
    public final StateFlowImpl wandCount;
    public final ReadOnlyStateFlow wandCountView;
    public final StateFlowImpl coinTotal;
    public final ReadOnlyStateFlow coinTotalView;
    public final StateFlowImpl invitedCount;
    public final ReadOnlyStateFlow invitedCountView;
    public final StateFlowImpl prismCount;
    public final ReadOnlyStateFlow prismCountView;
    public final StateFlowImpl pageType = StateFlows.create(PageType.Nav);
    public final ReadOnlyStateFlow pageTypeFlow = FlowKt.asStateFlow(this.pageType);
    public final StateFlowImpl localTime = StateFlows.create("");
    public final ReadOnlyStateFlow localTimeFlow = FlowKt.asStateFlow(this.localTime);
    public final StateFlowImpl networkTime = StateFlows.create("");
    public final ReadOnlyStateFlow networkTimeFlow = FlowKt.asStateFlow(this.networkTime);
    // Seeded from the static flag, so the debug page shows the VIP state the app is running with.
    public final StateFlowImpl mutableVipState = StateFlows.create(debugMode);
    public final ReadOnlyStateFlow vipState = FlowKt.asStateFlow(this.mutableVipState);
    private final SimpleDateFormat clockFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final Handler clockHandler = new Handler(Looper.getMainLooper());
    private final Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            localTime.updateState(null, clockFormat.format(new Date(System.currentTimeMillis())));
            long networkNow = NetworkTimeManager.Companion.getInstance(MyApp.getContext()).getCorrectedTime();
            networkTime.updateState(null, clockFormat.format(new Date(networkNow)));
            clockHandler.postDelayed(this, 1000);
        }
    };

    public DebugViewModel() {
        StateFlowImpl a_Share = StateFlows.create(AppContext.get());
        this.sharedState = a_Share;
        this.sharedStateView = FlowKt.asStateFlow(a_Share);
        this.hintCountView = FlowKt.asStateFlow(this.hintCount);
        // One boxed zero seeds all six counters; sharing it is harmless because Integer is
        // immutable.
        Integer num = 0;
        this.bombCount = StateFlows.create(num);
        this.bombCountView = FlowKt.asStateFlow(this.bombCount);
        this.bucketCount = StateFlows.create(num);
        this.bucketCountView = FlowKt.asStateFlow(this.bucketCount);
        this.wandCount = StateFlows.create(num);
        this.wandCountView = FlowKt.asStateFlow(this.wandCount);
        this.coinTotal = StateFlows.create(num);
        this.coinTotalView = FlowKt.asStateFlow(this.coinTotal);
        this.invitedCount = StateFlows.create(num);
        this.invitedCountView = FlowKt.asStateFlow(this.invitedCount);
        this.prismCount = StateFlows.create(num);
        this.prismCountView = FlowKt.asStateFlow(this.prismCount);
    }

    public final void setPageType(PageType pageType) {
        this.pageType.updateState(null, pageType);
    }

    /**
     * Reads the counts, then shows both clocks once a second until the view model is cleared.
     */
    public final void loadData() {
        refreshToolCounts();
        // Removed first, so a second call restarts the ticking instead of doubling it.
        this.clockHandler.removeCallbacks(this.clockTick);
        this.clockTick.run();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.clockHandler.removeCallbacks(this.clockTick);
    }

    /**
     * Reads the stored tool counts, coin total and invite count and pushes each into its flow; a
     * null from getTools throws before any flow changes.
     */
    public final void refreshToolCounts() {
        UploadToolData user = DataBaseManager.getInstance().getTools();
        StateFlowImpl hintCount = this.hintCount;
        Integer hint2 = user.getHint();
        // The null expected value makes this an unconditional set rather than a compare-and-set.
        hintCount.updateState(null, hint2);
        StateFlowImpl bombCount = this.bombCount;
        Integer bomb2 = user.getBomb();
        bombCount.updateState(null, bomb2);
        StateFlowImpl bucketCount = this.bucketCount;
        Integer bucket2 = user.getBucket();
        bucketCount.updateState(null, bucket2);
        StateFlowImpl wandCount = this.wandCount;
        Integer wand2 = user.getWand();
        wandCount.updateState(null, wand2);
        StateFlowImpl prismCount = this.prismCount;
        Integer prism2 = user.getPrism();
        prismCount.updateState(null, prism2);
        StateFlowImpl coinTotal2 = this.coinTotal;
        // The coin total and invited count come from DataBaseManager directly rather than from the
        // tools record.
        Integer coinTotal3 = DataBaseManager.getInstance().getCoinTotal();
        coinTotal2.updateState(null, coinTotal3);
        StateFlowImpl invitedCount = this.invitedCount;
        Integer invitedCount2 = DataBaseManager.getInstance().getInvitedCount();
        invitedCount.updateState(null, invitedCount2);
    }
}
