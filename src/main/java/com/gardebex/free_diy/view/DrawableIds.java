/*
 * Holds a flat table of named int ids as public static fields of a final class with no methods, so
 * callers simply read DrawableIds.someName and no setup or call order is involved. None of the
 * fields is final: each starts at its initializer, any code may assign a new value, and since none
 * is a constant expression none can serve as a switch case label. Values mostly climb by one in
 * the text order of the names, which is not always declaration order, so numbered families such as
 * animation frames cannot be reached by adding an index to one base id.
 */
package com.gardebex.free_diy.view;


/**
 * Being final, the class cannot be subclassed. No constructor is written, so the compiler supplies
 * a public no-argument one, but an instance holds no state because every field is static; reads go
 * through the class name.
 */
public final class DrawableIds {

    /**
     * This is the first value in the class and also the lowest, 2131230839. The three
     * achieve_adapter ids and every achieve_ id after them form one unbroken run of 110 values up
     * to achieve_zoo_3 at 2131230948, because "achieve_adapter" sorts ahead of "achieve_addicted".
     */
    public static int achieve_adapter_challenge_item_bg = 2131230839;
    /**
     * Because these fields are not final, a write to one of them changes what every later read of
     * that name returns. A copy taken before the write keeps the old number.
     */
    public static int achieve_adapter_item_bg = 2131230840;
    public static int achieve_adapter_item_title_bg = 2131230841;

    /**
     * Unnumbered ids such as achieve_addicted, achieve_painting and achieve_travel share the run
     * with the numbered families. Their places come only from name order, so achieve_painting at
     * 2131230921 lands between achieve_mystery_3 at 2131230920 and achieve_reward_animation_bg at
     * 2131230922.
     */
    public static int achieve_addicted = 2131230842;
    /**
     * Inside a single-digit triple such as achieve_artist_1 to achieve_artist_3 the values are
     * consecutive: 2131230843, 2131230844 and 2131230845. Level n of one family is therefore that
     * family's _1 id plus n minus 1; for artist level 3 that is 2131230843 + 2 = 2131230845. This
     * arithmetic works only within one family.
     */
    public static int achieve_artist_1 = 2131230843;
    public static int achieve_artist_2 = 2131230844;
    public static int achieve_artist_3 = 2131230845;
    public static int achieve_back = 2131230846;
    public static int achieve_badge_share_star = 2131230847;
    /**
     * achieve_badges_bg_1 to _7 run from 2131230848 to 2131230854. Both gray background ids come
     * after the whole colored set, at 2131230855 and 2131230856, so a colored background and its
     * gray form are not a fixed distance apart; bg_7 and bg_gray_7 are two apart.
     */
    public static int achieve_badges_bg_1 = 2131230848;
    public static int achieve_badges_bg_2 = 2131230849;
    public static int achieve_badges_bg_3 = 2131230850;
    public static int achieve_badges_bg_4 = 2131230851;
    public static int achieve_badges_bg_5 = 2131230852;
    public static int achieve_badges_bg_6 = 2131230853;
    public static int achieve_badges_bg_7 = 2131230854;
    /**
     * Only two gray background ids exist: one with no number and one for 7. For numbers 1 to 6, no
     * numbered gray background field exists here.
     */
    public static int achieve_badges_bg_gray = 2131230855;
    public static int achieve_badges_bg_gray_7 = 2131230856;
    /**
     * achieve_badges_level_1 to _7 are 2131230857 to 2131230863, so level n is 2131230856 + n.
     * Gray level ids exist only for 4 to 7, at 2131230864 to 2131230867, so gray level n is
     * 2131230860 + n for n from 4 to 7; n = 4 gives 2131230864.
     */
    public static int achieve_badges_level_1 = 2131230857;
    public static int achieve_badges_level_2 = 2131230858;
    public static int achieve_badges_level_3 = 2131230859;
    public static int achieve_badges_level_4 = 2131230860;
    public static int achieve_badges_level_5 = 2131230861;
    public static int achieve_badges_level_6 = 2131230862;
    public static int achieve_badges_level_7 = 2131230863;
    public static int achieve_badges_level_gray_4 = 2131230864;
    public static int achieve_badges_level_gray_5 = 2131230865;
    public static int achieve_badges_level_gray_6 = 2131230866;
    public static int achieve_badges_level_gray_7 = 2131230867;
    /**
     * achieve_badges_logo and achieve_badges_wall_enter follow the gray level ids directly, at
     * 2131230868 and 2131230869, because "logo" and "wall" sort after "level".
     */
    public static int achieve_badges_logo = 2131230868;
    public static int achieve_badges_wall_enter = 2131230869;
    public static int achieve_bg = 2131230870;
    public static int achieve_birthday_1 = 2131230871;
    public static int achieve_birthday_2 = 2131230872;
    public static int achieve_birthday_3 = 2131230873;
    public static int achieve_bomb_1 = 2131230874;
    public static int achieve_bomb_2 = 2131230875;
    public static int achieve_bomb_3 = 2131230876;
    public static int achieve_bucket_1 = 2131230877;
    public static int achieve_bucket_2 = 2131230878;
    public static int achieve_bucket_3 = 2131230879;
    public static int achieve_cartoon_1 = 2131230880;
    public static int achieve_cartoon_2 = 2131230881;
    public static int achieve_cartoon_3 = 2131230882;
    public static int achieve_cute_1 = 2131230883;
    public static int achieve_cute_2 = 2131230884;
    public static int achieve_cute_3 = 2131230885;
    public static int achieve_daily_1 = 2131230886;
    public static int achieve_daily_2 = 2131230887;
    public static int achieve_daily_3 = 2131230888;
    /**
     * The achieve_detail ids fill 2131230889 to 2131230896 in name order. As a result
     * achieve_detail_lock (2131230892) and achieve_detail_un_lock_bg (2131230896) are four apart,
     * with select, share and share_bg between them.
     */
    public static int achieve_detail_animation_bg = 2131230889;
    public static int achieve_detail_close = 2131230890;
    public static int achieve_detail_line = 2131230891;
    public static int achieve_detail_lock = 2131230892;
    public static int achieve_detail_select = 2131230893;
    public static int achieve_detail_share = 2131230894;
    public static int achieve_detail_share_bg = 2131230895;
    public static int achieve_detail_un_lock_bg = 2131230896;
    public static int achieve_diy_1 = 2131230897;
    public static int achieve_diy_2 = 2131230898;
    public static int achieve_diy_3 = 2131230899;
    public static int achieve_fashion_1 = 2131230900;
    public static int achieve_fashion_2 = 2131230901;
    public static int achieve_fashion_3 = 2131230902;
    public static int achieve_food_1 = 2131230903;
    public static int achieve_food_2 = 2131230904;
    public static int achieve_food_3 = 2131230905;
    public static int achieve_game_1 = 2131230906;
    public static int achieve_game_2 = 2131230907;
    public static int achieve_game_3 = 2131230908;
    public static int achieve_jigsaw_1 = 2131230909;
    public static int achieve_jigsaw_2 = 2131230910;
    public static int achieve_jigsaw_3 = 2131230911;
    public static int achieve_love_1 = 2131230912;
    public static int achieve_love_2 = 2131230913;
    public static int achieve_love_3 = 2131230914;
    public static int achieve_loyal_1 = 2131230915;
    public static int achieve_loyal_2 = 2131230916;
    public static int achieve_loyal_3 = 2131230917;
    public static int achieve_mystery_1 = 2131230918;
    public static int achieve_mystery_2 = 2131230919;
    public static int achieve_mystery_3 = 2131230920;
    public static int achieve_painting = 2131230921;
    /**
     * The achieve_reward ids take 2131230922 to 2131230931. The bomb, bucket and wand "new"
     * entries sit at 2131230925, 2131230926 and 2131230931, with close, item_bg, plus_bg and
     * toast_item_bg between the bucket and wand entries, so they cannot be indexed as one block.
     */
    public static int achieve_reward_animation_bg = 2131230922;
    public static int achieve_reward_badge_enter = 2131230923;
    public static int achieve_reward_badge_enter_bg = 2131230924;
    public static int achieve_reward_bomb_new = 2131230925;
    public static int achieve_reward_bucket_new = 2131230926;
    public static int achieve_reward_close = 2131230927;
    public static int achieve_reward_item_bg = 2131230928;
    public static int achieve_reward_plus_bg = 2131230929;
    public static int achieve_reward_toast_item_bg = 2131230930;
    public static int achieve_reward_wand_new = 2131230931;
    public static int achieve_scenery_1 = 2131230932;
    public static int achieve_scenery_2 = 2131230933;
    public static int achieve_scenery_3 = 2131230934;
    public static int achieve_share_1 = 2131230935;
    public static int achieve_share_2 = 2131230936;
    public static int achieve_share_3 = 2131230937;
    public static int achieve_travel = 2131230938;
    public static int achieve_update_logo = 2131230939;
    public static int achieve_wall_item_bg = 2131230940;
    public static int achieve_wall_item_title_bg = 2131230941;
    public static int achieve_wall_share = 2131230942;
    public static int achieve_wand_1 = 2131230943;
    public static int achieve_wand_2 = 2131230944;
    public static int achieve_wand_3 = 2131230945;
    public static int achieve_zoo_1 = 2131230946;
    public static int achieve_zoo_2 = 2131230947;
    public static int achieve_zoo_3 = 2131230948;

    /**
     * Each layered set here lists bottom, middle and top with consecutive values: 2131230949,
     * 2131230950 and 2131230951. Middle is bottom + 1 and top is bottom + 2. The annulus, button,
     * candy, chocolate, diamond1, diamond, knit, lego and soft sets further down follow the same
     * layout.
     */
    public static int acrylic_bottom = 2131230949;
    public static int acrylic_middle = 2131230950;
    public static int acrylic_top = 2131230951;

    /**
     * The numbering jumps from acrylic_top at 2131230951 to 2131230971, so the 19 values in
     * between belong to no field of this class. Any check that treats this table as a dense range
     * has to allow for holes like this one.
     */
    public static int ad_icon_ar_drawing = 2131230971;
    public static int ad_icon_find_cats = 2131230972;
    public static int ad_icon_jigsaw_tiles = 2131230973;

    /**
     * Three values, 2131230974 to 2131230976, are held by no field between ad_icon_jigsaw_tiles
     * and this entry.
     */
    public static int adapter_challenge_month_detail_item_bg = 2131230977;
    public static int adapter_challenge_month_detail_item_bg_mark = 2131230978;
    /**
     * animals (2131230979) comes just before the animation frames and anime (2131231049) just
     * after them. "animals" sorts before "animation" and "anime" sorts after it.
     */
    public static int animals = 2131230979;
    /**
     * Frames 1 to 69 fill 2131230980 to 2131231048 with no hole, but in text order: _1 is
     * 2131230980, _10 is 2131230981, and _2 arrives only at 2131230991. Adding k minus 1 to _1
     * therefore returns the wrong frame for every k above 1; for k = 2 it yields _10. Code that
     * plays these frames in order must list each field by name.
     */
    public static int animation_town_finish_1 = 2131230980;
    public static int animation_town_finish_10 = 2131230981;
    public static int animation_town_finish_11 = 2131230982;
    public static int animation_town_finish_12 = 2131230983;
    public static int animation_town_finish_13 = 2131230984;
    public static int animation_town_finish_14 = 2131230985;
    public static int animation_town_finish_15 = 2131230986;
    public static int animation_town_finish_16 = 2131230987;
    public static int animation_town_finish_17 = 2131230988;
    public static int animation_town_finish_18 = 2131230989;
    public static int animation_town_finish_19 = 2131230990;
    /**
     * _2 is eleven above _1 (2131230991 − 2131230980) because _10 to _19 sort between them.
     * Likewise _3 at 2131231002 is eleven above _2, since _20 to _29 take the values in between.
     */
    public static int animation_town_finish_2 = 2131230991;
    public static int animation_town_finish_20 = 2131230992;
    public static int animation_town_finish_21 = 2131230993;
    public static int animation_town_finish_22 = 2131230994;
    public static int animation_town_finish_23 = 2131230995;
    public static int animation_town_finish_24 = 2131230996;
    public static int animation_town_finish_25 = 2131230997;
    public static int animation_town_finish_26 = 2131230998;
    public static int animation_town_finish_27 = 2131230999;
    public static int animation_town_finish_28 = 2131231000;
    public static int animation_town_finish_29 = 2131231001;
    public static int animation_town_finish_3 = 2131231002;
    public static int animation_town_finish_30 = 2131231003;
    public static int animation_town_finish_31 = 2131231004;
    public static int animation_town_finish_32 = 2131231005;
    public static int animation_town_finish_33 = 2131231006;
    public static int animation_town_finish_34 = 2131231007;
    public static int animation_town_finish_35 = 2131231008;
    public static int animation_town_finish_36 = 2131231009;
    public static int animation_town_finish_37 = 2131231010;
    public static int animation_town_finish_38 = 2131231011;
    public static int animation_town_finish_39 = 2131231012;
    public static int animation_town_finish_4 = 2131231013;
    public static int animation_town_finish_40 = 2131231014;
    public static int animation_town_finish_41 = 2131231015;
    public static int animation_town_finish_42 = 2131231016;
    public static int animation_town_finish_43 = 2131231017;
    public static int animation_town_finish_44 = 2131231018;
    public static int animation_town_finish_45 = 2131231019;
    public static int animation_town_finish_46 = 2131231020;
    public static int animation_town_finish_47 = 2131231021;
    public static int animation_town_finish_48 = 2131231022;
    public static int animation_town_finish_49 = 2131231023;
    /**
     * _5 is 2131231024. Frame 5 and frames 50 to 59 fill 2131231024 to 2131231034, and _6 follows
     * at 2131231035.
     */
    public static int animation_town_finish_5 = 2131231024;
    public static int animation_town_finish_50 = 2131231025;
    public static int animation_town_finish_51 = 2131231026;
    public static int animation_town_finish_52 = 2131231027;
    public static int animation_town_finish_53 = 2131231028;
    public static int animation_town_finish_54 = 2131231029;
    public static int animation_town_finish_55 = 2131231030;
    public static int animation_town_finish_56 = 2131231031;
    public static int animation_town_finish_57 = 2131231032;
    public static int animation_town_finish_58 = 2131231033;
    public static int animation_town_finish_59 = 2131231034;
    public static int animation_town_finish_6 = 2131231035;
    public static int animation_town_finish_60 = 2131231036;
    public static int animation_town_finish_61 = 2131231037;
    public static int animation_town_finish_62 = 2131231038;
    public static int animation_town_finish_63 = 2131231039;
    public static int animation_town_finish_64 = 2131231040;
    public static int animation_town_finish_65 = 2131231041;
    public static int animation_town_finish_66 = 2131231042;
    public static int animation_town_finish_67 = 2131231043;
    public static int animation_town_finish_68 = 2131231044;
    public static int animation_town_finish_69 = 2131231045;
    /**
     * The last three values in the run belong to _7, _8 and _9 (2131231046 to 2131231048). Frame
     * numbers stop at 69, so no two-digit names sort between these three.
     */
    public static int animation_town_finish_7 = 2131231046;
    public static int animation_town_finish_8 = 2131231047;
    public static int animation_town_finish_9 = 2131231048;
    public static int anime = 2131231049;
    public static int annulus_bottom = 2131231050;
    public static int annulus_middle = 2131231051;
    public static int annulus_top = 2131231052;
    /**
     * arrow_right at 2131231054 leaves 2131231053 unused, and back_app_dialog_bg at 2131231057
     * leaves two more, 2131231055 and 2131231056.
     */
    public static int arrow_right = 2131231054;
    public static int back_app_dialog_bg = 2131231057;
    public static int back_app_dialog_icon = 2131231058;
    /**
     * back_up_hint and the four backup_ ids take the adjacent values 2131231059 to 2131231063,
     * because "back_" sorts before "backu".
     */
    public static int back_up_hint = 2131231059;
    public static int backup_achive = 2131231060;
    public static int backup_finish = 2131231061;
    public static int backup_pic = 2131231062;
    public static int backup_tool = 2131231063;
    /**
     * The banner ids run from 2131231064 to 2131231069 with no hole. banner_enabled and
     * banner_unenabled are 2131231066 and 2131231069, three apart, because loading and selected
     * sort between them.
     */
    public static int banner_default = 2131231064;
    public static int banner_drink_ad = 2131231065;
    public static int banner_enabled = 2131231066;
    public static int banner_loading = 2131231067;
    public static int banner_selected = 2131231068;
    public static int banner_unenabled = 2131231069;
    /**
     * The bg_ ids have single-value holes at 2131231070, 2131231075 and 2131231081. For example,
     * bg_dialog_import is 2131231074 and bg_item_work is 2131231076, with no field between them.
     */
    public static int bg_color_time = 2131231071;
    public static int bg_date = 2131231072;
    public static int bg_dialog_button_ok_achv_prompt = 2131231073;
    public static int bg_dialog_import = 2131231074;
    public static int bg_item_work = 2131231076;
    public static int bg_my_work_no_content = 2131231077;
    public static int bg_mywork_split_line = 2131231078;
    public static int bg_navigation_split_line = 2131231079;
    public static int bg_popup_achievemrnt = 2131231080;
    public static int bg_splash_center_strawberry = 2131231082;
    /**
     * The five star frames are consecutive, 2131231083 to 2131231087. Their single-digit numbers
     * also sort numerically, so frame n is 2131231082 + n; frame 3 gives 2131231085.
     * bg_splash_center_strawberry takes 2131231082 just before them.
     */
    public static int bg_splash_star_frame1 = 2131231083;
    public static int bg_splash_star_frame2 = 2131231084;
    public static int bg_splash_star_frame3 = 2131231085;
    public static int bg_splash_star_frame4 = 2131231086;
    public static int bg_splash_star_frame5 = 2131231087;
    public static int birthday = 2131231088;
    /**
     * bomb0 to bomb23 are 24 frames holding 2131231089 to 2131231112 in text order: bomb0, bomb1,
     * bomb10 to bomb19, bomb2, bomb20 to bomb23, then bomb3 to bomb9. A frame number cannot be
     * added to bomb0; bomb2 is 2131231101, twelve above bomb0.
     */
    public static int bomb0 = 2131231089;
    public static int bomb1 = 2131231090;
    public static int bomb10 = 2131231091;
    public static int bomb11 = 2131231092;
    public static int bomb12 = 2131231093;
    public static int bomb13 = 2131231094;
    public static int bomb14 = 2131231095;
    public static int bomb15 = 2131231096;
    public static int bomb16 = 2131231097;
    public static int bomb17 = 2131231098;
    public static int bomb18 = 2131231099;
    public static int bomb19 = 2131231100;
    public static int bomb2 = 2131231101;
    public static int bomb20 = 2131231102;
    public static int bomb21 = 2131231103;
    public static int bomb22 = 2131231104;
    public static int bomb23 = 2131231105;
    /**
     * From bomb3 at 2131231106 onward the single digits 3 to 9 are consecutive, so for n from 3 to
     * 9 the id of bombn is 2131231103 + n; bomb9 gives 2131231112.
     */
    public static int bomb3 = 2131231106;
    public static int bomb4 = 2131231107;
    public static int bomb5 = 2131231108;
    public static int bomb6 = 2131231109;
    public static int bomb7 = 2131231110;
    public static int bomb8 = 2131231111;
    public static int bomb9 = 2131231112;
    /**
     * The three bomb_n_new ids follow bomb9 directly because "_" sorts after every digit, so
     * bomb_n_new is 2131231112 + n; n = 3 gives 2131231115.
     */
    public static int bomb_1_new = 2131231113;
    public static int bomb_2_new = 2131231114;
    public static int bomb_3_new = 2131231115;
    /**
     * bonus_btn_bg_big and bonus_btn_bg_small are adjacent at 2131231116 and 2131231117. The next
     * bonus id, bonus_button_shape_board, is 2131231119, and 2131231118 is held by no field.
     */
    public static int bonus_btn_bg_big = 2131231116;

    public static int bonus_btn_bg_small = 2131231117;
    public static int bonus_button_shape_board = 2131231119;

