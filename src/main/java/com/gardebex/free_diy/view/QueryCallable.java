/*
 * Runs a three-string challenge query on whichever thread calls call. It first makes the
 * repository's database ready and checks that its challengeDao is initialized.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final Repository repository;
    public final String first;
    public final String second;
    public final String third;

    public QueryCallable(Repository repository, String first, String second, String third) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        Repository repo = this.repository;
        repo.database.ensureReady();
        // The dao is read only after ensureReady returns; any exception from these steps
        // propagates out of call.
        ChallengeDao challengeDao = repo.database.challengeDao;
        ComponentChecks.checkInitialized(challengeDao);
        return challengeDao.query(this.first, this.second, this.third);
    }
}
