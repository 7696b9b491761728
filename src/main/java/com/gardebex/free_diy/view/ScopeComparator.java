/*
 * Orders GMS Scope objects by the natural, case-sensitive String order of their scope URIs.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator<Scope> {
    public ScopeComparator() {
    }

    @Override
    public final int compare(Scope scope, Scope scope2) {
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
