/*
 * Marks the given EditText as a handwriting delegate.
 */
package com.gardebex.free_diy.view;

import android.widget.EditText;

public final class HandwritingDelegateHelper {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
