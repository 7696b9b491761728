/* Stand-in for Huawei HMS Ads' AdParam (ad SDK not served by any registry): an ad request; NO_AD is the no-fill code. */
package com.huawei.hms.ads;

public final class AdParam {
    public static final int NO_AD = 3;

    private AdParam() {
    }

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
