package com.melritor.ui.view;

import com.gardebex.free_diy.view.ScaleTouchListener;

/** The press feedback of the app's buttons: the view shrinks to 96% while pressed (ScaleTouchListener). */
public class ArtWorkTouchListener extends ScaleTouchListener {
}
