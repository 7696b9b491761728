package com.melritor.ui.view;

/**
 * The colour guide's screen as its dialogs see it: a dialog's button ends the guide, with success
 * when the tutorial picture was finished.
 */
public interface GuideView {
    void onGuideEnd(boolean success);
}
