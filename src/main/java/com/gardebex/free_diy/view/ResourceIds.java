package com.gardebex.free_diy.view;

/**
 * Named integer resource identifiers: seven bgm entries plus bgm_999, eight bubble buttons, and
 * five completion or share entries. The fields are static but not final, so any code can reassign
 * them. Their values run one apart, with a gap after color_single.
 */
public final class ResourceIds {
   public static int bgm_1 = 2131886080;
   public static int bgm_2 = 2131886081;
   public static int bgm_3 = 2131886082;
   public static int bgm_4 = 2131886083;
   public static int bgm_5 = 2131886084;
   public static int bgm_6 = 2131886085;
   public static int bgm_7 = 2131886086;
   public static int bgm_999 = 2131886087;
   public static int bubble_button_01 = 2131886088;
   public static int bubble_button_02 = 2131886089;
   public static int bubble_button_03 = 2131886090;
   public static int bubble_button_04 = 2131886091;
   public static int bubble_button_05 = 2131886092;
   public static int bubble_button_06 = 2131886093;
   public static int bubble_button_07 = 2131886094;
   public static int bubble_button_08 = 2131886095;
   public static int color_complete = 2131886096;
   public static int color_complete_new = 2131886097;
   public static int color_single = 2131886098;
   public static int pic_finish = 2131886102;
   public static int share_complete = 2131886103;
}
