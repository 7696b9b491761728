/*
 * Static helpers for string building, character lookup and index arithmetic. The class is also an
 * ObservableOnSubscribe that registers an upload listener on FileLogger's shared instance, passing
 * a callback that wraps the emitter.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;

import com.umeng.commonsdk.debug.UMLogUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TextUtil implements ObservableOnSubscribe {
    public static char charAt(int i, int i2, int i3, CharSequence textSource) {
        // Reads the character at the sum of the three offsets, so that sum must fall inside the
        // sequence.
        return textSource.charAt(i + i2 + i3);
    }

    public static String appendUrl(StringBuilder sb, String str) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    public static StringBuilder concat(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static int getTextLength(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    public static int computeIndex(int i, int i2, int i3, int i4) {
        // Multiplies before dividing, so truncation happens once: computeIndex(3, 10, 4, 1) gives
        // 30 / 4 + 1 = 8. Large products can overflow int.
        return i * i2 / i3 + i4;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        FileLogger.Holder.INSTANCE.setUploadListener(true, new ResultCallbackWrapper(observableEmitter));
    }
}
