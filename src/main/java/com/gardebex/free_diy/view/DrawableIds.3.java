package com.gardebex.free_diy.view;

// Public static int fields that store drawable resource identifiers,
// covering guide, home, icon and image assets.
public final class DrawableIds {
    /**
     * These fields are public and not final, so any code can reassign them at runtime, and no
     * reader may treat a value as fixed. Because they are not compile-time constants, they cannot
     * be used as case labels in a switch and are not inlined into callers.
     */
    public static int guide_begin_face = 2131231756;
    public static int guide_begin_love = 2131231757;
    public static int guide_begin_star = 2131231758;
    public static int guide_begin_white_bg = 2131231759;
    public static int guide_indicator_selected = 2131231760;
    public static int guide_indicator_unselected = 2131231761;
    public static int guide_pro_msg = 2131231762;
    public static int halloween = 2131231763;
    public static int head_edit_cancel_bg_shape = 2131231764;
    public static int head_edit_ok_bg_shape = 2131231765;
    public static int hidden_loading = 2131231766;
    public static int home_daily_task_bg = 2131231767;
    public static int home_daily_task_icon = 2131231768;
    public static int home_daily_task_next_button = 2131231769;
    public static int home_litmit_bonus_bg = 2131231770;
    public static int home_selected = 2131231771;
    public static int home_unselected = 2131231772;
    public static int home_vip_ok_button_shape = 2131231773;
    public static int hot = 2131231774;
    /**
     * The values skip from 2131231774 to 2131231776 here, and from 2131231776 to 2131231785 below.
     * Code that walks ids by adding one to a previous value would land on numbers this class does
     * not name.
     */
    public static int ic_back_feature = 2131231776;

    /**
     * This entry stands alone between two gaps. Its value is not adjacent to ic_back_feature, so
     * the two must not be assumed to be neighbours.
     */
    public static int ic_close_achv_prompt = 2131231785;

    /**
     * The collapse and expand ids differ by exactly one. Code that toggles between them by adding
     * or subtracting one depends on that adjacency, which holds only while both keep these values.
     */
    public static int ic_drop_down_collapse_new = 2131231786;
    public static int ic_drop_down_expand_new = 2131231787;

    /**
     * The flag block runs without a gap from 2131231788 to 2131232031, which is 2131232031 -
     * 2131231788 + 1 = 244 entries. Entries are ordered by the two-letter suffix, so inserting or
     * removing one shifts every later value if the ids are kept consecutive.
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
     * This field's name repeats the flag prefix twice, yet its value 2131231884 is distinct from
     * ic_isd_dialog_item_flag_ad at 2131231788. Code that builds a field or resource name from the
     * suffix "ad" reaches the shorter name, not this one.
     */
    public static int ic_isd_dialog_item_flag_ic_isd_dialog_item_flag_ad = 2131231884;
    /**
     * Alphabetical order resumes here. The doubled-prefix entry above sorts between "hu" and "id",
     * so a lookup that relies on suffix order must allow for it.
     */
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
    public static int ic_isd_dialog_item_flag_zw = 2131232031;
    /**
     * The ids jump from 2131232031 to 2131232040. Nothing in this class has the nine values in
     * between.
     */
    public static int ic_phone = 2131232040;
    public static int ic_research_host = 2131232041;

    /**
     * The ids skip two values after ic_research_host, going from 2131232041 to 2131232044, and
     * this block then counts up by one until img_ai_type_ghibli.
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
     * The three sample entries are listed in name order, not by their numeric suffix: 140, then
     * 200, then 70. Their ids follow that listing, so the smallest id does not belong to the
     * smallest suffix.
     */
    public static int img_ai_sample_140 = 2131232056;
    public static int img_ai_sample_200 = 2131232057;
    public static int img_ai_sample_70 = 2131232058;
    public static int img_ai_select_photo = 2131232059;
    public static int img_ai_text_select = 2131232060;
    public static int img_ai_text_unselect = 2131232061;
    public static int img_ai_tip = 2131232062;
    public static int img_ai_type_anime = 2131232063;
    public static int img_ai_type_cartoon = 2131232064;
    public static int img_ai_type_comics = 2131232065;
    public static int img_ai_type_cyberpunk = 2131232066;
    public static int img_ai_type_ghibli = 2131232067;
    /**
     * One value, 2131232068, is skipped before this entry. Code that steps from img_ai_type_ghibli
     * by one would not reach img_apple_login.
     */
    public static int img_apple_login = 2131232069;
    public static int img_color_close = 2131232070;
    public static int img_color_finish = 2131232071;
    public static int img_color_setting = 2131232072;
    public static int img_color_tip_selected = 2131232073;
    public static int img_color_tip_unlimited = 2131232074;
    public static int img_color_tip_unselected = 2131232075;
    /**
     * Each img_common_ani_* entry pairs with a plain img_common_* entry and, except for the gem, a
     * *_white entry later in this class. Code that maps one variant to another must use the names,
     * since the ids of a matching pair are not a fixed distance apart.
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
     * The four dialog error images are numbered 1 to 4 with consecutive ids from 2131232087 to
     * 2131232090. An index i in 1..4 corresponds to 2131232086 + i only while this run stays
     * unbroken.
     */
    public static int img_common_dialog_error_1 = 2131232087;
    public static int img_common_dialog_error_2 = 2131232088;
    public static int img_common_dialog_error_3 = 2131232089;
    public static int img_common_dialog_error_4 = 2131232090;
    /**
     * The gem entries have a white variant but no ani variant, unlike bomb, bucket, coin, hint and
     * wand.
     */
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
     * The get-hint dialog entries run from 2131232106 to 2131232115 in name order, so the two
     * unlimit background entries sit between next and wand.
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
     * As with the samples, the store entries sort by the text of the suffix: 150, 20, 220, 350,
     * 55. Their ids rise in that order, so the id order does not match the numeric order of the
     * suffixes.
     */
    public static int img_hint_store_150 = 2131232117;
    public static int img_hint_store_20 = 2131232118;
    public static int img_hint_store_220 = 2131232119;
    public static int img_hint_store_350 = 2131232120;
    public static int img_hint_store_55 = 2131232121;
}
