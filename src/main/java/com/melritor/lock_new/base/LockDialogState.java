/*
 * Models the states a lock dialog moves through: ad loading, ad opened, ad succeeded with the
 * loaded reward ad, ad closed with whether a reward was earned, and error. The three states
 * without data expose a shared instance, but their equals tests only the type, so any instance of
 * the same class compares equal. The two states with data use value equality on their single
 * field, with hashCode kept consistent with it.
 */
package com.melritor.lock_new.base;

import androidx.compose.runtime.internal.StabilityInferred;

import com.gardebex.ad_common.ad.CommonRewardAd;
import com.gardebex.free_diy.view.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class LockDialogState {

    @StabilityInferred(parameters = 0)
    public static final class DialogAdClose extends LockDialogState {
        /**
         * True when the closed ad granted its reward; this flag is the only field used by equals
         * and hashCode.
         */
        public final boolean earnRewardAd;

        public DialogAdClose(boolean earnRewardAd) {
            this.earnRewardAd = earnRewardAd;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DialogAdClose)) {
                return false;
            }
            DialogAdClose dialogAdClose = (DialogAdClose) other;
            return this.earnRewardAd == dialogAdClose.earnRewardAd;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, so two equal states always hash alike.
            int earnRewardAd = this.earnRewardAd ? 1 : 0;
            return earnRewardAd;
        }

        @Override
        public String toString() {
            return "DialogAdClose(earnRewardAd=" + this.earnRewardAd + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogError extends LockDialogState {
        /**
         * The usual instance to use, though a fresh DialogError still equals it because equals
         * checks only the type.
         */
        public static final DialogError instance = new DialogError();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof DialogError;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, since every DialogError equals every other.
            return 389889248;
        }

        @Override
        public String toString() {
            return "DialogError";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogAdLoad extends LockDialogState {
        /**
         * Shared instance; equality is by type only, as with the other states that carry no data.
         */
        public static final DialogAdLoad instance = new DialogAdLoad();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof DialogAdLoad;
        }

        @Override
        public int hashCode() {
            return -926913583;
        }

        @Override
        public String toString() {
            return "DialogAdLoad";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogAdOpen extends LockDialogState {
        /**
         * Shared instance; equality is by type only, as with the other states that carry no data.
         */
        public static final DialogAdOpen instance = new DialogAdOpen();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof DialogAdOpen;
        }

        @Override
        public int hashCode() {
            return -926823115;
        }

        @Override
        public String toString() {
            return "DialogAdOpen";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogAdSuccess extends LockDialogState {
        public final CommonRewardAd commonRewardAd;

        public DialogAdSuccess(CommonRewardAd commonRewardAd) {
            // The ad must be non-null, which hashCode relies on when it calls
            // commonRewardAd.hashCode() without a check.
            Intrinsics.checkNotNullParameter(commonRewardAd, "commonRewardAd");
            this.commonRewardAd = commonRewardAd;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DialogAdSuccess)) {
                return false;
            }
            DialogAdSuccess dialogAdSuccess = (DialogAdSuccess) other;
            // Equality is delegated to CommonRewardAd's own equals.
            return Intrinsics.areEqual(this.commonRewardAd, dialogAdSuccess.commonRewardAd);
        }

        @Override
        public int hashCode() {
            return this.commonRewardAd.hashCode();
        }

        @Override
        public String toString() {
            return "DialogAdSuccess(commonRewardAd=" + this.commonRewardAd + ")";
        }
    }
}
