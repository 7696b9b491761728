/*
 * Shows a 48-hour countdown for a locked town item and unlocks the item when the countdown reaches
 * zero. The remaining seconds are derived from initLeftTime at construction and at each attach.
 * Attaching starts a once-per-second RxJava interval that updates the text, periodically rechecks
 * whether device time agrees with network time, and runs the unlock on the last tick. Container
 * start and pause calls only toggle whether the text and validity are refreshed; the interval
 * keeps running until a detach disposes it. Unlocking needs the item data and a TownImageView in
 * this view's tags, and a TownLockContainerView as parent.
 */
package com.melritor.ui.view.townlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billing.pay.utils.BillingPreUtils;
import com.no.color.cn.R;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.common.AnalyticsManager3;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.TownItemDao;
import com.obdatra.app.lib.util.NetworkHelper;
import com.gardebex.free_diy.view.PremiumState;
import com.melritor.utils.TimeUtils;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.Property;

public class TownTimeCountView extends FrameLayout implements IAnimationListener {

    /**
     * Start of the 48-hour window in epoch milliseconds, as the countdown arithmetic uses it.
     */
    public final long initLeftTime;
    public long mLeftTime;
    /**
     * Seconds remaining at the latest refreshed tick; stays 0 until a tick runs while refreshing
     * is on.
     */
    public long mSpeedTime;
    public final CustomTextView mCountTimeView;
    public Disposable disposable;
    /**
     * Starts as the constructor argument and is recomputed every tenth tick while refreshing; when
     * false, the text shows errorDefaultTime.
     */
    public boolean isTimeValid;
    public final String errorDefaultTime = "--:--:--";
    public boolean needRefreshTime = true;

    public TownTimeCountView(@NonNull Context context, long initLeftTime, boolean timeValid) {
        this(context, null, initLeftTime, timeValid);
    }

    public TownTimeCountView(@NonNull Context context, @Nullable AttributeSet attrs, long initLeftTime, boolean timeValid) {
        this(context, attrs, 0, initLeftTime, timeValid);
    }

