package com.melritor.ui.view;

/** How the colour guide runs; GuideProgress is the mode that keeps the guide's progress. */
public abstract class GuideMode {
}