    /**
     * bonus_close through bonus_package_default_bg fill 2131231120 to 2131231129. Each more_pics
     * state has a _shade partner one above it, for example completed at 2131231123 and
     * completed_shade at 2131231124.
     */
    public static int bonus_close = 2131231120;
    public static int bonus_count_shape_bg = 2131231121;
    public static int bonus_extra_ad = 2131231122;
    public static int bonus_more_pics_completed = 2131231123;
    public static int bonus_more_pics_completed_shade = 2131231124;
    public static int bonus_more_pics_uncompleted = 2131231125;
    public static int bonus_more_pics_uncompleted_shade = 2131231126;
    public static int bonus_new_center_bg_big = 2131231127;
    public static int bonus_new_center_bg_small = 2131231128;
    public static int bonus_package_default_bg = 2131231129;
    /**
     * btn_mywork_editor_close at 2131231136 follows a hole of six values, 2131231130 to
     * 2131231135. bucket_1_new at 2131231141 follows another hole of four.
     */
    public static int btn_mywork_editor_close = 2131231136;
    /**
     * bucket_n_new for n from 1 to 3 is 2131231140 + n. The layout matches bomb_n_new, but the
     * base value is different.
     */
    public static int bucket_1_new = 2131231141;
    public static int bucket_2_new = 2131231142;
    public static int bucket_3_new = 2131231143;
    /**
     * This is another bottom, middle, top set at 2131231144 to 2131231146. The candy set follows
     * directly at 2131231147 to 2131231149.
     */
    public static int button_bottom = 2131231144;
    public static int button_middle = 2131231145;
    public static int button_top = 2131231146;
    public static int candy_bottom = 2131231147;
    public static int candy_middle = 2131231148;
    public static int candy_top = 2131231149;
    public static int canvas_dialog_close = 2131231150;
    public static int cartoon = 2131231151;
    /**
     * The challenge_ ids run unbroken from 2131231152 to 2131231190, then pick up again at
     * 2131231192 after a one-value hole, and continue to 2131231218.
     */
    public static int challenge_all_normal_logo = 2131231152;
    public static int challenge_back = 2131231153;
    public static int challenge_detail_ad_logo = 2131231154;
    public static int challenge_detail_coin_bg = 2131231155;
    public static int challenge_detail_coin_logo = 2131231156;
    public static int challenge_detail_coin_logo_dialog = 2131231157;
    public static int challenge_detail_finish_logo = 2131231158;
    public static int challenge_detail_gift = 2131231159;
    public static int challenge_detail_head_bg = 2131231160;
    public static int challenge_detail_item_lock_bg = 2131231161;
    public static int challenge_detail_item_lock_bg_current = 2131231162;
    public static int challenge_detail_item_lock_bg_selector = 2131231163;
    public static int challenge_detail_item_lock_ring = 2131231164;
    public static int challenge_detail_item_lock_ring_selector = 2131231165;
    public static int challenge_detail_item_un_lock_bg = 2131231166;
    public static int challenge_detail_item_un_lock_ring = 2131231167;
    /**
     * For levels 1 to 4, each level has select, selector and un_select ids in that order. Level
     * n's select id is therefore 2131231168 + 3(n − 1); level 3 gives 2131231174, and its selector
     * and un_select are one and two above that. No fifth level exists here.
     */
    public static int challenge_detail_level_1_select = 2131231168;
    public static int challenge_detail_level_1_selector = 2131231169;
    public static int challenge_detail_level_1_un_select = 2131231170;
    public static int challenge_detail_level_2_select = 2131231171;
    public static int challenge_detail_level_2_selector = 2131231172;
    public static int challenge_detail_level_2_un_select = 2131231173;
    public static int challenge_detail_level_3_select = 2131231174;
    public static int challenge_detail_level_3_selector = 2131231175;
    public static int challenge_detail_level_3_un_select = 2131231176;
    public static int challenge_detail_level_4_select = 2131231177;
    public static int challenge_detail_level_4_selector = 2131231178;
    public static int challenge_detail_level_4_un_select = 2131231179;
    /**
     * challenge_detail_lock at 2131231180 directly follows the last level entry, and the time ids
     * come in name order. challenge_detail_time_4_logo at 2131231183 sorts before time_bg at
     * 2131231184 and time_logo at 2131231185.
     */
    public static int challenge_detail_lock = 2131231180;
    public static int challenge_detail_start_now_time_bg = 2131231181;
    public static int challenge_detail_success = 2131231182;
    public static int challenge_detail_time_4_logo = 2131231183;
    public static int challenge_detail_time_bg = 2131231184;
    public static int challenge_detail_time_logo = 2131231185;
    public static int challenge_detail_time_logo_2 = 2131231186;
    public static int challenge_explore = 2131231187;
    public static int challenge_explore_time = 2131231188;
    public static int challenge_explore_triangle = 2131231189;
    public static int challenge_head_bg = 2131231190;
    /**
     * challenge_home_guide is 2131231192, two above challenge_head_bg at 2131231190; no field here
     * holds 2131231191.
     */
    public static int challenge_home_guide = 2131231192;
    public static int challenge_home_guide_msg_bg = 2131231193;
    public static int challenge_lock = 2131231194;
    public static int challenge_month_all_bg = 2131231195;
    public static int challenge_month_current_arrow = 2131231196;
    public static int challenge_month_list_gift = 2131231197;
    public static int challenge_month_next_arrow = 2131231198;
    public static int challenge_month_pull = 2131231199;
    public static int challenge_month_tag_bg_new = 2131231200;
    public static int challenge_month_tag_bg_new_dark = 2131231201;
    public static int challenge_month_tag_normal_bg_new = 2131231202;
    public static int challenge_month_time_left_bg = 2131231203;
    /**
     * The progress ids use the same three-per-level layout as the detail levels, but spell the
     * last one "unselect" rather than "un_select". A name built from one group's pattern will not
     * match the other. Level n's select id is 2131231204 + 3(n − 1); level 4 gives 2131231213.
     */
    public static int challenge_progress_1_select = 2131231204;
    public static int challenge_progress_1_selector = 2131231205;
    public static int challenge_progress_1_unselect = 2131231206;
    public static int challenge_progress_2_select = 2131231207;
    public static int challenge_progress_2_selector = 2131231208;
    public static int challenge_progress_2_unselect = 2131231209;
    public static int challenge_progress_3_select = 2131231210;
    public static int challenge_progress_3_selector = 2131231211;
    public static int challenge_progress_3_unselect = 2131231212;
    public static int challenge_progress_4_select = 2131231213;
    public static int challenge_progress_4_selector = 2131231214;
    public static int challenge_progress_4_unselect = 2131231215;
    public static int challenge_progress_color_bg = 2131231216;
    public static int challenge_progress_gery_bg = 2131231217;
    public static int challenge_start_now_btn = 2131231218;
    /**
     * This is the chocolate bottom, middle, top set at 2131231219 to 2131231221. christmas and
     * close_music_dialog follow at 2131231222 and 2131231223.
     */
    public static int chocolate_bottom = 2131231219;
    public static int chocolate_middle = 2131231220;
    public static int chocolate_top = 2131231221;
    public static int christmas = 2131231222;
    public static int close_music_dialog = 2131231223;
    /**
     * The coin amount ids sort as text, not by amount: 100, 10, 12, 20, 30, 40, 4, 50, 60, 8.
     * coin_100_new is 2131231228 while coin_4_new is 2131231234, so choosing an id from an amount
     * needs an explicit match for each amount. Values 2131231224 to 2131231227 are held by no
     * field.
     */
    public static int coin_100_new = 2131231228;
    public static int coin_10_new = 2131231229;
    public static int coin_12_new = 2131231230;
    public static int coin_20_new = 2131231231;
    public static int coin_30_new = 2131231232;
    public static int coin_40_new = 2131231233;
    public static int coin_4_new = 2131231234;
    public static int coin_50_new = 2131231235;
    public static int coin_60_new = 2131231236;
    public static int coin_8_new = 2131231237;
    /**
     * coin_big_logo and coin_small_logo at 2131231238 and 2131231239 follow the amount ids,
     * because letters sort after digits.
     */
    public static int coin_big_logo = 2131231238;
    public static int coin_small_logo = 2131231239;
    public static int coin_tip_bg_shape = 2131231240;
    /**
     * The four collect ids are consecutive: plain at 2131231241, has_like at 2131231242, select at
     * 2131231243 and small at 2131231244.
     */
    public static int collect = 2131231241;
    public static int collect_has_like = 2131231242;
    public static int collect_select = 2131231243;
    public static int collect_small = 2131231244;
    public static int color_animation = 2131231245;
    public static int color_cai = 2131231246;
    public static int color_cai_selected = 2131231247;
    public static int color_change_refresh = 2131231248;
    /**
     * The reset ids start with reset_bg_shape at 2131231249. Each _no_dark variant is its base +
     * 1: no_bg 2131231250 with no_bg_no_dark 2131231251, and yes_bg 2131231252 with yes_bg_no_dark
     * 2131231253.
     */
    public static int color_change_reset_bg_shape = 2131231249;
    public static int color_change_reset_no_bg = 2131231250;
    public static int color_change_reset_no_bg_no_dark = 2131231251;
    public static int color_change_reset_yes_bg = 2131231252;
    public static int color_change_reset_yes_bg_no_dark = 2131231253;
    public static int color_circle = 2131231254;
    /**
     * For the circle, love and radius _new ids, the border id sorts first, so border is the plain
     * id minus 1; circle_border_new is 2131231255 and circle_new is 2131231256. For empty_circle
     * and rect the plain id comes first and the border id is plus 1, as in rect 2131231263 and
     * rect_boader 2131231264.
     */
    public static int color_filter_circle_border_new = 2131231255;
    public static int color_filter_circle_new = 2131231256;
    public static int color_filter_empty_circle = 2131231257;
    public static int color_filter_empty_circle_border = 2131231258;
    public static int color_filter_love_border_new = 2131231259;
    public static int color_filter_love_new = 2131231260;
    public static int color_filter_radius_border_new = 2131231261;
    public static int color_filter_radius_new = 2131231262;
    public static int color_filter_rect = 2131231263;
    public static int color_filter_rect_boader = 2131231264;
    /**
     * The shape select and un_select ids come in adjacent pairs, but color_filter_shape_select_bg
     * at 2131231275 falls between rect and star. Star's select is therefore 2131231276, not the
     * 2131231275 a fixed stride from circle (2131231267) would give.
     */
    public static int color_filter_shape_circle_fill_select = 2131231265;
    public static int color_filter_shape_circle_fill_un_select = 2131231266;
    public static int color_filter_shape_circle_select = 2131231267;
    public static int color_filter_shape_circle_un_select = 2131231268;
    public static int color_filter_shape_love_select = 2131231269;
    public static int color_filter_shape_love_un_select = 2131231270;
    public static int color_filter_shape_radius_select = 2131231271;
    public static int color_filter_shape_radius_un_select = 2131231272;
    public static int color_filter_shape_rect_select = 2131231273;
    public static int color_filter_shape_rect_un_select = 2131231274;
    public static int color_filter_shape_select_bg = 2131231275;
    public static int color_filter_shape_star_select = 2131231276;
    public static int color_filter_shape_star_un_select = 2131231277;
    public static int color_filter_star_border_new = 2131231278;
    public static int color_filter_star_new = 2131231279;
    /**
     * The color_ ids from color_guide onward run unbroken from 2131231280 to 2131231297. After
     * that, single holes appear in the share group.
     */
    public static int color_guide = 2131231280;
    public static int color_hate_unpressed = 2131231281;
    public static int color_image_border_bg = 2131231282;
    public static int color_jigsaw_close = 2131231283;
    public static int color_pick_arrow = 2131231284;
    public static int color_pick_stroke_bg = 2131231285;
    public static int color_progress_bg = 2131231286;
    public static int color_progress_common_logo = 2131231287;
    public static int color_progress_dark_bg = 2131231288;
    public static int color_replay = 2131231289;
    public static int color_share_back = 2131231290;
    public static int color_share_cao_mei = 2131231291;
    public static int color_share_color_change = 2131231292;
    public static int color_share_content_save = 2131231293;
    public static int color_share_filter = 2131231294;
    public static int color_share_home = 2131231295;
    public static int color_share_immersion_board = 2131231296;
    public static int color_share_immersion_board_mask = 2131231297;
    /**
     * Within color_share the values skip 2131231298, 2131231300, 2131231304 to 2131231305 and
     * 2131231308 to 2131231310. For example, color_share_more is 2131231299 and color_share_play
     * is 2131231301.
     */
    public static int color_share_more = 2131231299;
    public static int color_share_play = 2131231301;
    public static int color_share_save = 2131231302;
    public static int color_share_sun_bg = 2131231303;
    public static int color_share_video_un_select = 2131231306;
    public static int color_share_vidoe_select = 2131231307;
    public static int color_share_wx_logo = 2131231311;
    public static int color_water_mark_cn = 2131231312;
    public static int color_yes_no_bg = 2131231313;
    /**
     * coming_soon_left and coming_soon_right are 2131231314 and 2131231315. common_back and
     * common_back_new follow at 2131231316 and 2131231317.
     */
    public static int coming_soon_left = 2131231314;
    public static int coming_soon_right = 2131231315;
    public static int common_back = 2131231316;
    public static int common_back_new = 2131231317;
    /**
     * community_back_home at 2131231337 follows a hole of 19 values, 2131231318 to 2131231336. The
     * community_ ids then continue unbroken to community_remove_bg_shape at 2131231344.
     */
    public static int community_back_home = 2131231337;

    /*
     * Static drawable resource identifiers, one per name.
     */
    public static int community_color =  2131231338;
    public static int community_detail_more =  2131231339;
    public static int community_diy_jigsaw_tip_title =  2131231340;
    public static int community_guide_bottom =  2131231341;
    public static int community_guide_right =  2131231342;
    public static int community_guide_top =  2131231343;
    public static int community_remove_bg_shape =  2131231344;
    public static int complete_empty =  2131231345;
    public static int confirm_invited =  2131231346;
    /**
     * The create_ ids form an unbroken run of 33 values, from create_artwork_color at 2131231347
     * to create_unselected at 2131231379.
     */
    public static int create_artwork_color =  2131231347;
    public static int create_artwork_delete =  2131231348;
    public static int create_artwork_reset =  2131231349;
    public static int create_artwork_share =  2131231350;
    public static int create_camera =  2131231351;
    public static int create_close =  2131231352;
    public static int create_diy =  2131231353;
    public static int create_diy_empty =  2131231354;
    public static int create_gallery =  2131231355;
    public static int create_head_bg =  2131231356;
    public static int create_indicator =  2131231357;
    public static int create_item_notice =  2131231358;
    public static int create_item_select =  2131231359;
    public static int create_line =  2131231360;
    /**
     * create_love_select and create_love_un_select are adjacent at 2131231361 and 2131231362.
     */
    public static int create_love_select =  2131231361;
    public static int create_love_un_select =  2131231362;
    public static int create_menu_refresh =  2131231363;
    public static int create_menu_top =  2131231364;
    public static int create_new_guide_bg =  2131231365;
    public static int create_post_add =  2131231366;
    public static int create_post_add_logo =  2131231367;
    public static int create_search =  2131231368;
    public static int create_search_clear =  2131231369;
    public static int create_search_delete =  2131231370;
    public static int create_search_logo =  2131231371;
    /**
     * Each source has a _common id and a _dialog id one above it: camera 2131231372 and
     * 2131231373, canvas 2131231374 and 2131231375, gallery 2131231376 and 2131231377.
     */
    public static int create_select_camera_common =  2131231372;
    public static int create_select_camera_dialog =  2131231373;
    public static int create_select_canvas_common =  2131231374;
    public static int create_select_canvas_dialog =  2131231375;
    public static int create_select_gallery_common =  2131231376;
    public static int create_select_gallery_dialog =  2131231377;
    /**
     * create_selected and create_unselected are 2131231378 and 2131231379. The dark_ versions
     * further down are 2131231414 and 2131231415, a constant 36 higher.
     */
    public static int create_selected =  2131231378;
    public static int create_unselected =  2131231379;
    public static int cumulative_seven_pic =  2131231380;
    public static int cursor_bg_shape =  2131231381;
    public static int custom_enter_toast_bg =  2131231382;
    public static int cut_item_bg =  2131231383;
    public static int cute =  2131231384;
    /**
     * The cumulative suffixes 3, 5 and 7 are not offsets: cumulative_3, _5 and _7 are 2131231387,
     * 2131231388 and 2131231389. The suffix must be matched to a field, not added to a base.
     */
    public static int daily_bonus_back =  2131231385;
    public static int daily_bonus_bg =  2131231386;
    public static int daily_bonus_cumulative_3 =  2131231387;
    public static int daily_bonus_cumulative_5 =  2131231388;
    public static int daily_bonus_cumulative_7 =  2131231389;
    public static int daily_bonus_egg_logo =  2131231390;
    public static int daily_bonus_lucky_reward_bg =  2131231391;
    public static int daily_bonus_old_reward_bg =  2131231392;
    public static int daily_bonus_star =  2131231393;
    public static int daily_bonus_task_bg =  2131231394;
    public static int daily_bonus_tiger_logo =  2131231395;
    public static int daily_bonus_wheel_logo =  2131231396;
    public static int daily_coin_unlock_bg_shape =  2131231397;
    public static int daily_head_lock_logo =  2131231398;
    public static int daily_loading =  2131231399;
    public static int daily_result_bg =  2131231400;
    public static int daily_reward_logo =  2131231401;
    public static int daily_reward_sun_bg =  2131231402;
    public static int daily_reward_why =  2131231403;
    public static int daily_sub_gift_bg =  2131231404;
    public static int daily_task_bg =  2131231405;
    public static int daily_task_cirecle_bg =  2131231406;
    public static int daily_task_close_button =  2131231407;
    public static int daily_task_complete_box =  2131231408;
    public static int daily_task_title_logo =  2131231409;
    public static int daily_unlock_logo =  2131231410;
    public static int dapter_challenge_list_current_item_bg =  2131231411;
    public static int dapter_challenge_list_normal_item_bg =  2131231412;
    /**
     * The dark selected and unselected ids come in adjacent pairs for create, explore, home, mine
     * and town. dark_loading at 2131231420 sits between the home and mine pairs, so
     * dark_mine_selected is 2131231421, not the 2131231420 a stride of two from dark_home_selected
     * would give.
     */
    public static int dark_color_circle =  2131231413;
    public static int dark_create_selected =  2131231414;
    public static int dark_create_unselected =  2131231415;
    public static int dark_explore_selected =  2131231416;
    public static int dark_explore_unselected =  2131231417;
    public static int dark_home_selected =  2131231418;
    public static int dark_home_unselected =  2131231419;
    public static int dark_loading =  2131231420;
    public static int dark_mine_selected =  2131231421;
    public static int dark_mine_unselected =  2131231422;
    public static int dark_town_selected =  2131231423;
    public static int dark_town_unselected =  2131231424;
    /**
     * database_upgrade_progress_dialog_style, day1_gift_claim and day2_gift_claim take 2131231425
     * to 2131231427. Five values, 2131231428 to 2131231432, are then unused before dialog_ad_new.
     */
    public static int database_upgrade_progress_dialog_style =  2131231425;
    public static int day1_gift_claim =  2131231426;
    public static int day2_gift_claim =  2131231427;
    /**
     * The dialog_ ids span 2131231433 to 2131231540. Only 2131231502, 2131231503 and 2131231515
     * inside that span are held by no field.
     */
    public static int dialog_ad_new =  2131231433;
    public static int dialog_add_tag_bg =  2131231434;
    public static int dialog_add_tag_refresh =  2131231435;
    public static int dialog_add_tag_search_loading =  2131231436;
    public static int dialog_back_up_tip_head_bg =  2131231437;
    public static int dialog_back_up_tip_head_bg_no_dark =  2131231438;
    public static int dialog_bonus_banner =  2131231439;
    public static int dialog_bonus_banner_compose =  2131231440;
    public static int dialog_bonus_bg =  2131231441;
    public static int dialog_bonus_circle_bg =  2131231442;
    public static int dialog_bonus_content_bg =  2131231443;
    public static int dialog_bonus_count_bg =  2131231444;
    public static int dialog_bonus_logo =  2131231445;
    public static int dialog_bonus_mask =  2131231446;
    public static int dialog_bonus_ok =  2131231447;
    public static int dialog_btn_bg_with_border =  2131231448;
    public static int dialog_challenge_detail_close =  2131231449;
    public static int dialog_challenge_detail_coin_bg =  2131231450;
    public static int dialog_challenge_detail_coin_bug_bg =  2131231451;
    public static int dialog_challenge_detail_coin_total_bg =  2131231452;
    public static int dialog_challenge_month_ad_logo =  2131231453;
    public static int dialog_challenge_month_failed_exit_bg =  2131231454;
    public static int dialog_challenge_month_reward_collect_bg =  2131231455;
    public static int dialog_challenge_month_reward_content_bg =  2131231456;
    public static int dialog_challenge_month_reward_content_bg_gift_mask =  2131231457;
    public static int dialog_challenge_month_reward_content_bg_mask =  2131231458;
    public static int dialog_challenge_month_reward_tool_bg =  2131231459;
    public static int dialog_challenge_month_reward_tool_count_bg =  2131231460;
    public static int dialog_challenge_month_time_logo =  2131231461;
    public static int dialog_challenge_reward_gift_logo =  2131231462;
    public static int dialog_challenge_reward_gift_logo_bg =  2131231463;
    public static int dialog_change_avatar_bg =  2131231464;
    public static int dialog_change_avatar_invited =  2131231465;
    public static int dialog_change_avatar_selected =  2131231466;
    public static int dialog_change_avatar_vip =  2131231467;
    public static int dialog_coin_logo =  2131231468;
    public static int dialog_coin_wheel_bg =  2131231469;
    public static int dialog_coin_wheel_logo =  2131231470;
    public static int dialog_discard_common_bg =  2131231471;
    public static int dialog_diy_coin_cancel_bg =  2131231472;
    public static int dialog_diy_coin_confirm_bg =  2131231473;
    public static int dialog_done_btn_common_bg =  2131231474;
    /**
     * dialog_introduce_ok_btn has bg_select, bg_un_select and selector, in that order, at
     * 2131231475 to 2131231477.
     */
    public static int dialog_introduce_ok_btn_bg_select =  2131231475;
    public static int dialog_introduce_ok_btn_bg_un_select =  2131231476;
    public static int dialog_introduce_ok_btn_selector =  2131231477;
    public static int dialog_invited_edit_bg_shape =  2131231478;
    public static int dialog_lock_ad_error_btn_bg =  2131231479;
    public static int dialog_lock_error_logo =  2131231480;
    public static int dialog_lock_error_refresh =  2131231481;
    public static int dialog_lock_loading_ad =  2131231482;
    public static int dialog_lock_loading_close =  2131231483;
    /**
     * The dialog_lock_tool bottom ids sort as ad, ad_unable, go, store, white_ad, taking
     * 2131231485 to 2131231489.
     */
    public static int dialog_lock_tool_ad =  2131231484;
    public static int dialog_lock_tool_bottom_ad =  2131231485;
    public static int dialog_lock_tool_bottom_ad_unable =  2131231486;
    public static int dialog_lock_tool_bottom_go =  2131231487;
    public static int dialog_lock_tool_bottom_store =  2131231488;
    public static int dialog_lock_tool_bottom_white_ad =  2131231489;
    public static int dialog_lock_tool_change_color =  2131231490;
    public static int dialog_lock_tool_close =  2131231491;
    public static int dialog_lock_tool_watch_bottom_bg =  2131231492;
    public static int dialog_lock_tool_watch_premium_bg =  2131231493;
    public static int dialog_lock_tool_watch_top_bg =  2131231494;
    public static int dialog_long_up_content_bg =  2131231495;
    public static int dialog_long_up_tip_bg =  2131231496;
    public static int dialog_long_up_tip_logo =  2131231497;
    public static int dialog_long_up_tip_ok_shape =  2131231498;
    public static int dialog_mine_head_select_bg =  2131231499;
    public static int dialog_my_artwork_progress_bg =  2131231500;
    public static int dialog_nick_name_invited_ok_bg_shape =  2131231501;
    /**
     * dialog_probability_radius_bg at 2131231504 comes after two unused values, 2131231502 and
     * 2131231503, that follow dialog_nick_name_invited_ok_bg_shape.
     */
    public static int dialog_probability_radius_bg =  2131231504;
    public static int dialog_probablitiy_bg =  2131231505;
    public static int dialog_q_circle_bg =  2131231506;
    /**
     * dialog_reward_tool_bottom_1 and _2 are 2131231507 and 2131231508, and the gift bottom
     * follows at 2131231509.
     */
    public static int dialog_reward_tool_bottom_1 =  2131231507;
    public static int dialog_reward_tool_bottom_2 =  2131231508;
    public static int dialog_reward_tool_bottom_gift =  2131231509;
    public static int dialog_reward_tool_circle_bg =  2131231510;
    public static int dialog_reward_tool_vip_bg =  2131231511;
    /**
     * These three backgrounds are named bottom, center, top, not bottom, middle, top. In sort
     * order they take 2131231512, 2131231513 and 2131231514.
     */
    public static int dialog_reward_up_bg_bottom =  2131231512;
    public static int dialog_reward_up_bg_center =  2131231513;
    public static int dialog_reward_up_bg_top =  2131231514;
    /**
     * dialog_subs_ok at 2131231516 leaves 2131231515 unused after dialog_reward_up_bg_top.
     */
    public static int dialog_subs_ok =  2131231516;
    public static int dialog_town_pic_coin_count_bg =  2131231517;
    public static int dialog_town_save_button_bg_shape =  2131231518;
    public static int dialog_town_share_dialog_bg =  2131231519;
    public static int dialog_town_share_dialog_content_bg =  2131231520;
    public static int dialog_town_share_logo =  2131231521;
    public static int dialog_town_title_bg =  2131231522;
    /**
     * The town unlock item ids come in a group of three: clicked_bg, clicked_selector,
     * un_clicked_bg, at 2131231523 to 2131231525. The vip group of three follows at 2131231526 to
     * 2131231528, so each vip id is its plain counterpart plus 3.
     */
    public static int dialog_town_unlock_item_clicked_bg =  2131231523;
    public static int dialog_town_unlock_item_clicked_selector =  2131231524;
    public static int dialog_town_unlock_item_un_clicked_bg =  2131231525;
    public static int dialog_town_unlock_vip_item_clicked_bg =  2131231526;
    public static int dialog_town_unlock_vip_item_clicked_selector =  2131231527;
    public static int dialog_town_unlock_vip_item_un_clicked_bg =  2131231528;
    public static int dialog_town_unlock_vip_logo =  2131231529;
    public static int dialog_town_user_down_bg =  2131231530;
    /**
     * The plain dialog_unlock_item group uses "click" and "un_click" rather than the town group's
     * "clicked" and "un_clicked". Its three ids are 2131231531 to 2131231533.
     */
    public static int dialog_unlock_item_click_bg =  2131231531;
    public static int dialog_unlock_item_clicked_selector =  2131231532;
    public static int dialog_unlock_item_un_click_bg =  2131231533;
    public static int dialog_unlock_package_coin =  2131231534;
    public static int dialog_unlock_package_content_bg =  2131231535;
    public static int dialog_unlock_package_invited =  2131231536;
    public static int dialog_unlock_package_price =  2131231537;
    public static int dialog_unlock_package_thumb_stroke =  2131231538;
    public static int dialog_unlock_town_content_bg =  2131231539;
    public static int dialog_water_mark_remove_logo =  2131231540;
    /**
     * diamond1 sorts before diamond because "1" sorts before "_". The diamond1 set is 2131231541
     * to 2131231543 and the diamond set is 2131231544 to 2131231546.
     */
    public static int diamond1_bottom =  2131231541;
    public static int diamond1_middle =  2131231542;
    public static int diamond1_top =  2131231543;
    public static int diamond_bottom =  2131231544;
    public static int diamond_middle =  2131231545;
    public static int diamond_top =  2131231546;
    public static int dislike =  2131231547;
    public static int dislike_select =  2131231548;
    /**
     * Each diy tool has a plain id, a _select id and a _selector id, consecutive in that order:
     * bucket is 2131231550 to 2131231552, delete 2131231567 to 2131231569, erase 2131231572 to
     * 2131231574 and paint 2131231583 to 2131231585.
     */
    public static int diy_back =  2131231549;
    public static int diy_bucket =  2131231550;
    public static int diy_bucket_select =  2131231551;
    public static int diy_bucket_selector =  2131231552;
    public static int diy_canvas_bg =  2131231553;
    public static int diy_canvas_dialog_bg =  2131231554;
    public static int diy_coin_bg =  2131231555;
    public static int diy_color_pick =  2131231556;
    public static int diy_color_pick_click =  2131231557;
    public static int diy_color_pick_enter =  2131231558;
    public static int diy_color_reset =  2131231559;
    public static int diy_color_reset_click =  2131231560;
    /**
     * The create logo backgrounds sort as 1_new, 2_new, 3_new, 3_new_cn, new_bottom, new_center,
     * at 2131231561 to 2131231566.
     */
    public static int diy_create_logo_bg_1_new =  2131231561;
    public static int diy_create_logo_bg_2_new =  2131231562;
    public static int diy_create_logo_bg_3_new =  2131231563;
    public static int diy_create_logo_bg_3_new_cn =  2131231564;
    public static int diy_create_logo_bg_new_bottom =  2131231565;
    public static int diy_create_logo_bg_new_center =  2131231566;
    public static int diy_delete =  2131231567;
    public static int diy_delete_select =  2131231568;
    public static int diy_delete_selector =  2131231569;
    public static int diy_dialog_no_bg =  2131231570;
    public static int diy_empty_bg =  2131231571;
    public static int diy_erase =  2131231572;
    public static int diy_erase_select =  2131231573;
    public static int diy_erase_selector =  2131231574;
    public static int diy_finish =  2131231575;
    public static int diy_gift_logo =  2131231576;
    /**
     * The diy level ids sort as text: 128, 16, 32, 64 take 2131231577 to 2131231580. The numeric
     * suffix does not give the order or an offset.
     */
    public static int diy_level_128 =  2131231577;
    public static int diy_level_16 =  2131231578;
    public static int diy_level_32 =  2131231579;
    public static int diy_level_64 =  2131231580;
    public static int diy_level_new_bg =  2131231581;
    public static int diy_level_premium =  2131231582;
    public static int diy_paint =  2131231583;
    public static int diy_paint_select =  2131231584;
    public static int diy_paint_selector =  2131231585;
    /**
     * diy_redo_select is 2131231587 and diy_undo_select is 2131231595, eight apart, because the
     * reset, reward, tip and turnplate ids sort between them.
     */
    public static int diy_pick_pressed_select =  2131231586;
    public static int diy_redo_select =  2131231587;
    public static int diy_reset_pressed_select =  2131231588;
    public static int diy_reward_wheel_bg =  2131231589;
    public static int diy_reward_wheel_bg_3_new =  2131231590;
    public static int diy_reward_wheel_center =  2131231591;
    public static int diy_tip_bg1 =  2131231592;
    public static int diy_tip_bg2 =  2131231593;
    public static int diy_turnplate_logo =  2131231594;
    public static int diy_undo_select =  2131231595;
    public static int dog =  2131231596;
    public static int drag_content_lock_bg_new =  2131231597;
    /**
     * The five radius ids sort bottom_left, bottom_right, center, top_left, top_right and take
     * 2131231598 to 2131231602.
     */
    public static int drag_content_sort_item_radius_bottom_left =  2131231598;
    public static int drag_content_sort_item_radius_bottom_right =  2131231599;
    public static int drag_content_sort_item_radius_center =  2131231600;
    public static int drag_content_sort_item_radius_top_left =  2131231601;
    public static int drag_content_sort_item_radius_top_right =  2131231602;
    public static int drag_img_finish_bg =  2131231603;
    public static int drag_jigsaw_ad_selector =  2131231604;
    public static int drag_jigsaw_bottom_bg_shape =  2131231605;
    public static int drag_jigsaw_bottom_item_lock_bg =  2131231606;
    public static int drag_jigsaw_bottom_item_red_point =  2131231607;
    public static int drag_jigsaw_content_bg_new =  2131231608;
    public static int drag_jigsaw_content_bottom_bg_new =  2131231609;
    public static int drag_jigsaw_content_top_bg_new =  2131231610;
    public static int drag_jigsaw_helper =  2131231611;
    public static int drag_jigsaw_left_new =  2131231612;
    public static int drag_jigsaw_lock_logo =  2131231613;
    public static int drag_jigsaw_lock_text_bg =  2131231614;
    public static int drag_jigsaw_new_bg =  2131231615;
    public static int drag_jigsaw_pre =  2131231616;
    public static int drag_jigsaw_right_new =  2131231617;
    public static int drag_jigsaw_share_bg =  2131231618;
    /**
     * drag_preview_select_new and drag_preview_un_select_new are adjacent at 2131231619 and
     * 2131231620.
     */
    public static int drag_preview_select_new =  2131231619;
    public static int drag_preview_un_select_new =  2131231620;
    public static int draw_jigsaw_count_down =  2131231621;
    /**
     * drink_down_bg and its _dark form are adjacent at 2131231622 and 2131231623.
     */
    public static int drink_down_bg =  2131231622;
    public static int drink_down_bg_dark =  2131231623;
    public static int drop_down_selector =  2131231624;
    /**
     * The empty_ and error_ ids form one run from 2131231625 to 2131231632. explore_ ids begin
     * directly after, at 2131231633.
     */
    public static int empty_followers =  2131231625;
    public static int empty_following =  2131231626;
    public static int empty_like =  2131231627;
    public static int empty_publish =  2131231628;
    public static int error_empty_follow_logo =  2131231629;
    public static int error_empty_like =  2131231630;
    public static int error_empty_pic_logo =  2131231631;
    public static int error_network_logo =  2131231632;
    public static int explore_aty_daily_head_gift_bg =  2131231633;
    /**
     * These twelve badge numbers are zero-padded, so text order equals numeric order here. Badge n
     * is 2131231633 + n; badge_12 gives 2131231645.
     */
    public static int explore_challenge_badge_01 =  2131231634;
    public static int explore_challenge_badge_02 =  2131231635;
    public static int explore_challenge_badge_03 =  2131231636;
    public static int explore_challenge_badge_04 =  2131231637;
    public static int explore_challenge_badge_05 =  2131231638;
    public static int explore_challenge_badge_06 =  2131231639;
    public static int explore_challenge_badge_07 =  2131231640;
    public static int explore_challenge_badge_08 =  2131231641;
    public static int explore_challenge_badge_09 =  2131231642;
    public static int explore_challenge_badge_10 =  2131231643;
    public static int explore_challenge_badge_11 =  2131231644;
    public static int explore_challenge_badge_12 =  2131231645;
    /**
     * explore_challenge_badge_normal_bg and badge_year_bg follow the twelfth badge at 2131231646
     * and 2131231647.
     */
    public static int explore_challenge_badge_normal_bg =  2131231646;
    public static int explore_challenge_badge_year_bg =  2131231647;
    /**
     * The dark ids do not keep one offset: gift is 2131231648 and gift_dark is 2131231651, three
     * higher, while gift_bg is 2131231649 and gift_bg_dark is 2131231650, one higher.
     */
    public static int explore_challenge_gift =  2131231648;
    public static int explore_challenge_gift_bg =  2131231649;
    public static int explore_challenge_gift_bg_dark =  2131231650;
    public static int explore_challenge_gift_dark =  2131231651;
    /**
     * From here the dark variants sit directly after their base: head_bg at 2131231652 and
     * head_bg_dark at 2131231653. The same holds for more_arrow, special and success_logo.
     */
    public static int explore_challenge_head_bg =  2131231652;
    public static int explore_challenge_head_bg_dark =  2131231653;
    public static int explore_challenge_month_success_logo =  2131231654;
    public static int explore_challenge_month_text_bg =  2131231655;
    public static int explore_challenge_more_arrow =  2131231656;
    public static int explore_challenge_more_arrow_dark =  2131231657;
    public static int explore_challenge_normal_logo =  2131231658;
    public static int explore_challenge_special =  2131231659;
    public static int explore_challenge_special_dark =  2131231660;
    public static int explore_challenge_success_logo =  2131231661;
    public static int explore_challenge_success_logo_dark =  2131231662;
    public static int explore_corner =  2131231663;
    /**
     * explore_daily_date at 2131231665 leaves 2131231664 unused after explore_corner.
     */
    public static int explore_daily_date =  2131231665;
    public static int explore_daily_gift =  2131231666;
    public static int explore_draw_count_bg =  2131231667;
    public static int explore_draw_count_bg_dark =  2131231668;
    public static int explore_fb_group_logo =  2131231669;
    public static int explore_fb_logo =  2131231670;
    public static int explore_feedback_tell_us_bg =  2131231671;
    public static int explore_invited_lock =  2131231672;
    public static int explore_invited_logo =  2131231673;
    public static int explore_jigsaw_big_ad =  2131231674;
    public static int explore_limit_bonus_default =  2131231675;
    public static int explore_new_arrvials_award =  2131231676;
    /**
     * explore_selected at 2131231677 and explore_unselected at 2131231688 are eleven apart. Their
     * dark_ forms at 2131231416 and 2131231417 are adjacent.
     */
    public static int explore_selected =  2131231677;
    public static int explore_social_logo =  2131231678;
    public static int explore_sub_head_bottom_bg =  2131231679;
    public static int explore_sub_head_mask =  2131231680;
    public static int explore_sub_jigsaw_head_logo =  2131231681;
    public static int explore_sub_new_arrivals_head_logo =  2131231682;
    public static int explore_sub_top_head_logo =  2131231683;
    public static int explore_tel_logo =  2131231684;
    public static int explore_top_copper_new =  2131231685;
    public static int explore_top_gold_new =  2131231686;
    public static int explore_top_silver_new =  2131231687;
    public static int explore_unselected =  2131231688;
    public static int explore_vip_logo =  2131231689;
    public static int explore_vip_stroke_bg =  2131231690;
    /**
     * extra_tool_bg at 2131231691 is followed by eight faq_ ids at 2131231692 to 2131231699.
     */
    public static int extra_tool_bg =  2131231691;
    public static int faq_cancel_shape_bg =  2131231692;
    public static int faq_delete =  2131231693;
    public static int faq_empty_logo =  2131231694;
    public static int faq_search =  2131231695;
    public static int faq_shape_bg =  2131231696;
    public static int faq_shape_bg_select =  2131231697;
    public static int faq_solved_bg =  2131231698;
    public static int faq_un_solved_bg =  2131231699;
    public static int fashion =  2131231700;
    /**
     * The feed_back_ ids at 2131231701 to 2131231705 come before the feedback_ ids at 2131231706
     * to 2131231718, because "_" sorts before "b".
     */
    public static int feed_back_edit_bg =  2131231701;
    public static int feed_back_edit_select_bg =  2131231702;
    /**
     * The usage problem group is bg_select, bg_selector, bg_un_select, at 2131231703 to
     * 2131231705.
     */
    public static int feed_back_usage_problem_bg_select =  2131231703;
    public static int feed_back_usage_problem_bg_selector =  2131231704;
    public static int feed_back_usage_problem_bg_un_select =  2131231705;
    public static int feedback_app =  2131231706;
    /**
     * The submit group is enable, selector, un_enable, at 2131231707 to 2131231709.
     */
    public static int feedback_app_submit_enable =  2131231707;
    public static int feedback_app_submit_selector =  2131231708;
    public static int feedback_app_submit_un_enable =  2131231709;
    public static int feedback_close =  2131231710;
    public static int feedback_item_bg =  2131231711;
    public static int feedback_item_go =  2131231712;
    public static int feedback_pic_add =  2131231713;
    public static int feedback_pic_delete =  2131231714;
    public static int feedback_pic_shape_bg =  2131231715;
    /**
     * feedback_problems_down and feedback_problems_up are adjacent at 2131231716 and 2131231717.
     */
    public static int feedback_problems_down =  2131231716;
    public static int feedback_problems_up =  2131231717;
    public static int feedback_usage =  2131231718;
    public static int finger =  2131231719;
    /**
     * finish_flag and finish_flag_dark are 2131231720 and 2131231721. finished follows at
     * 2131231722.
     */
    public static int finish_flag =  2131231720;
    public static int finish_flag_dark =  2131231721;
    public static int finished =  2131231722;
    public static int first_detention_bg =  2131231723;
    public static int first_detention_pkg =  2131231724;
    public static int first_top_bg =  2131231725;
    public static int first_top_offer_bg =  2131231726;
    public static int flowers =  2131231727;
    public static int food =  2131231728;
    public static int food_streek_unlock_bg =  2131231729;
    public static int game =  2131231730;
    /**
     * Each gashapon_play state has an _ad variant one above it: grey is 2131231733 with grey_ad
     * 2131231734, pressed is 2131231735 with 2131231736, selector 2131231737 with 2131231738, and
     * un_pressed 2131231739 with 2131231740.
     */
    public static int gashapon_ad =  2131231731;
    public static int gashapon_ad_grey =  2131231732;
    public static int gashapon_play_grey =  2131231733;
    public static int gashapon_play_grey_ad =  2131231734;
    public static int gashapon_play_pressed =  2131231735;
    public static int gashapon_play_pressed_ad =  2131231736;
    public static int gashapon_play_selector =  2131231737;
    public static int gashapon_play_selector_ad =  2131231738;
    public static int gashapon_play_un_pressed =  2131231739;
    public static int gashapon_play_un_pressed_ad =  2131231740;
    public static int gashapon_probability_close =  2131231741;
    /**
     * gem_lock_logo at 2131231744 leaves 2131231742 and 2131231743 unused after
     * gashapon_probability_close.
     */
    public static int gem_lock_logo =  2131231744;
    public static int get_more_hint_bg =  2131231745;
    public static int get_more_hint_item_bg =  2131231746;
    public static int get_more_hint_item_btn_bg =  2131231747;
    /**
     * gift_loading and gift_loading_dark are adjacent at 2131231748 and 2131231749.
     */
    public static int gift_loading =  2131231748;
    public static int gift_loading_dark =  2131231749;
    public static int global_login_bg_shape =  2131231750;
    /**
     * guide_begin_bg at 2131231754 follows three unused values, 2131231751 to 2131231753. The
     * guide_ ids then run unbroken to 2131231762.
     */
    public static int guide_begin_bg =  2131231754;
    public static int guide_begin_dog =  2131231755;

