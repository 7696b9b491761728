/*
 * Maps style names to integer resource identifiers held in static fields. The fields are not
 * final, so a reader gets the value the field holds at run time rather than a constant inlined at
 * compile time. Any assignment to one changes it for every reader in the process.
 */
package com.gardebex.free_diy.view;

public final class StyleIds {
    public static int AdFullScreen = 2132017152;
    public static int AppTheme = 2132017164;
    public static int AppTheme_NoActionBar = 2132017165;
    public static int ColorTheme = 2132017445;
    public static int LunchTheme = 2132017454;
    public static int NavigationMenuStyle = 2132017481;
    public static int PopupAchievementStyle = 2132017497;
    public static int PopupAchievementStyle_FlingLeft = 2132017498;
    public static int PopupAchievementStyle_FlingRight = 2132017499;
    public static int TextAppearance_Design_Tab = 2132017697;
    public static int categoryNavigationTheme = 2132018367;
    public static int dialog_button_base_style = 2132018371;
    public static int dialog_no_btn_style = 2132018372;
    public static int dialog_no_btn_style_no_dark = 2132018373;
    public static int dialog_one_btn_style = 2132018374;
    public static int dialog_yes_btn_style = 2132018376;
    public static int dialog_yes_btn_style_no_dark = 2132018377;
    public static int globalLoginTheme = 2132018378;
    public static int loading_dialog_style = 2132018379;
    public static int setting_color_config = 2132018380;
    public static int setting_color_config_new = 2132018381;
    public static int setting_color_config_new_1 = 2132018382;
    public static int setting_color_config_switch_button = 2132018384;
}
