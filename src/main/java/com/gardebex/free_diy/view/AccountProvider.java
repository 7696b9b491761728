/*
 * Supplies an Android account through a single getter that must not return null.
 */
package com.gardebex.free_diy.view;

import android.accounts.Account;

import androidx.annotation.NonNull;

public interface AccountProvider {
    @NonNull
    Account getAccount();
}
