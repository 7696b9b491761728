/*
 * Holds one shared ComponentLogger named after this class.
 */
package com.gardebex.free_diy.view;

public final class PhoneskyVerificationUtils {
    public static final ComponentLogger logger = new ComponentLogger("PhoneskyVerificationUtils");
}
