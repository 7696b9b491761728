package com.melritor.ui.view;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the _ViewBinding classes: drops clicks that follow another within the same
 * frame and hands the rest to doClick.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
