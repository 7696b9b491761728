package com.gardebex.free_diy.view;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * Each id is a plain int that is looked up wherever a drawable is needed. The fields are
     * public, static and not final, so any code can reassign them. They are also not compile-time
     * constants, so they cannot be used as case labels in a switch.
     */
    public static int town_user_34_2 = 2131233547;
    public static int town_user_34_3 = 2131233548;
    public static int town_user_34_head = 2131233549;
    /**
     * The jump_, run_ and bare-number families are numbered frames starting at 0. Code that builds
     * a frame list should stop at the last index that exists for that user, because it differs
     * from user to user.
     */
    public static int town_user_34_jump_0 = 2131233550;
    public static int town_user_34_jump_1 = 2131233551;
    public static int town_user_34_jump_2 = 2131233552;
    public static int town_user_34_jump_3 = 2131233553;
    /**
     * login_head is a separate id from head for the same user. The two are not interchangeable
     * even though both names end in head.
     */
    public static int town_user_34_login_head = 2131233554;
    public static int town_user_34_run_0 = 2131233555;
    public static int town_user_34_run_1 = 2131233556;
    public static int town_user_34_run_2 = 2131233557;
    public static int town_user_34_run_3 = 2131233558;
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
    public static int town_user_37_0 = 2131233587;
    public static int town_user_37_1 = 2131233588;
    public static int town_user_37_2 = 2131233589;
    public static int town_user_37_3 = 2131233590;
    /**
     * User 37 has six bare frames (0 to 5), nine jump frames and nine run frames, while user 36
     * has four of each kind. Do not assume one frame count is shared by every user.
     */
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
     * Fields are ordered by name as text, not by number. That is why town_user_3 comes after
     * town_user_39 and before town_user_40. Anything that reads these ids in declaration order
     * gets that textual order.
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
     * User 40 has four bare frames, five jump frames and eight run frames. The run count here is
     * higher than the jump count, unlike user 36.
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
     * User 4 follows user 44 for the same textual ordering reason as user 3 after user 39.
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
     * jump_10 and jump_11 sit between jump_1 and jump_2 because of textual ordering. For example,
     * jump_1 is 2131233820, jump_10 is 2131233821 and jump_2 is 2131233823. Adding one to jump_1's
     * id does not give the frame that follows it.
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
    /**
     * User 5 has six run frames but twelve jump frames (0 to 11). The two animations for one user
     * need not have the same length.
     */
    public static int town_user_5_run_0 = 2131233832;
    public static int town_user_5_run_1 = 2131233833;
    public static int town_user_5_run_2 = 2131233834;
    public static int town_user_5_run_3 = 2131233835;
    public static int town_user_5_run_4 = 2131233836;
    public static int town_user_5_run_5 = 2131233837;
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
     * User 9 has the most frames in this block: ten bare frames (0 to 9), twelve jump frames and
     * ten run frames.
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
     * As with user 5, jump_10 and jump_11 come before jump_2. Index-based lookups should build the
     * name from the frame number rather than offset from jump_0's id.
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
     * After the numbered users, the shared town_user_ entries follow, such as current, head and
     * the selection backgrounds. These are not per-user frames and carry no user number.
     */
    public static int town_user_current = 2131233945;
    public static int town_user_head = 2131233946;
    /**
     * town_user_head_selector is a different id from town_user_head. Pass whichever one the caller
     * actually needs. Swapping them still gives a valid id, so nothing fails to signal the mix-up.
     */
    public static int town_user_head_selector = 2131233947;
    public static int town_user_recycle_mask = 2131233948;
    /**
     * The select and un-select backgrounds are two distinct ids, 2131233949 and 2131233950. Code
     * that toggles between them needs both.
     */
    public static int town_user_select_bg = 2131233949;
    public static int town_user_un_select_bg = 2131233950;
    public static int town_vip_new = 2131233951;
    public static int tutorial_pkg = 2131233952;
    public static int tutorial_tag_bg = 2131233953;
    /**
     * undo_able and undo_enable are two separate ids that differ by one. Keep them distinct when
     * choosing which one to show.
     */
    public static int undo_able = 2131233954;
    public static int undo_enable = 2131233955;
    public static int unlock_code_titlok = 2131233956;
    public static int user_follow_add = 2131233957;
    public static int user_info_head_bg = 2131233958;
    public static int vehicle = 2131233959;
    public static int vip_artwork_logo = 2131233960;
    public static int vip_fancy_logo = 2131233961;
    public static int vip_head_item_bg_board = 2131233962;
    public static int vip_head_item_bg_logo = 2131233963;
    public static int vip_head_item_bg_top = 2131233964;
    public static int vip_package_back = 2131233965;
    public static int vip_package_lock = 2131233966;
    public static int vip_package_logo = 2131233967;
    public static int vip_zone_logo = 2131233968;
    public static int voliation_logo = 2131233969;
    /**
     * wand_1_new and wand_2_new are the last pair in the unbroken run. The next field does not
     * continue it.
     */
    public static int wand_1_new = 2131233970;
    public static int wand_2_new = 2131233971;
    /**
     * The ids jump from 2131233971 to 2131233974 here, so 2131233972 and 2131233973 belong to no
     * field in this class. Arithmetic across this point from wand_2_new would miss
     * wheel_coin_bg_shape.
     */
    public static int wheel_coin_bg_shape = 2131233974;
    public static int white_arrow_right = 2131233975;
    public static int worldcup = 2131233976;

}
