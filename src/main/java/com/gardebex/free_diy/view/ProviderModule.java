package com.gardebex.free_diy.view;

/**
 * The module that the provider classes take (DividerItemDecorationProvider, PresenterAdapterProvider), and the two
 * app-wide flags that MainActivity reads on resume: a pending resume, and a request to open the town tab.
 * The string helpers that callers once reached under this name (md5Hex, generateUuid, readPixFromAssets) are
 * ZipAndNetworkHelper's.
 */
public final class ProviderModule {
    /** Set while a resume of the main screen is still to be handled; MainActivity.onResume clears it. */
    public static boolean pendingResume;

    /** Asks the main screen to switch to the town tab once it has window focus; cleared when done. */
    public static boolean toNewTown;
}
