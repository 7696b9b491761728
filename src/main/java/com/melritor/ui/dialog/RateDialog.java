/*
 * A CustomDialog subclass whose constructor passes null to the superclass and adds nothing else.
 */
package com.melritor.ui.dialog;

import com.melritor.ui.view.CustomDialog;

public class RateDialog extends CustomDialog {
    protected RateDialog() {
        super(null);
    }
}
