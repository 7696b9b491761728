/*
 * Builds the fixed list of six ColorShape entries, each made from drawable resource ids plus an
 * int code. The list is built fresh on each call and is not cached.
 */
package com.melritor.common;

import com.no.color.cn.R;
import com.melritor.model.ColorShape;

import java.util.Arrays;
import java.util.List;

public class ColorConstants {

    public static List<ColorShape> getInitColorShape() {
        // rect is the only entry built with the six-argument constructor, passing true after its
        // code 0; the other five use the five-argument form.
        ColorShape rect = new ColorShape(R.drawable.color_filter_rect,
                R.drawable.color_filter_rect_boader, 0, true,
                R.drawable.color_filter_shape_rect_un_select,
                R.drawable.color_filter_shape_rect_select);
        ColorShape shape_color_filter_shape_circle_fill = new ColorShape(R.drawable.color_filter_circle_new,
                R.drawable.color_filter_circle_border_new, 4,
                R.drawable.color_filter_shape_circle_fill_un_select,
                R.drawable.color_filter_shape_circle_fill_select);
        ColorShape shape_color_filter_shape_love = new ColorShape(R.drawable.color_filter_love_new,
                R.drawable.color_filter_love_border_new, 1,
                R.drawable.color_filter_shape_love_un_select,
                R.drawable.color_filter_shape_love_select);
        ColorShape shape_color_filter_shape_star = new ColorShape(R.drawable.color_filter_star_new,
                R.drawable.color_filter_star_border_new, 2,
                R.drawable.color_filter_shape_star_un_select,
                R.drawable.color_filter_shape_star_select);
        ColorShape shape_color_filter_shape_radius = new ColorShape(R.drawable.color_filter_radius_new,
                R.drawable.color_filter_radius_border_new, 5,
                R.drawable.color_filter_shape_radius_un_select,
                R.drawable.color_filter_shape_radius_select);
        ColorShape shape_color_filter_shape_circle = new ColorShape(R.drawable.color_filter_empty_circle,
                R.drawable.color_filter_empty_circle_border, 3,
                R.drawable.color_filter_shape_circle_un_select,
                R.drawable.color_filter_shape_circle_select);
        // The codes in list order are 0, 4, 1, 2, 5, 3, so a shape's position is not its code; for
        // example, position 1 holds code 4.
        ColorShape[] colorShapes = {rect, shape_color_filter_shape_circle_fill, shape_color_filter_shape_love,
                shape_color_filter_shape_star,
                shape_color_filter_shape_radius,
                shape_color_filter_shape_circle};
        // Arrays.asList returns a fixed-size view of the array, so set works but add or remove
        // throw UnsupportedOperationException.
        return Arrays.asList(colorShapes);
    }
}