    /**
     * The countdown length is computed when the view is built and again at each attach.
     */
    public TownTimeCountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, long initLeftTime, boolean timeValid) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching so the text view can be set before the addView call at the
        // end.
        View townCountTimeView = LayoutInflater.from(context).inflate(R.layout.town_time_count_down, this, false);
        this.mCountTimeView = townCountTimeView.findViewById(R.id.countTime);
        this.initLeftTime = initLeftTime;
        // seconds left of the 48 hours counted from initLeftTime
        this.mLeftTime = (172800000L - System.currentTimeMillis() + initLeftTime) / 1000;
        this.isTimeValid = timeValid;
        if(timeValid){
            String leftTime = ChallengeMonth.getLeftTimeStr(mLeftTime);
            LogUtils.i("zjx", "TownTimeCountView time = "+this.mLeftTime+" leftTimeStr = "+leftTime);
            mCountTimeView.setText(leftTime);
        } else {
            mCountTimeView.setText(errorDefaultTime);
        }
        addView(townCountTimeView);
    }

    @Override
    public void pauseMyAnimation() {
        LogUtils.i("zjx","pauseMyAnimation 3");
        // Only stops text and validity updates; the interval and the finish check keep running.
        needRefreshTime = false;
    }

    @Override
    public void startMyAnimation() {
        LogUtils.i("zjx","startMyAnimation 3");
        needRefreshTime = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recomputed so a reattached view resumes at the current value.
        mLeftTime = (172800000L - System.currentTimeMillis() + initLeftTime) / 1000;
        startTimeCount();
    }

    public void startTimeCount() {
        // A subscription is created only once per attach; a detach clears it.
        if (disposable != null) return;
        // No subscription is made when the time is up, the time is invalid or the text view is
        // absent. A later start can only come from another attach or a direct startTimeCount call.
        if (mLeftTime <= 0 || mCountTimeView == null || !isTimeValid) return;
        // Emits 0 through mLeftTime, the first value at once and then one per second, so tick n
        // means n seconds have passed and mLeftTime - n seconds remain.
        disposable = Observable.intervalRange(0, mLeftTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (needRefreshTime) {
                        mSpeedTime = mLeftTime - aLong;
                        try {
                            // Validity is rechecked every 10 ticks. From tick 600 on, network time
                            // is requested again every 600 ticks (ten minutes). Failures are
                            // logged and leave the previous state.
                            if (aLong % 10 == 0) {
                                boolean newValid = isTimeValid();
                                if (newValid != isTimeValid) {
                                    LogUtils.i("zjx", "check NetWork = " + newValid);
                                }
                                isTimeValid = newValid;
                            }
                            if (aLong % (60 * 10) == 0 && aLong != 0) {
                                LogUtils.i("zjx", "start request NetTime ");
                                BillingPreUtils.getInstance().requestNetWorkTime(null);
                            }
                        } catch (Exception e) {
                            LogUtils.i("zjx", "startTimeCount error ", e);
                        }
                        if (isTimeValid) {
                            mCountTimeView.setText(ChallengeMonth.getLeftTimeStr(mSpeedTime));
                        } else {
                            mCountTimeView.setText(errorDefaultTime);
                        }
                    }
                    // The last tick unlocks the item, but only if the network is connected at that
                    // moment and the tags and parent have the expected types.
                    if (mLeftTime == aLong) {
                        if (!NetworkHelper.isNetworkConnected(PremiumState.getContext())) return;
                        Object townDataObject = getTag(R.id.town_lock_lottie_or_time_data);
                        LogUtils.i("zjx", "count time finish " + townDataObject);
                        if (townDataObject instanceof TownDataBean.TownItemData) {
                            ViewParent viewParent = getParent();
                            if (viewParent instanceof TownLockContainerView) {
                                TownLockContainerView townLockContainerView = (TownLockContainerView) viewParent;
                                Object townImageView = getTag(R.id.town_lock_lottie_or_time_gray_view);
                                if (townImageView instanceof TownImageView) {
                                    LogUtils.i("zjx", "start downLoad townData");
                                    AnalyticsManager3.town_open();
                                    TownDataBean.TownItemData townItemData = (TownDataBean.TownItemData) townDataObject;
                                    // The item is marked unlocked in memory and its Lock column is
                                    // set to true by uuid. This view is then removed and the
                                    // parent adds a progress view for the item, given the gray
                                    // image view and true.
                                    townItemData.isUnLock = true;
                                    DataBaseManager.getInstance().updateTownItemsByUUid(townItemData.uuid, new Object[]{true}, new Property[]{TownItemDao.Properties.Lock});
                                    townLockContainerView.removeView(this);
                                    townLockContainerView.addProgressView(townItemData, (TownImageView) townImageView, true);
                                }

                            }
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the reference afterwards lets the next attach subscribe again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    /**
     * Valid only with a network connection and a stored network time that falls on the same
     * calendar day as device time and within 7,200,000 ms (two hours) of it. Device 10:00 and
     * network 11:30 differ by 5,400,000 and pass. Any exception yields false.
     */
    public static boolean isTimeValid() {
        if (!NetworkHelper.isNetworkConnected(PremiumState.getContext())) {
            LogUtils.i("zjx", "isTimeValid net is not connect ");
            return false;
        }
        long currentTime = System.currentTimeMillis();
        try {
            long netWorkTime = BillingPreUtils.getInstance().getNetWorkTime();
            if (TimeUtils.getYearAndMonthAndDay(netWorkTime).equals(TimeUtils.getYearAndMonthAndDay(currentTime))) {
                //当天
                boolean isTime = Math.abs(currentTime - netWorkTime) < 7200000L;
                if (!isTime) {
                    LogUtils.i("zjx", "isTime is error, currentTime = " + currentTime + " netWorkTime = " + netWorkTime);
                }
                return isTime;
            } else {
                //不是当天
                return false;
            }
        } catch (Exception e) {
            LogUtils.i("zjx", "isTimeValid error " + currentTime, e);
            return false;
        }
    }

    /**
     * Recomputes the remaining seconds from the current time but does not subscribe; the countdown
     * starts at the next attach or startTimeCount call.
     */
    public void setTimeValid() {
        this.isTimeValid = true;
        long currentTime = System.currentTimeMillis();
        mLeftTime = (172800000L - currentTime + initLeftTime) / 1000;
        LogUtils.i("zjx","mLeftTime = "+this.mLeftTime+" mLeftTime = "+this.mLeftTime+" currentTimeMillis = "+currentTime);
    }

    /**
     * Returns the current flag, which the periodic recheck or setTimeValid may have changed since
     * construction.
     */
    public boolean getInitTimeValid() {
        return isTimeValid;
    }

    /**
     * Remaining seconds from the last refreshed tick, not a fresh computation.
     */
    public long getTime() {
        return mSpeedTime;
    }
}
