package com.gardebex.free_diy.view;

/** Takes pairs of ints, one pair a call (TextSelectionUtils.applyTwoPairs). */
public interface IntPairSink {
    void put(int first, int second);
}
