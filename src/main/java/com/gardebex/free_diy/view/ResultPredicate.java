/*
 * Checks a thrown Exception, or a Firebase persisted installation entry, against some condition.
 */
package com.gardebex.free_diy.view;

public interface ResultPredicate {
    boolean matchesException(Exception exc);

    boolean matchesResult(com.google.firebase.installations.local.PersistedInstallationEntry entry);
}
