/*
 * A provider whose kind, set at construction, picks what get returns: null, a grid divider
 * decoration, or a new ChallengeDetailPresenter filled from another provider.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.telbelix.vick.integration.cache.Cache;

public final class FactoryProvider implements DaggerProvider {
    public final int kind;
    public final Object source;

    public FactoryProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // getClass only forces a null check on the source, and this kind always returns null.
            case 0:
                ((ExecutorConfig) this.source).getClass();
                return null;
            case 1:
                ((ItemDecorationModule) this.source).getClass();
                // Converts dp to pixels, rounding half up. At density 2.75, 10 dp gives
                // (int)(27.5+0.5)=28 and 8 dp gives (int)(22.0+0.5)=22.
                return new GridDividerItemDecoration(1, 1, 0, 0, (int) ((DisplayHelper.getDisplayMetrics("context").density * 10.0f) + 0.5f), 0, (int) ((DisplayHelper.getDisplayMetrics("context").density * 8.0f) + 0.5f), 0, 0, 0);
            default:
                ChallengeDetailPresenter challengeDetailPresenter = new ChallengeDetailPresenter();
                challengeDetailPresenter.extras = (Cache<String, Object>) ((DaggerProvider) this.source).get();
                return challengeDetailPresenter;
        }
    }
}
