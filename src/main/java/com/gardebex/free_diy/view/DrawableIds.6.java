package com.gardebex.free_diy.view;

/**
 * 图片IDs
 */
public final class DrawableIds {

    /**
     * Within one character, IDs follow the drawable names in string order. The order is the
     * numbered idle frames, then head, then the jump frames, then login_head, then the run frames.
     * For user 1 that gives frames _0.._4 at ...211..215, head at 216, jump_0..jump_6 at 217..223,
     * login_head at 224, and run_0 at 225. This is why head and login_head sit numerically between
     * the frame runs even though they are declared after them.
     */
    public static int town_user_1_0 = 2131233211;
    public static int town_user_1_1 = 2131233212;
    public static int town_user_1_2 = 2131233213;
    public static int town_user_1_3 = 2131233214;
    public static int town_user_1_4 = 2131233215;

    /**
     * Frame counts differ per character. User 1 has 7 jump frames and 9 run frames, user 17 has 4
     * of each, and user 16 has 9 of each. Code that steps through _jump_N or _run_N must use the
     * count for that character, not a shared one.
     */
    public static int town_user_1_jump_0 = 2131233217;
    public static int town_user_1_jump_1 = 2131233218;
    public static int town_user_1_jump_2 = 2131233219;
    public static int town_user_1_jump_3 = 2131233220;
    public static int town_user_1_jump_4 = 2131233221;
    public static int town_user_1_jump_5 = 2131233222;
    public static int town_user_1_jump_6 = 2131233223;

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
     * head (216) falls between the last idle frame (215) and jump_0 (217), and login_head (224)
     * between jump_6 (223) and run_0 (225). Any swap here would pick the wrong image without an
     * error, because every value is just an int.
     */
    public static int town_user_1_head = 2131233216;
    public static int town_user_1_login_head = 2131233224;

    /**
     * User 2 starts at ...446, after user 29 ends at ...445, not after user 1. In string order
     * "town_user_2_" sorts after "town_user_29" because '_' comes after every digit. User 1
     * follows user 19 for the same reason.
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

    public static int town_user_2_head = 2131233451;
    public static int town_user_2_login_head = 2131233459;

    /**
     * Blocks are declared in character order, but the IDs follow name order. Here user 15
     * (...123..130) comes before user 16 (...131), and user 19 (...210) comes right before user 1
     * (...211).
     */
    public static int town_user_15_run_1 = 2131233123;
    public static int town_user_15_run_2 = 2131233124;
    public static int town_user_15_run_3 = 2131233125;
    public static int town_user_15_run_4 = 2131233126;
    public static int town_user_15_run_5 = 2131233127;
    public static int town_user_15_run_6 = 2131233128;
    public static int town_user_15_run_7 = 2131233129;
    public static int town_user_15_run_8 = 2131233130;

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

    public static int town_user_16_head = 2131233137;
    public static int town_user_16_login_head = 2131233147;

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
     * User 20 follows user 1: user 1's last run frame is ...233 and user 20 starts at ...234.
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

    /**
     * User 20 has 8 run frames (run_0..run_7) but 9 jump frames. Do not assume the run and jump
     * counts match.
     */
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

    public static int town_user_23_0 = 2131233299;
    public static int town_user_23_1 = 2131233300;
    public static int town_user_23_2 = 2131233301;
    public static int town_user_23_3 = 2131233302;
    public static int town_user_23_4 = 2131233303;
    public static int town_user_23_5 = 2131233304;

    /**
     * The jump IDs here are not in declaration order. jump_10 and jump_11 (...308, ...309) sort
     * between jump_1 (...307) and jump_2 (...310), because "jump_10" < "jump_2" as strings. The
     * index in the field name is the frame order; the numeric ID is not.
     */
    public static int town_user_23_jump_0 = 2131233306;
    public static int town_user_23_jump_1 = 2131233307;
    public static int town_user_23_jump_2 = 2131233310;
    public static int town_user_23_jump_3 = 2131233311;
    public static int town_user_23_jump_4 = 2131233312;
    public static int town_user_23_jump_5 = 2131233313;
    public static int town_user_23_jump_6 = 2131233314;
    public static int town_user_23_jump_7 = 2131233315;
    public static int town_user_23_jump_8 = 2131233316;
    public static int town_user_23_jump_9 = 2131233317;
    /**
     * jump_10 and jump_11 have lower IDs than jump_2..jump_9. Sort by the name's index, never by
     * ID value, when building the jump sequence.
     */
    public static int town_user_23_jump_10 = 2131233308;
    public static int town_user_23_jump_11 = 2131233309;

    public static int town_user_23_run_0 = 2131233319;
    public static int town_user_23_run_1 = 2131233320;
    public static int town_user_23_run_2 = 2131233321;
    public static int town_user_23_run_3 = 2131233322;
    public static int town_user_23_run_4 = 2131233323;
    public static int town_user_23_run_5 = 2131233324;
    public static int town_user_23_run_6 = 2131233325;
    /**
     * head (...305) sits before jump_0 (...306), and login_head (...318) sits after jump_9
     * (...317) and before run_0 (...319). This is the same name-order layout as the other
     * characters, stretched by the 12 jump frames.
     */
    public static int town_user_23_head = 2131233305;
    public static int town_user_23_login_head = 2131233318;

    public static int town_user_24_0 = 2131233326;
    public static int town_user_24_1 = 2131233327;
    public static int town_user_24_2 = 2131233328;
    public static int town_user_24_3 = 2131233329;

    /**
     * User 24 has 8 jump frames but only 4 run frames and 4 idle frames.
     */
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
     * User 26 has only 2 idle frames (_0, _1), so head lands at ...372, directly after _1 at
     * ...371.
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
     * User 28 repeats user 26's layout: 2 idle frames, then head, 4 jump frames, login_head and 4
     * run frames.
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

    public static int town_user_30_0 = 2131233469;
    public static int town_user_30_1 = 2131233470;
    public static int town_user_30_2 = 2131233471;
    public static int town_user_30_3 = 2131233472;

    /**
     * User 30 has the same jump ordering as user 23. jump_10 and jump_11 (...476, ...477) have
     * lower IDs than jump_2 (...478), because of string sorting.
     */
    public static int town_user_30_jump_0 = 2131233474;
    public static int town_user_30_jump_1 = 2131233475;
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

    /**
     * User 30 has 12 jump frames but only 4 run frames.
     */
    public static int town_user_30_run_0 = 2131233487;
    public static int town_user_30_run_1 = 2131233488;
    public static int town_user_30_run_2 = 2131233489;
    public static int town_user_30_run_3 = 2131233490;

    public static int town_user_30_head = 2131233473;
    public static int town_user_30_login_head = 2131233486;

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
     * User 34 lists only idle frames _0 and _1 in this class.
     */
    public static int town_user_34_0 = 2131233545;
    public static int town_user_34_1 = 2131233546;
}