    // Public static int fields that store drawable resource identifiers,
    // covering guide, home, icon and image assets.
    public static int guide_begin_face = 2131231756;
    public static int guide_begin_love = 2131231757;
    public static int guide_begin_star = 2131231758;
    public static int guide_begin_white_bg = 2131231759;
    /**
     * The guide indicator pair is selected at 2131231760 and unselected at 2131231761.
     */
    public static int guide_indicator_selected = 2131231760;
    public static int guide_indicator_unselected = 2131231761;
    public static int guide_pro_msg = 2131231762;
    public static int halloween = 2131231763;
    public static int head_edit_cancel_bg_shape = 2131231764;
    public static int head_edit_ok_bg_shape = 2131231765;
    public static int hidden_loading = 2131231766;
    /**
     * The home_ ids take 2131231767 to 2131231773. home_selected and home_unselected are adjacent
     * at 2131231771 and 2131231772.
     */
    public static int home_daily_task_bg = 2131231767;
    public static int home_daily_task_icon = 2131231768;
    public static int home_daily_task_next_button = 2131231769;
    public static int home_litmit_bonus_bg = 2131231770;
    public static int home_selected = 2131231771;
    public static int home_unselected = 2131231772;
    public static int home_vip_ok_button_shape = 2131231773;
    public static int hot = 2131231774;
    /**
     * ic_back_feature at 2131231776 leaves 2131231775 unused after hot.
     */
    public static int ic_back_feature = 2131231776;

    /**
     * ic_close_achv_prompt at 2131231785 follows eight unused values, 2131231777 to 2131231784.
     */
    public static int ic_close_achv_prompt = 2131231785;

    /**
     * The drop-down pair is collapse at 2131231786 and expand at 2131231787.
     */
    public static int ic_drop_down_collapse_new = 2131231786;
    public static int ic_drop_down_expand_new = 2131231787;

    /**
     * The flag ids form one unbroken run of 244 values, from the ad suffix at 2131231788 to the zw
     * suffix at 2131232031, in text order of the two-letter suffix. An id cannot be computed from
     * a suffix. flag_ae at 2131231789 and flag_af at 2131231790 are adjacent only because no
     * suffix sorts between them.
     */
    public static int ic_isd_dialog_item_flag_ad = 2131231788;
    public static int ic_isd_dialog_item_flag_ae = 2131231789;
    public static int ic_isd_dialog_item_flag_af = 2131231790;
    public static int ic_isd_dialog_item_flag_ag = 2131231791;
    public static int ic_isd_dialog_item_flag_ai = 2131231792;
    public static int ic_isd_dialog_item_flag_al = 2131231793;
    public static int ic_isd_dialog_item_flag_am = 2131231794;
    public static int ic_isd_dialog_item_flag_ao = 2131231795;
    public static int ic_isd_dialog_item_flag_aq = 2131231796;
    public static int ic_isd_dialog_item_flag_ar = 2131231797;
    public static int ic_isd_dialog_item_flag_as = 2131231798;
    public static int ic_isd_dialog_item_flag_at = 2131231799;
    public static int ic_isd_dialog_item_flag_au = 2131231800;
    public static int ic_isd_dialog_item_flag_aw = 2131231801;
    public static int ic_isd_dialog_item_flag_ax = 2131231802;
    public static int ic_isd_dialog_item_flag_az = 2131231803;
    public static int ic_isd_dialog_item_flag_ba = 2131231804;
    public static int ic_isd_dialog_item_flag_bb = 2131231805;
    public static int ic_isd_dialog_item_flag_bd = 2131231806;
    public static int ic_isd_dialog_item_flag_be = 2131231807;
    public static int ic_isd_dialog_item_flag_bf = 2131231808;
    public static int ic_isd_dialog_item_flag_bg = 2131231809;
    public static int ic_isd_dialog_item_flag_bh = 2131231810;
    public static int ic_isd_dialog_item_flag_bi = 2131231811;
    public static int ic_isd_dialog_item_flag_bj = 2131231812;
    public static int ic_isd_dialog_item_flag_bm = 2131231813;
    public static int ic_isd_dialog_item_flag_bn = 2131231814;
    public static int ic_isd_dialog_item_flag_bo = 2131231815;
    public static int ic_isd_dialog_item_flag_bq = 2131231816;
    public static int ic_isd_dialog_item_flag_br = 2131231817;
    public static int ic_isd_dialog_item_flag_bs = 2131231818;
    public static int ic_isd_dialog_item_flag_bt = 2131231819;
    public static int ic_isd_dialog_item_flag_bv = 2131231820;
    public static int ic_isd_dialog_item_flag_bw = 2131231821;
    public static int ic_isd_dialog_item_flag_by = 2131231822;
    public static int ic_isd_dialog_item_flag_bz = 2131231823;
    public static int ic_isd_dialog_item_flag_ca = 2131231824;
    public static int ic_isd_dialog_item_flag_cc = 2131231825;
    public static int ic_isd_dialog_item_flag_cd = 2131231826;
    public static int ic_isd_dialog_item_flag_cf = 2131231827;
    public static int ic_isd_dialog_item_flag_cg = 2131231828;
    public static int ic_isd_dialog_item_flag_ch = 2131231829;
    public static int ic_isd_dialog_item_flag_ci = 2131231830;
    public static int ic_isd_dialog_item_flag_ck = 2131231831;
    public static int ic_isd_dialog_item_flag_cl = 2131231832;
    public static int ic_isd_dialog_item_flag_cm = 2131231833;
    public static int ic_isd_dialog_item_flag_cn = 2131231834;
    public static int ic_isd_dialog_item_flag_co = 2131231835;
    public static int ic_isd_dialog_item_flag_cr = 2131231836;
    public static int ic_isd_dialog_item_flag_cu = 2131231837;
    public static int ic_isd_dialog_item_flag_cv = 2131231838;
    public static int ic_isd_dialog_item_flag_cx = 2131231839;
    public static int ic_isd_dialog_item_flag_cy = 2131231840;
    public static int ic_isd_dialog_item_flag_cz = 2131231841;
    public static int ic_isd_dialog_item_flag_de = 2131231842;
    public static int ic_isd_dialog_item_flag_dj = 2131231843;
    public static int ic_isd_dialog_item_flag_dk = 2131231844;
    public static int ic_isd_dialog_item_flag_dm = 2131231845;
    public static int ic_isd_dialog_item_flag_do = 2131231846;
    public static int ic_isd_dialog_item_flag_dz = 2131231847;
    public static int ic_isd_dialog_item_flag_ec = 2131231848;
    public static int ic_isd_dialog_item_flag_ee = 2131231849;
    public static int ic_isd_dialog_item_flag_eg = 2131231850;
    public static int ic_isd_dialog_item_flag_eh = 2131231851;
    public static int ic_isd_dialog_item_flag_er = 2131231852;
    public static int ic_isd_dialog_item_flag_es = 2131231853;
    public static int ic_isd_dialog_item_flag_et = 2131231854;
    public static int ic_isd_dialog_item_flag_fi = 2131231855;
    public static int ic_isd_dialog_item_flag_fj = 2131231856;
    public static int ic_isd_dialog_item_flag_fk = 2131231857;
    public static int ic_isd_dialog_item_flag_fm = 2131231858;
    public static int ic_isd_dialog_item_flag_fo = 2131231859;
    public static int ic_isd_dialog_item_flag_fr = 2131231860;
    public static int ic_isd_dialog_item_flag_ga = 2131231861;
    public static int ic_isd_dialog_item_flag_gb = 2131231862;
    public static int ic_isd_dialog_item_flag_gd = 2131231863;
    public static int ic_isd_dialog_item_flag_ge = 2131231864;
    public static int ic_isd_dialog_item_flag_gf = 2131231865;
    public static int ic_isd_dialog_item_flag_gg = 2131231866;
    public static int ic_isd_dialog_item_flag_gh = 2131231867;
    public static int ic_isd_dialog_item_flag_gi = 2131231868;
    public static int ic_isd_dialog_item_flag_gl = 2131231869;
    public static int ic_isd_dialog_item_flag_gm = 2131231870;
    public static int ic_isd_dialog_item_flag_gn = 2131231871;
    public static int ic_isd_dialog_item_flag_gp = 2131231872;
    public static int ic_isd_dialog_item_flag_gq = 2131231873;
    public static int ic_isd_dialog_item_flag_gr = 2131231874;
    public static int ic_isd_dialog_item_flag_gt = 2131231875;
    public static int ic_isd_dialog_item_flag_gu = 2131231876;
    public static int ic_isd_dialog_item_flag_gw = 2131231877;
    public static int ic_isd_dialog_item_flag_gy = 2131231878;
    public static int ic_isd_dialog_item_flag_hk = 2131231879;
    public static int ic_isd_dialog_item_flag_hn = 2131231880;
    public static int ic_isd_dialog_item_flag_hr = 2131231881;
    public static int ic_isd_dialog_item_flag_ht = 2131231882;
    public static int ic_isd_dialog_item_flag_hu = 2131231883;
    /**
     * This name repeats the prefix, yet its value 2131231884 sits inside the same run, between
     * flag_hu at 2131231883 and flag_id at 2131231885. It is a different number from flag_ad at
     * 2131231788.
     */
    public static int ic_isd_dialog_item_flag_ic_isd_dialog_item_flag_ad = 2131231884;
    public static int ic_isd_dialog_item_flag_id = 2131231885;
    public static int ic_isd_dialog_item_flag_ie = 2131231886;
    public static int ic_isd_dialog_item_flag_il = 2131231887;
    public static int ic_isd_dialog_item_flag_im = 2131231888;
    public static int ic_isd_dialog_item_flag_in = 2131231889;
    public static int ic_isd_dialog_item_flag_io = 2131231890;
    public static int ic_isd_dialog_item_flag_iq = 2131231891;
    public static int ic_isd_dialog_item_flag_ir = 2131231892;
    public static int ic_isd_dialog_item_flag_is = 2131231893;
    public static int ic_isd_dialog_item_flag_it = 2131231894;
    public static int ic_isd_dialog_item_flag_je = 2131231895;
    public static int ic_isd_dialog_item_flag_jm = 2131231896;
    public static int ic_isd_dialog_item_flag_jo = 2131231897;
    public static int ic_isd_dialog_item_flag_jp = 2131231898;
    public static int ic_isd_dialog_item_flag_ke = 2131231899;
    public static int ic_isd_dialog_item_flag_kg = 2131231900;
    public static int ic_isd_dialog_item_flag_kh = 2131231901;
    public static int ic_isd_dialog_item_flag_ki = 2131231902;
    public static int ic_isd_dialog_item_flag_km = 2131231903;
    public static int ic_isd_dialog_item_flag_kn = 2131231904;
    public static int ic_isd_dialog_item_flag_kp = 2131231905;
    public static int ic_isd_dialog_item_flag_kr = 2131231906;
    public static int ic_isd_dialog_item_flag_kw = 2131231907;
    public static int ic_isd_dialog_item_flag_ky = 2131231908;
    public static int ic_isd_dialog_item_flag_kz = 2131231909;
    public static int ic_isd_dialog_item_flag_la = 2131231910;
    public static int ic_isd_dialog_item_flag_lb = 2131231911;
    public static int ic_isd_dialog_item_flag_lc = 2131231912;
    public static int ic_isd_dialog_item_flag_li = 2131231913;
    public static int ic_isd_dialog_item_flag_lk = 2131231914;
    public static int ic_isd_dialog_item_flag_lr = 2131231915;
    public static int ic_isd_dialog_item_flag_ls = 2131231916;
    public static int ic_isd_dialog_item_flag_lt = 2131231917;
    public static int ic_isd_dialog_item_flag_lu = 2131231918;
    public static int ic_isd_dialog_item_flag_lv = 2131231919;
    public static int ic_isd_dialog_item_flag_ly = 2131231920;
    public static int ic_isd_dialog_item_flag_ma = 2131231921;
    public static int ic_isd_dialog_item_flag_mc = 2131231922;
    public static int ic_isd_dialog_item_flag_md = 2131231923;
    public static int ic_isd_dialog_item_flag_me = 2131231924;
    public static int ic_isd_dialog_item_flag_mg = 2131231925;
    public static int ic_isd_dialog_item_flag_mh = 2131231926;
    public static int ic_isd_dialog_item_flag_mk = 2131231927;
    public static int ic_isd_dialog_item_flag_ml = 2131231928;
    public static int ic_isd_dialog_item_flag_mm = 2131231929;
    public static int ic_isd_dialog_item_flag_mn = 2131231930;
    public static int ic_isd_dialog_item_flag_mo = 2131231931;
    public static int ic_isd_dialog_item_flag_mp = 2131231932;
    public static int ic_isd_dialog_item_flag_mq = 2131231933;
    public static int ic_isd_dialog_item_flag_mr = 2131231934;
    public static int ic_isd_dialog_item_flag_ms = 2131231935;
    public static int ic_isd_dialog_item_flag_mt = 2131231936;
    public static int ic_isd_dialog_item_flag_mu = 2131231937;
    public static int ic_isd_dialog_item_flag_mv = 2131231938;
    public static int ic_isd_dialog_item_flag_mw = 2131231939;
    public static int ic_isd_dialog_item_flag_mx = 2131231940;
    public static int ic_isd_dialog_item_flag_my = 2131231941;
    public static int ic_isd_dialog_item_flag_mz = 2131231942;
    public static int ic_isd_dialog_item_flag_na = 2131231943;
    public static int ic_isd_dialog_item_flag_nc = 2131231944;
    public static int ic_isd_dialog_item_flag_ne = 2131231945;
    public static int ic_isd_dialog_item_flag_nf = 2131231946;
    public static int ic_isd_dialog_item_flag_ng = 2131231947;
    public static int ic_isd_dialog_item_flag_ni = 2131231948;
    public static int ic_isd_dialog_item_flag_nl = 2131231949;
    public static int ic_isd_dialog_item_flag_no = 2131231950;
    public static int ic_isd_dialog_item_flag_np = 2131231951;
    public static int ic_isd_dialog_item_flag_nr = 2131231952;
    public static int ic_isd_dialog_item_flag_nu = 2131231953;
    public static int ic_isd_dialog_item_flag_nz = 2131231954;
    public static int ic_isd_dialog_item_flag_om = 2131231955;
    public static int ic_isd_dialog_item_flag_pa = 2131231956;
    public static int ic_isd_dialog_item_flag_pe = 2131231957;
    public static int ic_isd_dialog_item_flag_pf = 2131231958;
    public static int ic_isd_dialog_item_flag_pg = 2131231959;
    public static int ic_isd_dialog_item_flag_ph = 2131231960;
    public static int ic_isd_dialog_item_flag_pk = 2131231961;
    public static int ic_isd_dialog_item_flag_pl = 2131231962;
    public static int ic_isd_dialog_item_flag_pm = 2131231963;
    public static int ic_isd_dialog_item_flag_pr = 2131231964;
    public static int ic_isd_dialog_item_flag_ps = 2131231965;
    public static int ic_isd_dialog_item_flag_pt = 2131231966;
    public static int ic_isd_dialog_item_flag_pw = 2131231967;
    public static int ic_isd_dialog_item_flag_py = 2131231968;
    public static int ic_isd_dialog_item_flag_qa = 2131231969;
    public static int ic_isd_dialog_item_flag_re = 2131231970;
    public static int ic_isd_dialog_item_flag_ro = 2131231971;
    public static int ic_isd_dialog_item_flag_rs = 2131231972;
    public static int ic_isd_dialog_item_flag_ru = 2131231973;
    public static int ic_isd_dialog_item_flag_rw = 2131231974;
    public static int ic_isd_dialog_item_flag_sa = 2131231975;
    public static int ic_isd_dialog_item_flag_sb = 2131231976;
    public static int ic_isd_dialog_item_flag_sc = 2131231977;
    public static int ic_isd_dialog_item_flag_sd = 2131231978;
    public static int ic_isd_dialog_item_flag_se = 2131231979;
    public static int ic_isd_dialog_item_flag_sg = 2131231980;
    public static int ic_isd_dialog_item_flag_sh = 2131231981;
    public static int ic_isd_dialog_item_flag_si = 2131231982;
    public static int ic_isd_dialog_item_flag_sj = 2131231983;
    public static int ic_isd_dialog_item_flag_sk = 2131231984;
    public static int ic_isd_dialog_item_flag_sl = 2131231985;
    public static int ic_isd_dialog_item_flag_sm = 2131231986;
    public static int ic_isd_dialog_item_flag_sn = 2131231987;
    public static int ic_isd_dialog_item_flag_so = 2131231988;
    public static int ic_isd_dialog_item_flag_sr = 2131231989;
    public static int ic_isd_dialog_item_flag_ss = 2131231990;
    public static int ic_isd_dialog_item_flag_st = 2131231991;
    public static int ic_isd_dialog_item_flag_sv = 2131231992;
    public static int ic_isd_dialog_item_flag_sx = 2131231993;
    public static int ic_isd_dialog_item_flag_sy = 2131231994;
    public static int ic_isd_dialog_item_flag_sz = 2131231995;
    public static int ic_isd_dialog_item_flag_tc = 2131231996;
    public static int ic_isd_dialog_item_flag_td = 2131231997;
    public static int ic_isd_dialog_item_flag_tf = 2131231998;
    public static int ic_isd_dialog_item_flag_tg = 2131231999;
    public static int ic_isd_dialog_item_flag_th = 2131232000;
    public static int ic_isd_dialog_item_flag_tj = 2131232001;
    public static int ic_isd_dialog_item_flag_tk = 2131232002;
    public static int ic_isd_dialog_item_flag_tl = 2131232003;
    public static int ic_isd_dialog_item_flag_tm = 2131232004;
    public static int ic_isd_dialog_item_flag_tn = 2131232005;
    public static int ic_isd_dialog_item_flag_to = 2131232006;
    public static int ic_isd_dialog_item_flag_tr = 2131232007;
    public static int ic_isd_dialog_item_flag_tt = 2131232008;
    public static int ic_isd_dialog_item_flag_tv = 2131232009;
    public static int ic_isd_dialog_item_flag_tw = 2131232010;
    public static int ic_isd_dialog_item_flag_tz = 2131232011;
    public static int ic_isd_dialog_item_flag_ua = 2131232012;
    public static int ic_isd_dialog_item_flag_ug = 2131232013;
    public static int ic_isd_dialog_item_flag_us = 2131232014;
    public static int ic_isd_dialog_item_flag_uy = 2131232015;
    public static int ic_isd_dialog_item_flag_uz = 2131232016;
    public static int ic_isd_dialog_item_flag_va = 2131232017;
    public static int ic_isd_dialog_item_flag_vc = 2131232018;
    public static int ic_isd_dialog_item_flag_ve = 2131232019;
    public static int ic_isd_dialog_item_flag_vg = 2131232020;
    public static int ic_isd_dialog_item_flag_vi = 2131232021;
    public static int ic_isd_dialog_item_flag_vn = 2131232022;
    public static int ic_isd_dialog_item_flag_vu = 2131232023;
    public static int ic_isd_dialog_item_flag_wf = 2131232024;
    public static int ic_isd_dialog_item_flag_ws = 2131232025;
    public static int ic_isd_dialog_item_flag_xk = 2131232026;
    public static int ic_isd_dialog_item_flag_ye = 2131232027;
    public static int ic_isd_dialog_item_flag_yt = 2131232028;
    public static int ic_isd_dialog_item_flag_za = 2131232029;
    public static int ic_isd_dialog_item_flag_zm = 2131232030;
    /**
     * flag_zw at 2131232031 ends the flag run. The next value in use is ic_phone at 2131232040, so
     * eight values lie between them unused.
     */
    public static int ic_isd_dialog_item_flag_zw = 2131232031;
    /**
     * ic_phone at 2131232040 and ic_research_host at 2131232041 are adjacent. img at 2131232044
     * then leaves 2131232042 and 2131232043 unused.
     */
    public static int ic_phone = 2131232040;
    public static int ic_research_host = 2131232041;

