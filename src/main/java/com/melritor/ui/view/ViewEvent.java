package com.melritor.ui.view;

/** An event that one of the colour views reports to the guide's listener. */
public final class ViewEvent {
}
