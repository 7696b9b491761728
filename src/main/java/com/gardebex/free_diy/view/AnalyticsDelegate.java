/*
 * Wraps an AnalyticsApi as an AnalyticsApiBase by forwarding each overridden method to the wrapped
 * instance, passing arguments and return values through unchanged. It adds no state, checks or
 * ordering of its own, so behaviour such as scope handling or bundle buffering is whatever the
 * delegate does.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends AnalyticsApiBase {
    /**
     * Fixed at construction. A null argument is stored as is and fails with NullPointerException
     * only when a forwarded method is first called.
     */
    public final AnalyticsApi delegate;

    public AnalyticsDelegate(AnalyticsApi analyticsApi) {
        this.delegate = analyticsApi;
    }

    @Override
    public final List getEntries(String str, String str2) {
        return this.delegate.getEntries(str, str2);
    }

    @Override
    public final Map getEntryMap(String str, String str2, boolean z) {
        return this.delegate.getEntryMap(str, str2, z);
    }

    @Override
    public final void putBundle(Bundle bundle) {
        this.delegate.putBundle(bundle);
    }

    @Override
    public final void sendBundle(String str, String str2, Bundle bundle) {
        this.delegate.sendBundle(str, str2, bundle);
    }

    @Override
    public final void beginScope(String str) {
        this.delegate.beginScope(str);
    }

    @Override
    public final void clearBundle(String str, String str2, Bundle bundle) {
        this.delegate.clearBundle(str, str2, bundle);
    }

    @Override
    public final void endScope(String str) {
        this.delegate.endScope(str);
    }

    @Override
    public final int getLimit(String str) {
        return this.delegate.getLimit(str);
    }

    /**
     * Returns whatever id the delegate produces; uniqueness is not checked here.
     */
    @Override
    public final long nextId() {
        return this.delegate.nextId();
    }

    @Override
    public final String getPrimaryText() {
        return this.delegate.getPrimaryText();
    }

    @Override
    public final String getSecondaryText() {
        return this.delegate.getSecondaryText();
    }

    @Override
    public final String getTertiaryText() {
        return this.delegate.getTertiaryText();
    }

    @Override
    public final String getQuaternaryText() {
        return this.delegate.getQuaternaryText();
    }
}