    /**
     * img, img_1 and img_2 take 2131232044 to 2131232046, and the img_ai_ ids follow directly from
     * 2131232047.
     */
    public static int img = 2131232044;
    public static int img_1 = 2131232045;
    public static int img_2 = 2131232046;
    public static int img_ai_add_prism = 2131232047;
    public static int img_ai_big_pic_title_star = 2131232048;
    public static int img_ai_delete = 2131232049;
    public static int img_ai_history = 2131232050;
    public static int img_ai_photo_select = 2131232051;
    public static int img_ai_photo_unselect = 2131232052;
    public static int img_ai_prism = 2131232053;
    public static int img_ai_prism_button = 2131232054;
    public static int img_ai_replace = 2131232055;
    /**
     * The sample ids sort as text, 140, 200, 70, taking 2131232056 to 2131232058. The size suffix
     * does not give the order.
     */
    public static int img_ai_sample_140 = 2131232056;
    public static int img_ai_sample_200 = 2131232057;
    public static int img_ai_sample_70 = 2131232058;
    public static int img_ai_select_photo = 2131232059;
    public static int img_ai_text_select = 2131232060;
    public static int img_ai_text_unselect = 2131232061;
    public static int img_ai_tip = 2131232062;
    /**
     * The five ai type ids run alphabetically, anime to ghibli, at 2131232063 to 2131232067.
     */
    public static int img_ai_type_anime = 2131232063;
    public static int img_ai_type_cartoon = 2131232064;
    public static int img_ai_type_comics = 2131232065;
    public static int img_ai_type_cyberpunk = 2131232066;
    public static int img_ai_type_ghibli = 2131232067;
    /**
     * img_apple_login at 2131232069 leaves 2131232068 unused after the last ai type id.
     */
    public static int img_apple_login = 2131232069;
    public static int img_color_close = 2131232070;
    public static int img_color_finish = 2131232071;
    public static int img_color_setting = 2131232072;
    /**
     * The tip ids are selected at 2131232073, unlimited at 2131232074 and unselected at
     * 2131232075. selected and unselected are therefore two apart.
     */
    public static int img_color_tip_selected = 2131232073;
    public static int img_color_tip_unlimited = 2131232074;
    public static int img_color_tip_unselected = 2131232075;
    /**
     * The five ani ids take 2131232076 to 2131232080. After them, each common tool id has a _white
     * partner one above: bomb 2131232081 and 2131232082, bucket 2131232083 and 2131232084, coin
     * 2131232085 and 2131232086.
     */
    public static int img_common_ani_bomb = 2131232076;
    public static int img_common_ani_bucket = 2131232077;
    public static int img_common_ani_coin = 2131232078;
    public static int img_common_ani_hint = 2131232079;
    public static int img_common_ani_wand = 2131232080;
    public static int img_common_bomb = 2131232081;
    public static int img_common_bomb_white = 2131232082;
    public static int img_common_bucket = 2131232083;
    public static int img_common_bucket_white = 2131232084;
    public static int img_common_coin = 2131232085;
    public static int img_common_coin_white = 2131232086;
    /**
     * The four dialog error ids are consecutive, so error n is 2131232086 + n; n = 4 gives
     * 2131232090. They sit between the coin and gem pairs, so gem is 2131232091, not the next
     * value after coin_white.
     */
    public static int img_common_dialog_error_1 = 2131232087;
    public static int img_common_dialog_error_2 = 2131232088;
    public static int img_common_dialog_error_3 = 2131232089;
    public static int img_common_dialog_error_4 = 2131232090;
    public static int img_common_gem = 2131232091;
    public static int img_common_gem_white = 2131232092;
    public static int img_common_hint = 2131232093;
    public static int img_common_hint_white = 2131232094;
    public static int img_common_wand = 2131232095;
    public static int img_common_wand_white = 2131232096;
    public static int img_community_block_icon = 2131232097;
    public static int img_create_ai_desigin_add = 2131232098;
    public static int img_create_common_add = 2131232099;
    public static int img_dialog_unlock_town_vip_flag = 2131232100;
    public static int img_dialog_unlock_town_vip_pay = 2131232101;
    public static int img_follow = 2131232102;
    public static int img_follow_friend = 2131232103;
    public static int img_follow_other = 2131232104;
    public static int img_following = 2131232105;
    /**
     * The get_hint_dialog ids run from 2131232106 to 2131232115 in name order.
     */
    public static int img_get_hint_dialog_bomb = 2131232106;
    public static int img_get_hint_dialog_bonus = 2131232107;
    public static int img_get_hint_dialog_bucket = 2131232108;
    public static int img_get_hint_dialog_hint = 2131232109;
    public static int img_get_hint_dialog_hint_unlimited = 2131232110;
    public static int img_get_hint_dialog_next = 2131232111;
    public static int img_get_hint_dialog_title_bg = 2131232112;
    public static int img_get_hint_dialog_unlimit_bg = 2131232113;
    public static int img_get_hint_dialog_unlimit_btn_bg = 2131232114;
    public static int img_get_hint_dialog_wand = 2131232115;
    public static int img_hidden_complete_empty = 2131232116;
    /**
     * The hint store ids sort as text: 150, 20, 220, 350, 55, 80 take 2131232117 to 2131232122. An
     * amount must be matched to its own field.
     */
    public static int img_hint_store_150 = 2131232117;
    public static int img_hint_store_20 = 2131232118;
    public static int img_hint_store_220 = 2131232119;
    public static int img_hint_store_350 = 2131232120;
    public static int img_hint_store_55 = 2131232121;

    public static int img_hint_store_80 = 2131232122;

    public static int img_message_notice_no_message = 2131232123;

    public static int img_mine_tip = 2131232124;

    /**
     * The native ad media ids are large at 2131232125, large_mid at 2131232126 and small at
     * 2131232127.
     */
    public static int img_native_ad_paint_media_large = 2131232125;

    public static int img_native_ad_paint_media_large_mid = 2131232126;

    public static int img_native_ad_paint_media_small = 2131232127;

    public static int img_native_ad_star_default = 2131232128;

    public static int img_native_ad_star_light = 2131232129;

    public static int img_package_btn_mask = 2131232130;

    /**
     * The package buy buttons are the middle one at 2131232131, left at 2131232132 and right at
     * 2131232133.
     */
    public static int img_package_buy_btn = 2131232131;

    public static int img_package_buy_left_btn = 2131232132;

    public static int img_package_buy_right_btn = 2131232133;

    public static int img_package_discount = 2131232134;

    /**
     * The jigsaw guide select and unselect ids are adjacent at 2131232135 and 2131232136.
     */
    public static int img_pixel_sb_progress_jigsaw_guide_select = 2131232135;

    public static int img_pixel_sb_progress_jigsaw_guide_unselect = 2131232136;

    public static int img_premium_btn_discount_bottom = 2131232137;

    public static int img_premium_btn_discount_top = 2131232138;

    public static int img_premium_close = 2131232139;

    public static int img_premium_countdown = 2131232140;

    public static int img_premium_countdown_bg = 2131232141;

    /**
     * The four premium icon ids are consecutive, ai to unlock, at 2131232142 to 2131232145.
     */
    public static int img_premium_icon_ai = 2131232142;

    public static int img_premium_icon_hint = 2131232143;

    public static int img_premium_icon_tools = 2131232144;

    public static int img_premium_icon_unlock = 2131232145;

    public static int img_premium_mode_1_purchase_bg = 2131232146;

    public static int img_premium_no_ads = 2131232147;

    public static int img_premium_pop_text_bg = 2131232148;

    /**
     * The retain ids 20, 40 and 50 are adjacent at 2131232149 to 2131232151, even though their
     * suffixes differ by 20 and 10.
     */
    public static int img_premium_retain_20 = 2131232149;

    public static int img_premium_retain_40 = 2131232150;

    public static int img_premium_retain_50 = 2131232151;

    public static int img_premium_retain_btn = 2131232152;

    public static int img_premium_retain_card = 2131232153;

    public static int img_premium_retain_horse = 2131232154;

    public static int img_premium_retain_price_card = 2131232155;

    public static int img_premium_retain_title = 2131232156;

    public static int img_premium_retain_title_bg = 2131232157;

    public static int img_premium_retain_top_light = 2131232158;

    public static int img_premium_simple_close = 2131232159;

    public static int img_premium_simple_mask = 2131232160;

    /**
     * The simple select and unselect ids are adjacent at 2131232161 and 2131232162.
     */
    public static int img_premium_simple_select = 2131232161;

    public static int img_premium_simple_unselect = 2131232162;

    public static int img_premium_tab_bg = 2131232163;

    public static int img_premium_tab_light = 2131232164;

    public static int img_premium_tab_select = 2131232165;

    public static int img_premium_to_vip_zone = 2131232166;

    public static int img_premium_vip_bg = 2131232167;

    public static int img_premium_vip_title = 2131232168;

    public static int img_prism_store_bg_bottom = 2131232169;

    public static int img_prism_store_bg_top = 2131232170;

    public static int img_prism_store_info = 2131232171;

    /**
     * The three prism store item ids are consecutive, so item n is 2131232171 + n; item 3 gives
     * 2131232174.
     */
    public static int img_prism_store_item_1 = 2131232172;

    public static int img_prism_store_item_2 = 2131232173;

    public static int img_prism_store_item_3 = 2131232174;

    public static int img_prism_store_premium = 2131232175;

    public static int img_prism_store_premium_card = 2131232176;

    public static int img_prism_store_title_icon = 2131232177;

    public static int img_prism_store_title_star = 2131232178;

    /**
     * img_quest_bonus at 2131232181 leaves 2131232179 and 2131232180 unused after the prism store
     * ids.
     */
    public static int img_quest_bonus = 2131232181;

    public static int img_quest_daily_bg = 2131232182;

    public static int img_quest_daily_bonus = 2131232183;

    public static int img_quest_game = 2131232184;

    public static int img_quest_gashapon = 2131232185;

    public static int img_quest_tiger = 2131232186;

    public static int img_quest_triangle = 2131232187;

    public static int img_quest_wheel = 2131232188;

    /**
     * img_rate_1_to_4 and img_rate_5 are adjacent at 2131232189 and 2131232190.
     */
    public static int img_rate_1_to_4 = 2131232189;

    public static int img_rate_5 = 2131232190;

    public static int img_rate_bg = 2131232191;

    public static int img_rate_bg_mask = 2131232192;

    public static int img_rate_good = 2131232193;

    public static int img_rate_horse = 2131232194;

    public static int img_rate_lighting = 2131232195;

    public static int img_rate_none = 2131232196;

    public static int img_rate_pop = 2131232197;

    /**
     * The four star ids for 0 to 3 are consecutive from 2131232198, so star n is 2131232198 + n; n
     * = 3 gives 2131232201.
     */
    public static int img_rate_star_0 = 2131232198;

    public static int img_rate_star_1 = 2131232199;

    public static int img_rate_star_2 = 2131232200;

    public static int img_rate_star_3 = 2131232201;

    public static int img_setting_double_click = 2131232202;

    public static int img_setting_night = 2131232203;

    public static int img_share_download = 2131232204;

    public static int img_share_head = 2131232205;

    /**
     * The share mode ids sort by word, one, three, two. Mode one takes 2131232206 to 2131232214,
     * mode three 2131232215 and 2131232216, and mode two 2131232217 and 2131232218.
     */
    public static int img_share_mode_one_bg = 2131232206;

    public static int img_share_mode_one_booth = 2131232207;

    public static int img_share_mode_one_frame = 2131232208;

    public static int img_share_mode_one_immersion_light = 2131232209;

    public static int img_share_mode_one_immersion_shadow = 2131232210;

    public static int img_share_mode_one_play_btn = 2131232211;

    public static int img_share_mode_one_save_bg_name = 2131232212;

    public static int img_share_mode_one_share_shadow = 2131232213;

    public static int img_share_mode_one_slogan = 2131232214;

    public static int img_share_mode_three_save_with_name = 2131232215;

    public static int img_share_mode_three_shadow = 2131232216;

    public static int img_share_mode_two_card = 2131232217;

    public static int img_share_mode_two_save_with_name = 2131232218;

    public static int img_share_next_btn = 2131232219;

    public static int img_share_pre_btn = 2131232220;

    public static int img_share_seal = 2131232221;

    public static int img_share_share = 2131232222;

    public static int img_share_video_controller_close = 2131232223;

    /**
     * The splash progress ids are bg at 2131232224 and inner at 2131232225.
     */
    public static int img_splash_progress_bg = 2131232224;

    public static int img_splash_progress_inner = 2131232225;

    /**
     * The img_store_ ids run unbroken from 2131232226 to 2131232238.
     */
    public static int img_store_bg = 2131232226;

    public static int img_store_common_btn_bg = 2131232227;

    public static int img_store_daily_bonus_star = 2131232228;

    public static int img_store_first_content = 2131232229;

    public static int img_store_first_icon = 2131232230;

    public static int img_store_promotion_bg = 2131232231;

    public static int img_store_promotion_content = 2131232232;

    public static int img_store_promotion_vip_x2 = 2131232233;

    public static int img_store_remove_ads_go = 2131232234;

    public static int img_store_remove_ads_icon = 2131232235;

    public static int img_store_remove_ads_mask = 2131232236;

    public static int img_store_tool_mask = 2131232237;

    public static int img_store_tool_x2 = 2131232238;

    /**
     * img_unknown_message at 2131232239 is followed by three unused values, 2131232240 to
     * 2131232242, before introduce_logo at 2131232243.
     */
    public static int img_unknown_message = 2131232239;

    public static int introduce_logo = 2131232243;

    /**
     * The two invite_ ids at 2131232244 and 2131232245 come before the invited_ ids that start at
     * 2131232246, because "_" sorts before "d".
     */
    public static int invite_enter_new = 2131232244;

    public static int invite_enter_red_point = 2131232245;

    public static int invited_back = 2131232246;

    public static int invited_bg = 2131232247;

    public static int invited_bottom_line = 2131232248;

    public static int invited_button_bg = 2131232249;

    public static int invited_circle_bg_shape = 2131232250;

    public static int invited_claim = 2131232251;

    public static int invited_claimed = 2131232252;

    public static int invited_copy_button_bg = 2131232253;

    public static int invited_guide_logo_bg_1 = 2131232254;

    public static int invited_guide_logo_bg_2 = 2131232255;

    public static int invited_guide_wen_hao = 2131232256;

    public static int invited_item_bg_shape = 2131232257;

    public static int invited_list_empty = 2131232258;

    /**
     * invited_lock at 2131232259 is followed by an unused value, 2131232260, before
     * invited_package_logo at 2131232261.
     */
    public static int invited_lock = 2131232259;

    public static int invited_package_logo = 2131232261;

    public static int invited_reward_title = 2131232262;

    public static int invited_spilt_line = 2131232263;

    /**
     * The three task selector ids are consecutive from 2131232264, so task n's selector is
     * 2131232264 + n for n from 0 to 2.
     */
    public static int invited_task_0_selector = 2131232264;

    public static int invited_task_1_selector = 2131232265;

    public static int invited_task_2_selector = 2131232266;

    public static int invited_task_completed = 2131232267;

    public static int invited_task_info_title = 2131232268;

    public static int invited_task_line = 2131232269;

    public static int invited_task_list_title = 2131232270;

    /**
     * Each task logo has an _unfinish partner one above it. Logo n is 2131232271 + 2n and its
     * unfinish id is one more; n = 2 gives 2131232275 and 2131232276.
     */
    public static int invited_task_logo_0 = 2131232271;

    public static int invited_task_logo_0_unfinish = 2131232272;

    public static int invited_task_logo_1 = 2131232273;

    public static int invited_task_logo_1_unfinish = 2131232274;

    public static int invited_task_logo_2 = 2131232275;

    public static int invited_task_logo_2_unfinish = 2131232276;

    public static int invited_tool_reward_bg_shape = 2131232277;

    public static int item_artwork_bg_shape = 2131232278;

    public static int iv_finger_heart = 2131232279;

    /**
     * jigsaw_button_shape at 2131232283 leaves 2131232280 to 2131232282 unused after
     * iv_finger_heart.
     */
    public static int jigsaw_button_shape = 2131232283;

    public static int jigsaw_center_circle_shape = 2131232284;

    public static int jigsaw_count = 2131232285;

    /**
     * jigsaw_enabled at 2131232286 and jigsaw_unenabled at 2131232291 are five apart, because
     * love, pin_tu, pin_tu_dark and selected sort between them.
     */
    public static int jigsaw_enabled = 2131232286;

    public static int jigsaw_love = 2131232287;

    public static int jigsaw_pin_tu = 2131232288;

    public static int jigsaw_pin_tu_dark = 2131232289;

    public static int jigsaw_selected = 2131232290;

    public static int jigsaw_unenabled = 2131232291;

    public static int jigsaw_watch = 2131232292;

    public static int jigsaw_watch_button = 2131232293;

    /**
     * The knit bottom, middle, top set is 2131232294 to 2131232296.
     */
    public static int knit_bottom = 2131232294;

    public static int knit_middle = 2131232295;

    public static int knit_top = 2131232296;

    /**
     * language_selected at 2131232314 follows a hole of 17 unused values, 2131232297 to
     * 2131232313.
     */
    public static int language_selected = 2131232314;

    /**
     * The lego bottom, middle, top set is 2131232315 to 2131232317.
     */
    public static int lego_bottom = 2131232315;

    public static int lego_middle = 2131232316;

    public static int lego_top = 2131232317;

    public static int limit_bonus_close = 2131232318;

    public static int limit_bonus_default = 2131232319;

    public static int loading = 2131232320;

    public static int loading_empty = 2131232321;

    /**
     * The login ids run from 2131232322 to 2131232336. Only 2131232325, between background_global
     * and close, is unused.
     */
    public static int login_circle_bg = 2131232322;

    public static int login_transfer_background = 2131232323;

    public static int login_transfer_background_global = 2131232324;

    public static int login_transfer_close = 2131232326;

    public static int login_transfer_download_shape = 2131232327;

    public static int login_transfer_error_logo = 2131232328;

    public static int login_transfer_facebook = 2131232329;

    public static int login_transfer_hint = 2131232330;

    public static int login_transfer_icon = 2131232331;

    public static int login_transfer_log_out_error = 2131232332;

    public static int login_transfer_logout_shape = 2131232333;

    public static int login_transfer_upload_shape = 2131232334;

    public static int login_transfer_user_data_time_out = 2131232335;

    public static int login_transfer_user_waring_logo = 2131232336;

