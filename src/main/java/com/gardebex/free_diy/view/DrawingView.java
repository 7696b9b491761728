/*
 * Concrete drawing view that adds nothing to BaseDrawingView.
 */
package com.gardebex.free_diy.view;

public class DrawingView extends BaseDrawingView {
}
