package com.gardebex.free_diy.view;

import android.widget.TextView;

/**
 * A two-tab screen that restyles its tab titles when the selected page changes
 * (NewPremiumActivity: VIP at 0, store at 1). The member is read from that screen.
 */
public interface TabChangeListener {
    void updateTabStyles(TextView firstTab, TextView secondTab, int position);
}