    /**
     * logo_achv_prompt at 2131232337, the long_press ids at 2131232338 to 2131232342 and love at
     * 2131232343 are consecutive.
     */
    public static int logo_achv_prompt = 2131232337;

    public static int long_press_guide_msg_bg = 2131232338;

    public static int long_press_guide_ok_bg = 2131232339;

    public static int long_press_star_select = 2131232340;

    public static int long_press_star_unselect = 2131232341;

    public static int long_press_title_bg = 2131232342;

    public static int love = 2131232343;

    /**
     * mine_achievement at 2131232378 follows a hole of 34 unused values, 2131232344 to 2131232377.
     */
    public static int mine_achievement = 2131232378;

    public static int mine_artwork_mystery_logo = 2131232379;

    public static int mine_camera = 2131232380;

    public static int mine_coin_logo = 2131232381;

    public static int mine_color_coin_logo_dark = 2131232382;

    public static int mine_head_bg = 2131232383;

    public static int mine_head_bg_selector = 2131232384;

    public static int mine_head_fg_selector = 2131232385;

    public static int mine_head_vip = 2131232386;

    /**
     * The six mine_new ids for add, bomb, bucket, coin, invited and wand take 2131232387 to
     * 2131232392.
     */
    public static int mine_new_add = 2131232387;

    public static int mine_new_bomb = 2131232388;

    public static int mine_new_bucket = 2131232389;

    public static int mine_new_coin = 2131232390;

    public static int mine_new_invited = 2131232391;

    public static int mine_new_wand = 2131232392;

    /**
     * mine_selected is 2131232393 and mine_unselected is 2131232395, with mine_tab_layout_bg
     * between them. The dark pair is adjacent at 2131232421 and 2131232422.
     */
    public static int mine_selected = 2131232393;

    public static int mine_tab_layout_bg = 2131232394;

    public static int mine_unselected = 2131232395;

    public static int month_challenge_detail_head_radius_bg = 2131232396;

    public static int month_challenge_head_radius_bg = 2131232397;

    /**
     * The more_bonus item button pair is claimed at 2131232398 and unclaimed at 2131232399.
     */
    public static int more_bonus_item_button_shape_claimed = 2131232398;

    public static int more_bonus_item_button_shape_unclaimed = 2131232399;

    public static int more_bonus_item_shape = 2131232400;

    public static int more_bonus_shade = 2131232401;

    /**
     * Appending _dark to more_defalut gives no field name here. The dark id is more_default_dark,
     * one value higher at 2131232403.
     */
    public static int more_defalut = 2131232402;

    public static int more_default_dark = 2131232403;

    public static int more_masking = 2131232404;

    /**
     * more_selected and more_unselected are adjacent at 2131232405 and 2131232406.
     */
    public static int more_selected = 2131232405;

    public static int more_unselected = 2131232406;

    /**
     * msg_triangle at 2131232407 is followed by 37 unused values, 2131232408 to 2131232444, before
     * music at 2131232445.
     */
    public static int msg_triangle = 2131232407;

    public static int music = 2131232445;

    /**
     * music_selected and its _dark form are adjacent at 2131232446 and 2131232447.
     */
    public static int music_selected = 2131232446;

    public static int music_selected_dark = 2131232447;

    /**
     * The my_artwork ids run unbroken from 2131232448 to 2131232472.
     */
    public static int my_artwork_achieve_logo = 2131232448;

    public static int my_artwork_all = 2131232449;

    public static int my_artwork_badge_bg = 2131232450;

    /**
     * Three progress style ids live in this block at separate values: badge_progress_style at
     * 2131232451, img_progress_style at 2131232461 and progress_style at 2131232466.
     */
    public static int my_artwork_badge_progress_style = 2131232451;

    public static int my_artwork_bomb = 2131232452;

    public static int my_artwork_bucket = 2131232453;

    public static int my_artwork_coin_text_bg = 2131232454;

    public static int my_artwork_default_head = 2131232455;

    public static int my_artwork_default_head_circle_bg_new = 2131232456;

    public static int my_artwork_dialog_close = 2131232457;

    public static int my_artwork_head_edit_new = 2131232458;

    public static int my_artwork_head_vip_bg_shape = 2131232459;

    public static int my_artwork_img_bg = 2131232460;

    public static int my_artwork_img_progress_style = 2131232461;

    public static int my_artwork_invited = 2131232462;

    public static int my_artwork_mystery_badge = 2131232463;

    public static int my_artwork_progress_container_bg = 2131232464;

    public static int my_artwork_progress_logo = 2131232465;

    public static int my_artwork_progress_style = 2131232466;

    public static int my_artwork_rank_bg = 2131232467;

    public static int my_artwork_rank_logo = 2131232468;

    public static int my_artwork_rename_ok_bg_shape = 2131232469;

    public static int my_artwork_tip_un_selector = 2131232470;

    public static int my_artwork_user_name_edit_bg_shape = 2131232471;

    public static int my_artwork_wand = 2131232472;

    /**
     * bomb, bucket and wand each have select, selector and un_select in that order. The tip tool
     * has four ids (press, selector, un_enable, un_press), so wand_select at 2131232483 is seven
     * above bucket_select at 2131232476, not three.
     */
    public static int my_color_tool_bomb_select = 2131232473;

    public static int my_color_tool_bomb_selector = 2131232474;

    public static int my_color_tool_bomb_un_select = 2131232475;

    public static int my_color_tool_bucket_select = 2131232476;

    public static int my_color_tool_bucket_selector = 2131232477;

    public static int my_color_tool_bucket_un_select = 2131232478;

    public static int my_color_tool_tip_press = 2131232479;

    public static int my_color_tool_tip_selector = 2131232480;

    public static int my_color_tool_tip_un_enable = 2131232481;

    public static int my_color_tool_tip_un_press = 2131232482;

    public static int my_color_tool_wand_select = 2131232483;

    public static int my_color_tool_wand_selector = 2131232484;

    public static int my_color_tool_wand_un_select = 2131232485;

    public static int my_package_pull = 2131232486;

    public static int mystery_badge = 2131232487;

    public static int mystery_big_new = 2131232488;

    public static int mystery_progress_bg = 2131232489;

    public static int mystery_small_new = 2131232490;

    /**
     * mystery_small_new is 2131232490, its _dark form is 2131232491, and the placeholder is
     * 2131232492.
     */
    public static int mystery_small_new_dark = 2131232491;

    public static int mystery_small_placeholder_new = 2131232492;

    /**
     * navigation_enter at 2131232497 leaves 2131232496 unused after navigation_camera.
     */
    public static int navigation_activity = 2131232493;

    public static int navigation_badges_enter = 2131232494;

    public static int navigation_camera = 2131232495;

    public static int navigation_enter = 2131232497;

    public static int navigation_special_title_bg = 2131232498;

    /**
     * The new_ ids run unbroken from 2131232499 to 2131232512.
     */
    public static int new_artwork_bg = 2131232499;

    public static int new_color_ad_bg = 2131232500;

    public static int new_color_count_bg = 2131232501;

    public static int new_color_share_bg = 2131232502;

    public static int new_daily_enter_bg = 2131232503;

    public static int new_explore_daily_circle_bg = 2131232504;

    public static int new_post_content_bg = 2131232505;

    public static int new_post_delete_tag = 2131232506;

    public static int new_post_loading_bg = 2131232507;

    public static int new_post_share_btn = 2131232508;

    public static int new_post_success_bg = 2131232509;

    public static int new_post_tag = 2131232510;

    public static int new_post_tag_item = 2131232511;

    public static int new_post_tag_tip_item = 2131232512;

    /**
     * The night mode group is select, selector, un_select at 2131232513 to 2131232515.
     */
    public static int night_mode_select = 2131232513;

    public static int night_mode_selector = 2131232514;

    public static int night_mode_un_select = 2131232515;

    /**
     * no_data_collect and no_data_pic are 2131232516 and 2131232517. Thirteen unused values,
     * 2131232518 to 2131232530, follow before the old_task ids.
     */
    public static int no_data_collect = 2131232516;

    public static int no_data_pic = 2131232517;

    /**
     * The old_task ids take 2131232531 to 2131232536, and origin_logo follows at 2131232537.
     */
    public static int old_task_cumulative_box = 2131232531;

    public static int old_task_cumulative_box_2 = 2131232532;

    public static int old_task_cumulative_box_open = 2131232533;

    public static int old_task_cumulative_finish = 2131232534;

    public static int old_task_current = 2131232535;

    public static int old_task_lock = 2131232536;

    public static int origin_logo = 2131232537;

    public static int package_back = 2131232538;

    public static int package_bomb_dark = 2131232539;

    public static int package_bucket_dark = 2131232540;

    /**
     * package_coin_bg_shape and its _new form are adjacent at 2131232541 and 2131232542.
     */
    public static int package_coin_bg_shape = 2131232541;

    public static int package_coin_bg_shape_new = 2131232542;

    public static int package_coin_bug_tip_new = 2131232543;

    public static int package_coin_buy_bg = 2131232544;

    public static int package_coin_buy_close = 2131232545;

    /**
     * The six coin_n_new ids are consecutive from 2131232546, so coin n is 2131232545 + n; n = 6
     * gives 2131232551.
     */
    public static int package_coin_buy_coin_1_new = 2131232546;

    public static int package_coin_buy_coin_2_new = 2131232547;

    public static int package_coin_buy_coin_3_new = 2131232548;

    public static int package_coin_buy_coin_4_new = 2131232549;

    public static int package_coin_buy_coin_5_new = 2131232550;

    public static int package_coin_buy_coin_6_new = 2131232551;

    /**
     * The three coin background ids for ad, money and play are 2131232552 to 2131232554.
     */
    public static int package_coin_buy_coin_bg_ad = 2131232552;

    public static int package_coin_buy_coin_bg_money = 2131232553;

    public static int package_coin_buy_coin_bg_play = 2131232554;

    public static int package_coin_buy_head_bg = 2131232555;

    public static int package_coin_buy_item_bg = 2131232556;

    public static int package_coin_buy_item_bg_new = 2131232557;

    /**
     * tip_bg_1 is 2131232558 and the second tip id, tip_bg_2_shape, is 2131232559. The two names
     * differ beyond the number.
     */
    public static int package_coin_buy_tip_bg_1 = 2131232558;

    public static int package_coin_buy_tip_bg_2_shape = 2131232559;

    public static int package_coin_buy_vip_bg = 2131232560;

    public static int package_count = 2131232561;

    public static int package_dot_line = 2131232562;

    public static int package_progress_bg = 2131232563;

    public static int package_unlock_code_input_bg = 2131232564;

    public static int package_unlock_invited_shape = 2131232565;

    public static int package_unlock_money_shape = 2131232566;

    /**
     * paint_logo, painting, pause_bgm and people take 2131232567 to 2131232570 in name order.
     */
    public static int paint_logo = 2131232567;

    public static int painting = 2131232568;

    public static int pause_bgm = 2131232569;

    public static int people = 2131232570;

    /**
     * The pix_ ids run unbroken from 2131232571 to 2131232583.
     */
    public static int pix_gem_back = 2131232571;

    public static int pix_gem_head_bg = 2131232572;

    public static int pix_get_more_mask = 2131232573;

    public static int pix_task_logo_ar_drawing = 2131232574;

    public static int pix_task_logo_fb = 2131232575;

    public static int pix_task_logo_find_cats = 2131232576;

    public static int pix_task_logo_find_difference = 2131232577;

    public static int pix_task_logo_invited = 2131232578;

    public static int pix_task_logo_paint = 2131232579;

    public static int pix_task_package = 2131232580;

    public static int pix_task_package_arrow = 2131232581;

    public static int pix_task_pic_arrow = 2131232582;

    public static int pix_task_vip_pics = 2131232583;

    /**
     * The pixel_ ids continue the run from 2131232584 to 2131232592.
     */
    public static int pixel_dot_color = 2131232584;

    public static int pixel_dot_size = 2131232585;

    public static int pixel_sb_progress_color = 2131232586;

    public static int pixel_sb_progress_jigsaw_guide = 2131232587;

    public static int pixel_sb_progress_size = 2131232588;

    /**
     * The four level ids are consecutive, so level n is 2131232588 + n; level 4 gives 2131232592.
     */
    public static int pixel_sizel_level_1 = 2131232589;

    public static int pixel_sizel_level_2 = 2131232590;

    public static int pixel_sizel_level_3 = 2131232591;

    public static int pixel_sizel_level_4 = 2131232592;

    /**
     * play_bgm and play_bgm_selector are 2131232593 and 2131232594, while pause_bgm sits at
     * 2131232569.
     */
    public static int play_bgm = 2131232593;

    public static int play_bgm_selector = 2131232594;

    public static int policy_logo = 2131232595;

    public static int portrait = 2131232596;

    /**
     * The six pre_ ids sort as left_bottom, left_top, mirror, right_bottom, right_top, rotate, at
     * 2131232597 to 2131232602.
     */
    public static int pre_left_bottom = 2131232597;

    public static int pre_left_top = 2131232598;

    public static int pre_mirror = 2131232599;

    public static int pre_right_bottom = 2131232600;

    public static int pre_right_top = 2131232601;

    public static int pre_rotate = 2131232602;

    /**
     * The premium_ ids at 2131232603 to 2131232606 are followed by the probability_ ids at
     * 2131232607 to 2131232613.
     */
    public static int premium_close_new = 2131232603;

    public static int premium_enter_new = 2131232604;

    public static int premium_go = 2131232605;

    public static int premium_price_bg_shade = 2131232606;

    public static int probability_card_bg = 2131232607;

    public static int probability_card_bg_new = 2131232608;

    public static int probability_item_bg = 2131232609;

    public static int probability_sun_1 = 2131232610;

    public static int probability_sun_2 = 2131232611;

    public static int probability_tag_bg = 2131232612;

    public static int probability_tip = 2131232613;

    public static int promotion_coin_bg_new = 2131232614;

    /**
     * The lucky coin pair is click at 2131232615 and un_click at 2131232616.
     */
    public static int promotion_lucky_coin_click_bg = 2131232615;

    public static int promotion_lucky_coin_un_click_bg = 2131232616;

    public static int promotion_play_ad_bg = 2131232617;

    public static int promotion_play_coin_bg = 2131232618;

    public static int promotion_point_bg = 2131232619;

    /**
     * promotion_select_bg is 2131232620 and promotion_un_select_bg is 2131232638, eighteen apart,
     * because the store, tool and other ids sort between them.
     */
    public static int promotion_select_bg = 2131232620;

    public static int promotion_store_ad_new = 2131232621;

    public static int promotion_store_gashapon_new = 2131232622;

    public static int promotion_store_limit_once = 2131232623;

    public static int promotion_store_tiger_new = 2131232624;

    public static int promotion_store_wheel_new = 2131232625;

    /**
     * The promotion tool ids for bomb and bucket run 1 to 3, while those for wand run 1 to 6. Bomb
     * n is 2131232625 + n, bucket n is 2131232628 + n and wand n is 2131232631 + n.
     */
    public static int promotion_tool_bomb_1_new = 2131232626;

    public static int promotion_tool_bomb_2_new = 2131232627;

    public static int promotion_tool_bomb_3_new = 2131232628;

    public static int promotion_tool_bucket_1_new = 2131232629;

    public static int promotion_tool_bucket_2_new = 2131232630;

    public static int promotion_tool_bucket_3_new = 2131232631;

    public static int promotion_tool_wand_1_new = 2131232632;

    public static int promotion_tool_wand_2_new = 2131232633;

    public static int promotion_tool_wand_3_new = 2131232634;

    public static int promotion_tool_wand_4_new = 2131232635;

    public static int promotion_tool_wand_5_new = 2131232636;

    public static int promotion_tool_wand_6_new = 2131232637;

    public static int promotion_un_select_bg = 2131232638;

    /**
     * wheel_in_bg_1 and wheel_in_bg_2 are 2131232639 and 2131232640, and wheel_out_bg follows at
     * 2131232641.
     */
    public static int promotion_wheel_in_bg_1 = 2131232639;

    public static int promotion_wheel_in_bg_2 = 2131232640;

    public static int promotion_wheel_out_bg = 2131232641;

    /**
     * props_packed_bg at 2131232642 is followed by the question_ ids at 2131232643 to 2131232646.
     */
    public static int props_packed_bg = 2131232642;

    public static int question_bg = 2131232643;

    public static int question_btn = 2131232644;

    public static int question_close = 2131232645;

    public static int question_head_logo = 2131232646;

    public static int radius_bg_no_drak = 2131232647;

    /**
     * The rank_ ids run unbroken from 2131232648 to 2131232676.
     */
    public static int rank_arrow = 2131232648;

    public static int rank_back = 2131232649;

    public static int rank_badge = 2131232650;

    public static int rank_badge_item_bg = 2131232651;

    public static int rank_badge_user_bg = 2131232652;

    public static int rank_content_bg = 2131232653;

    public static int rank_down = 2131232654;

    /**
     * rank_first is 2131232655, rank_second 2131232665 and rank_third 2131232670. They are not
     * consecutive, because other rank_ names sort between them.
     */
    public static int rank_first = 2131232655;

    public static int rank_head_back_bg = 2131232656;

    public static int rank_head_front_bg = 2131232657;

    public static int rank_help = 2131232658;

    public static int rank_helper_close = 2131232659;

    public static int rank_image = 2131232660;

