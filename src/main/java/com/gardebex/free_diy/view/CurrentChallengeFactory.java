/*
 * Provides the current challenge month from the session store's "data_bean" entry. When that entry
 * is not a DataBean, including when it is null, a new empty ChallengeMonthBean is returned
 * instead.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;

public final class CurrentChallengeFactory implements DaggerProvider {
    public final DaggerProvider sessionProvider;

    public CurrentChallengeFactory(ChallengeModule challengeModule, DaggerProvider daggerProvider) {
        this.sessionProvider = daggerProvider;
    }

    @Override
    public final Object get() {
        Object dataBean = ((KeyValueStore2) this.sessionProvider.get()).get("data_bean");
        ChallengeBean.ChallengeMonthBean currentChallenge;
        if (dataBean instanceof DataBean) {
            // mChallengeData must be set on the stored bean, or this line throws
            // NullPointerException.
            currentChallenge = ((DataBean) dataBean).mChallengeData.getCurrentChallenge();
        } else {
            currentChallenge = new ChallengeBean.ChallengeMonthBean();
        }
        ContextProvider.checkNotNullFromProvides(currentChallenge);
        return currentChallenge;
    }
}
