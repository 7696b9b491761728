/*
 * Contract for a highlight, giving a corner radius, a shape from the nested enum, and members
 * returning a rectangle for a view, an int and nullable options.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.GuideHighlightOptions;

/**
 * 定义高亮总接口
 */
public interface HighLight {

    //获取高亮区域
    RectF a(View targetView);

    int c();

    //获取圆角范围
    float getRadius();

    //获取高亮形状
    Shape b();

    @Nullable
    GuideHighlightOptions a();

    //定义形状
    enum Shape{
        CIRCLE,//圆形
        RECTANGLE,//矩形
        OVAL,//椭圆
        ROUND_RECTANGLE//圆角矩形
    }
}
