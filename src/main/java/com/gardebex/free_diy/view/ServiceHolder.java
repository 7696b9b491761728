/*
 * Holds one shared PrimaryService and one SecondaryService, both created when the class is first
 * initialized.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public final class ServiceHolder {
    @NonNull
    public static final PrimaryService primary = new PrimaryService();
    public static final SecondaryService secondary = new SecondaryService(1);
}
