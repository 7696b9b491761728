/*
 * Contract for something that is prepared, sized, drawn onto a Canvas and given an id.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;

public interface CanvasRenderer {
    void prepare();
    void setSize(int width, int height);
    void draw(Canvas canvas);
    void setId(String id);
}
