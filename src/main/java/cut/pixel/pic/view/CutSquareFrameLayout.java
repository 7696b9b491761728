/*
 * FrameLayout that measures itself with its width constraint in both directions, so with an exact
 * width such as 1080 px it lays out as 1080x1080.
 */
package cut.pixel.pic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CutSquareFrameLayout extends FrameLayout {

    public CutSquareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CutSquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CutSquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are also measured against the width-derived height, whatever the parent offered for
     * height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //以宽度为准， 不以高度作为基础
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
