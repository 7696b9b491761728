/*
 * Subclass of AnalyticsDispatcher that passes its int argument straight to the parent constructor.
 */
package com.gardebex.free_diy.view;

public class IndexedItem extends AnalyticsDispatcher {
    public IndexedItem(int i) {
        super(i);
    }
}
