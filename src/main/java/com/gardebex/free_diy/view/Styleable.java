/*
 * Pairs attribute-id arrays for custom views with int constants that give each attribute's
 * position in its array. A constant named View_attr indexes the array named View, so
 * AutoFitImageView_scaleWidth = 4 picks the fifth and last entry of AutoFitImageView. A constant
 * with no initializer is 0, the first slot.
 */
package com.gardebex.free_diy.view;

/**
 * Every field is public static and not final. Within each view, the indices follow the
 * alphabetical order of the attribute names. Moving an array entry shifts which attribute each
 * later index reads, so arrays and indices must change together.
 */
public final class Styleable {
    /**
     * Indices 0 to 4 cover the five-entry AutoFitImageView array, and AutoFitLayout and
     * AutoFitTextView repeat the same names and values.
     */
    public static int AutoFitImageView_maxRatio;
    public static int AutoFitImageView_minRatio = 1;
    public static int AutoFitImageView_relativeTo = 2;
    public static int AutoFitImageView_scaleHeight = 3;
    public static int AutoFitImageView_scaleWidth = 4;
    public static int AutoFitLayout_maxRatio;
    public static int AutoFitLayout_minRatio = 1;
    public static int AutoFitLayout_relativeTo = 2;
    public static int AutoFitLayout_scaleHeight = 3;
    public static int AutoFitLayout_scaleWidth = 4;
    public static int AutoFitTextView_maxRatio;
    public static int AutoFitTextView_minRatio = 1;
    public static int AutoFitTextView_relativeTo = 2;
    public static int AutoFitTextView_scaleHeight = 3;
    public static int AutoFitTextView_scaleWidth = 4;
    /**
     * Two-entry arrays such as ColorBarView and ColorPercentView take only indices 0 and 1.
     */
    public static int ColorBarView_barHeight;
    public static int ColorBarView_barRadius = 1;
    public static int ColorPercentView_height_percent;
    public static int ColorPercentView_width_percent = 1;
    /**
     * Indices 0 to 2 match the three entries of ColorPickView.
     */
    public static int ColorPickView_bigCircleRadius;
    public static int ColorPickView_pickRadius = 1;
    public static int ColorPickView_smallCircleRadius = 2;
    /**
     * The five CustomRoundAngleImageView indices match its five array entries in turn, and radius
     * = 2 reads the middle one.
     */
    public static int CustomRoundAngleImageView_left_bottom_radius;
    public static int CustomRoundAngleImageView_left_top_radius = 1;
    public static int CustomRoundAngleImageView_radius = 2;
    public static int CustomRoundAngleImageView_right_bottom_radius = 3;
    public static int CustomRoundAngleImageView_right_top_radius = 4;
    /**
     * GifView has one attribute, so its only index, 0, reads a one-entry array.
     */
    public static int GifView_src;
    public static int LoadView_bg_color;
    public static int LoadView_progress_color = 1;
    public static int LoadView_progress_width = 2;
    /**
     * NavigationTabBar has the longest list, 21 indices from 0 to 20, and ntb_typeface = 20 reads
     * the last entry.
     */
    public static int NavigationTabBar_ntb_active_color;
    public static int NavigationTabBar_ntb_animation_duration = 1;
    public static int NavigationTabBar_ntb_badge_bg_color = 2;
    public static int NavigationTabBar_ntb_badge_gravity = 3;
    public static int NavigationTabBar_ntb_badge_position = 4;
    public static int NavigationTabBar_ntb_badge_size = 5;
    public static int NavigationTabBar_ntb_badge_title_color = 6;
    public static int NavigationTabBar_ntb_badge_use_typeface = 7;
    public static int NavigationTabBar_ntb_badged = 8;
    public static int NavigationTabBar_ntb_bg_color = 9;
    public static int NavigationTabBar_ntb_corners_radius = 10;
    public static int NavigationTabBar_ntb_icon_size_fraction = 11;
    public static int NavigationTabBar_ntb_inactive_color = 12;
    public static int NavigationTabBar_ntb_preview_colors = 13;
    public static int NavigationTabBar_ntb_scaled = 14;
    public static int NavigationTabBar_ntb_swiped = 15;
    public static int NavigationTabBar_ntb_tinted = 16;
    public static int NavigationTabBar_ntb_title_mode = 17;
    public static int NavigationTabBar_ntb_title_size = 18;
    public static int NavigationTabBar_ntb_titled = 19;
    public static int NavigationTabBar_ntb_typeface = 20;
    /**
     * Each of these four views has a single attribute at index 0 of a one-entry array.
     */
    public static int PercentImageView_pi_percent;
    public static int PercentLinearLayout_ll_percent;
    public static int RoundImageView_corner_radius;
    public static int ScreenPercentFrameLayout_spf_whPercent;
    /**
     * ShapeImageView indices 0 to 5 cover its six entries, and siv_isCircle is the first.
     */
    public static int ShapeImageView_siv_isCircle;
    public static int ShapeImageView_siv_radius = 1;
    public static int ShapeImageView_siv_radiusBottomLeft = 2;
    public static int ShapeImageView_siv_radiusBottomRight = 3;
    public static int ShapeImageView_siv_radiusTopLeft = 4;
    public static int ShapeImageView_siv_radiusTopRight = 5;
    /**
     * SquareCardView and SquareFrameLayout each use indices 0 and 1 of a two-entry array.
     */
    public static int SquareCardView_is_height_percent;
    public static int SquareCardView_sc_whPercent = 1;
    public static int SquareFrameLayout_percent;
    public static int SquareFrameLayout_wh_percent = 1;
    public static int SquareLinearLayout_ll_whPercent;
    /**
     * StrokeTextView_stroke_width = 1 reads the second of the two entries.
     */
    public static int StrokeTextView_stroke_color;
    public static int StrokeTextView_stroke_width = 1;
    /**
     * The 19 VnCropImageView indices, 0 to 18, match its 19-entry array, and scv_touch_padding =
     * 18 is the last.
     */
    public static int VnCropImageView_scv_animation_duration;
    public static int VnCropImageView_scv_animation_enabled = 1;
    public static int VnCropImageView_scv_background_color = 2;
    public static int VnCropImageView_scv_crop_enabled = 3;
    public static int VnCropImageView_scv_crop_mode = 4;
    public static int VnCropImageView_scv_frame_color = 5;
    public static int VnCropImageView_scv_frame_stroke_weight = 6;
    public static int VnCropImageView_scv_guide_color = 7;
    public static int VnCropImageView_scv_guide_show_mode = 8;
    public static int VnCropImageView_scv_guide_stroke_weight = 9;
    public static int VnCropImageView_scv_handle_color = 10;
    public static int VnCropImageView_scv_handle_shadow_enabled = 11;
    public static int VnCropImageView_scv_handle_show_mode = 12;
    public static int VnCropImageView_scv_handle_size = 13;
    public static int VnCropImageView_scv_img_src = 14;
    public static int VnCropImageView_scv_initial_frame_scale = 15;
    public static int VnCropImageView_scv_min_frame_size = 16;
    public static int VnCropImageView_scv_overlay_color = 17;
    public static int VnCropImageView_scv_touch_padding = 18;
    /**
     * Index 0 of WheelMarqueeControlView's one-entry array.
     */
    public static int WheelMarqueeControlView_wheel_padding;
    /**
     * The three AutoFit arrays hold the same five ids in the same order, so one set of indices
     * serves all three.
     */
    public static int[] AutoFitImageView = new int[] { 2130969476, 2130969516, 2130969712, 2130969726, 2130969727 };
    public static int[] AutoFitLayout = new int[] { 2130969476, 2130969516, 2130969712, 2130969726, 2130969727 };
    public static int[] AutoFitTextView = new int[] { 2130969476, 2130969516, 2130969712, 2130969726, 2130969727 };
    /**
     * In every array the ids rise from the first entry to the last.
     */
    public static int[] ColorBarView = new int[] { 2130968686, 2130968688 };
    public static int[] ColorPercentView = new int[] { 2130969152, 2130970173 };
    public static int[] ColorPickView = new int[] { 2130968705, 2130969663, 2130969806 };
    public static int[] CustomRoundAngleImageView = new int[] { 2130969355, 2130969356, 2130969698, 2130969716, 2130969717 };
    public static int[] GifView = new int[] { 2130969825 };
    public static int[] LoadView = new int[] { 2130968704, 2130969688, 2130969689 };
    /**
     * NavigationTabBar holds 21 consecutive ids, which map one to one onto indices 0 to 20.
     */
    public static int[] NavigationTabBar = new int[] { 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622 };
    public static int[] PercentImageView = new int[] { 2130969662 };
    public static int[] PercentLinearLayout = new int[] { 2130969379 };
    public static int[] RoundImageView = new int[] { 2130968938 };
    public static int[] ScreenPercentFrameLayout = new int[] { 2130969811 };
    public static int[] ShapeImageView = new int[] { 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803 };
    public static int[] SquareCardView = new int[] { 2130969204, 2130969724 };
    public static int[] SquareFrameLayout = new int[] { 2130969656, 2130970171 };
    public static int[] SquareLinearLayout = new int[] { 2130969380 };
    public static int[] StrokeTextView = new int[] { 2130969910, 2130969911 };
    /**
     * VnCropImageView holds 19 consecutive ids.
     */
    public static int[] VnCropImageView = new int[] { 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750 };
    public static int[] WheelMarqueeControlView = new int[] { 2130970172 };
}
