/*
 * Returns a new ChallengeDetailNewAdapter, backed by its own empty list, on every get call.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.ChallengeDetailNewAdapter;

import java.util.ArrayList;

public final class ChallengeAdapterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ChallengeDetailNewAdapter(new ArrayList<>());
    }
}
