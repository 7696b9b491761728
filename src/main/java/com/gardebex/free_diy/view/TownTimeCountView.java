/*
 * Frame layout that counts down to two days after a given end time. The constructor inflates the
 * layout and computes the remaining seconds from the network-corrected clock. It shows them
 * formatted, or a placeholder when the initial time is marked invalid. Attaching recomputes the
 * seconds and starts a once-per-second Rx timer that updates the text on the main thread.
 * Detaching disposes that timer so a later attach starts a fresh one. showLoading and hideLoading
 * only toggle the active flag.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.melritor.dao.table.ChallengeMonth;
import com.melritor.utils.NetworkTimeManager;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class TownTimeCountView extends FrameLayout implements LoadingView3  {
    public final CustomTextView timeText;
    public Disposable timer;
    public long time;
    public final long endTime;
    /**
     * Whole seconds left as of the last recompute. Each timer tick subtracts its tick index from
     * this value.
     */
    public long remainingSeconds;
    public boolean active = true;
    public boolean initTimeValid;

    public TownTimeCountView(@NonNull Context context, long endTime, boolean initTimeValid) {
        super(context, null, 0);

        // Inflated with attachToRoot false, so the root is added by addView at the end of the
        // constructor.
        View view = LayoutInflater.from(context).inflate(LayoutResourceIds.town_time_count_down, this, false);
        timeText = view.findViewById(ViewIds.countTime);
        // Example: an endTime one hour before the corrected now gives (172800000 - 3600000) / 1000
        // = 169200 seconds. Integer division drops part seconds, and an endTime more than two days
        // old gives a negative count.
        this.endTime = endTime;

        // Seconds left until two days after endTime, using the corrected clock
        remainingSeconds = (172800000
                - NetworkTimeManager.Companion.getInstance(context)
                .getCorrectedTime()
                + endTime) / 1000;

        this.initTimeValid = initTimeValid;
        if(initTimeValid) {
            String leftTimeStr = ChallengeMonth.getLeftTimeStr(remainingSeconds);
            AndroidLogger.logTagged("devlog", "TownTimeCountView time = " + remainingSeconds + " leftTimeStr = " + leftTimeStr);
            timeText.setText(leftTimeStr);
        }
        else
            timeText.setText("--:--:--");
        // In right-to-left layouts the text gets a 15dp start margin, rounded to pixels. For
        // example, density 2 gives 30 pixels.
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            LayoutParams params = (LayoutParams) timeText.getLayoutParams();
            params.setMarginStart((int) (15 * context.getResources().getDisplayMetrics().density + 0.5f));
        }


        addView(view);

    }

    public boolean getInitTimeValid(){
        return initTimeValid;
    }

    public long getTime(){
        return time;
    }
    /**
     * Reads the synced flag of the network time manager for the app context.
     */
    public static boolean isFlagSet() {
        return NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getSynced().get();
    }
    public final void startCountDown() {
        // Starts only when no timer is live, time remains and the text view exists. A zero or
        // negative count therefore never starts a timer.
        if (timer == null && remainingSeconds > 0 && timeText != null) {
            // intervalRange emits 0 through remainingSeconds, one value per second starting at
            // once. Example: 3 gives ticks 0, 1, 2 and 3, which show 3, 2, 1 and 0.
            timer  = Observable.intervalRange(0, (remainingSeconds + 1), 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext((Consumer<Long>) aLong -> {
                        if (timeText == null) {
                            return;
                        }

                        // remainingSeconds is read at every tick rather than captured when the
                        // timer starts.
                        long leftTime = remainingSeconds - aLong;
                        if(initTimeValid) {
                            timeText.setText(ChallengeMonth.getLeftTimeStr(leftTime));
                        }
                        else{
                            timeText.setText("--:--:--");
                        }

                    }).subscribe();
        }

    }

    @Override
    public final void showLoading() {
        active = false;
    }

    @Override
    public final void hideLoading() {
        active = true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recompute from the corrected clock so a reattached view resumes at the current value
        remainingSeconds = (172800000
                - NetworkTimeManager.Companion.getInstance(getContext())
                .getCorrectedTime()
                + endTime) / 1000;
        startCountDown();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is cleared, so startCountDown starts a new one on a later reattach.
        if(timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
    }


}