    /*
     * Holds drawable resource IDs as static integer fields.
     */
    public static int rank_item_image_count_bg = 2131232661;
    public static int rank_item_self_bg = 2131232662;
    public static int rank_nation_placehold = 2131232663;
    public static int rank_nation_stroke_bg = 2131232664;
    public static int rank_second = 2131232665;
    public static int rank_select_left = 2131232666;
    public static int rank_select_right = 2131232667;
    public static int rank_star_left = 2131232668;
    public static int rank_star_right = 2131232669;
    public static int rank_third = 2131232670;
    public static int rank_title_bg_cn = 2131232671;
    public static int rank_un_select_left = 2131232672;
    public static int rank_un_select_right = 2131232673;
    public static int rank_up = 2131232674;
    public static int rank_user_bg = 2131232675;
    public static int rank_user_image_count_bg = 2131232676;
    /**
     * The rate_ ids take 2131232677 to 2131232684. rate_star_select and rate_star_un_select are
     * adjacent at 2131232682 and 2131232683.
     */
    public static int rate_background = 2131232677;
    public static int rate_btn_negative = 2131232678;
    public static int rate_btn_positive = 2131232679;
    public static int rate_button_bg = 2131232680;
    public static int rate_font = 2131232681;
    public static int rate_star_select = 2131232682;
    public static int rate_star_un_select = 2131232683;
    public static int rating_native_ad = 2131232684;
    public static int red_arrow_right = 2131232685;
    public static int red_count_bg = 2131232686;
    /**
     * redo_able and redo_enable are adjacent at 2131232687 and 2131232688. The matching undo_ pair
     * sits 1267 higher, at 2131233954 and 2131233955.
     */
    public static int redo_able = 2131232687;
    public static int redo_enable = 2131232688;
    public static int report_success_logo = 2131232689;
    public static int road_left = 2131232690;
    public static int road_right = 2131232691;
    /**
     * scenery at 2131232695 leaves 2131232692 to 2131232694 unused after road_right.
     */
    public static int scenery = 2131232695;
    public static int score = 2131232696;
    public static int score_select = 2131232697;
    public static int search_loading = 2131232698;
    /**
     * setting_color_music at 2131232701 follows two unused values, 2131232699 and 2131232700. The
     * setting_ ids then run unbroken to 2131232729.
     */
    public static int setting_color_music = 2131232701;
    public static int setting_copy_bg = 2131232702;
    public static int setting_dialog_bg = 2131232703;
    public static int setting_dialog_setting = 2131232704;
    public static int setting_faq_logo = 2131232705;
    public static int setting_feedback = 2131232706;
    public static int setting_hidden = 2131232707;
    public static int setting_hidden_complete = 2131232708;
    public static int setting_highlight = 2131232709;
    public static int setting_how_to_color = 2131232710;
    public static int setting_invited_code = 2131232711;
    public static int setting_language = 2131232712;
    public static int setting_light_bg = 2131232713;
    public static int setting_log_out_bg = 2131232714;
    /**
     * setting_music_bg and its _dark form are adjacent at 2131232715 and 2131232716. setting_night
     * at 2131232718 and setting_night_bg at 2131232719 are also adjacent.
     */
    public static int setting_music_bg = 2131232715;
    public static int setting_music_bg_dark = 2131232716;
    public static int setting_new = 2131232717;
    public static int setting_night = 2131232718;
    public static int setting_night_bg = 2131232719;
    public static int setting_paint_wrong = 2131232720;
    public static int setting_premium_logo = 2131232721;
    public static int setting_preview = 2131232722;
    public static int setting_privacy = 2131232723;
    public static int setting_remove_ad = 2131232724;
    public static int setting_sign_with_share = 2131232725;
    public static int setting_sliding = 2131232726;
    public static int setting_transfer = 2131232727;
    public static int setting_two_fingers_move = 2131232728;
    public static int setting_vibrate = 2131232729;
    /**
     * shape_corner at 2131232730 is followed by an unused value before share_cn_bg_logo at
     * 2131232732.
     */
    public static int shape_corner = 2131232730;
    public static int share_cn_bg_logo = 2131232732;
    public static int share_head_bg = 2131232733;
    public static int share_recommend_bg = 2131232734;
    public static int share_slogan = 2131232735;
    public static int share_tg = 2131232736;
    /**
     * simple, skip_bg and the soft set take 2131232737 to 2131232741. 2131232742 is unused, and
     * splash_progress is 2131232743.
     */
    public static int simple = 2131232737;
    public static int skip_bg = 2131232738;
    public static int soft_bottom = 2131232739;
    public static int soft_middle = 2131232740;
    public static int soft_top = 2131232741;
    public static int splash_progress = 2131232743;
    public static int sports = 2131232744;
    public static int studio_name_edit = 2131232745;
    public static int sub_new_year_logo = 2131232746;
    public static int switch_back_color = 2131232747;
    public static int switch_thumb_aty_color = 2131232748;
    public static int switch_thumb_aty_setting = 2131232749;
    public static int tag_new = 2131232750;
    /**
     * The small task tool ids are bomb at 2131232751, bucket 2131232752, hint 2131232754 and wand
     * 2131232759. task_go and the dialog, progress and reward ids sort between them.
     */
    public static int task_bomb_small = 2131232751;
    public static int task_bucket_small = 2131232752;
    public static int task_go = 2131232753;
    public static int task_hint_small = 2131232754;
    public static int task_old_dialog_container_bg = 2131232755;
    /**
     * task_progress_dialog_style_plus and task_progress_style are adjacent at 2131232756 and
     * 2131232757.
     */
    public static int task_progress_dialog_style_plus = 2131232756;
    public static int task_progress_style = 2131232757;
    public static int task_reward_bg = 2131232758;
    public static int task_wand_small = 2131232759;
    /**
     * Only item 0 has a _dark form, so the plain ids are not evenly spaced. thumb_bgm_0 is
     * 2131232761, its dark form 2131232762, and for n from 1 to 7 thumb_bgm_n is 2131232762 + n; n
     * = 3 gives 2131232765.
     */
    public static int thumb_bgm_0 = 2131232761;
    public static int thumb_bgm_0_dark = 2131232762;
    public static int thumb_bgm_1 = 2131232763;
    public static int thumb_bgm_2 = 2131232764;
    public static int thumb_bgm_3 = 2131232765;
    public static int thumb_bgm_4 = 2131232766;
    public static int thumb_bgm_5 = 2131232767;
    public static int thumb_bgm_6 = 2131232768;
    public static int thumb_bgm_7 = 2131232769;
    public static int tiger_bg = 2131232770;
    /**
     * Each tiger color has gray then light, one apart: blue at 2131232771 and 2131232772, yellow
     * at 2131232787 and 2131232788.
     */
    public static int tiger_blue_gray = 2131232771;
    public static int tiger_blue_light = 2131232772;
    public static int tiger_bomb_new = 2131232773;
    public static int tiger_bucket_new = 2131232774;
    public static int tiger_coin_bg_light = 2131232775;
    public static int tiger_enter_bg_shape = 2131232776;
    public static int tiger_lucky_draw = 2131232777;
    public static int tiger_play_ad_selector = 2131232778;
    public static int tiger_play_coin_selector = 2131232779;
    /**
     * The tiger play states sort as not_pressed, pressed, pressed_ad, selector, unpressed,
     * unpressed_ad at 2131232780 to 2131232785. The separate ad and coin selectors sit just before
     * them at 2131232778 and 2131232779.
     */
    public static int tiger_play_not_pressed = 2131232780;
    public static int tiger_play_pressed = 2131232781;
    public static int tiger_play_pressed_ad = 2131232782;
    public static int tiger_play_selector = 2131232783;
    public static int tiger_play_unpressed = 2131232784;
    public static int tiger_play_unpressed_ad = 2131232785;
    public static int tiger_wand_new = 2131232786;
    public static int tiger_yellow_gray = 2131232787;
    public static int tiger_yellow_light = 2131232788;
    /**
     * timer_logo and the two tool_drawer ids take 2131232789 to 2131232791. 2131232792 and
     * 2131232793 are unused before the town_ ids.
     */
    public static int timer_logo = 2131232789;
    public static int tool_drawer_arrow = 2131232790;
    public static int tool_drawer_bg = 2131232791;
    public static int town_ad_close = 2131232794;
    public static int town_apply_invited_new = 2131232795;
    public static int town_back = 2131232796;
    public static int town_buy_coin_new = 2131232797;
    public static int town_close = 2131232798;
    /**
     * The three cloud ids are consecutive after town_close, so cloud n is 2131232798 + n.
     */
    public static int town_cloud_1 = 2131232799;
    public static int town_cloud_2 = 2131232800;
    public static int town_cloud_3 = 2131232801;
    public static int town_coin_add = 2131232802;
    /**
     * town_coin_bg and town_coin_bg_new are adjacent at 2131232803 and 2131232804.
     */
    public static int town_coin_bg = 2131232803;
    public static int town_coin_bg_new = 2131232804;
    public static int town_coming_soon = 2131232805;
    public static int town_count_time = 2131232806;
    public static int town_down_progress = 2131232807;
    public static int town_error_video_logo = 2131232808;
    /**
     * These 69 frames use the same text order as the animation_town_finish frames, spanning
     * 2131232809 to 2131232877 with no hole. Both runs are unbroken and ordered the same way, so
     * town_finish_k is animation_town_finish_k plus 1829; for k = 2 that is 2131230991 + 1829 =
     * 2131232820.
     */
    public static int town_finish_1 = 2131232809;
    public static int town_finish_10 = 2131232810;
    public static int town_finish_11 = 2131232811;
    public static int town_finish_12 = 2131232812;
    public static int town_finish_13 = 2131232813;
    public static int town_finish_14 = 2131232814;
    public static int town_finish_15 = 2131232815;
    public static int town_finish_16 = 2131232816;
    public static int town_finish_17 = 2131232817;
    public static int town_finish_18 = 2131232818;
    public static int town_finish_19 = 2131232819;
    /**
     * _2 is 2131232820, eleven above _1, because _10 to _19 take the ten values between them.
     */
    public static int town_finish_2 = 2131232820;
    public static int town_finish_20 = 2131232821;
    public static int town_finish_21 = 2131232822;
    public static int town_finish_22 = 2131232823;
    public static int town_finish_23 = 2131232824;
    public static int town_finish_24 = 2131232825;
    public static int town_finish_25 = 2131232826;
    public static int town_finish_26 = 2131232827;
    public static int town_finish_27 = 2131232828;
    public static int town_finish_28 = 2131232829;
    public static int town_finish_29 = 2131232830;
    public static int town_finish_3 = 2131232831;
    public static int town_finish_30 = 2131232832;
    public static int town_finish_31 = 2131232833;
    public static int town_finish_32 = 2131232834;
    public static int town_finish_33 = 2131232835;
    public static int town_finish_34 = 2131232836;
    public static int town_finish_35 = 2131232837;
    public static int town_finish_36 = 2131232838;
    public static int town_finish_37 = 2131232839;
    public static int town_finish_38 = 2131232840;
    public static int town_finish_39 = 2131232841;
    public static int town_finish_4 = 2131232842;
    public static int town_finish_40 = 2131232843;
    public static int town_finish_41 = 2131232844;
    public static int town_finish_42 = 2131232845;
    public static int town_finish_43 = 2131232846;
    public static int town_finish_44 = 2131232847;
    public static int town_finish_45 = 2131232848;
    public static int town_finish_46 = 2131232849;
    public static int town_finish_47 = 2131232850;
    public static int town_finish_48 = 2131232851;
    public static int town_finish_49 = 2131232852;
    public static int town_finish_5 = 2131232853;
    public static int town_finish_50 = 2131232854;
    public static int town_finish_51 = 2131232855;
    public static int town_finish_52 = 2131232856;
    public static int town_finish_53 = 2131232857;
    public static int town_finish_54 = 2131232858;
    public static int town_finish_55 = 2131232859;
    public static int town_finish_56 = 2131232860;
    public static int town_finish_57 = 2131232861;
    public static int town_finish_58 = 2131232862;
    public static int town_finish_59 = 2131232863;
    public static int town_finish_6 = 2131232864;
    public static int town_finish_60 = 2131232865;
    public static int town_finish_61 = 2131232866;
    public static int town_finish_62 = 2131232867;
    public static int town_finish_63 = 2131232868;
    public static int town_finish_64 = 2131232869;
    public static int town_finish_65 = 2131232870;
    public static int town_finish_66 = 2131232871;
    public static int town_finish_67 = 2131232872;
    public static int town_finish_68 = 2131232873;
    public static int town_finish_69 = 2131232874;
    public static int town_finish_7 = 2131232875;
    public static int town_finish_8 = 2131232876;
    /**
     * _9 at 2131232877 closes the frame run. town_guide_bg follows at 2131232878.
     */
    public static int town_finish_9 = 2131232877;
    public static int town_guide_bg = 2131232878;
    public static int town_head_button_bg = 2131232879;
    public static int town_item_lock = 2131232880;
    public static int town_list_bottom_cloud = 2131232881;
    public static int town_list_place_hold = 2131232882;
    public static int town_list_top_cloud = 2131232883;
    public static int town_loading = 2131232884;
    public static int town_lock_time_down_logo = 2131232885;
    public static int town_lock_time_error_logo = 2131232886;
    public static int town_network_error = 2131232887;
    public static int town_new_lock_bg_shape = 2131232888;
    public static int town_new_lock_tip = 2131232889;
    public static int town_pause_music = 2131232890;
    public static int town_pic_ad = 2131232891;
    public static int town_pic_coin_buy = 2131232892;
    public static int town_pic_color = 2131232893;
    public static int town_pic_finish = 2131232894;
    public static int town_pic_gif = 2131232895;
    public static int town_place_hold = 2131232896;
    public static int town_play_music = 2131232897;
    public static int town_progress_bar_bg = 2131232898;
    public static int town_progress_bar_style = 2131232899;
    /**
     * The progress backgrounds sort as bg, bg_1_new, bg_2_new, bg_new, at 2131232900 to
     * 2131232903.
     */
    public static int town_progress_bg = 2131232900;
    public static int town_progress_bg_1_new = 2131232901;
    public static int town_progress_bg_2_new = 2131232902;
    public static int town_progress_bg_new = 2131232903;
    public static int town_progress_video_logo = 2131232904;
    public static int town_refresh = 2131232905;
    public static int town_reward_btn_bg = 2131232906;
    public static int town_save_pressed_new = 2131232907;
    public static int town_selected = 2131232908;
    public static int town_share = 2131232909;
    public static int town_share_error = 2131232910;
    public static int town_share_logo = 2131232911;
    public static int town_share_play = 2131232912;
    public static int town_share_pressed_new = 2131232913;
    /**
     * The share progress pair is bg_1 at 2131232914 and bg_2 at 2131232915. Between them,
     * share_pressed_new is 2131232913 and share_un_pressed_new is 2131232916.
     */
    public static int town_share_progress_bg_1 = 2131232914;
    public static int town_share_progress_bg_2 = 2131232915;
    public static int town_share_un_pressed_new = 2131232916;
    public static int town_special_lock = 2131232917;
    public static int town_special_logo = 2131232918;
    public static int town_special_title_bg = 2131232919;
    public static int town_star = 2131232920;
    /**
     * Each star_3 id is its star_1_2 counterpart plus 3: bg is 2131232921 and 2131232924, color_bg
     * 2131232922 and 2131232925, grey_bg 2131232923 and 2131232926. town_star at 2131232920 and
     * town_star_grey at 2131232927 bracket the group.
     */
    public static int town_star_1_2_bg = 2131232921;
    public static int town_star_1_2_color_bg = 2131232922;
    public static int town_star_1_2_grey_bg = 2131232923;
    public static int town_star_3_bg = 2131232924;
    public static int town_star_3_color_bg = 2131232925;
    public static int town_star_3_grey_bg = 2131232926;
    public static int town_star_grey = 2131232927;
    public static int town_tip = 2131232928;
    public static int town_unlock_logo = 2131232929;
    public static int town_unselected = 2131232930;
    /**
     * Each figure's values run in this order: pose frames, _head, jump frames, _login_head, run
     * frames. With first pose b, P poses and J jumps, head is b + P, jump_0 is b + P + 1,
     * login_head is jump_0 + J and run_0 is one above that. For figure 0, b = 2131232931, P = 5
     * and J = 16, which gives 2131232936, 2131232937, 2131232953 and 2131232954.
     */
    public static int town_user_0_0 = 2131232931;
    public static int town_user_0_1 = 2131232932;
    public static int town_user_0_2 = 2131232933;
    public static int town_user_0_3 = 2131232934;
    public static int town_user_0_4 = 2131232935;
    public static int town_user_0_head = 2131232936;
    /**
     * Figure 0 has 16 jump frames in text order, so _10 to _15 come right after _1. jump_2 is
     * 2131232945, eight above jump_0 at 2131232937.
     */
    public static int town_user_0_jump_0 = 2131232937;
    public static int town_user_0_jump_1 = 2131232938;
    public static int town_user_0_jump_10 = 2131232939;
    public static int town_user_0_jump_11 = 2131232940;
    public static int town_user_0_jump_12 = 2131232941;
    public static int town_user_0_jump_13 = 2131232942;
    public static int town_user_0_jump_14 = 2131232943;
    public static int town_user_0_jump_15 = 2131232944;
    public static int town_user_0_jump_2 = 2131232945;
    public static int town_user_0_jump_3 = 2131232946;
    public static int town_user_0_jump_4 = 2131232947;
    public static int town_user_0_jump_5 = 2131232948;
    public static int town_user_0_jump_6 = 2131232949;
    public static int town_user_0_jump_7 = 2131232950;
    public static int town_user_0_jump_8 = 2131232951;
    public static int town_user_0_jump_9 = 2131232952;
    public static int town_user_0_login_head = 2131232953;
    /**
     * Figure 0 has 18 run frames, 2131232954 to 2131232971, also in text order. run_2 is
     * 2131232964, ten above run_0, because _10 to _17 come first.
     */
    public static int town_user_0_run_0 = 2131232954;
    public static int town_user_0_run_1 = 2131232955;
    public static int town_user_0_run_10 = 2131232956;
    public static int town_user_0_run_11 = 2131232957;
    public static int town_user_0_run_12 = 2131232958;
    public static int town_user_0_run_13 = 2131232959;
    public static int town_user_0_run_14 = 2131232960;
    public static int town_user_0_run_15 = 2131232961;
    public static int town_user_0_run_16 = 2131232962;
    public static int town_user_0_run_17 = 2131232963;
    public static int town_user_0_run_2 = 2131232964;
    public static int town_user_0_run_3 = 2131232965;
    public static int town_user_0_run_4 = 2131232966;
    public static int town_user_0_run_5 = 2131232967;
    public static int town_user_0_run_6 = 2131232968;
    public static int town_user_0_run_7 = 2131232969;
    public static int town_user_0_run_8 = 2131232970;
    public static int town_user_0_run_9 = 2131232971;
    /**
     * Figures sort as 0, 10 to 19, 1, 20 to 29, 2, and so on, so figure 10 directly follows figure
     * 0. It has 7 poses at 2131232972 to 2131232978, head 2131232979, 8 jumps from 2131232980,
     * login_head 2131232988, and 9 runs from 2131232989.
     */
    public static int town_user_10_0 = 2131232972;
    public static int town_user_10_1 = 2131232973;
    public static int town_user_10_2 = 2131232974;
    public static int town_user_10_3 = 2131232975;
    public static int town_user_10_4 = 2131232976;
    public static int town_user_10_5 = 2131232977;
    public static int town_user_10_6 = 2131232978;
    public static int town_user_10_head = 2131232979;
    public static int town_user_10_jump_0 = 2131232980;
    public static int town_user_10_jump_1 = 2131232981;
    public static int town_user_10_jump_2 = 2131232982;
    public static int town_user_10_jump_3 = 2131232983;
    public static int town_user_10_jump_4 = 2131232984;
    public static int town_user_10_jump_5 = 2131232985;
    public static int town_user_10_jump_6 = 2131232986;
    public static int town_user_10_jump_7 = 2131232987;
    public static int town_user_10_login_head = 2131232988;
    public static int town_user_10_run_0 = 2131232989;
    public static int town_user_10_run_1 = 2131232990;
    public static int town_user_10_run_2 = 2131232991;
    public static int town_user_10_run_3 = 2131232992;
    public static int town_user_10_run_4 = 2131232993;
    public static int town_user_10_run_5 = 2131232994;
    public static int town_user_10_run_6 = 2131232995;
    public static int town_user_10_run_7 = 2131232996;
    public static int town_user_10_run_8 = 2131232997;
    /**
     * Figure 11 has 10 single-digit poses at 2131232998 to 2131233007, head 2131233008, 12 jumps
     * at 2131233009 to 2131233020, login_head 2131233021, and 9 runs at 2131233022 to 2131233030.
     */
    public static int town_user_11_0 = 2131232998;
    public static int town_user_11_1 = 2131232999;
    public static int town_user_11_2 = 2131233000;
    public static int town_user_11_3 = 2131233001;
    public static int town_user_11_4 = 2131233002;
    public static int town_user_11_5 = 2131233003;
    public static int town_user_11_6 = 2131233004;
    public static int town_user_11_7 = 2131233005;
    public static int town_user_11_8 = 2131233006;
    public static int town_user_11_9 = 2131233007;
    public static int town_user_11_head = 2131233008;
    public static int town_user_11_jump_0 = 2131233009;
    public static int town_user_11_jump_1 = 2131233010;
    /**
     * Jumps _10 and _11 sort right after _1, so for figure 11 jump_2 is 2131233013, four above
     * jump_0.
     */
    public static int town_user_11_jump_10 = 2131233011;
    public static int town_user_11_jump_11 = 2131233012;
    public static int town_user_11_jump_2 = 2131233013;
    public static int town_user_11_jump_3 = 2131233014;
    public static int town_user_11_jump_4 = 2131233015;
    public static int town_user_11_jump_5 = 2131233016;
    public static int town_user_11_jump_6 = 2131233017;
    public static int town_user_11_jump_7 = 2131233018;
    public static int town_user_11_jump_8 = 2131233019;
    public static int town_user_11_jump_9 = 2131233020;
    public static int town_user_11_login_head = 2131233021;
    public static int town_user_11_run_0 = 2131233022;
    public static int town_user_11_run_1 = 2131233023;
    public static int town_user_11_run_2 = 2131233024;
    public static int town_user_11_run_3 = 2131233025;
    public static int town_user_11_run_4 = 2131233026;
    public static int town_user_11_run_5 = 2131233027;
    public static int town_user_11_run_6 = 2131233028;
    public static int town_user_11_run_7 = 2131233029;
    public static int town_user_11_run_8 = 2131233030;
    /**
     * Figure 12 has 12 poses in text order: _10 and _11 take 2131233033 and 2131233034, so _2 is
     * 2131233035. Its head is 2131233043, 9 jumps follow, login_head is 2131233053, and 10 runs
     * take 2131233054 to 2131233063.
     */
    public static int town_user_12_0 = 2131233031;
    public static int town_user_12_1 = 2131233032;
    public static int town_user_12_10 = 2131233033;
    public static int town_user_12_11 = 2131233034;
    public static int town_user_12_2 = 2131233035;
    public static int town_user_12_3 = 2131233036;
    public static int town_user_12_4 = 2131233037;
    public static int town_user_12_5 = 2131233038;
    public static int town_user_12_6 = 2131233039;
    public static int town_user_12_7 = 2131233040;
    public static int town_user_12_8 = 2131233041;
    public static int town_user_12_9 = 2131233042;
    public static int town_user_12_head = 2131233043;
    public static int town_user_12_jump_0 = 2131233044;
    public static int town_user_12_jump_1 = 2131233045;
    public static int town_user_12_jump_2 = 2131233046;
    public static int town_user_12_jump_3 = 2131233047;
    public static int town_user_12_jump_4 = 2131233048;
    public static int town_user_12_jump_5 = 2131233049;
    public static int town_user_12_jump_6 = 2131233050;
    public static int town_user_12_jump_7 = 2131233051;
    public static int town_user_12_jump_8 = 2131233052;
    public static int town_user_12_login_head = 2131233053;
    public static int town_user_12_run_0 = 2131233054;
    public static int town_user_12_run_1 = 2131233055;
    public static int town_user_12_run_2 = 2131233056;
    public static int town_user_12_run_3 = 2131233057;
    public static int town_user_12_run_4 = 2131233058;
    public static int town_user_12_run_5 = 2131233059;
    public static int town_user_12_run_6 = 2131233060;
    public static int town_user_12_run_7 = 2131233061;
    public static int town_user_12_run_8 = 2131233062;
    public static int town_user_12_run_9 = 2131233063;
    /**
     * Figure 13 has 6 poses from 2131233064, head 2131233070, 9 jumps from 2131233071, login_head
     * 2131233080, and 10 runs at 2131233081 to 2131233090.
     */
    public static int town_user_13_0 = 2131233064;
    public static int town_user_13_1 = 2131233065;
    public static int town_user_13_2 = 2131233066;
    public static int town_user_13_3 = 2131233067;
    public static int town_user_13_4 = 2131233068;
    public static int town_user_13_5 = 2131233069;
    public static int town_user_13_head = 2131233070;
    public static int town_user_13_jump_0 = 2131233071;
    public static int town_user_13_jump_1 = 2131233072;
    public static int town_user_13_jump_2 = 2131233073;
    public static int town_user_13_jump_3 = 2131233074;
    public static int town_user_13_jump_4 = 2131233075;
    public static int town_user_13_jump_5 = 2131233076;
    public static int town_user_13_jump_6 = 2131233077;
    public static int town_user_13_jump_7 = 2131233078;
    public static int town_user_13_jump_8 = 2131233079;
    public static int town_user_13_login_head = 2131233080;
    public static int town_user_13_run_0 = 2131233081;
    public static int town_user_13_run_1 = 2131233082;
    public static int town_user_13_run_2 = 2131233083;
    public static int town_user_13_run_3 = 2131233084;
    public static int town_user_13_run_4 = 2131233085;
    public static int town_user_13_run_5 = 2131233086;
    public static int town_user_13_run_6 = 2131233087;
    public static int town_user_13_run_7 = 2131233088;
    public static int town_user_13_run_8 = 2131233089;
    public static int town_user_13_run_9 = 2131233090;
    /**
     * Figure 14 has 4 poses, 4 jumps and 4 runs: poses from 2131233091, head 2131233095, jumps
     * from 2131233096, login_head 2131233100, and runs at 2131233101 to 2131233104. Loops over
     * frames must use each figure's own counts.
     */
    public static int town_user_14_0 = 2131233091;
    public static int town_user_14_1 = 2131233092;
    public static int town_user_14_2 = 2131233093;
    public static int town_user_14_3 = 2131233094;
    public static int town_user_14_head = 2131233095;
    public static int town_user_14_jump_0 = 2131233096;
    public static int town_user_14_jump_1 = 2131233097;
    public static int town_user_14_jump_2 = 2131233098;
    public static int town_user_14_jump_3 = 2131233099;
    public static int town_user_14_login_head = 2131233100;
    public static int town_user_14_run_0 = 2131233101;
    public static int town_user_14_run_1 = 2131233102;
    public static int town_user_14_run_2 = 2131233103;
    public static int town_user_14_run_3 = 2131233104;
    /**
     * Figure 15 has 6 poses from 2131233105, head 2131233111, 9 jumps from 2131233112, login_head
     * 2131233121 and run_0 2131233122.
     */
    public static int town_user_15_0 = 2131233105;
    public static int town_user_15_1 = 2131233106;
    public static int town_user_15_2 = 2131233107;
    public static int town_user_15_3 = 2131233108;
    public static int town_user_15_4 = 2131233109;
    public static int town_user_15_5 = 2131233110;
    public static int town_user_15_head = 2131233111;
    public static int town_user_15_jump_0 = 2131233112;
    public static int town_user_15_jump_1 = 2131233113;
    public static int town_user_15_jump_2 = 2131233114;
    public static int town_user_15_jump_3 = 2131233115;
    public static int town_user_15_jump_4 = 2131233116;
    public static int town_user_15_jump_5 = 2131233117;
    public static int town_user_15_jump_6 = 2131233118;
    public static int town_user_15_jump_7 = 2131233119;
    public static int town_user_15_jump_8 = 2131233120;
    public static int town_user_15_login_head = 2131233121;
    /**
     * This is figure 15's first run frame. Runs 1 to 8 continue at 2131233123 to 2131233130 but
     * are declared further down, after the figure 1 and figure 2 fields.
     */
    public static int town_user_15_run_0 = 2131233122;

    /*
     * 图片IDs
     */
    public static int town_user_1_0 = 2131233211;
    /**
     * Along with town_user_1_0 just above, figure 1 takes 2131233211 to 2131233233. Numerically it
     * sits after figure 19 and before figure 20, although it is declared here. It has 5 poses, 7
     * jumps and 9 runs.
     */
    public static int town_user_1_1 = 2131233212;
    public static int town_user_1_2 = 2131233213;
    public static int town_user_1_3 = 2131233214;
    public static int town_user_1_4 = 2131233215;

    /**
     * Figure 1's seven jumps are single digits, so jump n is 2131233217 + n.
     */
    public static int town_user_1_jump_0 = 2131233217;
    public static int town_user_1_jump_1 = 2131233218;
    public static int town_user_1_jump_2 = 2131233219;
    public static int town_user_1_jump_3 = 2131233220;
    public static int town_user_1_jump_4 = 2131233221;
    public static int town_user_1_jump_5 = 2131233222;
    public static int town_user_1_jump_6 = 2131233223;

    /**
     * Figure 1's nine runs are single digits, so run n is 2131233225 + n; run 8 gives 2131233233.
     */
    public static int town_user_1_run_0 = 2131233225;
    public static int town_user_1_run_1 = 2131233226;
    public static int town_user_1_run_2 = 2131233227;
    public static int town_user_1_run_3 = 2131233228;
    public static int town_user_1_run_4 = 2131233229;
    public static int town_user_1_run_5 = 2131233230;
    public static int town_user_1_run_6 = 2131233231;
    public static int town_user_1_run_7 = 2131233232;
    public static int town_user_1_run_8 = 2131233233;

    /**
     * Figure 1's head is declared after its runs, but its value, 2131233216, lies between pose _4
     * and jump_0. login_head, 2131233224, lies between jump_6 and run_0.
     */
    public static int town_user_1_head = 2131233216;
    public static int town_user_1_login_head = 2131233224;

    /**
     * Figure 2 takes 2131233446 to 2131233468, after figure 29 numerically. It has 5 poses, head
     * 2131233451, 7 jumps from 2131233452, login_head 2131233459 and 9 runs from 2131233460.
     */
    public static int town_user_2_0 = 2131233446;
    public static int town_user_2_1 = 2131233447;
    public static int town_user_2_2 = 2131233448;
    public static int town_user_2_3 = 2131233449;
    public static int town_user_2_4 = 2131233450;

    public static int town_user_2_jump_0 = 2131233452;
    public static int town_user_2_jump_1 = 2131233453;
    public static int town_user_2_jump_2 = 2131233454;
    public static int town_user_2_jump_3 = 2131233455;
    public static int town_user_2_jump_4 = 2131233456;
    public static int town_user_2_jump_5 = 2131233457;
    public static int town_user_2_jump_6 = 2131233458;

    public static int town_user_2_run_0 = 2131233460;
    public static int town_user_2_run_1 = 2131233461;
    public static int town_user_2_run_2 = 2131233462;
    public static int town_user_2_run_3 = 2131233463;
    public static int town_user_2_run_4 = 2131233464;
    public static int town_user_2_run_5 = 2131233465;
    public static int town_user_2_run_6 = 2131233466;
    public static int town_user_2_run_7 = 2131233467;
    public static int town_user_2_run_8 = 2131233468;

    /**
     * As with figure 1, these two ids are declared after the runs, while their values sit inside
     * the block: head before the jumps, login_head before the runs.
     */
    public static int town_user_2_head = 2131233451;
    public static int town_user_2_login_head = 2131233459;

    /**
     * Figure 15's runs 1 to 8 resume here at 2131233123, one above run_0 declared earlier, and end
     * at 2131233130.
     */
    public static int town_user_15_run_1 = 2131233123;
    public static int town_user_15_run_2 = 2131233124;
    public static int town_user_15_run_3 = 2131233125;
    public static int town_user_15_run_4 = 2131233126;
    public static int town_user_15_run_5 = 2131233127;
    public static int town_user_15_run_6 = 2131233128;
    public static int town_user_15_run_7 = 2131233129;
    public static int town_user_15_run_8 = 2131233130;

    /**
     * Figure 16 has 6 poses from 2131233131, head 2131233137, 9 jumps from 2131233138, login_head
     * 2131233147 and 9 runs at 2131233148 to 2131233156.
     */
    public static int town_user_16_0 = 2131233131;
    public static int town_user_16_1 = 2131233132;
    public static int town_user_16_2 = 2131233133;
    public static int town_user_16_3 = 2131233134;
    public static int town_user_16_4 = 2131233135;
    public static int town_user_16_5 = 2131233136;

