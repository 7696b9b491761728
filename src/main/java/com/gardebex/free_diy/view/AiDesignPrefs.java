/*
 * Reads the last AI design choices for a page from CoroutinePrefHelper integer preferences and
 * picks the key by the page's ordinal: ordinal 0 uses the text keys and ordinal 1 the image keys.
 * Any other ordinal throws NoWhenBranchMatchedException, so a new Page constant needs a matching
 * branch in both methods.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.ui.compose_activity.ai_design.AiDesignActivity;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class AiDesignPrefs {

    /**
     * Returns -1 when no style index has been stored; for example, page ordinal 1 with nothing
     * saved under lastAiStyleImageIndex yields -1. The context comes from
     * PremiumState.getContext().
     */
    public static int getLastStyleIndex(AiDesignActivity.Page page) {
        Intrinsics.f(page, "page");
        int ordinal = page.ordinal();
        if (ordinal == 0) {
            ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
            Context context = PremiumState.getContext();
            Intrinsics.e(context, "getContext(...)");
            return CoroutinePrefHelper.getInt(context, -1, "lastAiStyleTextIndex");
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        ConcurrentHashMap<String, Object> concurrentHashMap2 = CoroutinePrefHelper.cache;
        Context context2 = PremiumState.getContext();
        Intrinsics.e(context2, "getContext(...)");
        return CoroutinePrefHelper.getInt(context2, -1, "lastAiStyleImageIndex");
    }

    /**
     * Same lookup as getLastStyleIndex but with default 0, so a stored size of 0 cannot be told
     * apart from an unset one.
     */
    public static int getLastSize(AiDesignActivity.Page page) {
        Intrinsics.f(page, "page");
        int ordinal = page.ordinal();
        if (ordinal == 0) {
            ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
            Context context = PremiumState.getContext();
            Intrinsics.e(context, "getContext(...)");
            return CoroutinePrefHelper.getInt(context, 0, "lastAiTextSize");
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        ConcurrentHashMap<String, Object> concurrentHashMap2 = CoroutinePrefHelper.cache;
        Context context2 = PremiumState.getContext();
        Intrinsics.e(context2, "getContext(...)");
        return CoroutinePrefHelper.getInt(context2, 0, "lastAiImageSize");
    }
}
