/* Stand-in for XPopup 2.x CenterPopupView (not served by any registry): a popup whose content sits centred. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
