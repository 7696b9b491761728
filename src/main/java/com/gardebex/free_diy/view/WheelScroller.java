/*
 * Drives a wheel view's animated scroll through an Android Scroller and a Handler message loop.
 * smoothScroll resets the scroller, starts a scroll over the given distance and posts message 0.
 * Each message advances the scroller, feeds the change in Y to the wheel, and reposts itself until
 * the scroller finishes. A finished message-0 pass calls slideUp, which eases any leftover offset
 * back to zero under message 1. The finishing message-1 pass notifies listeners and clears the
 * offset, and lastScrollY and scrolling carry state between these steps.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Scroller;

import com.melritor.ui.view.tiger.WheelView;
import com.melritor.ui.view.tiger.WheelViewScrollCallback;

import java.util.Iterator;

public final class WheelScroller {
    public final Context context;
    public Scroller scroller;
    public boolean scrolling;
    public final WheelViewScrollCallback wheelRef;
    /**
     * Holds the Y reached at the previous step; each delta is measured from it, so it must be
     * reset to 0 whenever a new scroll starts.
     */
    public int lastScrollY = 0;
    @SuppressLint({"HandlerLeak"})
    public final Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            WheelScroller.handleScrollMessage(WheelScroller.this, msg);
        }
    };

    static void handleScrollMessage(WheelScroller wheelScroller, Message msg) {
        wheelScroller.scroller.computeScrollOffset();
        int currY = wheelScroller.scroller.getCurrY();
        // The delta is previous minus current: moving from 0 to 30 passes -30 to the wheel, and a
        // later step to 45 passes -15.
        int i = wheelScroller.lastScrollY - currY;
        wheelScroller.lastScrollY = currY;
        if (i != 0) {
            WheelView wheelView = wheelScroller.wheelRef.wheelView;
            WheelView.doScroll(wheelView, i);
            // keep the offset within one view height and stop scrolling at the edge
            int height = wheelView.getHeight();
            int offset = wheelView.scrollingOffset;
            if (offset > height) {
                wheelView.scrollingOffset = height;
                wheelView.wheelScroller.scroller.forceFinished(true);
            } else {
                int minOffset = -height;
                if (offset < minOffset) {
                    wheelView.scrollingOffset = minOffset;
                    wheelView.wheelScroller.scroller.forceFinished(true);
                }
            }
        }
        // Both values are ints, so this finishes the scroll exactly when the current Y equals the
        // final Y.
        if (Math.abs(currY - wheelScroller.scroller.getFinalY()) < 1) {
            wheelScroller.scroller.forceFinished(true);
        }
        // Reposting with the same code keeps a message-1 loop running as message 1.
        if (!wheelScroller.scroller.isFinished()) {
            wheelScroller.handler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            WheelViewScrollCallback wheelViewScrollCallback = wheelScroller.wheelRef;
            slideUp(wheelScroller, wheelViewScrollCallback);
        } else if (wheelScroller.scrolling) {
            WheelView wheelView = wheelScroller.wheelRef.wheelView;
            // onScrollingFinished fires only if smoothScroll recorded that scrolling started.
            if (wheelView.scrollingPerformed) {
                Iterator it = wheelView.scrollingListeners.iterator();
                while (it.hasNext()) {
                    ((WheelScrollingListener) it.next()).onScrollingFinished();
                }
                wheelView.scrollingPerformed = false;
            }
            wheelView.scrollingOffset = 0;
            wheelView.invalidate();
            wheelScroller.scrolling = false;
        }
    }

    private static void slideUp(WheelScroller receiver, WheelViewScrollCallback wheelRef) {
        WheelView wheelView = wheelRef.wheelView;
        // An offset within one pixel is not animated; the final message-1 pass sets the offset to
        // 0 instead.
        if (Math.abs(wheelView.scrollingOffset) > 1) {
            // smoothScroll posts message 0, which the removals below drop before posting message
            // 1, so this settling scroll runs under message 1.
            wheelView.wheelScroller.smoothScroll(wheelView.scrollingOffset, 0);
        }
        Handler handler = receiver.handler;
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    public WheelScroller(Context context, WheelViewScrollCallback wheelRef) {
        this.scroller = new Scroller(context);
        this.context = context;
        this.wheelRef = wheelRef;
    }

    public final void smoothScroll(int distance, int duration) {
        // Stops any scroll in progress and zeroes lastScrollY, so the first delta is measured from
        // the new start.
        this.scroller.forceFinished(true);
        this.lastScrollY = 0;
        // A duration of 0 selects the default of 400 milliseconds.
        this.scroller.startScroll(0, 0, 0, distance, duration != 0 ? duration : 400);
        Handler scrollMessageHandler = this.handler;
        // Clearing both codes before posting keeps only one message loop alive.
        scrollMessageHandler.removeMessages(0);
        scrollMessageHandler.removeMessages(1);
        scrollMessageHandler.sendEmptyMessage(0);
        // Start listeners fire only on the first of back-to-back calls; a scroll already under way
        // simply continues toward the new target.
        if (this.scrolling) {
            return;
        }
        this.scrolling = true;
        WheelView wheelView = this.wheelRef.wheelView;
        wheelView.scrollingPerformed = true;
        Iterator it = wheelView.scrollingListeners.iterator();
        while (it.hasNext()) {
            ((WheelScrollingListener) it.next()).onScrollingStarted();
        }
    }
}