    public static int town_user_16_jump_0 = 2131233138;
    public static int town_user_16_jump_1 = 2131233139;
    public static int town_user_16_jump_2 = 2131233140;
    public static int town_user_16_jump_3 = 2131233141;
    public static int town_user_16_jump_4 = 2131233142;
    public static int town_user_16_jump_5 = 2131233143;
    public static int town_user_16_jump_6 = 2131233144;
    public static int town_user_16_jump_7 = 2131233145;
    public static int town_user_16_jump_8 = 2131233146;

    public static int town_user_16_run_0 = 2131233148;
    public static int town_user_16_run_1 = 2131233149;
    public static int town_user_16_run_2 = 2131233150;
    public static int town_user_16_run_3 = 2131233151;
    public static int town_user_16_run_4 = 2131233152;
    public static int town_user_16_run_5 = 2131233153;
    public static int town_user_16_run_6 = 2131233154;
    public static int town_user_16_run_7 = 2131233155;
    public static int town_user_16_run_8 = 2131233156;

    /**
     * Figure 16's head and login_head are declared last but hold 2131233137 and 2131233147, inside
     * the block.
     */
    public static int town_user_16_head = 2131233137;
    public static int town_user_16_login_head = 2131233147;

    /**
     * Figure 17 has 4 poses from 2131233157, head 2131233161, 4 jumps from 2131233162, login_head
     * 2131233166 and 4 runs at 2131233167 to 2131233170.
     */
    public static int town_user_17_0 = 2131233157;
    public static int town_user_17_1 = 2131233158;
    public static int town_user_17_2 = 2131233159;
    public static int town_user_17_3 = 2131233160;

    public static int town_user_17_jump_0 = 2131233162;
    public static int town_user_17_jump_1 = 2131233163;
    public static int town_user_17_jump_2 = 2131233164;
    public static int town_user_17_jump_3 = 2131233165;

    public static int town_user_17_run_0 = 2131233167;
    public static int town_user_17_run_1 = 2131233168;
    public static int town_user_17_run_2 = 2131233169;
    public static int town_user_17_run_3 = 2131233170;

    public static int town_user_17_head = 2131233161;
    public static int town_user_17_login_head = 2131233166;

    /**
     * Figure 18 has 6 poses from 2131233171, head 2131233177, 9 jumps from 2131233178, login_head
     * 2131233187 and 9 runs at 2131233188 to 2131233196.
     */
    public static int town_user_18_0 = 2131233171;
    public static int town_user_18_1 = 2131233172;
    public static int town_user_18_2 = 2131233173;
    public static int town_user_18_3 = 2131233174;
    public static int town_user_18_4 = 2131233175;
    public static int town_user_18_5 = 2131233176;

    public static int town_user_18_jump_0 = 2131233178;
    public static int town_user_18_jump_1 = 2131233179;
    public static int town_user_18_jump_2 = 2131233180;
    public static int town_user_18_jump_3 = 2131233181;
    public static int town_user_18_jump_4 = 2131233182;
    public static int town_user_18_jump_5 = 2131233183;
    public static int town_user_18_jump_6 = 2131233184;
    public static int town_user_18_jump_7 = 2131233185;
    public static int town_user_18_jump_8 = 2131233186;

    public static int town_user_18_run_0 = 2131233188;
    public static int town_user_18_run_1 = 2131233189;
    public static int town_user_18_run_2 = 2131233190;
    public static int town_user_18_run_3 = 2131233191;
    public static int town_user_18_run_4 = 2131233192;
    public static int town_user_18_run_5 = 2131233193;
    public static int town_user_18_run_6 = 2131233194;
    public static int town_user_18_run_7 = 2131233195;
    public static int town_user_18_run_8 = 2131233196;

    public static int town_user_18_head = 2131233177;
    public static int town_user_18_login_head = 2131233187;

    /**
     * Figure 19 has 4 poses from 2131233197, head 2131233201, 4 jumps, login_head 2131233206 and 4
     * runs ending at 2131233210. The next value, 2131233211, is figure 1's first pose.
     */
    public static int town_user_19_0 = 2131233197;
    public static int town_user_19_1 = 2131233198;
    public static int town_user_19_2 = 2131233199;
    public static int town_user_19_3 = 2131233200;

    public static int town_user_19_jump_0 = 2131233202;
    public static int town_user_19_jump_1 = 2131233203;
    public static int town_user_19_jump_2 = 2131233204;
    public static int town_user_19_jump_3 = 2131233205;

    public static int town_user_19_run_0 = 2131233207;
    public static int town_user_19_run_1 = 2131233208;
    public static int town_user_19_run_2 = 2131233209;
    public static int town_user_19_run_3 = 2131233210;

    public static int town_user_19_head = 2131233201;
    public static int town_user_19_login_head = 2131233206;

    /**
     * Figure 20 follows figure 1's last run. It has 6 poses from 2131233234, head 2131233240, 9
     * jumps from 2131233241, login_head 2131233250 and only 8 runs at 2131233251 to 2131233258.
     */
    public static int town_user_20_0 = 2131233234;
    public static int town_user_20_1 = 2131233235;
    public static int town_user_20_2 = 2131233236;
    public static int town_user_20_3 = 2131233237;
    public static int town_user_20_4 = 2131233238;
    public static int town_user_20_5 = 2131233239;

    public static int town_user_20_jump_0 = 2131233241;
    public static int town_user_20_jump_1 = 2131233242;
    public static int town_user_20_jump_2 = 2131233243;
    public static int town_user_20_jump_3 = 2131233244;
    public static int town_user_20_jump_4 = 2131233245;
    public static int town_user_20_jump_5 = 2131233246;
    public static int town_user_20_jump_6 = 2131233247;
    public static int town_user_20_jump_7 = 2131233248;
    public static int town_user_20_jump_8 = 2131233249;

    public static int town_user_20_run_0 = 2131233251;
    public static int town_user_20_run_1 = 2131233252;
    public static int town_user_20_run_2 = 2131233253;
    public static int town_user_20_run_3 = 2131233254;
    public static int town_user_20_run_4 = 2131233255;
    public static int town_user_20_run_5 = 2131233256;
    public static int town_user_20_run_6 = 2131233257;
    public static int town_user_20_run_7 = 2131233258;

    public static int town_user_20_head = 2131233240;
    public static int town_user_20_login_head = 2131233250;

    /**
     * Figure 21 has 4 poses from 2131233259, head 2131233263, 4 jumps, login_head 2131233268 and 4
     * runs at 2131233269 to 2131233272.
     */
    public static int town_user_21_0 = 2131233259;
    public static int town_user_21_1 = 2131233260;
    public static int town_user_21_2 = 2131233261;
    public static int town_user_21_3 = 2131233262;

    public static int town_user_21_jump_0 = 2131233264;
    public static int town_user_21_jump_1 = 2131233265;
    public static int town_user_21_jump_2 = 2131233266;
    public static int town_user_21_jump_3 = 2131233267;

    public static int town_user_21_run_0 = 2131233269;
    public static int town_user_21_run_1 = 2131233270;
    public static int town_user_21_run_2 = 2131233271;
    public static int town_user_21_run_3 = 2131233272;

    public static int town_user_21_head = 2131233263;
    public static int town_user_21_login_head = 2131233268;

    /**
     * Figure 22 has 6 poses from 2131233273, head 2131233279, 9 jumps from 2131233280, login_head
     * 2131233289 and 9 runs at 2131233290 to 2131233298.
     */
    public static int town_user_22_0 = 2131233273;
    public static int town_user_22_1 = 2131233274;
    public static int town_user_22_2 = 2131233275;
    public static int town_user_22_3 = 2131233276;
    public static int town_user_22_4 = 2131233277;
    public static int town_user_22_5 = 2131233278;

    public static int town_user_22_jump_0 = 2131233280;
    public static int town_user_22_jump_1 = 2131233281;
    public static int town_user_22_jump_2 = 2131233282;
    public static int town_user_22_jump_3 = 2131233283;
    public static int town_user_22_jump_4 = 2131233284;
    public static int town_user_22_jump_5 = 2131233285;
    public static int town_user_22_jump_6 = 2131233286;
    public static int town_user_22_jump_7 = 2131233287;
    public static int town_user_22_jump_8 = 2131233288;

    public static int town_user_22_run_0 = 2131233290;
    public static int town_user_22_run_1 = 2131233291;
    public static int town_user_22_run_2 = 2131233292;
    public static int town_user_22_run_3 = 2131233293;
    public static int town_user_22_run_4 = 2131233294;
    public static int town_user_22_run_5 = 2131233295;
    public static int town_user_22_run_6 = 2131233296;
    public static int town_user_22_run_7 = 2131233297;
    public static int town_user_22_run_8 = 2131233298;

    public static int town_user_22_head = 2131233279;
    public static int town_user_22_login_head = 2131233289;

    /**
     * Figure 23 has 6 poses from 2131233299, head 2131233305, 12 jumps at 2131233306 to
     * 2131233317, login_head 2131233318 and 7 runs at 2131233319 to 2131233325.
     */
    public static int town_user_23_0 = 2131233299;
    public static int town_user_23_1 = 2131233300;
    public static int town_user_23_2 = 2131233301;
    public static int town_user_23_3 = 2131233302;
    public static int town_user_23_4 = 2131233303;
    public static int town_user_23_5 = 2131233304;

    public static int town_user_23_jump_0 = 2131233306;
    public static int town_user_23_jump_1 = 2131233307;
    /**
     * jump_2 is 2131233310, four above jump_0, because _10 and _11, declared at the end of this
     * list, hold 2131233308 and 2131233309.
     */
    public static int town_user_23_jump_2 = 2131233310;
    public static int town_user_23_jump_3 = 2131233311;
    public static int town_user_23_jump_4 = 2131233312;
    public static int town_user_23_jump_5 = 2131233313;
    public static int town_user_23_jump_6 = 2131233314;
    public static int town_user_23_jump_7 = 2131233315;
    public static int town_user_23_jump_8 = 2131233316;
    public static int town_user_23_jump_9 = 2131233317;
    /**
     * These two are declared after _9, but their values come between _1 and _2, so declaration
     * order here does not follow value order.
     */
    public static int town_user_23_jump_10 = 2131233308;
    public static int town_user_23_jump_11 = 2131233309;

    /**
     * Figure 23's seven runs are single digits, so run n is 2131233319 + n for n from 0 to 6.
     */
    public static int town_user_23_run_0 = 2131233319;
    public static int town_user_23_run_1 = 2131233320;
    public static int town_user_23_run_2 = 2131233321;
    public static int town_user_23_run_3 = 2131233322;
    public static int town_user_23_run_4 = 2131233323;
    public static int town_user_23_run_5 = 2131233324;
    public static int town_user_23_run_6 = 2131233325;
    public static int town_user_23_head = 2131233305;
    public static int town_user_23_login_head = 2131233318;

    /**
     * Figure 24 has 4 poses from 2131233326, head 2131233330, 8 jumps at 2131233331 to 2131233338,
     * login_head 2131233339 and 4 runs at 2131233340 to 2131233343.
     */
    public static int town_user_24_0 = 2131233326;
    public static int town_user_24_1 = 2131233327;
    public static int town_user_24_2 = 2131233328;
    public static int town_user_24_3 = 2131233329;

    public static int town_user_24_jump_0 = 2131233331;
    public static int town_user_24_jump_1 = 2131233332;
    public static int town_user_24_jump_2 = 2131233333;
    public static int town_user_24_jump_3 = 2131233334;
    public static int town_user_24_jump_4 = 2131233335;
    public static int town_user_24_jump_5 = 2131233336;
    public static int town_user_24_jump_6 = 2131233337;
    public static int town_user_24_jump_7 = 2131233338;

    public static int town_user_24_run_0 = 2131233340;
    public static int town_user_24_run_1 = 2131233341;
    public static int town_user_24_run_2 = 2131233342;
    public static int town_user_24_run_3 = 2131233343;
    public static int town_user_24_head = 2131233330;
    public static int town_user_24_login_head = 2131233339;

    /**
     * Figure 25 has 6 poses from 2131233344, head 2131233350, 9 jumps from 2131233351, login_head
     * 2131233360 and 9 runs at 2131233361 to 2131233369.
     */
    public static int town_user_25_0 = 2131233344;
    public static int town_user_25_1 = 2131233345;
    public static int town_user_25_2 = 2131233346;
    public static int town_user_25_3 = 2131233347;
    public static int town_user_25_4 = 2131233348;
    public static int town_user_25_5 = 2131233349;

    public static int town_user_25_jump_0 = 2131233351;
    public static int town_user_25_jump_1 = 2131233352;
    public static int town_user_25_jump_2 = 2131233353;
    public static int town_user_25_jump_3 = 2131233354;
    public static int town_user_25_jump_4 = 2131233355;
    public static int town_user_25_jump_5 = 2131233356;
    public static int town_user_25_jump_6 = 2131233357;
    public static int town_user_25_jump_7 = 2131233358;
    public static int town_user_25_jump_8 = 2131233359;

    public static int town_user_25_run_0 = 2131233361;
    public static int town_user_25_run_1 = 2131233362;
    public static int town_user_25_run_2 = 2131233363;
    public static int town_user_25_run_3 = 2131233364;
    public static int town_user_25_run_4 = 2131233365;
    public static int town_user_25_run_5 = 2131233366;
    public static int town_user_25_run_6 = 2131233367;
    public static int town_user_25_run_7 = 2131233368;
    public static int town_user_25_run_8 = 2131233369;
    public static int town_user_25_head = 2131233350;
    public static int town_user_25_login_head = 2131233360;

    /**
     * Figure 26 has only 2 poses, 2131233370 and 2131233371, then head 2131233372, 4 jumps,
     * login_head 2131233377 and 4 runs ending at 2131233381.
     */
    public static int town_user_26_0 = 2131233370;
    public static int town_user_26_1 = 2131233371;

    public static int town_user_26_jump_0 = 2131233373;
    public static int town_user_26_jump_1 = 2131233374;
    public static int town_user_26_jump_2 = 2131233375;
    public static int town_user_26_jump_3 = 2131233376;

    public static int town_user_26_run_0 = 2131233378;
    public static int town_user_26_run_1 = 2131233379;
    public static int town_user_26_run_2 = 2131233380;
    public static int town_user_26_run_3 = 2131233381;

    public static int town_user_26_head = 2131233372;
    public static int town_user_26_login_head = 2131233377;

    /**
     * Figure 27 has 6 poses from 2131233382, head 2131233388, 9 jumps from 2131233389, login_head
     * 2131233398 and 9 runs at 2131233399 to 2131233407.
     */
    public static int town_user_27_0 = 2131233382;
    public static int town_user_27_1 = 2131233383;
    public static int town_user_27_2 = 2131233384;
    public static int town_user_27_3 = 2131233385;
    public static int town_user_27_4 = 2131233386;
    public static int town_user_27_5 = 2131233387;

    public static int town_user_27_jump_0 = 2131233389;
    public static int town_user_27_jump_1 = 2131233390;
    public static int town_user_27_jump_2 = 2131233391;
    public static int town_user_27_jump_3 = 2131233392;
    public static int town_user_27_jump_4 = 2131233393;
    public static int town_user_27_jump_5 = 2131233394;
    public static int town_user_27_jump_6 = 2131233395;
    public static int town_user_27_jump_7 = 2131233396;
    public static int town_user_27_jump_8 = 2131233397;

    public static int town_user_27_run_0 = 2131233399;
    public static int town_user_27_run_1 = 2131233400;
    public static int town_user_27_run_2 = 2131233401;
    public static int town_user_27_run_3 = 2131233402;
    public static int town_user_27_run_4 = 2131233403;
    public static int town_user_27_run_5 = 2131233404;
    public static int town_user_27_run_6 = 2131233405;
    public static int town_user_27_run_7 = 2131233406;
    public static int town_user_27_run_8 = 2131233407;

    public static int town_user_27_head = 2131233388;
    public static int town_user_27_login_head = 2131233398;

    /**
     * Figure 28 also has only 2 poses, 2131233408 and 2131233409, then head 2131233410, 4 jumps,
     * login_head 2131233415 and 4 runs ending at 2131233419.
     */
    public static int town_user_28_0 = 2131233408;
    public static int town_user_28_1 = 2131233409;

    public static int town_user_28_jump_0 = 2131233411;
    public static int town_user_28_jump_1 = 2131233412;
    public static int town_user_28_jump_2 = 2131233413;
    public static int town_user_28_jump_3 = 2131233414;

    public static int town_user_28_run_0 = 2131233416;
    public static int town_user_28_run_1 = 2131233417;
    public static int town_user_28_run_2 = 2131233418;
    public static int town_user_28_run_3 = 2131233419;
    public static int town_user_28_head = 2131233410;
    public static int town_user_28_login_head = 2131233415;

    /**
     * Figure 29 has 6 poses from 2131233420, head 2131233426, 9 jumps, login_head 2131233436 and 9
     * runs ending at 2131233445. The next value, 2131233446, is figure 2's first pose.
     */
    public static int town_user_29_0 = 2131233420;
    public static int town_user_29_1 = 2131233421;
    public static int town_user_29_2 = 2131233422;
    public static int town_user_29_3 = 2131233423;
    public static int town_user_29_4 = 2131233424;
    public static int town_user_29_5 = 2131233425;

    public static int town_user_29_jump_0 = 2131233427;
    public static int town_user_29_jump_1 = 2131233428;
    public static int town_user_29_jump_2 = 2131233429;
    public static int town_user_29_jump_3 = 2131233430;
    public static int town_user_29_jump_4 = 2131233431;
    public static int town_user_29_jump_5 = 2131233432;
    public static int town_user_29_jump_6 = 2131233433;
    public static int town_user_29_jump_7 = 2131233434;
    public static int town_user_29_jump_8 = 2131233435;

    public static int town_user_29_run_0 = 2131233437;
    public static int town_user_29_run_1 = 2131233438;
    public static int town_user_29_run_2 = 2131233439;
    public static int town_user_29_run_3 = 2131233440;
    public static int town_user_29_run_4 = 2131233441;
    public static int town_user_29_run_5 = 2131233442;
    public static int town_user_29_run_6 = 2131233443;
    public static int town_user_29_run_7 = 2131233444;
    public static int town_user_29_run_8 = 2131233445;

    public static int town_user_29_head = 2131233426;
    public static int town_user_29_login_head = 2131233436;

    /**
     * Figure 30 follows figure 2's last run. It has 4 poses from 2131233469, head 2131233473, 12
     * jumps at 2131233474 to 2131233485, login_head 2131233486 and 4 runs at 2131233487 to
     * 2131233490.
     */
    public static int town_user_30_0 = 2131233469;
    public static int town_user_30_1 = 2131233470;
    public static int town_user_30_2 = 2131233471;
    public static int town_user_30_3 = 2131233472;

    public static int town_user_30_jump_0 = 2131233474;
    public static int town_user_30_jump_1 = 2131233475;
    /**
     * As in figure 23, jump_2 is 2131233478, four above jump_0, because _10 and _11 hold
     * 2131233476 and 2131233477 even though they are declared last.
     */
    public static int town_user_30_jump_2 = 2131233478;
    public static int town_user_30_jump_3 = 2131233479;
    public static int town_user_30_jump_4 = 2131233480;
    public static int town_user_30_jump_5 = 2131233481;
    public static int town_user_30_jump_6 = 2131233482;
    public static int town_user_30_jump_7 = 2131233483;
    public static int town_user_30_jump_8 = 2131233484;
    public static int town_user_30_jump_9 = 2131233485;
    public static int town_user_30_jump_10 = 2131233476;
    public static int town_user_30_jump_11 = 2131233477;

    public static int town_user_30_run_0 = 2131233487;
    public static int town_user_30_run_1 = 2131233488;
    public static int town_user_30_run_2 = 2131233489;
    public static int town_user_30_run_3 = 2131233490;

    public static int town_user_30_head = 2131233473;
    public static int town_user_30_login_head = 2131233486;

    /**
     * Figure 31 has 6 poses from 2131233491, head 2131233497, 9 jumps from 2131233498, login_head
     * 2131233507 and 9 runs at 2131233508 to 2131233516.
     */
    public static int town_user_31_0 = 2131233491;
    public static int town_user_31_1 = 2131233492;
    public static int town_user_31_2 = 2131233493;
    public static int town_user_31_3 = 2131233494;
    public static int town_user_31_4 = 2131233495;
    public static int town_user_31_5 = 2131233496;

    public static int town_user_31_jump_0 = 2131233498;
    public static int town_user_31_jump_1 = 2131233499;
    public static int town_user_31_jump_2 = 2131233500;
    public static int town_user_31_jump_3 = 2131233501;
    public static int town_user_31_jump_4 = 2131233502;
    public static int town_user_31_jump_5 = 2131233503;
    public static int town_user_31_jump_6 = 2131233504;
    public static int town_user_31_jump_7 = 2131233505;
    public static int town_user_31_jump_8 = 2131233506;

    public static int town_user_31_run_0 = 2131233508;
    public static int town_user_31_run_1 = 2131233509;
    public static int town_user_31_run_2 = 2131233510;
    public static int town_user_31_run_3 = 2131233511;
    public static int town_user_31_run_4 = 2131233512;
    public static int town_user_31_run_5 = 2131233513;
    public static int town_user_31_run_6 = 2131233514;
    public static int town_user_31_run_7 = 2131233515;
    public static int town_user_31_run_8 = 2131233516;
    public static int town_user_31_head = 2131233497;
    public static int town_user_31_login_head = 2131233507;

    /**
     * Figure 32 has 4 poses from 2131233517, head 2131233521, 4 jumps, login_head 2131233526 and 4
     * runs ending at 2131233530.
     */
    public static int town_user_32_0 = 2131233517;
    public static int town_user_32_1 = 2131233518;
    public static int town_user_32_2 = 2131233519;
    public static int town_user_32_3 = 2131233520;

    public static int town_user_32_jump_0 = 2131233522;
    public static int town_user_32_jump_1 = 2131233523;
    public static int town_user_32_jump_2 = 2131233524;
    public static int town_user_32_jump_3 = 2131233525;

    public static int town_user_32_run_0 = 2131233527;
    public static int town_user_32_run_1 = 2131233528;
    public static int town_user_32_run_2 = 2131233529;
    public static int town_user_32_run_3 = 2131233530;

    public static int town_user_32_head = 2131233521;
    public static int town_user_32_login_head = 2131233526;

    /**
     * Figure 33 has 4 poses from 2131233531, head 2131233535, 4 jumps, login_head 2131233540 and 4
     * runs ending at 2131233544.
     */
    public static int town_user_33_0 = 2131233531;
    public static int town_user_33_1 = 2131233532;
    public static int town_user_33_2 = 2131233533;
    public static int town_user_33_3 = 2131233534;

    public static int town_user_33_jump_0 = 2131233536;
    public static int town_user_33_jump_1 = 2131233537;
    public static int town_user_33_jump_2 = 2131233538;
    public static int town_user_33_jump_3 = 2131233539;

    public static int town_user_33_run_0 = 2131233541;
    public static int town_user_33_run_1 = 2131233542;
    public static int town_user_33_run_2 = 2131233543;
    public static int town_user_33_run_3 = 2131233544;

    public static int town_user_33_head = 2131233535;
    public static int town_user_33_login_head = 2131233540;

    /**
     * Figure 34 has 4 poses from 2131233545, head 2131233549, 4 jumps, login_head 2131233554 and 4
     * runs ending at 2131233558.
     */
    public static int town_user_34_0 = 2131233545;
    public static int town_user_34_1 = 2131233546;

    /*
     * Drawable resource ids.
     */
    public static int town_user_34_2 = 2131233547;
    /**
     * From here to the end of the class, every declaration holds a higher value than the one
     * before it, so declaration order and value order agree.
     */
    public static int town_user_34_3 = 2131233548;
    public static int town_user_34_head = 2131233549;
    public static int town_user_34_jump_0 = 2131233550;
    public static int town_user_34_jump_1 = 2131233551;
    public static int town_user_34_jump_2 = 2131233552;
    public static int town_user_34_jump_3 = 2131233553;
    public static int town_user_34_login_head = 2131233554;
    public static int town_user_34_run_0 = 2131233555;
    public static int town_user_34_run_1 = 2131233556;
    public static int town_user_34_run_2 = 2131233557;
    public static int town_user_34_run_3 = 2131233558;
    /**
     * Figure 35 has 4 poses from 2131233559, head 2131233563, 4 jumps, login_head 2131233568 and 4
     * runs ending at 2131233572.
     */
    public static int town_user_35_0 = 2131233559;
    public static int town_user_35_1 = 2131233560;
    public static int town_user_35_2 = 2131233561;
    public static int town_user_35_3 = 2131233562;
    public static int town_user_35_head = 2131233563;
    public static int town_user_35_jump_0 = 2131233564;
    public static int town_user_35_jump_1 = 2131233565;
    public static int town_user_35_jump_2 = 2131233566;
    public static int town_user_35_jump_3 = 2131233567;
    public static int town_user_35_login_head = 2131233568;
    public static int town_user_35_run_0 = 2131233569;
    public static int town_user_35_run_1 = 2131233570;
    public static int town_user_35_run_2 = 2131233571;
    public static int town_user_35_run_3 = 2131233572;
    /**
     * Figure 36 has 4 poses from 2131233573, head 2131233577, 4 jumps, login_head 2131233582 and 4
     * runs ending at 2131233586.
     */
    public static int town_user_36_0 = 2131233573;
    public static int town_user_36_1 = 2131233574;
    public static int town_user_36_2 = 2131233575;
    public static int town_user_36_3 = 2131233576;
    public static int town_user_36_head = 2131233577;
    public static int town_user_36_jump_0 = 2131233578;
    public static int town_user_36_jump_1 = 2131233579;
    public static int town_user_36_jump_2 = 2131233580;
    public static int town_user_36_jump_3 = 2131233581;
    public static int town_user_36_login_head = 2131233582;
    public static int town_user_36_run_0 = 2131233583;
    public static int town_user_36_run_1 = 2131233584;
    public static int town_user_36_run_2 = 2131233585;
    public static int town_user_36_run_3 = 2131233586;
    /**
     * Figure 37 has 6 poses from 2131233587, head 2131233593, 9 jumps from 2131233594, login_head
     * 2131233603 and 9 runs at 2131233604 to 2131233612.
     */
    public static int town_user_37_0 = 2131233587;
    public static int town_user_37_1 = 2131233588;
    public static int town_user_37_2 = 2131233589;
    public static int town_user_37_3 = 2131233590;
    public static int town_user_37_4 = 2131233591;
    public static int town_user_37_5 = 2131233592;
    public static int town_user_37_head = 2131233593;
    public static int town_user_37_jump_0 = 2131233594;
    public static int town_user_37_jump_1 = 2131233595;
    public static int town_user_37_jump_2 = 2131233596;
    public static int town_user_37_jump_3 = 2131233597;
    public static int town_user_37_jump_4 = 2131233598;
    public static int town_user_37_jump_5 = 2131233599;
    public static int town_user_37_jump_6 = 2131233600;
    public static int town_user_37_jump_7 = 2131233601;
    public static int town_user_37_jump_8 = 2131233602;
    public static int town_user_37_login_head = 2131233603;
    public static int town_user_37_run_0 = 2131233604;
    public static int town_user_37_run_1 = 2131233605;
    public static int town_user_37_run_2 = 2131233606;
    public static int town_user_37_run_3 = 2131233607;
    public static int town_user_37_run_4 = 2131233608;
    public static int town_user_37_run_5 = 2131233609;
    public static int town_user_37_run_6 = 2131233610;
    public static int town_user_37_run_7 = 2131233611;
    public static int town_user_37_run_8 = 2131233612;
    /**
     * Figure 38 has 4 poses from 2131233613, head 2131233617, 5 jumps at 2131233618 to 2131233622,
     * login_head 2131233623 and 8 runs at 2131233624 to 2131233631.
     */
    public static int town_user_38_0 = 2131233613;
    public static int town_user_38_1 = 2131233614;
    public static int town_user_38_2 = 2131233615;
    public static int town_user_38_3 = 2131233616;
    public static int town_user_38_head = 2131233617;
    public static int town_user_38_jump_0 = 2131233618;
    public static int town_user_38_jump_1 = 2131233619;
    public static int town_user_38_jump_2 = 2131233620;
    public static int town_user_38_jump_3 = 2131233621;
    public static int town_user_38_jump_4 = 2131233622;
    public static int town_user_38_login_head = 2131233623;
    public static int town_user_38_run_0 = 2131233624;
    public static int town_user_38_run_1 = 2131233625;
    public static int town_user_38_run_2 = 2131233626;
    public static int town_user_38_run_3 = 2131233627;
    public static int town_user_38_run_4 = 2131233628;
    public static int town_user_38_run_5 = 2131233629;
    public static int town_user_38_run_6 = 2131233630;
    public static int town_user_38_run_7 = 2131233631;
    /**
     * Figure 39 has 6 poses from 2131233632, head 2131233638, 9 jumps, login_head 2131233648 and 9
     * runs ending at 2131233657.
     */
    public static int town_user_39_0 = 2131233632;
    public static int town_user_39_1 = 2131233633;
    public static int town_user_39_2 = 2131233634;
    public static int town_user_39_3 = 2131233635;
    public static int town_user_39_4 = 2131233636;
    public static int town_user_39_5 = 2131233637;
    public static int town_user_39_head = 2131233638;
    public static int town_user_39_jump_0 = 2131233639;
    public static int town_user_39_jump_1 = 2131233640;
    public static int town_user_39_jump_2 = 2131233641;
    public static int town_user_39_jump_3 = 2131233642;
    public static int town_user_39_jump_4 = 2131233643;
    public static int town_user_39_jump_5 = 2131233644;
    public static int town_user_39_jump_6 = 2131233645;
    public static int town_user_39_jump_7 = 2131233646;
    public static int town_user_39_jump_8 = 2131233647;
    public static int town_user_39_login_head = 2131233648;
    public static int town_user_39_run_0 = 2131233649;
    public static int town_user_39_run_1 = 2131233650;
    public static int town_user_39_run_2 = 2131233651;
    public static int town_user_39_run_3 = 2131233652;
    public static int town_user_39_run_4 = 2131233653;
    public static int town_user_39_run_5 = 2131233654;
    public static int town_user_39_run_6 = 2131233655;
    public static int town_user_39_run_7 = 2131233656;
    public static int town_user_39_run_8 = 2131233657;
    /**
     * Figure 3 follows figure 39 in name order. It has 5 poses from 2131233658, head 2131233663, 7
     * jumps, login_head 2131233671 and 9 runs at 2131233672 to 2131233680.
     */
    public static int town_user_3_0 = 2131233658;
    public static int town_user_3_1 = 2131233659;
    public static int town_user_3_2 = 2131233660;
    public static int town_user_3_3 = 2131233661;
    public static int town_user_3_4 = 2131233662;
    public static int town_user_3_head = 2131233663;
    public static int town_user_3_jump_0 = 2131233664;
    public static int town_user_3_jump_1 = 2131233665;
    public static int town_user_3_jump_2 = 2131233666;
    public static int town_user_3_jump_3 = 2131233667;
    public static int town_user_3_jump_4 = 2131233668;
    public static int town_user_3_jump_5 = 2131233669;
    public static int town_user_3_jump_6 = 2131233670;
    public static int town_user_3_login_head = 2131233671;
    public static int town_user_3_run_0 = 2131233672;
    public static int town_user_3_run_1 = 2131233673;
    public static int town_user_3_run_2 = 2131233674;
    public static int town_user_3_run_3 = 2131233675;
    public static int town_user_3_run_4 = 2131233676;
    public static int town_user_3_run_5 = 2131233677;
    public static int town_user_3_run_6 = 2131233678;
    public static int town_user_3_run_7 = 2131233679;
    public static int town_user_3_run_8 = 2131233680;
    /**
     * Figure 40 has 4 poses from 2131233681, head 2131233685, 5 jumps, login_head 2131233691 and 8
     * runs at 2131233692 to 2131233699.
     */
    public static int town_user_40_0 = 2131233681;
    public static int town_user_40_1 = 2131233682;
    public static int town_user_40_2 = 2131233683;
    public static int town_user_40_3 = 2131233684;
    public static int town_user_40_head = 2131233685;
    public static int town_user_40_jump_0 = 2131233686;
    public static int town_user_40_jump_1 = 2131233687;
    public static int town_user_40_jump_2 = 2131233688;
    public static int town_user_40_jump_3 = 2131233689;
    public static int town_user_40_jump_4 = 2131233690;
    public static int town_user_40_login_head = 2131233691;
    public static int town_user_40_run_0 = 2131233692;
    public static int town_user_40_run_1 = 2131233693;
    public static int town_user_40_run_2 = 2131233694;
    public static int town_user_40_run_3 = 2131233695;
    public static int town_user_40_run_4 = 2131233696;
    public static int town_user_40_run_5 = 2131233697;
    public static int town_user_40_run_6 = 2131233698;
    public static int town_user_40_run_7 = 2131233699;
    /**
     * Figure 41 has 6 poses from 2131233700, head 2131233706, 9 jumps, login_head 2131233716 and 9
     * runs ending at 2131233725.
     */
    public static int town_user_41_0 = 2131233700;
    public static int town_user_41_1 = 2131233701;
    public static int town_user_41_2 = 2131233702;
    public static int town_user_41_3 = 2131233703;
    public static int town_user_41_4 = 2131233704;
    public static int town_user_41_5 = 2131233705;
    public static int town_user_41_head = 2131233706;
    public static int town_user_41_jump_0 = 2131233707;
    public static int town_user_41_jump_1 = 2131233708;
    public static int town_user_41_jump_2 = 2131233709;
    public static int town_user_41_jump_3 = 2131233710;
    public static int town_user_41_jump_4 = 2131233711;
    public static int town_user_41_jump_5 = 2131233712;
    public static int town_user_41_jump_6 = 2131233713;
    public static int town_user_41_jump_7 = 2131233714;
    public static int town_user_41_jump_8 = 2131233715;
    public static int town_user_41_login_head = 2131233716;
    public static int town_user_41_run_0 = 2131233717;
    public static int town_user_41_run_1 = 2131233718;
    public static int town_user_41_run_2 = 2131233719;
    public static int town_user_41_run_3 = 2131233720;
    public static int town_user_41_run_4 = 2131233721;
    public static int town_user_41_run_5 = 2131233722;
    public static int town_user_41_run_6 = 2131233723;
    public static int town_user_41_run_7 = 2131233724;
    public static int town_user_41_run_8 = 2131233725;
    /**
     * Figure 42 has 4 poses from 2131233726, head 2131233730, 4 jumps, login_head 2131233735 and 8
     * runs at 2131233736 to 2131233743.
     */
    public static int town_user_42_0 = 2131233726;
    public static int town_user_42_1 = 2131233727;
    public static int town_user_42_2 = 2131233728;
    public static int town_user_42_3 = 2131233729;
    public static int town_user_42_head = 2131233730;
    public static int town_user_42_jump_0 = 2131233731;
    public static int town_user_42_jump_1 = 2131233732;
    public static int town_user_42_jump_2 = 2131233733;
    public static int town_user_42_jump_3 = 2131233734;
    public static int town_user_42_login_head = 2131233735;
    public static int town_user_42_run_0 = 2131233736;
    public static int town_user_42_run_1 = 2131233737;
    public static int town_user_42_run_2 = 2131233738;
    public static int town_user_42_run_3 = 2131233739;
    public static int town_user_42_run_4 = 2131233740;
    public static int town_user_42_run_5 = 2131233741;
    public static int town_user_42_run_6 = 2131233742;
    public static int town_user_42_run_7 = 2131233743;
    /**
     * Figure 43 has 6 poses from 2131233744, head 2131233750, 9 jumps, login_head 2131233760 and 9
     * runs ending at 2131233769.
     */
    public static int town_user_43_0 = 2131233744;
    public static int town_user_43_1 = 2131233745;
    public static int town_user_43_2 = 2131233746;
    public static int town_user_43_3 = 2131233747;
    public static int town_user_43_4 = 2131233748;
    public static int town_user_43_5 = 2131233749;
    public static int town_user_43_head = 2131233750;
    public static int town_user_43_jump_0 = 2131233751;
    public static int town_user_43_jump_1 = 2131233752;
    public static int town_user_43_jump_2 = 2131233753;
    public static int town_user_43_jump_3 = 2131233754;
    public static int town_user_43_jump_4 = 2131233755;
    public static int town_user_43_jump_5 = 2131233756;
    public static int town_user_43_jump_6 = 2131233757;
    public static int town_user_43_jump_7 = 2131233758;
    public static int town_user_43_jump_8 = 2131233759;
    public static int town_user_43_login_head = 2131233760;
    public static int town_user_43_run_0 = 2131233761;
    public static int town_user_43_run_1 = 2131233762;
    public static int town_user_43_run_2 = 2131233763;
    public static int town_user_43_run_3 = 2131233764;
    public static int town_user_43_run_4 = 2131233765;
    public static int town_user_43_run_5 = 2131233766;
    public static int town_user_43_run_6 = 2131233767;
    public static int town_user_43_run_7 = 2131233768;
    public static int town_user_43_run_8 = 2131233769;
    /**
     * Figure 44 has 4 poses from 2131233770, head 2131233774, 5 jumps, login_head 2131233780 and 8
     * runs ending at 2131233788.
     */
    public static int town_user_44_0 = 2131233770;
    public static int town_user_44_1 = 2131233771;
    public static int town_user_44_2 = 2131233772;
    public static int town_user_44_3 = 2131233773;
    public static int town_user_44_head = 2131233774;
    public static int town_user_44_jump_0 = 2131233775;
    public static int town_user_44_jump_1 = 2131233776;
    public static int town_user_44_jump_2 = 2131233777;
    public static int town_user_44_jump_3 = 2131233778;
    public static int town_user_44_jump_4 = 2131233779;
    public static int town_user_44_login_head = 2131233780;
    public static int town_user_44_run_0 = 2131233781;
    public static int town_user_44_run_1 = 2131233782;
    public static int town_user_44_run_2 = 2131233783;
    public static int town_user_44_run_3 = 2131233784;
    public static int town_user_44_run_4 = 2131233785;
    public static int town_user_44_run_5 = 2131233786;
    public static int town_user_44_run_6 = 2131233787;
    public static int town_user_44_run_7 = 2131233788;
    /**
     * Figure 4 follows figure 44. It has 5 poses from 2131233789, head 2131233794, 7 jumps,
     * login_head 2131233802 and 9 runs at 2131233803 to 2131233811.
     */
    public static int town_user_4_0 = 2131233789;
    public static int town_user_4_1 = 2131233790;
    public static int town_user_4_2 = 2131233791;
    public static int town_user_4_3 = 2131233792;
    public static int town_user_4_4 = 2131233793;
    public static int town_user_4_head = 2131233794;
    public static int town_user_4_jump_0 = 2131233795;
    public static int town_user_4_jump_1 = 2131233796;
    public static int town_user_4_jump_2 = 2131233797;
    public static int town_user_4_jump_3 = 2131233798;
    public static int town_user_4_jump_4 = 2131233799;
    public static int town_user_4_jump_5 = 2131233800;
    public static int town_user_4_jump_6 = 2131233801;
    public static int town_user_4_login_head = 2131233802;
    public static int town_user_4_run_0 = 2131233803;
    public static int town_user_4_run_1 = 2131233804;
    public static int town_user_4_run_2 = 2131233805;
    public static int town_user_4_run_3 = 2131233806;
    public static int town_user_4_run_4 = 2131233807;
    public static int town_user_4_run_5 = 2131233808;
    public static int town_user_4_run_6 = 2131233809;
    public static int town_user_4_run_7 = 2131233810;
    public static int town_user_4_run_8 = 2131233811;
    /**
     * Figure 5 has 6 poses from 2131233812, head 2131233818, 12 jumps at 2131233819 to 2131233830,
     * login_head 2131233831 and only 6 runs at 2131233832 to 2131233837.
     */
    public static int town_user_5_0 = 2131233812;
    public static int town_user_5_1 = 2131233813;
    public static int town_user_5_2 = 2131233814;
    public static int town_user_5_3 = 2131233815;
    public static int town_user_5_4 = 2131233816;
    public static int town_user_5_5 = 2131233817;
    public static int town_user_5_head = 2131233818;
    public static int town_user_5_jump_0 = 2131233819;
    public static int town_user_5_jump_1 = 2131233820;
    /**
     * Here _10 and _11 are declared in value order, right after _1, so jump_2 is 2131233823, four
     * above jump_0.
     */
    public static int town_user_5_jump_10 = 2131233821;
    public static int town_user_5_jump_11 = 2131233822;
    public static int town_user_5_jump_2 = 2131233823;
    public static int town_user_5_jump_3 = 2131233824;
    public static int town_user_5_jump_4 = 2131233825;
    public static int town_user_5_jump_5 = 2131233826;
    public static int town_user_5_jump_6 = 2131233827;
    public static int town_user_5_jump_7 = 2131233828;
    public static int town_user_5_jump_8 = 2131233829;
    public static int town_user_5_jump_9 = 2131233830;
    public static int town_user_5_login_head = 2131233831;
    public static int town_user_5_run_0 = 2131233832;
    public static int town_user_5_run_1 = 2131233833;
    public static int town_user_5_run_2 = 2131233834;
    public static int town_user_5_run_3 = 2131233835;
    public static int town_user_5_run_4 = 2131233836;
    public static int town_user_5_run_5 = 2131233837;
    /**
     * Figure 6 has 6 poses from 2131233838, head 2131233844, 9 jumps, login_head 2131233854 and 9
     * runs ending at 2131233863.
     */
    public static int town_user_6_0 = 2131233838;
    public static int town_user_6_1 = 2131233839;
    public static int town_user_6_2 = 2131233840;
    public static int town_user_6_3 = 2131233841;
    public static int town_user_6_4 = 2131233842;
    public static int town_user_6_5 = 2131233843;
    public static int town_user_6_head = 2131233844;
    public static int town_user_6_jump_0 = 2131233845;
    public static int town_user_6_jump_1 = 2131233846;
    public static int town_user_6_jump_2 = 2131233847;
    public static int town_user_6_jump_3 = 2131233848;
    public static int town_user_6_jump_4 = 2131233849;
    public static int town_user_6_jump_5 = 2131233850;
    public static int town_user_6_jump_6 = 2131233851;
    public static int town_user_6_jump_7 = 2131233852;
    public static int town_user_6_jump_8 = 2131233853;
    public static int town_user_6_login_head = 2131233854;
    public static int town_user_6_run_0 = 2131233855;
    public static int town_user_6_run_1 = 2131233856;
    public static int town_user_6_run_2 = 2131233857;
    public static int town_user_6_run_3 = 2131233858;
    public static int town_user_6_run_4 = 2131233859;
    public static int town_user_6_run_5 = 2131233860;
    public static int town_user_6_run_6 = 2131233861;
    public static int town_user_6_run_7 = 2131233862;
    public static int town_user_6_run_8 = 2131233863;
    /**
     * Figure 7 has 5 poses from 2131233864, head 2131233869, 6 jumps at 2131233870 to 2131233875,
     * login_head 2131233876 and 8 runs ending at 2131233884.
     */
    public static int town_user_7_0 = 2131233864;
    public static int town_user_7_1 = 2131233865;
    public static int town_user_7_2 = 2131233866;
    public static int town_user_7_3 = 2131233867;
    public static int town_user_7_4 = 2131233868;
    public static int town_user_7_head = 2131233869;
    public static int town_user_7_jump_0 = 2131233870;
    public static int town_user_7_jump_1 = 2131233871;
    public static int town_user_7_jump_2 = 2131233872;
    public static int town_user_7_jump_3 = 2131233873;
    public static int town_user_7_jump_4 = 2131233874;
    public static int town_user_7_jump_5 = 2131233875;
    public static int town_user_7_login_head = 2131233876;
    public static int town_user_7_run_0 = 2131233877;
    public static int town_user_7_run_1 = 2131233878;
    public static int town_user_7_run_2 = 2131233879;
    public static int town_user_7_run_3 = 2131233880;
    public static int town_user_7_run_4 = 2131233881;
    public static int town_user_7_run_5 = 2131233882;
    public static int town_user_7_run_6 = 2131233883;
    public static int town_user_7_run_7 = 2131233884;
    /**
     * Figure 8 has 6 poses from 2131233885, head 2131233891, 9 jumps, login_head 2131233901 and 9
     * runs ending at 2131233910.
     */
    public static int town_user_8_0 = 2131233885;
    public static int town_user_8_1 = 2131233886;
    public static int town_user_8_2 = 2131233887;
    public static int town_user_8_3 = 2131233888;
    public static int town_user_8_4 = 2131233889;
    public static int town_user_8_5 = 2131233890;
    public static int town_user_8_head = 2131233891;
    public static int town_user_8_jump_0 = 2131233892;
    public static int town_user_8_jump_1 = 2131233893;
    public static int town_user_8_jump_2 = 2131233894;
    public static int town_user_8_jump_3 = 2131233895;
    public static int town_user_8_jump_4 = 2131233896;
    public static int town_user_8_jump_5 = 2131233897;
    public static int town_user_8_jump_6 = 2131233898;
    public static int town_user_8_jump_7 = 2131233899;
    public static int town_user_8_jump_8 = 2131233900;
    public static int town_user_8_login_head = 2131233901;
    public static int town_user_8_run_0 = 2131233902;
    public static int town_user_8_run_1 = 2131233903;
    public static int town_user_8_run_2 = 2131233904;
    public static int town_user_8_run_3 = 2131233905;
    public static int town_user_8_run_4 = 2131233906;
    public static int town_user_8_run_5 = 2131233907;
    public static int town_user_8_run_6 = 2131233908;
    public static int town_user_8_run_7 = 2131233909;
    public static int town_user_8_run_8 = 2131233910;
    /**
     * Figure 9 has 10 single-digit poses at 2131233911 to 2131233920, head 2131233921, 12 jumps,
     * login_head 2131233934 and 10 runs at 2131233935 to 2131233944.
     */
    public static int town_user_9_0 = 2131233911;
    public static int town_user_9_1 = 2131233912;
    public static int town_user_9_2 = 2131233913;
    public static int town_user_9_3 = 2131233914;
    public static int town_user_9_4 = 2131233915;
    public static int town_user_9_5 = 2131233916;
    public static int town_user_9_6 = 2131233917;
    public static int town_user_9_7 = 2131233918;
    public static int town_user_9_8 = 2131233919;
    public static int town_user_9_9 = 2131233920;
    public static int town_user_9_head = 2131233921;
    public static int town_user_9_jump_0 = 2131233922;
    public static int town_user_9_jump_1 = 2131233923;
    /**
     * Figure 9's _10 and _11 hold 2131233924 and 2131233925, so jump_2 is 2131233926, four above
     * jump_0.
     */
    public static int town_user_9_jump_10 = 2131233924;
    public static int town_user_9_jump_11 = 2131233925;
    public static int town_user_9_jump_2 = 2131233926;
    public static int town_user_9_jump_3 = 2131233927;
    public static int town_user_9_jump_4 = 2131233928;
    public static int town_user_9_jump_5 = 2131233929;
    public static int town_user_9_jump_6 = 2131233930;
    public static int town_user_9_jump_7 = 2131233931;
    public static int town_user_9_jump_8 = 2131233932;
    public static int town_user_9_jump_9 = 2131233933;
    public static int town_user_9_login_head = 2131233934;
    public static int town_user_9_run_0 = 2131233935;
    public static int town_user_9_run_1 = 2131233936;
    public static int town_user_9_run_2 = 2131233937;
    public static int town_user_9_run_3 = 2131233938;
    public static int town_user_9_run_4 = 2131233939;
    public static int town_user_9_run_5 = 2131233940;
    public static int town_user_9_run_6 = 2131233941;
    public static int town_user_9_run_7 = 2131233942;
    public static int town_user_9_run_8 = 2131233943;
    public static int town_user_9_run_9 = 2131233944;
    /**
     * The shared town_user_ ids without a figure number follow the last figure directly, starting
     * at 2131233945.
     */
    public static int town_user_current = 2131233945;
    public static int town_user_head = 2131233946;
    /**
     * town_user_head_selector is 2131233947. town_user_select_bg and town_user_un_select_bg are
     * adjacent at 2131233949 and 2131233950.
     */
    public static int town_user_head_selector = 2131233947;
    public static int town_user_recycle_mask = 2131233948;
    public static int town_user_select_bg = 2131233949;
    public static int town_user_un_select_bg = 2131233950;
    public static int town_vip_new = 2131233951;
    public static int tutorial_pkg = 2131233952;
    public static int tutorial_tag_bg = 2131233953;
    /**
     * undo_able and undo_enable are adjacent at 2131233954 and 2131233955, mirroring the redo
     * pair.
     */
    public static int undo_able = 2131233954;
    public static int undo_enable = 2131233955;
    public static int unlock_code_titlok = 2131233956;
    public static int user_follow_add = 2131233957;
    public static int user_info_head_bg = 2131233958;
    public static int vehicle = 2131233959;
    public static int vip_artwork_logo = 2131233960;
    public static int vip_fancy_logo = 2131233961;
    /**
     * The vip head item ids sort as board, logo, top, at 2131233962 to 2131233964.
     */
    public static int vip_head_item_bg_board = 2131233962;
    public static int vip_head_item_bg_logo = 2131233963;
    public static int vip_head_item_bg_top = 2131233964;
    public static int vip_package_back = 2131233965;
    public static int vip_package_lock = 2131233966;
    public static int vip_package_logo = 2131233967;
    public static int vip_zone_logo = 2131233968;
    public static int voliation_logo = 2131233969;
    /**
     * wand_n_new exists only for n = 1 and 2, at 2131233970 and 2131233971, while bomb_n_new and
     * bucket_n_new go up to 3.
     */
    public static int wand_1_new = 2131233970;
    public static int wand_2_new = 2131233971;
    /**
     * wheel_coin_bg_shape at 2131233974 leaves 2131233972 and 2131233973 unused after wand_2_new.
     */
    public static int wheel_coin_bg_shape = 2131233974;
    public static int white_arrow_right = 2131233975;
    /**
     * This is the last declaration and the highest value, 2131233976. It is 3137 above the first
     * value, 2131230839, but the fields between do not fill every number in that span.
     */
    public static int worldcup = 2131233976;
}
