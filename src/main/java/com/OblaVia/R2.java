/*
 * Holds integer identifiers as compile-time constants, grouped into static nested classes by kind:
 * animations, colors, dimensions, drawables, view ids, layouts, booleans, strings and styles.
 * Callers write a qualified name such as R2.drawable.coin instead of a raw number. There are no
 * methods and no mutable state; every member is a public static final int with a literal
 * initializer, so a reader only fetches values. The groups use disjoint numeric ranges, so a bare
 * number can be traced to its group by range alone. Within a group, value order matches name order
 * only sometimes, so no constant should be derived from another by arithmetic.
 */
package com.OblaVia;

/**
 * Declared final with no explicit constructor, so Java supplies an implicit public no-argument
 * constructor, though no instance is ever needed because every member is static. Every field is a
 * constant variable, so a class compiled against R2 keeps its own copy of each number it uses.
 * Changing a value here without recompiling those classes leaves them holding the old number, and
 * the mismatch appears only at run time. Constant variables can also serve as switch case labels,
 * which a non-final or computed value could not.
 */
public final class R2 {

    /**
     * Six values without gaps, 2130968576 to 2130968581, assigned in alphabetical order of the
     * names, so fade_in is lowest and push_right_out highest. Each push_left and push_right pair
     * has its _in value exactly one below its _out value, for example push_left_in 2130968578 and
     * push_left_out 2130968579. That holds for these names only because "in" sorts before "out".
     */
    public static final class anim {
        public static final int fade_in = 2130968576;
        public static final int push_bottom_in_1 = 2130968577;
        public static final int push_left_in = 2130968578;
        public static final int push_left_out = 2130968579;
        public static final int push_right_in = 2130968580;
        public static final int push_right_out = 2130968581;
    }

    /**
     * Empty, so a reference such as R2.attr.something does not compile. The nested type itself
     * still exists, so R2.attr resolves as a class name. It is the only group here with no
     * members.
     */
    public static final class attr {
    }

    /**
     * The single color entry shares its name with R2.drawable.transparent, which is 2130837697, a
     * different number from 2131034112. Only the enclosing class name at the call site tells the
     * two apart, so changing the qualifier silently changes which number is passed.
     */
    public static final class color {
        public static final int transparent = 2131034112;
    }

    /**
     * Values 2131099648 to 2131099652 are each used once, but the last two break name order.
     * sr_sdk_button_height (2131099652) is listed before sr_sdk_button_width (2131099651) yet
     * holds the larger number. No relation such as height = width + 1 should be relied on between
     * these constants.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        public static final int historyscore_tb = 2131099650;
        public static final int sr_sdk_button_height = 2131099652;
        public static final int sr_sdk_button_width = 2131099651;
    }

    /**
     * Values run without gaps from 2130837504 (add_time_background) to 2130837719
     * (xlistview_arrow), one per name, in character order of the names. Because that order
     * compares text rather than numbers, user_count_setting_icon10 (2130837710) sits between icon1
     * (2130837709) and icon2 (2130837711). So icon1 + 1 gives icon10, not icon2, and an offset
     * from icon1 does not reach iconN.
     */
    public static final class drawable {
        public static final int add_time_background = 2130837504;
        /**
         * add_time_icon1 to add_time_icon3 are 2130837505 to 2130837507, so here iconN =
         * add_time_background + N holds. This is only an effect of alphabetical placement with
         * single-digit suffixes. It breaks wherever a suffix reaches two digits or another name
         * sorts between the numbered ones.
         */
        public static final int add_time_icon1 = 2130837505;
        public static final int add_time_icon2 = 2130837506;
        public static final int add_time_icon3 = 2130837507;
        public static final int alipay = 2130837508;
        public static final int arrow_up_race = 2130837509;
        public static final int arrowplay = 2130837510;
        public static final int arrowplay2 = 2130837511;
        public static final int background = 2130837512;
        public static final int btn_play_type_select = 2130837513;
        public static final int btn_play_type_selector = 2130837514;
        public static final int btn_select = 2130837515;
        public static final int btn_single_match_selector = 2130837516;
        public static final int btn_triangle = 2130837517;
        public static final int btn_unselect = 2130837518;
        public static final int calendar_bg = 2130837519;
        public static final int calendar_bg_tag = 2130837520;
        public static final int calendar_date_focused = 2130837521;
        public static final int calendar_day_bg = 2130837522;
        public static final int coin = 2130837523;
        public static final int date_select_icon = 2130837524;
        /**
         * The dialog_background_* entries run 2130837525 to 2130837531 in name order: blue_down,
         * blue_right, blue_right2, gray_down, gray_down2, white_down, white_up. Each "2" variant
         * sits directly after its unnumbered name. There is no variant ending in 1, so the
         * unnumbered name is the base of each pair.
         */
        public static final int dialog_background_blue_down = 2130837525;
        public static final int dialog_background_blue_right = 2130837526;
        public static final int dialog_background_blue_right2 = 2130837527;
        public static final int dialog_background_gray_down = 2130837528;
        public static final int dialog_background_gray_down2 = 2130837529;
        public static final int dialog_background_white_down = 2130837530;
        public static final int dialog_background_white_up = 2130837531;
        public static final int dialog_backspace = 2130837532;
        public static final int dialog_backspace_bg = 2130837533;
        public static final int dialog_backspace_bg2 = 2130837534;
        public static final int dialog_buy_finish = 2130837535;
        public static final int dialog_continue_litter_info = 2130837536;
        /**
         * dialog_continue_login1 to dialog_continue_login7 have no gaps, 2130837537 to 2130837543.
         * Step k for 1 ≤ k ≤ 7 is therefore dialog_continue_login1 + k − 1; for k = 4 that is
         * 2130837540, matching dialog_continue_login4. There is no eighth entry, so k = 8 would
         * give 2130837544, which is dialog_delete.
         */
        public static final int dialog_continue_login1 = 2130837537;
        public static final int dialog_continue_login2 = 2130837538;
        public static final int dialog_continue_login3 = 2130837539;
        public static final int dialog_continue_login4 = 2130837540;
        public static final int dialog_continue_login5 = 2130837541;
        public static final int dialog_continue_login6 = 2130837542;
        public static final int dialog_continue_login7 = 2130837543;
        public static final int dialog_delete = 2130837544;
        public static final int dialog_edit_text_bg = 2130837545;
        public static final int dialog_enter_bg = 2130837546;
        public static final int dialog_findpassword_line = 2130837547;
        public static final int dialog_findpassword_search = 2130837548;
        public static final int dialog_findpassword_search_background = 2130837549;
        public static final int dialog_num_bg = 2130837550;
        public static final int dialog_warning = 2130837551;
        public static final int dialog_white_down_whole = 2130837552;
        /**
         * Each fb_ icon name comes as an _18 and an _24 form with adjacent values, _18 first; for
         * example fb_dianqiu_18 = 2130837553 and fb_dianqiu_24 = 2130837554. The pairs are
         * interleaved with other names: fb_online_middle_line and fb_online_middle_point sit at
         * 2130837565 and 2130837566. As a result, fb_lianghuang_18 + 2 lands on
         * fb_online_middle_line, not on fb_renyiqiu_18.
         */
        public static final int fb_dianqiu_18 = 2130837553;
        public static final int fb_dianqiu_24 = 2130837554;
        public static final int fb_hongpai_18 = 2130837555;
        public static final int fb_hongpai_24 = 2130837556;
        public static final int fb_huangpai_18 = 2130837557;
        public static final int fb_huangpai_24 = 2130837558;
        public static final int fb_huanren_18 = 2130837559;
        public static final int fb_huanren_24 = 2130837560;
        public static final int fb_jinqiu_18 = 2130837561;
        public static final int fb_jinqiu_24 = 2130837562;
        public static final int fb_lianghuang_18 = 2130837563;
        public static final int fb_lianghuang_24 = 2130837564;
        public static final int fb_online_middle_line = 2130837565;
        public static final int fb_online_middle_point = 2130837566;
        public static final int fb_renyiqiu_18 = 2130837567;
        public static final int fb_renyiqiu_24 = 2130837568;
        public static final int fb_scroll_h_bar = 2130837569;
        public static final int fb_scroll_h_point = 2130837570;
        public static final int fb_wulong_18 = 2130837571;
        public static final int fb_wulong_24 = 2130837572;
        public static final int fenzu_arrow_down = 2130837573;
        public static final int fenzu_arrow_up = 2130837574;
        public static final int fenzu_bg = 2130837575;
        public static final int find_password_btn_selector = 2130837576;
        public static final int first_enter_in = 2130837577;
        public static final int for_select_btn_selector = 2130837578;
        public static final int for_select_icon = 2130837579;
        public static final int for_select_line = 2130837580;
        public static final int for_select_select1 = 2130837581;
        public static final int for_select_select2 = 2130837582;
        public static final int for_select_unselect = 2130837583;
        /**
         * form_transparent10 (2130837584) is one lower than form_transparent5 (2130837585) because
         * the character '1' sorts before '5'. The digits in these names do not order the values
         * numerically.
         */
        public static final int form_transparent10 = 2130837584;
        public static final int form_transparent5 = 2130837585;
        public static final int gradient_box_complete_white = 2130837586;
        public static final int gradient_box_white = 2130837587;
        public static final int horizon_line_race = 2130837588;
        public static final int horizontal_spite_line = 2130837589;
        public static final int ic_launcher = 2130837590;
        public static final int icon_default_win888 = 2130837591;
        public static final int icon_transparent = 2130837592;
        /**
         * lingdang1 to lingdang3 are 2130837593 to 2130837595, and lingdang_trans follows at
         * 2130837596 because '_' sorts after the digits. An index loop over lingdang1 + 0..2
         * therefore never reaches lingdang_trans.
         */
        public static final int lingdang1 = 2130837593;
        public static final int lingdang2 = 2130837594;
        public static final int lingdang3 = 2130837595;
        public static final int lingdang_trans = 2130837596;
        public static final int litter_triangle = 2130837597;
        public static final int litter_triangle2 = 2130837598;
        public static final int login_background = 2130837599;
        public static final int login_click_btn = 2130837600;
        public static final int login_delete = 2130837601;
        public static final int login_dialog_background = 2130837602;
        public static final int loginbtn_background1 = 2130837603;
        public static final int loginbtn_background2 = 2130837604;
        public static final int mobile = 2130837605;
        /**
         * no_data_bk, no_data_fb and no_data_word (2130837606 to 2130837608) and no_net_bk,
         * no_net_fb and no_net_word (2130837609 to 2130837611) are two runs of three with the same
         * suffix order. So each no_net entry equals its no_data partner + 3 across these six
         * names, for example no_net_word 2130837611 = no_data_word 2130837608 + 3.
         */
        public static final int no_data_bk = 2130837606;
        public static final int no_data_fb = 2130837607;
        public static final int no_data_word = 2130837608;
        public static final int no_net_bk = 2130837609;
        public static final int no_net_fb = 2130837610;
        public static final int no_net_word = 2130837611;
        public static final int notice_bg = 2130837612;
        public static final int notice_for_left = 2130837613;
        public static final int notice_for_right = 2130837614;
        public static final int notice_icon = 2130837615;
        /**
         * operator, operator_normal and operator_unnormal (2130837616 to 2130837618) and par,
         * par_normal and par_unnormal (2130837620 to 2130837622) share the same three-step shape.
         * options_bar (2130837619) sits between them, so par = operator + 4, not + 3.
         */
        public static final int operator = 2130837616;
        public static final int operator_normal = 2130837617;
        public static final int operator_unnormal = 2130837618;
        public static final int options_bar = 2130837619;
        public static final int par = 2130837620;
        public static final int par_normal = 2130837621;
        public static final int par_unnormal = 2130837622;
        public static final int phone_prefix_btn_selector = 2130837623;
        public static final int phonerecharge = 2130837624;
        public static final int play_type_normal = 2130837625;
        public static final int race_ball_list_marque_background = 2130837626;
        public static final int race_finish_close = 2130837627;
        public static final int rank_btn_background = 2130837628;
        public static final int rank_race_1 = 2130837629;
        public static final int rank_race_2 = 2130837630;
        public static final int rank_race_3 = 2130837631;
        public static final int rank_race_expression = 2130837632;
        public static final int rank_race_money_coin_black = 2130837633;
        public static final int rank_race_my_award = 2130837634;
        public static final int rank_race_recharge_card = 2130837635;
        public static final int rank_rechage_icon2 = 2130837636;
        public static final int rechaargesuccessb = 2130837637;
        public static final int recharge = 2130837638;
        public static final int recharge_bill_btn_bg = 2130837639;
        public static final int rechargecard = 2130837640;
        /**
         * The digits in rechargecard30 and rechargecard40 belong to the names only. Their values
         * are rechargecard + 1 and rechargecard + 2 (2130837641 and 2130837642) and carry no
         * relation to 30 or 40.
         */
        public static final int rechargecard30 = 2130837641;
        public static final int rechargecard40 = 2130837642;
        public static final int rechargecenter = 2130837643;
        public static final int red_line = 2130837644;
        public static final int right = 2130837645;
        public static final int select_down_bg_white = 2130837646;
        public static final int select_left_arrow = 2130837647;
        public static final int select_right_arrow = 2130837648;
        public static final int select_up_bg_blue = 2130837649;
        /**
         * setting_subscribe_off (2130837650) is lower than setting_subscribe_on (2130837651) only
         * because "off" sorts before "on". Code choosing between them from a boolean should name
         * each constant rather than add the boolean as an offset.
         */
        public static final int setting_subscribe_off = 2130837650;
        public static final int setting_subscribe_on = 2130837651;
        public static final int shopping_detail_bk_selected = 2130837652;
        public static final int shopping_detail_bk_unselected = 2130837653;
        public static final int shopping_detail_fb_selected = 2130837654;
        public static final int shopping_detail_fb_unselected = 2130837655;
        public static final int single_match_scroll_back = 2130837656;
        public static final int single_match_scroll_forward = 2130837657;
        public static final int single_match_section_state = 2130837658;
        public static final int single_match_state = 2130837659;
        public static final int single_match_title_back = 2130837660;
        public static final int split_vertical_line = 2130837661;
        /**
         * sr_app_icon (2130837662) opens a run of names ending at sr_sdk_szf_value_nor
         * (2130837689) with no other names between. The four sr_sdk_method_*_bill images each have
         * a _disable twin exactly one higher: phone 2130837675/676, shenzhou 677/678, upmp 679/680
         * and zhifubao 681/682. So within this group the disabled form is always the enabled value
         * + 1.
         */
        public static final int sr_app_icon = 2130837662;
        public static final int sr_sdk_common_dialog_bg = 2130837663;
        public static final int sr_sdk_common_dialog_bg11 = 2130837664;
        public static final int sr_sdk_common_dialog_button = 2130837665;
        public static final int sr_sdk_common_dialog_button_focus = 2130837666;
        public static final int sr_sdk_common_dialog_button_nor = 2130837667;
        public static final int sr_sdk_common_dialog_title = 2130837668;
        public static final int sr_sdk_common_dialog_title_bg = 2130837669;
        public static final int sr_sdk_method_dialog_bg = 2130837670;
        public static final int sr_sdk_method_dialog_button = 2130837671;
        public static final int sr_sdk_method_dialog_button_focus = 2130837672;
        public static final int sr_sdk_method_dialog_button_nor = 2130837673;
        public static final int sr_sdk_method_dialog_icon = 2130837674;
        public static final int sr_sdk_method_phone_bill = 2130837675;
        public static final int sr_sdk_method_phone_bill_disable = 2130837676;
        public static final int sr_sdk_method_shenzhou_bill = 2130837677;
        public static final int sr_sdk_method_shenzhou_bill_disable = 2130837678;
        public static final int sr_sdk_method_upmp_bill = 2130837679;
        public static final int sr_sdk_method_upmp_bill_disable = 2130837680;
        public static final int sr_sdk_method_zhifubao_bill = 2130837681;
        public static final int sr_sdk_method_zhifubao_bill_disable = 2130837682;
        public static final int sr_sdk_szf_card_op_focus = 2130837683;
        public static final int sr_sdk_szf_card_op_nor = 2130837684;
        public static final int sr_sdk_szf_dialog_bg = 2130837685;
        public static final int sr_sdk_szf_editor_bg = 2130837686;
        public static final int sr_sdk_szf_title_bg = 2130837687;
        public static final int sr_sdk_szf_value_focus = 2130837688;
        public static final int sr_sdk_szf_value_nor = 2130837689;
        public static final int team_icon_default = 2130837690;
        public static final int team_icon_default_fb = 2130837691;
        public static final int telecom = 2130837692;
        public static final int title_bar_icon = 2130837693;
        public static final int title_bar_icon_user = 2130837694;
        public static final int title_bar_yellow_point1 = 2130837695;
        public static final int title_bar_yellow_point2 = 2130837696;
        public static final int transparent = 2130837697;
        public static final int unicom = 2130837698;
        public static final int user_center_badge = 2130837699;
        public static final int user_center_coin = 2130837700;
        public static final int user_center_list = 2130837701;
        public static final int user_center_litter_arrow = 2130837702;
        public static final int user_center_present = 2130837703;
        public static final int user_center_recharge = 2130837704;
        public static final int user_center_refresh = 2130837705;
        public static final int user_center_remind = 2130837706;
        public static final int user_center_settings = 2130837707;
        public static final int user_center_user_icon = 2130837708;
        /**
         * user_count_setting_icon has entries for suffixes 1, 2, 3, 4, 5, 6, 7 and 10 only, listed
         * in text order as 1, 10, 2 … 7. A lookup keyed by 1 to 10 has no constant for 8 or 9.
         * Mapping 10 by arithmetic from icon1 gives icon2, since icon10 is icon1 + 1.
         */
        public static final int user_count_setting_icon1 = 2130837709;
        public static final int user_count_setting_icon10 = 2130837710;
        public static final int user_count_setting_icon2 = 2130837711;
        public static final int user_count_setting_icon3 = 2130837712;
        public static final int user_count_setting_icon4 = 2130837713;
        public static final int user_count_setting_icon5 = 2130837714;
        public static final int user_count_setting_icon6 = 2130837715;
        public static final int user_count_setting_icon7 = 2130837716;
        public static final int v4_banner_nonet = 2130837717;
        public static final int v4_gradient_box_white = 2130837718;
        public static final int xlistview_arrow = 2130837719;
    }

    /**
     * Values span 2131361792 (rl_title) to 2131362484 (action_settings), but the listing is
     * alphabetical, so neighbours in the source are usually far apart in value. Related views
     * often sit in fixed-stride blocks; the strides noted below describe the present numbers only.
     * Names that differ only in letter case are separate constants, such as basketBall
     * (2131361818) and basketball (2131361892), or footBall (2131361817) and football
     * (2131361894).
     */
    public static final class id {
        /**
         * action_settings holds the largest id value, 2131362484, which is 16121163 below
         * Integer.MAX_VALUE. Adding a larger offset to any id here overflows int and wraps to a
         * negative number. R2.string.action_settings is a different constant, 2131230721.
         */
        public static final int action_settings = 2131362484;
        /**
         * add1 to add6 each open a block of five consecutive values ordered addN, HostScore,
         * HostState, GuestScore, GuestState. Block N starts at 2131362356 + 5·(N − 1); for N = 4
         * that gives 2131362371 (add4), and add4GuestState is 2131362371 + 4 = 2131362375. Host
         * comes before Guest in value even though Guest sorts first by name, so listed order and
         * numeric order differ inside each block.
         */
        public static final int add1 = 2131362356;
        public static final int add1GuestScore = 2131362359;
        public static final int add1GuestState = 2131362360;
        public static final int add1HostScore = 2131362357;
        public static final int add1HostState = 2131362358;
        public static final int add2 = 2131362361;
        public static final int add2GuestScore = 2131362364;
        public static final int add2GuestState = 2131362365;
        public static final int add2HostScore = 2131362362;
        public static final int add2HostState = 2131362363;
        public static final int add3 = 2131362366;
        public static final int add3GuestScore = 2131362369;
        public static final int add3GuestState = 2131362370;
        public static final int add3HostScore = 2131362367;
        public static final int add3HostState = 2131362368;
        public static final int add4 = 2131362371;
        public static final int add4GuestScore = 2131362374;
        public static final int add4GuestState = 2131362375;
        public static final int add4HostScore = 2131362372;
        public static final int add4HostState = 2131362373;
        public static final int add5 = 2131362376;
        public static final int add5GuestScore = 2131362379;
        public static final int add5GuestState = 2131362380;
        public static final int add5HostScore = 2131362377;
        public static final int add5HostState = 2131362378;
        public static final int add6 = 2131362381;
        public static final int add6GuestScore = 2131362384;
        public static final int add6GuestState = 2131362385;
        public static final int add6HostScore = 2131362382;
        public static final int add6HostState = 2131362383;
        /**
         * addTimeBackground (2131361995) and addTimeIcon (2131361977) are unrelated in value
         * despite the shared prefix. Their drawable counterparts, add_time_background and
         * add_time_icon1 to add_time_icon3, are separate constants in another range.
         */
        public static final int addTimeBackground = 2131361995;
        public static final int addTimeIcon = 2131361977;
        public static final int alipayaccount = 2131362440;
        public static final int appname = 2131361796;
        public static final int arrow = 2131362024;
        public static final int arrowForward = 2131361835;
        public static final int arrowForward2 = 2131361973;
        public static final int awardState = 2131362283;
        public static final int back = 2131361956;
        public static final int backspace = 2131361920;
        public static final int basketBall = 2131361818;
        public static final int basketball = 2131361892;
        /**
         * The basketballScoreForm ids form three runs of eleven: Title1 to Title11 = 2131362301 to
         * 2131362311, Host1 to Host11 = 2131362312 to 2131362322, and Guest1 to Guest11 =
         * 2131362323 to 2131362333. Column N of a row is the row's first value + N − 1; for Guest
         * column 7 that is 2131362323 + 6 = 2131362329, matching basketballScoreFormGuest7. The
         * source lists 1, 10, 11, 2 … as text, but the values follow the numeric suffix.
         */
        public static final int basketballScoreFormGuest1 = 2131362323;
        public static final int basketballScoreFormGuest10 = 2131362332;
        public static final int basketballScoreFormGuest11 = 2131362333;
        public static final int basketballScoreFormGuest2 = 2131362324;
        public static final int basketballScoreFormGuest3 = 2131362325;
        public static final int basketballScoreFormGuest4 = 2131362326;
        public static final int basketballScoreFormGuest5 = 2131362327;
        public static final int basketballScoreFormGuest6 = 2131362328;
        public static final int basketballScoreFormGuest7 = 2131362329;
        public static final int basketballScoreFormGuest8 = 2131362330;
        public static final int basketballScoreFormGuest9 = 2131362331;
        public static final int basketballScoreFormHost1 = 2131362312;
        public static final int basketballScoreFormHost10 = 2131362321;
        public static final int basketballScoreFormHost11 = 2131362322;
        public static final int basketballScoreFormHost2 = 2131362313;
        public static final int basketballScoreFormHost3 = 2131362314;
        public static final int basketballScoreFormHost4 = 2131362315;
        public static final int basketballScoreFormHost5 = 2131362316;
        public static final int basketballScoreFormHost6 = 2131362317;
        public static final int basketballScoreFormHost7 = 2131362318;
        public static final int basketballScoreFormHost8 = 2131362319;
        public static final int basketballScoreFormHost9 = 2131362320;
        public static final int basketballScoreFormTitle1 = 2131362301;
        public static final int basketballScoreFormTitle10 = 2131362310;
        public static final int basketballScoreFormTitle11 = 2131362311;
        public static final int basketballScoreFormTitle2 = 2131362302;
        public static final int basketballScoreFormTitle3 = 2131362303;
        public static final int basketballScoreFormTitle4 = 2131362304;
        public static final int basketballScoreFormTitle5 = 2131362305;
        public static final int basketballScoreFormTitle6 = 2131362306;
        public static final int basketballScoreFormTitle7 = 2131362307;
        public static final int basketballScoreFormTitle8 = 2131362308;
        public static final int basketballScoreFormTitle9 = 2131362309;
        /**
         * beforeMatch, currentSection, halfMatch and wholeMatch hold 2131362011, 2131362010,
         * 2131362009 and 2131362008. Their value order is therefore the exact reverse of their
         * alphabetical order.
         */
        public static final int beforeMatch = 2131362011;
        public static final int beginTime = 2131361978;
        public static final int betting_score = 2131361926;
        public static final int bk_image = 2131361893;
        public static final int blank = 2131361833;
        public static final int bottomLine = 2131362032;
        public static final int btn_ok = 2131361934;
        public static final int buyDetail = 2131362457;
        public static final int callService = 2131361885;
        public static final int closeDialog = 2131361929;
        /**
         * coin1 is 2131362431, but coin2 is 2131362433, with rg_par at 2131362432 between them;
         * coin2 to coin5 follow without gaps up to 2131362436. coin1 + 1 therefore gives rg_par,
         * and coinN = coin1 + N holds only for N = 2 to 4.
         */
        public static final int coin1 = 2131362431;
        public static final int coin2 = 2131362433;
        public static final int coin3 = 2131362434;
        public static final int coin4 = 2131362435;
        public static final int coin5 = 2131362436;
        public static final int commoncentertext = 2131361891;
        public static final int competition_gv = 2131362469;
        public static final int competition_result = 2131362458;
        public static final int confirmBetting = 2131361922;
        public static final int content = 2131361930;
        /**
         * content1 to content6 lie between 2131361842 and 2131361864 with strides of 4 or 5,
         * because guestN, hostN and ll_detail_* ids fall between them (content1 = 842, content2 =
         * 846, content3 = 851). content7 to content10 jump to 2131362084 to 2131362096 with a
         * steady stride of 4. No single formula maps N to contentN across the step from 6 to 7.
         */
        public static final int content1 = 2131361842;
        public static final int content10 = 2131362096;
        public static final int content2 = 2131361846;
        public static final int content3 = 2131361851;
        public static final int content4 = 2131361855;
        public static final int content5 = 2131361860;
        public static final int content6 = 2131361864;
        public static final int content7 = 2131362084;
        public static final int content8 = 2131362088;
        public static final int content9 = 2131362092;
        public static final int contentVs = 2131362028;
        public static final int continueBetting = 2131361927;
        public static final int countryName = 2131362279;
        public static final int currentSection = 2131362010;
        public static final int date_range = 2131361898;
        public static final int date_select = 2131361897;
        public static final int delete = 2131361888;
        /**
         * delete1 (2131362038) directly follows login_username (2131362037), and delete2
         * (2131362040) directly follows login_password (2131362039). login (2131362041) closes the
         * run, so the five login-form ids have no gaps between them.
         */
        public static final int delete1 = 2131362038;
        public static final int delete2 = 2131362040;
        /**
         * The findPassword2 ids interleave each input with a delete_* id one higher:
         * findPassword2_et_verfiCode 2131362016 and delete_code 2131362017,
         * findPassword2_et_newPassword 2131362018 and delete_password1 2131362019,
         * findPassword2_et_newPassword2 2131362020 and delete_password2 2131362021.
         * findPasswrod2_confirm follows at 2131362022.
         */
        public static final int delete_code = 2131362017;
        public static final int delete_newPassword = 2131361875;
        public static final int delete_oldPassword = 2131361872;
        public static final int delete_password = 2131362293;
        public static final int delete_password1 = 2131362019;
        public static final int delete_password2 = 2131362021;
        public static final int delete_username = 2131361878;
        public static final int delete_word = 2131361881;
        public static final int detailRulls = 2131362046;
        public static final int dialogCancel = 2131361938;
        public static final int dialogDesc = 2131362471;
        public static final int dialogLL = 2131361900;
        public static final int dialogOk = 2131361931;
        public static final int dialogPadding = 2131362470;
        public static final int dialogTitle = 2131361928;
        public static final int dialog_delete = 2131361906;
        public static final int editTextSearch = 2131361936;
        public static final int edit_text = 2131361907;
        public static final int exitLogin = 2131362460;
        public static final int fb_horizonScollView = 2131361991;
        public static final int findPassword1_back = 2131361886;
        public static final int findPassword2_back = 2131362013;
        public static final int findPassword2_et_newPassword = 2131362018;
        public static final int findPassword2_et_newPassword2 = 2131362020;
        public static final int findPassword2_et_verfiCode = 2131362016;
        public static final int findPassword2_text = 2131362015;
        public static final int findPasswrod1_getCode = 2131361889;
        public static final int findPasswrod1_phone_number = 2131361887;
        public static final int findPasswrod2_confirm = 2131362022;
        public static final int follow_RL = 2131361988;
        public static final int follow_btn = 2131361943;
        public static final int follow_text = 2131361989;
        public static final int footBall = 2131361817;
        public static final int football = 2131361894;
        public static final int forBackScore = 2131361909;
        public static final int forRace = 2131362029;
        public static final int forSearch = 2131361935;
        public static final int for_select = 2131361807;
        public static final int for_select_line = 2131361808;
        public static final int forback = 2131361794;
        public static final int ft_image = 2131361895;
        /**
         * The three blocks starting at ll_detail_qcsfDetail (2131361840), ll_detail_rfsf
         * (2131361849) and ll_detail_dxf (2131361858) each span nine values. Each block holds, in
         * order, the ll_detail id, guestN, a content/odds/img triple, hostN and a second triple.
         * So guestN = 2131361832 + 9N and hostN = guestN + 4 for N = 1 to 3; for N = 2 that gives
         * 2131361850 and 2131361854.
         */
        public static final int guest1 = 2131361841;
        /**
         * guest10, guestImg10, guest15, guestImg15, guest20 and guestImg20 run from 2131362205 to
         * 2131362210. The host set follows at 2131362211 to 2131362216 and the neither set at
         * 2131362217 to 2131362222 in the same pattern. Each name/Img pair is adjacent with Img
         * one higher, so hostX = guestX + 6 and neitherX = guestX + 12 for X = 10, 15, 20. The
         * suffixes 10, 15 and 20 appear only in names.
         */
        public static final int guest10 = 2131362205;
        public static final int guest15 = 2131362207;
        public static final int guest2 = 2131361850;
        public static final int guest20 = 2131362209;
        public static final int guest3 = 2131361859;
        /**
         * hostBar (2131362106) is followed by hostName_text1 to hostName_text6, and guestBar
         * (2131362113) by guestName_text1 to guestName_text6, so textN = bar + N for N = 1 to 6.
         * score (2131362120) comes next, then hostName_point1 to hostName_point6 at 2131362121 to
         * 2131362126 and guestName_point1 to guestName_point6 at 2131362127 to 2131362132. Hence
         * hostName_pointN = hostName_textN + 14 but guestName_pointN = guestName_textN + 13.
         */
        public static final int guestBar = 2131362113;
        public static final int guestEvenImg = 2131362237;
        public static final int guestIcon = 2131361830;
        public static final int guestImg = 2131362229;
        public static final int guestImg1 = 2131362246;
        public static final int guestImg10 = 2131362206;
        public static final int guestImg15 = 2131362208;
        public static final int guestImg2 = 2131362248;
        public static final int guestImg20 = 2131362210;
        public static final int guestImg3 = 2131362250;
        public static final int guestImg4 = 2131362252;
        public static final int guestImg5 = 2131362254;
        public static final int guestImg6 = 2131362256;
        public static final int guestImg7 = 2131362258;
        public static final int guestName = 2131361831;
        public static final int guestName_point1 = 2131362127;
        public static final int guestName_point2 = 2131362128;
        public static final int guestName_point3 = 2131362129;
        public static final int guestName_point4 = 2131362130;
        public static final int guestName_point5 = 2131362131;
        public static final int guestName_point6 = 2131362132;
        public static final int guestName_text1 = 2131362114;
        public static final int guestName_text2 = 2131362115;
        public static final int guestName_text3 = 2131362116;
        public static final int guestName_text4 = 2131362117;
        public static final int guestName_text5 = 2131362118;
        public static final int guestName_text6 = 2131362119;
        public static final int guestOddImg = 2131362235;
        public static final int guestState = 2131361998;
        public static final int guestText = 2131361981;
        /**
         * guestTotalScore (2131362389) is hostTotalScore + 1, and both directly follow totalScore
         * (2131362387). This matches the Host-before-Guest value order of the section and add
         * blocks.
         */
        public static final int guestTotalScore = 2131362389;
        /**
         * guestoddsN and guestImgN alternate from 2131362245, with guestoddsN = 2131362243 + 2N
         * and guestImgN = guestoddsN + 1 for N = 1 to 7; guestodds7 = 2131362257 and guestImg7 =
         * 2131362258. The host set continues straight after with the same interleaving, so
         * hostoddsN = guestoddsN + 14 and hostImgN = guestImgN + 14. Separate alphabetical runs in
         * the source hide this alternation.
         */
        public static final int guestodds1 = 2131362245;
        public static final int guestodds2 = 2131362247;
        public static final int guestodds3 = 2131362249;
        public static final int guestodds4 = 2131362251;
        public static final int guestodds5 = 2131362253;
        public static final int guestodds6 = 2131362255;
        public static final int guestodds7 = 2131362257;
        public static final int halfGuestScore = 2131362346;
        public static final int halfGuestState = 2131362347;
        public static final int halfHostScore = 2131362344;
        public static final int halfHostState = 2131362345;
        public static final int halfMatch = 2131362009;
        public static final int help = 2131362451;
        public static final int hide = 2131362080;
        public static final int home_login = 2131361810;
        public static final int home_register = 2131361809;
        public static final int horizon_line = 2131361896;
        public static final int horizon_split_line = 2131361982;
        public static final int horizontalScollView = 2131362334;
        public static final int host1 = 2131361845;
        public static final int host10 = 2131362211;
        public static final int host15 = 2131362213;
        public static final int host2 = 2131361854;
        public static final int host20 = 2131362215;
        public static final int host3 = 2131361863;
        public static final int hostBar = 2131362106;
        public static final int hostEvenImg = 2131362241;
        public static final int hostIcon = 2131361822;
        public static final int hostImg = 2131362233;
        public static final int hostImg1 = 2131362260;
        public static final int hostImg10 = 2131362212;
        public static final int hostImg15 = 2131362214;
        public static final int hostImg2 = 2131362262;
        public static final int hostImg20 = 2131362216;
        public static final int hostImg3 = 2131362264;
        public static final int hostImg4 = 2131362266;
        public static final int hostImg5 = 2131362268;
        public static final int hostImg6 = 2131362270;
        public static final int hostImg7 = 2131362272;
        public static final int hostName = 2131361823;
        public static final int hostName_point1 = 2131362121;
        public static final int hostName_point2 = 2131362122;
        public static final int hostName_point3 = 2131362123;
        public static final int hostName_point4 = 2131362124;
        public static final int hostName_point5 = 2131362125;
        public static final int hostName_point6 = 2131362126;
        public static final int hostName_text1 = 2131362107;
        public static final int hostName_text2 = 2131362108;
        public static final int hostName_text3 = 2131362109;
        public static final int hostName_text4 = 2131362110;
        public static final int hostName_text5 = 2131362111;
        public static final int hostName_text6 = 2131362112;
        public static final int hostOddImg = 2131362239;
        public static final int hostState = 2131361999;
        public static final int hostText = 2131361980;
        public static final int hostTotalScore = 2131362388;
        public static final int hostodds1 = 2131362259;
        public static final int hostodds2 = 2131362261;
        public static final int hostodds3 = 2131362263;
        public static final int hostodds4 = 2131362265;
        public static final int hostodds5 = 2131362267;
        public static final int hostodds6 = 2131362269;
        public static final int hostodds7 = 2131362271;
        public static final int icon = 2131361795;
        public static final int image = 2131361932;
        public static final int imageDividerLine = 2131361979;
        public static final int imageIconNum = 2131361816;
        public static final int imageIconSC = 2131361815;
        public static final int img1 = 2131361844;
        public static final int img10 = 2131362098;
        public static final int img11 = 2131362464;
        public static final int img1_1 = 2131362146;
        public static final int img1_2 = 2131362173;
        public static final int img2 = 2131361848;
        public static final int img2_1 = 2131362149;
        public static final int img2_2 = 2131362176;
        public static final int img3 = 2131361853;
        public static final int img3_1 = 2131362152;
        public static final int img3_2 = 2131362179;
        public static final int img4 = 2131361857;
        public static final int img4_1 = 2131362155;
        public static final int img4_2 = 2131362182;
        public static final int img5 = 2131361862;
        public static final int img5_1 = 2131362158;
        public static final int img5_2 = 2131362185;
        public static final int img6 = 2131361866;
        public static final int img6_1 = 2131362161;
        public static final int img6_2 = 2131362188;
        public static final int img7 = 2131362086;
        public static final int img7_1 = 2131362164;
        public static final int img7_2 = 2131362191;
        public static final int img8 = 2131362090;
        public static final int img8_1 = 2131362167;
        public static final int img8_2 = 2131362194;
        public static final int img9 = 2131362094;
        public static final int img9_1 = 2131362170;
        public static final int img9_2 = 2131362197;
        public static final int img_ok = 2131361923;
        public static final int img_p = 2131361954;
        /**
         * item1 to item4 (2131361797 to 2131361800) and text1 to text4 (2131361802 to 2131361805)
         * are runs of four separated by llayout (2131361801). Higher-numbered itemN and textN lie
         * elsewhere, for example item5 = 2131361876, text5 = 2131362082 and text0 = 2131362299, so
         * neither name sequence continues arithmetically past 4.
         */
        public static final int item1 = 2131361797;
        public static final int item10 = 2131362095;
        public static final int item11 = 2131362463;
        public static final int item12 = 2131361868;
        public static final int item15 = 2131361870;
        /**
         * The suffixed triples form two runs of nine. itemN_1, oddsN_1 and imgN_1 are 2131362141 +
         * 3N, + 1 and + 2; itemN_2, oddsN_2 and imgN_2 are 2131362168 + 3N, + 1 and + 2, for N = 1
         * to 9. For N = 5 that gives item5_1 = 2131362156, odds5_1 = 2131362157, img5_1 =
         * 2131362158 and item5_2 = 2131362183. The _2 run begins right after img9_1 (2131362170),
         * so itemN_2 = itemN_1 + 27.
         */
        public static final int item1_1 = 2131362144;
        public static final int item1_2 = 2131362171;
        /**
         * Each *_hide id here is directly followed in value by its *_toTop partner:
         * item_hide/item_toTop 2131362133/134, item1 2131362224/225, item2 2131362202/203, item7
         * 2131362243/244, and plain hide/toTop 2131362080/081. The item numbers do not order these
         * pairs, since item2's pair is lower than item1's.
         */
        public static final int item1_hide = 2131362224;
        public static final int item1_toTop = 2131362225;
        public static final int item2 = 2131361798;
        public static final int item20 = 2131361884;
        public static final int item2_1 = 2131362147;
        public static final int item2_2 = 2131362174;
        public static final int item2_hide = 2131362202;
        public static final int item2_toTop = 2131362203;
        public static final int item3 = 2131361799;
        public static final int item3_1 = 2131362150;
        public static final int item3_2 = 2131362177;
        public static final int item3_typeName = 2131362204;
        public static final int item4 = 2131361800;
        public static final int item4_1 = 2131362153;
        public static final int item4_2 = 2131362180;
        /**
         * The item4 team ids form two blocks of four: rl_guest 2131362226, item4_team1 227,
         * item4_team1_odds 228, guestImg 229, then rl_host 2131362230, item4_team2 231,
         * item4_team2_odds 232, hostImg 233. So team2-side ids are their team1-side counterparts +
         * 4.
         */
        public static final int item4_team1 = 2131362227;
        public static final int item4_team1_odds = 2131362228;
        public static final int item4_team2 = 2131362231;
        public static final int item4_team2_odds = 2131362232;
        public static final int item4_typeName = 2131362223;
        public static final int item5 = 2131361876;
        public static final int item5_1 = 2131362156;
        public static final int item5_2 = 2131362183;
        public static final int item6 = 2131362014;
        public static final int item6_1 = 2131362159;
        public static final int item6_2 = 2131362186;
        /**
         * The item6 odd/even ids alternate with their Img ids. item6_guestName_odd 2131362234 is
         * followed by guestOddImg 235, item6_guestName_even 236 by guestEvenImg 237,
         * item6_hostName_odd 238 by hostOddImg 239, and item6_hostName_even 240 by hostEvenImg
         * 241. In value, odd precedes even, and guest precedes host.
         */
        public static final int item6_guestName_even = 2131362236;
        public static final int item6_guestName_odd = 2131362234;
        public static final int item6_hostName_even = 2131362240;
        public static final int item6_hostName_odd = 2131362238;
        public static final int item6_typeName = 2131362201;
        public static final int item7 = 2131361873;
        public static final int item7_1 = 2131362162;
        public static final int item7_2 = 2131362189;
        public static final int item7_hide = 2131362243;
        public static final int item7_toTop = 2131362244;
        public static final int item7_typeName = 2131362242;
        public static final int item8 = 2131362087;
        public static final int item8_1 = 2131362165;
        public static final int item8_2 = 2131362192;
        public static final int item9 = 2131362091;
        public static final int item9_1 = 2131362168;
        public static final int item9_2 = 2131362195;
        public static final int item_hide = 2131362133;
        public static final int item_toTop = 2131362134;
        public static final int leagueS = 2131361824;
        public static final int leftLine = 2131361971;
        public static final int line10 = 2131361965;
        public static final int linearLL1 = 2131362430;
        public static final int linearLayout = 2131362335;
        public static final int lingdangImage = 2131361975;
        public static final int listView = 2131361937;
        public static final int litter_triangle = 2131361839;
        public static final int liveScore = 2131361837;
        public static final int ll_award = 2131362282;
        public static final int ll_container = 2131361992;
        public static final int ll_detail_dxf = 2131361858;
        public static final int ll_detail_qcsfDetail = 2131361840;
        public static final int ll_detail_rfsf = 2131361849;
        public static final int ll_goDetail = 2131362027;
        public static final int ll_item4 = 2131362286;
        public static final int ll_popup = 2131362273;
        public static final int llayout = 2131361801;
        public static final int login = 2131362041;
        public static final int login_back = 2131362035;
        public static final int login_findPassword = 2131362042;
        public static final int login_findPasswordText = 2131362043;
        public static final int login_password = 2131362039;
        public static final int login_register = 2131362036;
        public static final int login_username = 2131362037;
        public static final int mAbSlidingPlayView = 2131362473;
        /**
         * marque_text2 (2131361964) is lower than marque_text1 (2131361968), and notice_right
         * (2131361966) is lower than notice_left (2131361967). line10 (2131361965) sits between
         * them. Value order here runs opposite to the suffix and left/right naming, so one cannot
         * be computed from the other.
         */
        public static final int marque_text1 = 2131361968;
        public static final int marque_text2 = 2131361964;
        public static final int matchInfo = 2131361825;
        public static final int match_data_time = 2131362034;
        public static final int matchname = 2131362067;
        public static final int matchtime = 2131362066;
        public static final int middle2_text1 = 2131361947;
        public static final int middle2_text2 = 2131361948;
        public static final int middle3_text1 = 2131361952;
        public static final int middle3_text2 = 2131361953;
        public static final int middleLine = 2131361836;
        public static final int middlePoint = 2131361970;
        public static final int middle_text1 = 2131362078;
        public static final int middle_text2 = 2131362079;
        public static final int money = 2131361933;
        public static final int moneyIcon = 2131362448;
        public static final int moneyNum1 = 2131362049;
        public static final int moneyNum2 = 2131362052;
        public static final int moneyNum3 = 2131362055;
        public static final int moneyNum4 = 2131362058;
        public static final int moneyNum5 = 2131362061;
        public static final int moneyNum6 = 2131362064;
        public static final int myAward = 2131361941;
        public static final int myMoney = 2131362449;
        public static final int myPresent = 2131362455;
        public static final int myRank = 2131361939;
        public static final int myScore = 2131361940;
        public static final int my_prize_back = 2131362044;
        public static final int my_score = 2131361901;
        public static final int neither10 = 2131362217;
        public static final int neither15 = 2131362219;
        public static final int neither20 = 2131362221;
        public static final int neitherImg10 = 2131362218;
        public static final int neitherImg15 = 2131362220;
        public static final int neitherImg20 = 2131362222;
        public static final int newPassword = 2131361874;
        public static final int no_data_image = 2131362075;
        public static final int no_data_word = 2131362076;
        public static final int notice_left = 2131361967;
        public static final int notice_right = 2131361966;
        /**
         * numN = 2131361910 + N for N = 1 to 9, but 2131361910 itself is warning, and num0 is
         * 2131361921, after backspace (2131361920). A digit lookup of the form num0 + d gives
         * 2131361921 + 3 = 2131361924 for d = 3, which is title2, not num3. The digit keys need an
         * explicit mapping.
         */
        public static final int num0 = 2131361921;
        public static final int num1 = 2131361911;
        public static final int num2 = 2131361912;
        public static final int num3 = 2131361913;
        public static final int num4 = 2131361914;
        public static final int num5 = 2131361915;
        public static final int num6 = 2131361916;
        public static final int num7 = 2131361917;
        public static final int num8 = 2131361918;
        public static final int num9 = 2131361919;
        public static final int odds = 2131361904;
        public static final int odds1 = 2131361843;
        public static final int odds10 = 2131362097;
        public static final int odds1_1 = 2131362145;
        public static final int odds1_2 = 2131362172;
        public static final int odds2 = 2131361847;
        public static final int odds2_1 = 2131362148;
        public static final int odds2_2 = 2131362175;
        public static final int odds3 = 2131361852;
        public static final int odds3_1 = 2131362151;
        public static final int odds3_2 = 2131362178;
        public static final int odds4 = 2131361856;
        public static final int odds4_1 = 2131362154;
        public static final int odds4_2 = 2131362181;
        public static final int odds5 = 2131361861;
        public static final int odds5_1 = 2131362157;
        public static final int odds5_2 = 2131362184;
        public static final int odds6 = 2131361865;
        public static final int odds6_1 = 2131362160;
        public static final int odds6_2 = 2131362187;
        public static final int odds7 = 2131362085;
        public static final int odds7_1 = 2131362163;
        public static final int odds7_2 = 2131362190;
        public static final int odds8 = 2131362089;
        public static final int odds8_1 = 2131362166;
        public static final int odds8_2 = 2131362193;
        public static final int odds9 = 2131362093;
        public static final int odds9_1 = 2131362169;
        public static final int odds9_2 = 2131362196;
        public static final int oldPassword = 2131361871;
        /**
         * The values run mobile, unicom, telecom (2131362427, 428, 429), while the names sort
         * mobile, telecom, unicom; rg_operator takes 2131362426 just before them. The
         * sr_sdk_szf_button_op_* trio repeats that value order: cmcc 2131362407, cucc 2131362408,
         * ctcc 2131362409.
         */
        public static final int operatormobile = 2131362427;
        public static final int operatortelecom = 2131362429;
        public static final int operatorunicom = 2131362428;
        public static final int playTypeDetail = 2131362033;
        public static final int play_detail = 2131361903;
        public static final int play_type_name = 2131361908;
        /**
         * ll_popup (2131362273) starts the calendar run, followed by
         * popupwindow_calendar_last_month, _month, _next_month, popupwindow_calendar and _bt_enter
         * at 274 to 278. R2.layout.popupwindow_calendar (2130903104) is a different constant with
         * the same simple name.
         */
        public static final int popupwindow_calendar = 2131362277;
        public static final int popupwindow_calendar_bt_enter = 2131362278;
        public static final int popupwindow_calendar_last_month = 2131362274;
        public static final int popupwindow_calendar_month = 2131362275;
        public static final int popupwindow_calendar_next_month = 2131362276;
        public static final int prefix = 2131362012;
        public static final int prefix_num = 2131362280;
        public static final int presentIcon = 2131362454;
        public static final int presentIcon1 = 2131362461;
        public static final int presentIcon2 = 2131362456;
        public static final int prizecoin = 2131362068;
        public static final int prizenumber = 2131362069;
        public static final int prizexlsitview = 2131362045;
        public static final int progressbar = 2131362450;
        public static final int psListView = 2131361832;
        public static final int raceCount = 2131362030;
        public static final int race_handler_info = 2131361976;
        public static final int race_info = 2131361983;
        public static final int race_marque = 2131361963;
        public static final int racetype = 2131362031;
        public static final int rank_back = 2131362281;
        public static final int rank_listView = 2131362285;
        public static final int rechagebtn = 2131362070;
        public static final int rechagetext = 2131362071;
        /**
         * recharge is defined three times with different values: R2.id.recharge 2131362453,
         * R2.drawable.recharge 2130837638 and R2.layout.recharge 2130903111. Only the enclosing
         * class in the reference decides which one a caller gets.
         */
        public static final int recharge = 2131362453;
        public static final int rechargecardbtn = 2131362441;
        public static final int rechargecardconfirm = 2131362439;
        public static final int rechargecardline = 2131362288;
        public static final int rechargecardnum = 2131362437;
        public static final int rechargecardpass = 2131362438;
        public static final int rechargetelline = 2131362287;
        public static final int red1 = 2131361820;
        public static final int red2 = 2131361819;
        public static final int red3 = 2131361961;
        public static final int red4 = 2131361962;
        public static final int refresh = 2131362452;
        /**
         * register1_back through register1_userAgreement span 2131362294 to 2131362300, with
         * register_btn (296) and text0 (299) inside that span. The register2_* ids with a
         * form-field feel (register2_login, verifCode, username, password) sit just below at
         * 2131362289 to 2131362292, but register2_back, register2_word and register2_finish are
         * far lower, near 2131361867 to 2131361882.
         */
        public static final int register1_back = 2131362294;
        public static final int register1_login = 2131362295;
        public static final int register1_phone_number = 2131362297;
        public static final int register1_userAgreement = 2131362300;
        public static final int register1_verification_code = 2131362298;
        public static final int register2_back = 2131361867;
        public static final int register2_finish = 2131361882;
        public static final int register2_login = 2131362289;
        public static final int register2_password = 2131362292;
        public static final int register2_username = 2131362291;
        public static final int register2_verifCode = 2131362290;
        public static final int register2_word = 2131361880;
        public static final int register_btn = 2131362296;
        public static final int restTime = 2131361826;
        public static final int rg_operator = 2131362426;
        public static final int rg_par = 2131362432;
        public static final int rightLine = 2131361972;
        public static final int right_text = 2131361828;
        /**
         * rlN, moneyNumN and wincoinNumN repeat as triples from 2131362048, with rlN = 2131362045
         * + 3N, moneyNumN = rlN + 1 and wincoinNumN = rlN + 2 for N = 1 to 6. For N = 6 that gives
         * rl6 2131362063, moneyNum6 2131362064 and wincoinNum6 2131362065. The value 2131362045
         * itself belongs to prizexlsitview.
         */
        public static final int rl1 = 2131362048;
        public static final int rl2 = 2131362051;
        public static final int rl3 = 2131362054;
        public static final int rl4 = 2131362057;
        public static final int rl5 = 2131362060;
        public static final int rl6 = 2131362063;
        public static final int rl_banner = 2131362472;
        public static final int rl_edit = 2131361905;
        public static final int rl_guest = 2131362226;
        public static final int rl_host = 2131362230;
        /**
         * rl_item1 to rl_item3 run without gaps (2131361944 to 2131361946), and so do rl_item4 and
         * rl_item5 (949, 950). rl_item6 is 2131361955, and rl_item7 to rl_item9 jump to 2131362103
         * to 2131362105; rl_item_p (2131361951) sits between rl_item5 and rl_item6. rl_item1 + 3
         * is middle2_text1, so an offset from rl_item1 is valid only for items 1 to 3.
         */
        public static final int rl_item1 = 2131361944;
        public static final int rl_item2 = 2131361945;
        public static final int rl_item3 = 2131361946;
        public static final int rl_item4 = 2131361949;
        public static final int rl_item5 = 2131361950;
        public static final int rl_item6 = 2131361955;
        public static final int rl_item7 = 2131362103;
        public static final int rl_item8 = 2131362104;
        public static final int rl_item9 = 2131362105;
        public static final int rl_item_p = 2131361951;
        public static final int rl_lingdang = 2131361974;
        public static final int rl_title = 2131361792;
        /**
         * The values run before, roll, race, search (2131361957 to 2131361960), although
         * alphabetically race comes before roll. race_marque (2131361963) and the red3/red4 ids
         * (961, 962) follow right after.
         */
        public static final int roll_ball_before = 2131361957;
        public static final int roll_ball_race = 2131361959;
        public static final int roll_ball_roll = 2131361958;
        public static final int roll_ball_search = 2131361960;
        public static final int score = 2131362120;
        public static final int scoreName = 2131361902;
        public static final int scoreText = 2131361925;
        public static final int scrollBack = 2131361993;
        public static final int scrollForward = 2131361994;
        public static final int scrollView = 2131361869;
        public static final int scrop_state = 2131362465;
        public static final int section = 2131361838;
        /**
         * Section scores sit in four-value blocks (HostScore, HostState, GuestScore, GuestState)
         * starting at 2131362336, in the order section1, section2, half, section3, section4. The
         * half-time block (2131362344 to 347) sits between section2 and section3, so
         * section3HostScore is section1HostScore + 12, not + 8. The add blocks continue right
         * after section4GuestState (2131362355).
         */
        public static final int section1GuestScore = 2131362338;
        public static final int section1GuestState = 2131362339;
        public static final int section1HostScore = 2131362336;
        public static final int section1HostState = 2131362337;
        public static final int section2GuestScore = 2131362342;
        public static final int section2GuestState = 2131362343;
        public static final int section2HostScore = 2131362340;
        public static final int section2HostState = 2131362341;
        public static final int section3GuestScore = 2131362350;
        public static final int section3GuestState = 2131362351;
        public static final int section3HostScore = 2131362348;
        public static final int section3HostState = 2131362349;
        public static final int section4GuestScore = 2131362354;
        public static final int section4GuestState = 2131362355;
        public static final int section4HostScore = 2131362352;
        public static final int section4HostState = 2131362353;
        public static final int sendAgain = 2131361879;
        public static final int shoppingCart = 2131361814;
        public static final int single_host = 2131362004;
        public static final int single_match_back = 2131361806;
        public static final int single_match_guestName = 2131362007;
        public static final int single_match_guest_icon = 2131362001;
        public static final int single_match_hostName = 2131362005;
        public static final int single_match_host_icon = 2131362000;
        public static final int single_match_leagueS = 2131361996;
        public static final int single_match_restTime = 2131362003;
        public static final int single_match_score = 2131361997;
        public static final int single_match_sectionName = 2131362006;
        public static final int single_match_state = 2131362002;
        public static final int slideMenu = 2131362386;
        public static final int sr_sdk_act_regist_input_view = 2131362393;
        public static final int sr_sdk_dialog_common_button_ok = 2131362392;
        public static final int sr_sdk_dialog_common_message = 2131362391;
        public static final int sr_sdk_dialog_method_disable_prompt = 2131362405;
        /**
         * Each sr_sdk_dialog_method_*_bill id is followed by its _img id: phone 2131362397/398,
         * shenzhou 399/400, zhifubao 401/402 and upmp 403/404. zhifubao comes before upmp in value
         * although it sorts after it. sr_sdk_dialog_method_disable_prompt (2131362405) closes the
         * run.
         */
        public static final int sr_sdk_dialog_method_phone_bill = 2131362397;
        public static final int sr_sdk_dialog_method_phone_bill_img = 2131362398;
        public static final int sr_sdk_dialog_method_price_tips = 2131362396;
        public static final int sr_sdk_dialog_method_shenzhou_bill = 2131362399;
        public static final int sr_sdk_dialog_method_shenzhou_bill_img = 2131362400;
        public static final int sr_sdk_dialog_method_title = 2131362395;
        public static final int sr_sdk_dialog_method_upmp_bill = 2131362403;
        public static final int sr_sdk_dialog_method_upmp_bill_img = 2131362404;
        public static final int sr_sdk_dialog_method_zhifubao_bill = 2131362401;
        public static final int sr_sdk_dialog_method_zhifubao_bill_img = 2131362402;
        public static final int sr_sdk_method_dialog_icon = 2131362394;
        public static final int sr_sdk_szf_bill = 2131362422;
        public static final int sr_sdk_szf_button_op_cmcc = 2131362407;
        public static final int sr_sdk_szf_button_op_ctcc = 2131362409;
        public static final int sr_sdk_szf_button_op_cucc = 2131362408;
        public static final int sr_sdk_szf_editor_act = 2131362419;
        public static final int sr_sdk_szf_editor_pwd = 2131362421;
        public static final int sr_sdk_szf_select_value_title = 2131362410;
        public static final int sr_sdk_szf_title = 2131362406;
        public static final int sr_sdk_szf_tv_act = 2131362418;
        public static final int sr_sdk_szf_tv_pwd = 2131362420;
        /**
         * The numbers in sr_sdk_szf_value_10 to _300 belong to the names only. The six values run
         * without gaps, 2131362411 for _10 through 2131362416 for _300, in ascending order of the
         * suffix (10, 20, 30, 50, 100, 300). The source lists them as text: 10, 100, 20, 30, 300,
         * 50.
         */
        public static final int sr_sdk_szf_value_10 = 2131362411;
        public static final int sr_sdk_szf_value_100 = 2131362415;
        public static final int sr_sdk_szf_value_20 = 2131362412;
        public static final int sr_sdk_szf_value_30 = 2131362413;
        public static final int sr_sdk_szf_value_300 = 2131362416;
        public static final int sr_sdk_szf_value_50 = 2131362414;
        /**
         * In value, ok (2131362424) comes before cancel (2131362425), and content (2131362423)
         * precedes both. This is the reverse of the alphabetical order of cancel and ok used in
         * the source.
         */
        public static final int sr_sdk_wap_billing_dialog_button_cancel = 2131362425;
        public static final int sr_sdk_wap_billing_dialog_button_ok = 2131362424;
        public static final int sr_sdk_wap_billing_dialog_content = 2131362423;
        public static final int sr_sdk_zsf_editor = 2131362417;
        public static final int state = 2131361829;
        public static final int telephone = 2131361883;
        public static final int telephoneNumber = 2131361877;
        public static final int telephone_register1 = 2131361890;
        public static final int telnumber = 2131362073;
        public static final int telrechage = 2131362072;
        public static final int telrechagebtn = 2131362074;
        public static final int telrechageknown = 2131362444;
        public static final int telrechagesuccess = 2131362443;
        public static final int telrechagesuccessnum = 2131362442;
        public static final int text0 = 2131362299;
        public static final int text1 = 2131361802;
        public static final int text10 = 2131361990;
        public static final int text2 = 2131361803;
        public static final int text3 = 2131361804;
        public static final int text4 = 2131361805;
        public static final int text5 = 2131362082;
        public static final int text6 = 2131362083;
        public static final int text7 = 2131362198;
        public static final int text8 = 2131362199;
        public static final int text9 = 2131362200;
        public static final int textNum = 2131361984;
        public static final int textRull = 2131362047;
        public static final int textTime = 2131361986;
        public static final int textType = 2131361985;
        /**
         * text_item1 to text_item4 are 2131362099 to 2131362102 and are directly followed by
         * rl_item7 to rl_item9 (103 to 105) and then hostBar (106). text_itemN = 2131362098 + N
         * for N = 1 to 4, where 2131362098 is img10.
         */
        public static final int text_item1 = 2131362099;
        public static final int text_item2 = 2131362100;
        public static final int text_item3 = 2131362101;
        public static final int text_item4 = 2131362102;
        public static final int time = 2131361942;
        /**
         * time1 to time9 are 2131362135 to 2131362143, directly before item1_1, so timeN =
         * 2131362134 + N; item_toTop holds 2131362134 itself. The unsuffixed time id (2131361942)
         * is unrelated to this run.
         */
        public static final int time1 = 2131362135;
        public static final int time2 = 2131362136;
        public static final int time3 = 2131362137;
        public static final int time4 = 2131362138;
        public static final int time5 = 2131362139;
        public static final int time6 = 2131362140;
        public static final int time7 = 2131362141;
        public static final int time8 = 2131362142;
        public static final int time9 = 2131362143;
        public static final int title = 2131361793;
        public static final int title2 = 2131361924;
        public static final int titleAward = 2131362284;
        public static final int titleConent = 2131362025;
        public static final int titleType = 2131362023;
        public static final int toTop = 2131362081;
        public static final int totalScore = 2131362387;
        public static final int tv_league = 2131362468;
        public static final int tv_lottery_agreement = 2131362474;
        public static final int tv_selectAll = 2131362466;
        public static final int tv_selectInverse = 2131362467;
        public static final int typeName = 2131362077;
        public static final int userCenter = 2131361811;
        public static final int userCountDetail = 2131362459;
        public static final int userCountSetting = 2131362447;
        public static final int userIcon = 2131361813;
        public static final int userName = 2131361812;
        public static final int userTelephone = 2131362446;
        public static final int user_center_back = 2131362445;
        public static final int user_count_betting_back = 2131362462;
        public static final int viewPager = 2131361969;
        public static final int warning = 2131361910;
        public static final int webview_wap = 2131361899;
        public static final int week = 2131361827;
        public static final int wholeDetail = 2131362026;
        public static final int wholeMatch = 2131362008;
        public static final int wholeTitle = 2131361987;
        public static final int wholeView = 2131361834;
        public static final int whole_info = 2131362390;
        public static final int wincoinNum1 = 2131362050;
        public static final int wincoinNum2 = 2131362053;
        public static final int wincoinNum3 = 2131362056;
        public static final int wincoinNum4 = 2131362059;
        public static final int wincoinNum5 = 2131362062;
        public static final int wincoinNum6 = 2131362065;
        public static final int xListView = 2131361821;
        /**
         * Footer ids come before header ids in value (2131362475 to 477, then 2131362478 to 483)
         * although the names sort the other way. The footer value order is content, progressbar,
         * hint_textview. The header value order is content, text, hint_textview, time, arrow,
         * progressbar. Both differ from the alphabetical listing.
         */
        public static final int xlistview_footer_content = 2131362475;
        public static final int xlistview_footer_hint_textview = 2131362477;
        public static final int xlistview_footer_progressbar = 2131362476;
        public static final int xlistview_header_arrow = 2131362482;
        public static final int xlistview_header_content = 2131362478;
        public static final int xlistview_header_hint_textview = 2131362480;
        public static final int xlistview_header_progressbar = 2131362483;
        public static final int xlistview_header_text = 2131362479;
        public static final int xlistview_header_time = 2131362481;
    }

    /**
     * One hundred values, 2130903040 (about_us_activity) to 2130903139 (xlistview_header), without
     * gaps and in character order of the names, as in the drawable group. So play_type_fb_item10
     * and item11 (2130903088, 2130903089) fall between item1 (2130903087) and item2 (2130903090).
     * login and recharge also exist as ids with other values, so R2.layout.login (2130903081) and
     * R2.id.login (2131362041) are not interchangeable.
     */
    public static final class layout {
        public static final int about_us_activity = 2130903040;
        public static final int all_search_back_activity = 2130903041;
        public static final int before_match_single_display_item = 2130903042;
        public static final int before_match_single_match = 2130903043;
        public static final int before_matchl_list_item = 2130903044;
        public static final int change_password = 2130903045;
        public static final int change_telephone = 2130903046;
        public static final int change_telephone2 = 2130903047;
        public static final int change_username1 = 2130903048;
        public static final int count_detail_activity = 2130903049;
        public static final int dialog_betting1 = 2130903050;
        public static final int dialog_betting2 = 2130903051;
        public static final int dialog_bill_recharge = 2130903052;
        public static final int dialog_broken_encourage = 2130903053;
        public static final int dialog_continue_login = 2130903054;
        public static final int dialog_findpassword_prefix = 2130903055;
        public static final int dialog_get_8win_coins = 2130903056;
        public static final int dialog_password_reset_finish = 2130903057;
        public static final int dialog_race_match_finish = 2130903058;
        public static final int dialog_race_mode_follow_betting = 2130903059;
        public static final int dialog_race_not_bet = 2130903060;
        public static final int fb_before_match_single_display_item = 2130903061;
        public static final int fb_before_match_single_match = 2130903062;
        public static final int fb_before_matchl_list_item = 2130903063;
        public static final int fb_homepage = 2130903064;
        public static final int fb_online_guest_item = 2130903065;
        public static final int fb_online_host_item = 2130903066;
        public static final int fb_race_ball_list_item = 2130903067;
        public static final int fb_race_ball_single_match = 2130903068;
        public static final int fb_roll_ball_list_item = 2130903069;
        public static final int fb_roll_ball_single_match = 2130903070;
        public static final int fb_roll_ball_single_match_score_display = 2130903071;
        public static final int fb_single_match_item1 = 2130903072;
        public static final int fb_single_match_item2 = 2130903073;
        public static final int findpassword1 = 2130903074;
        public static final int findpassword2 = 2130903075;
        public static final int first_enter_in_activity = 2130903076;
        public static final int home_page_bk_item = 2130903077;
        public static final int home_page_fb_item = 2130903078;
        public static final int homepage = 2130903079;
        public static final int list_item_title_cndy = 2130903080;
        public static final int login = 2130903081;
        public static final int myprize = 2130903082;
        public static final int myprize_bill_recharge = 2130903083;
        public static final int myprizeitem = 2130903084;
        public static final int myprizetelrecharge = 2130903085;
        public static final int no_data = 2130903086;
        public static final int play_type_fb_item1 = 2130903087;
        public static final int play_type_fb_item10 = 2130903088;
        public static final int play_type_fb_item11 = 2130903089;
        public static final int play_type_fb_item2 = 2130903090;
        public static final int play_type_fb_item3 = 2130903091;
        public static final int play_type_fb_item4 = 2130903092;
        public static final int play_type_fb_item5 = 2130903093;
        public static final int play_type_fb_item6 = 2130903094;
        public static final int play_type_fb_item7 = 2130903095;
        public static final int play_type_fb_item8 = 2130903096;
        public static final int play_type_fb_item9 = 2130903097;
        /**
         * play_type_item has variants 2, 3, 4, 6, 7 and 8 only, at 2130903098 to 2130903103. The
         * value for variant k is 2130903096 + k up to k = 4, then 2130903095 + k from 6 on. For
         * example, play_type_item6 is 2130903101, not 2130903102.
         */
        public static final int play_type_item2 = 2130903098;
        public static final int play_type_item3 = 2130903099;
        public static final int play_type_item4 = 2130903100;
        public static final int play_type_item6 = 2130903101;
        public static final int play_type_item7 = 2130903102;
        public static final int play_type_item8 = 2130903103;
        public static final int popupwindow_calendar = 2130903104;
        public static final int prefix_item = 2130903105;
        public static final int race_ball_list_item = 2130903106;
        public static final int race_ball_list_item3 = 2130903107;
        public static final int race_ball_single_match = 2130903108;
        public static final int rank_race_activity = 2130903109;
        public static final int rank_race_item = 2130903110;
        public static final int recharge = 2130903111;
        public static final int register2 = 2130903112;
        public static final int register_1 = 2130903113;
        public static final int roll_ball_horizon_scorll_view = 2130903114;
        public static final int roll_ball_horizontal_scrollview = 2130903115;
        public static final int roll_ball_list_item = 2130903116;
        public static final int roll_ball_single_match = 2130903117;
        public static final int roll_ball_single_match_score_display = 2130903118;
        public static final int search_back_list_item = 2130903119;
        public static final int search_single_match = 2130903120;
        public static final int single_match_item1 = 2130903121;
        public static final int single_match_item2 = 2130903122;
        public static final int sr_sdk_common_dialog = 2130903123;
        public static final int sr_sdk_dialog_act_regist = 2130903124;
        public static final int sr_sdk_dialog_method = 2130903125;
        public static final int sr_sdk_dialog_szf = 2130903126;
        public static final int sr_sdk_wap_billing_dialog = 2130903127;
        public static final int telcardrecharge = 2130903128;
        public static final int telcardrechargesuccess = 2130903129;
        public static final int telrechargesuccess = 2130903130;
        public static final int user_center = 2130903131;
        public static final int user_count_setting = 2130903132;
        public static final int v4_competition_select = 2130903133;
        public static final int v4_update_dialog = 2130903134;
        public static final int whole_homepage = 2130903135;
        public static final int win888_protocal_html = 2130903136;
        public static final int win888_protocal_html2 = 2130903137;
        public static final int xlistview_footer = 2130903138;
        public static final int xlistview_header = 2130903139;
    }

    /**
     * The single entry, 2131296256, is the lowest value of this group's range. Like every constant
     * here it is an int, not the boolean its class name suggests, so a condition cannot use it
     * directly.
     */
    public static final class bool {
        public static final int home_page = 2131296256;
    }

    /**
     * Values cover 2131230720 (app_name) to 2131231316 (for_select_015) without gaps. Unlike
     * drawable and layout, they are not in name order: app_name and action_settings take the two
     * lowest values, and each prefix family forms its own run somewhere in the span. Within a
     * family, value order usually follows the numeric suffix, with exceptions noted at the
     * affected names.
     */
    public static final class string {
        /**
         * about_us_000 to about_us_012 are 2131231147 to 2131231159, so about_us_N = 2131231147 +
         * N. This run is directly preceded by more_country_prefix002 and followed by
         * getVeriCode001.
         */
        public static final int about_us_000 = 2131231147;
        public static final int about_us_001 = 2131231148;
        public static final int about_us_002 = 2131231149;
        public static final int about_us_003 = 2131231150;
        public static final int about_us_004 = 2131231151;
        public static final int about_us_005 = 2131231152;
        public static final int about_us_006 = 2131231153;
        public static final int about_us_007 = 2131231154;
        public static final int about_us_008 = 2131231155;
        public static final int about_us_009 = 2131231156;
        public static final int about_us_010 = 2131231157;
        public static final int about_us_011 = 2131231158;
        public static final int about_us_012 = 2131231159;
        public static final int action_settings = 2131230721;
        /**
         * activity_001 to activity_007 run without gaps at 2131231065 to 2131231071, directly
         * after rank_race010. activity_fb_001/002 (2131231226/227) and activity_home_page_all_*
         * (2131231272 to 274) are separate runs despite the shared prefix.
         */
        public static final int activity_001 = 2131231065;
        public static final int activity_002 = 2131231066;
        public static final int activity_003 = 2131231067;
        public static final int activity_004 = 2131231068;
        public static final int activity_005 = 2131231069;
        public static final int activity_006 = 2131231070;
        public static final int activity_007 = 2131231071;
        public static final int activity_fb_001 = 2131231226;
        public static final int activity_fb_002 = 2131231227;
        public static final int activity_home_page_all_001 = 2131231272;
        public static final int activity_home_page_all_002 = 2131231273;
        public static final int activity_home_page_all_003 = 2131231274;
        /**
         * activity_playType001 to activity_playType015 are 2131231022 to 2131231036, so the value
         * is 2131231021 + N. The run follows activity_text019 (2131231021) directly.
         */
        public static final int activity_playType001 = 2131231022;
        public static final int activity_playType002 = 2131231023;
        public static final int activity_playType003 = 2131231024;
        public static final int activity_playType004 = 2131231025;
        public static final int activity_playType005 = 2131231026;
        public static final int activity_playType006 = 2131231027;
        public static final int activity_playType007 = 2131231028;
        public static final int activity_playType008 = 2131231029;
        public static final int activity_playType009 = 2131231030;
        public static final int activity_playType010 = 2131231031;
        public static final int activity_playType011 = 2131231032;
        public static final int activity_playType012 = 2131231033;
        public static final int activity_playType013 = 2131231034;
        public static final int activity_playType014 = 2131231035;
        public static final int activity_playType015 = 2131231036;
        /**
         * activity_text001 is 2131231009, after activity_text002 (2131231007) and activity_text003
         * (2131231008). The run then continues with 006, 007 and 010 to 019 at 2131231010 to
         * 2131231021. Suffixes 004, 005, 008 and 009 have no entry, so no single offset links
         * suffix and value.
         */
        public static final int activity_text001 = 2131231009;
        public static final int activity_text002 = 2131231007;
        public static final int activity_text003 = 2131231008;
        public static final int activity_text006 = 2131231010;
        public static final int activity_text007 = 2131231011;
        public static final int activity_text010 = 2131231012;
        public static final int activity_text011 = 2131231013;
        public static final int activity_text012 = 2131231014;
        public static final int activity_text013 = 2131231015;
        public static final int activity_text014 = 2131231016;
        public static final int activity_text015 = 2131231017;
        public static final int activity_text016 = 2131231018;
        public static final int activity_text017 = 2131231019;
        public static final int activity_text018 = 2131231020;
        public static final int activity_text019 = 2131231021;
        public static final int app_name = 2131230720;
        /**
         * basketball001 to basketball012 are 2131230724 to 2131230735, so the value is 2131230723
         * + N. basketballSingleMatch001 to 009 follow at 2131230736 to 744, so
         * basketballSingleMatchN = 2131230735 + N.
         */
        public static final int basketball001 = 2131230724;
        public static final int basketball002 = 2131230725;
        public static final int basketball003 = 2131230726;
        public static final int basketball004 = 2131230727;
        public static final int basketball005 = 2131230728;
        public static final int basketball006 = 2131230729;
        public static final int basketball007 = 2131230730;
        public static final int basketball008 = 2131230731;
        public static final int basketball009 = 2131230732;
        public static final int basketball010 = 2131230733;
        public static final int basketball011 = 2131230734;
        public static final int basketball012 = 2131230735;
        /**
         * basketballOtherPlayType001 to 009 occupy 2131230787 to 795, and 011 to 043 continue at
         * 2131230796 to 828. Because there is no 010, suffix N ≤ 9 maps to 2131230786 + N but N ≥
         * 11 maps to 2131230785 + N; 043 gives 2131230828.
         */
        public static final int basketballOtherPlayType001 = 2131230787;
        public static final int basketballOtherPlayType002 = 2131230788;
        public static final int basketballOtherPlayType003 = 2131230789;
        public static final int basketballOtherPlayType004 = 2131230790;
        public static final int basketballOtherPlayType005 = 2131230791;
        public static final int basketballOtherPlayType006 = 2131230792;
        public static final int basketballOtherPlayType007 = 2131230793;
        public static final int basketballOtherPlayType008 = 2131230794;
        public static final int basketballOtherPlayType009 = 2131230795;
        public static final int basketballOtherPlayType011 = 2131230796;
        public static final int basketballOtherPlayType012 = 2131230797;
        public static final int basketballOtherPlayType013 = 2131230798;
        public static final int basketballOtherPlayType014 = 2131230799;
        public static final int basketballOtherPlayType015 = 2131230800;
        public static final int basketballOtherPlayType016 = 2131230801;
        public static final int basketballOtherPlayType017 = 2131230802;
        public static final int basketballOtherPlayType018 = 2131230803;
        public static final int basketballOtherPlayType019 = 2131230804;
        public static final int basketballOtherPlayType020 = 2131230805;
        public static final int basketballOtherPlayType021 = 2131230806;
        public static final int basketballOtherPlayType022 = 2131230807;
        public static final int basketballOtherPlayType023 = 2131230808;
        public static final int basketballOtherPlayType024 = 2131230809;
        public static final int basketballOtherPlayType025 = 2131230810;
        public static final int basketballOtherPlayType026 = 2131230811;
        public static final int basketballOtherPlayType027 = 2131230812;
        public static final int basketballOtherPlayType028 = 2131230813;
        public static final int basketballOtherPlayType029 = 2131230814;
        public static final int basketballOtherPlayType030 = 2131230815;
        public static final int basketballOtherPlayType031 = 2131230816;
        public static final int basketballOtherPlayType032 = 2131230817;
        public static final int basketballOtherPlayType033 = 2131230818;
        public static final int basketballOtherPlayType034 = 2131230819;
        public static final int basketballOtherPlayType035 = 2131230820;
        public static final int basketballOtherPlayType036 = 2131230821;
        public static final int basketballOtherPlayType037 = 2131230822;
        public static final int basketballOtherPlayType038 = 2131230823;
        public static final int basketballOtherPlayType039 = 2131230824;
        public static final int basketballOtherPlayType040 = 2131230825;
        public static final int basketballOtherPlayType041 = 2131230826;
        public static final int basketballOtherPlayType042 = 2131230827;
        public static final int basketballOtherPlayType043 = 2131230828;
        /**
         * basketballPlayType000 to 009 are 2131230760 to 769, so the value is 2131230760 + N with
         * suffix 000 at the base. The SQ family starts at 2131230770, directly after 009.
         */
        public static final int basketballPlayType000 = 2131230760;
        public static final int basketballPlayType001 = 2131230761;
        public static final int basketballPlayType002 = 2131230762;
        public static final int basketballPlayType003 = 2131230763;
        public static final int basketballPlayType004 = 2131230764;
        public static final int basketballPlayType005 = 2131230765;
        public static final int basketballPlayType006 = 2131230766;
        public static final int basketballPlayType007 = 2131230767;
        public static final int basketballPlayType008 = 2131230768;
        public static final int basketballPlayType009 = 2131230769;
        /**
         * The three suffixed families run back to back. DXF001 to 013 are 2131230829 to 841
         * (2131230828 + N), ZFJO001 to 013 are 2131230842 to 854 (2131230841 + N), and FA004 to
         * FA016 are 2131230855 to 867 (2131230851 + N; FA004 → 2131230855). FA has no suffixes 001
         * to 003.
         */
        public static final int basketballPlayTypeDXF001 = 2131230829;
        public static final int basketballPlayTypeDXF002 = 2131230830;
        public static final int basketballPlayTypeDXF003 = 2131230831;
        public static final int basketballPlayTypeDXF004 = 2131230832;
        public static final int basketballPlayTypeDXF005 = 2131230833;
        public static final int basketballPlayTypeDXF006 = 2131230834;
        public static final int basketballPlayTypeDXF007 = 2131230835;
        public static final int basketballPlayTypeDXF008 = 2131230836;
        public static final int basketballPlayTypeDXF009 = 2131230837;
        public static final int basketballPlayTypeDXF010 = 2131230838;
        public static final int basketballPlayTypeDXF011 = 2131230839;
        public static final int basketballPlayTypeDXF012 = 2131230840;
        public static final int basketballPlayTypeDXF013 = 2131230841;
        public static final int basketballPlayTypeFA004 = 2131230855;
        public static final int basketballPlayTypeFA005 = 2131230856;
        public static final int basketballPlayTypeFA006 = 2131230857;
        public static final int basketballPlayTypeFA007 = 2131230858;
        public static final int basketballPlayTypeFA008 = 2131230859;
        public static final int basketballPlayTypeFA009 = 2131230860;
        public static final int basketballPlayTypeFA010 = 2131230861;
        public static final int basketballPlayTypeFA011 = 2131230862;
        public static final int basketballPlayTypeFA012 = 2131230863;
        public static final int basketballPlayTypeFA013 = 2131230864;
        public static final int basketballPlayTypeFA014 = 2131230865;
        public static final int basketballPlayTypeFA015 = 2131230866;
        public static final int basketballPlayTypeFA016 = 2131230867;
        /**
         * SQ000 to SQ007 are 2131230770 to 777, then SQ100 (2131230778) and SQ015 (2131230779)
         * come before SQ008 to SQ014 (2131230780 to 786). So SQ008 = SQ000 + 10, not + 8, and
         * indexing these by suffix needs an explicit map.
         */
        public static final int basketballPlayTypeSQ000 = 2131230770;
        public static final int basketballPlayTypeSQ001 = 2131230771;
        public static final int basketballPlayTypeSQ002 = 2131230772;
        public static final int basketballPlayTypeSQ003 = 2131230773;
        public static final int basketballPlayTypeSQ004 = 2131230774;
        public static final int basketballPlayTypeSQ005 = 2131230775;
        public static final int basketballPlayTypeSQ006 = 2131230776;
        public static final int basketballPlayTypeSQ007 = 2131230777;
        public static final int basketballPlayTypeSQ008 = 2131230780;
        public static final int basketballPlayTypeSQ009 = 2131230781;
        public static final int basketballPlayTypeSQ010 = 2131230782;
        public static final int basketballPlayTypeSQ011 = 2131230783;
        public static final int basketballPlayTypeSQ012 = 2131230784;
        public static final int basketballPlayTypeSQ013 = 2131230785;
        public static final int basketballPlayTypeSQ014 = 2131230786;
        public static final int basketballPlayTypeSQ015 = 2131230779;
        public static final int basketballPlayTypeSQ100 = 2131230778;
        public static final int basketballPlayTypeZFJO001 = 2131230842;
        public static final int basketballPlayTypeZFJO002 = 2131230843;
        public static final int basketballPlayTypeZFJO003 = 2131230844;
        public static final int basketballPlayTypeZFJO004 = 2131230845;
        public static final int basketballPlayTypeZFJO005 = 2131230846;
        public static final int basketballPlayTypeZFJO006 = 2131230847;
        public static final int basketballPlayTypeZFJO007 = 2131230848;
        public static final int basketballPlayTypeZFJO008 = 2131230849;
        public static final int basketballPlayTypeZFJO009 = 2131230850;
        public static final int basketballPlayTypeZFJO010 = 2131230851;
        public static final int basketballPlayTypeZFJO011 = 2131230852;
        public static final int basketballPlayTypeZFJO012 = 2131230853;
        public static final int basketballPlayTypeZFJO013 = 2131230854;
        /**
         * basketballScoreForm000 to 014 are 2131230745 to 759, so basketballScoreFormN =
         * 2131230745 + N. The id group's basketballScoreForm* constants are a different set with
         * different values.
         */
        public static final int basketballScoreForm000 = 2131230745;
        public static final int basketballScoreForm001 = 2131230746;
        public static final int basketballScoreForm002 = 2131230747;
        public static final int basketballScoreForm003 = 2131230748;
        public static final int basketballScoreForm004 = 2131230749;
        public static final int basketballScoreForm005 = 2131230750;
        public static final int basketballScoreForm006 = 2131230751;
        public static final int basketballScoreForm007 = 2131230752;
        public static final int basketballScoreForm008 = 2131230753;
        public static final int basketballScoreForm009 = 2131230754;
        public static final int basketballScoreForm010 = 2131230755;
        public static final int basketballScoreForm011 = 2131230756;
        public static final int basketballScoreForm012 = 2131230757;
        public static final int basketballScoreForm013 = 2131230758;
        public static final int basketballScoreForm014 = 2131230759;
        public static final int basketballSingleMatch001 = 2131230736;
        public static final int basketballSingleMatch002 = 2131230737;
        public static final int basketballSingleMatch003 = 2131230738;
        public static final int basketballSingleMatch004 = 2131230739;
        public static final int basketballSingleMatch005 = 2131230740;
        public static final int basketballSingleMatch006 = 2131230741;
        public static final int basketballSingleMatch007 = 2131230742;
        public static final int basketballSingleMatch008 = 2131230743;
        public static final int basketballSingleMatch009 = 2131230744;
        /**
         * bill_recharge001 (2131231090) is one below bill_recharge000 (2131231091). From 002
         * onward the value is 2131231090 + N; for example, 011 gives 2131231101.
         */
        public static final int bill_recharge000 = 2131231091;
        public static final int bill_recharge001 = 2131231090;
        public static final int bill_recharge002 = 2131231092;
        public static final int bill_recharge003 = 2131231093;
        public static final int bill_recharge004 = 2131231094;
        public static final int bill_recharge005 = 2131231095;
        public static final int bill_recharge006 = 2131231096;
        public static final int bill_recharge007 = 2131231097;
        public static final int bill_recharge008 = 2131231098;
        public static final int bill_recharge009 = 2131231099;
        public static final int bill_recharge010 = 2131231100;
        public static final int bill_recharge011 = 2131231101;
        /**
         * There is no change_data_010. 001 to 009 are 2131231072 to 080, and 011 to 019 follow
         * directly at 2131231081 to 089. So the value is 2131231071 + N up to 009 but 2131231070 +
         * N from 011.
         */
        public static final int change_data_001 = 2131231072;
        public static final int change_data_002 = 2131231073;
        public static final int change_data_003 = 2131231074;
        public static final int change_data_004 = 2131231075;
        public static final int change_data_005 = 2131231076;
        public static final int change_data_006 = 2131231077;
        public static final int change_data_007 = 2131231078;
        public static final int change_data_008 = 2131231079;
        public static final int change_data_009 = 2131231080;
        public static final int change_data_011 = 2131231081;
        public static final int change_data_012 = 2131231082;
        public static final int change_data_013 = 2131231083;
        public static final int change_data_014 = 2131231084;
        public static final int change_data_015 = 2131231085;
        public static final int change_data_016 = 2131231086;
        public static final int change_data_017 = 2131231087;
        public static final int change_data_018 = 2131231088;
        public static final int change_data_019 = 2131231089;
        public static final int confirmReset = 2131230980;
        /**
         * Values run 2131230868 to 887 but not by suffix. 001 to 005 take 868 to 872, then 009,
         * 010, 011, 012, 013, 015 and 0100 take 873 to 879, then 006, 007 and 008 take 880 to 882,
         * and 014, 033, 200, 201 and 202 take 883 to 887. dialogBetting0100 and dialogBetting010
         * are different names with different values (879 and 874).
         */
        public static final int dialogBetting001 = 2131230868;
        public static final int dialogBetting002 = 2131230869;
        public static final int dialogBetting003 = 2131230870;
        public static final int dialogBetting004 = 2131230871;
        public static final int dialogBetting005 = 2131230872;
        public static final int dialogBetting006 = 2131230880;
        public static final int dialogBetting007 = 2131230881;
        public static final int dialogBetting008 = 2131230882;
        public static final int dialogBetting009 = 2131230873;
        public static final int dialogBetting010 = 2131230874;
        public static final int dialogBetting0100 = 2131230879;
        public static final int dialogBetting011 = 2131230875;
        public static final int dialogBetting012 = 2131230876;
        public static final int dialogBetting013 = 2131230877;
        public static final int dialogBetting014 = 2131230883;
        public static final int dialogBetting015 = 2131230878;
        public static final int dialogBetting033 = 2131230884;
        public static final int dialogBetting200 = 2131230885;
        public static final int dialogBetting201 = 2131230886;
        public static final int dialogBetting202 = 2131230887;
        /**
         * dialogContinueLogin001 to 008 are 2131230888 to 895 (2131230887 + N), and
         * dialogTelePhone001 to 003 follow at 896 to 898. The drawable group's
         * dialog_continue_login1 to 7 are an unrelated run of seven, not eight.
         */
        public static final int dialogContinueLogin001 = 2131230888;
        public static final int dialogContinueLogin002 = 2131230889;
        public static final int dialogContinueLogin003 = 2131230890;
        public static final int dialogContinueLogin004 = 2131230891;
        public static final int dialogContinueLogin005 = 2131230892;
        public static final int dialogContinueLogin006 = 2131230893;
        public static final int dialogContinueLogin007 = 2131230894;
        public static final int dialogContinueLogin008 = 2131230895;
        /**
         * dialogOther001 to 044 are 2131230899 to 942 (2131230898 + N). Then 054 to 056 take 943
         * to 945 and 045 to 053 take 946 to 954. So dialogOther045 is 2131230946 rather than
         * 2131230943, and the formula holds only up to 044.
         */
        public static final int dialogOther001 = 2131230899;
        public static final int dialogOther002 = 2131230900;
        public static final int dialogOther003 = 2131230901;
        public static final int dialogOther004 = 2131230902;
        public static final int dialogOther005 = 2131230903;
        public static final int dialogOther006 = 2131230904;
        public static final int dialogOther007 = 2131230905;
        public static final int dialogOther008 = 2131230906;
        public static final int dialogOther009 = 2131230907;
        public static final int dialogOther010 = 2131230908;
        public static final int dialogOther011 = 2131230909;
        public static final int dialogOther012 = 2131230910;
        public static final int dialogOther013 = 2131230911;
        public static final int dialogOther014 = 2131230912;
        public static final int dialogOther015 = 2131230913;
        public static final int dialogOther016 = 2131230914;
        public static final int dialogOther017 = 2131230915;
        public static final int dialogOther018 = 2131230916;
        public static final int dialogOther019 = 2131230917;
        public static final int dialogOther020 = 2131230918;
        public static final int dialogOther021 = 2131230919;
        public static final int dialogOther022 = 2131230920;
        public static final int dialogOther023 = 2131230921;
        public static final int dialogOther024 = 2131230922;
        public static final int dialogOther025 = 2131230923;
        public static final int dialogOther026 = 2131230924;
        public static final int dialogOther027 = 2131230925;
        public static final int dialogOther028 = 2131230926;
        public static final int dialogOther029 = 2131230927;
        public static final int dialogOther030 = 2131230928;
        public static final int dialogOther031 = 2131230929;
        public static final int dialogOther032 = 2131230930;
        public static final int dialogOther033 = 2131230931;
        public static final int dialogOther034 = 2131230932;
        public static final int dialogOther035 = 2131230933;
        public static final int dialogOther036 = 2131230934;
        public static final int dialogOther037 = 2131230935;
        public static final int dialogOther038 = 2131230936;
        public static final int dialogOther039 = 2131230937;
        public static final int dialogOther040 = 2131230938;
        public static final int dialogOther041 = 2131230939;
        public static final int dialogOther042 = 2131230940;
        public static final int dialogOther043 = 2131230941;
        public static final int dialogOther044 = 2131230942;
        public static final int dialogOther045 = 2131230946;
        public static final int dialogOther046 = 2131230947;
        public static final int dialogOther047 = 2131230948;
        public static final int dialogOther048 = 2131230949;
        public static final int dialogOther049 = 2131230950;
        public static final int dialogOther050 = 2131230951;
        public static final int dialogOther051 = 2131230952;
        public static final int dialogOther052 = 2131230953;
        public static final int dialogOther053 = 2131230954;
        public static final int dialogOther054 = 2131230943;
        public static final int dialogOther055 = 2131230944;
        public static final int dialogOther056 = 2131230945;
        public static final int dialogTelePhone001 = 2131230896;
        public static final int dialogTelePhone002 = 2131230897;
        public static final int dialogTelePhone003 = 2131230898;
        /**
         * error_pwd_lengthMin (2131231037) and error_pwd_lengthMax (038) come before
         * error_name_lengthMin (039), error_name_lengthMax (040) and error_name_veriCodeError
         * (041). In each pair, Min is one below Max even though Max sorts first by name.
         */
        public static final int error_name_lengthMax = 2131231040;
        public static final int error_name_lengthMin = 2131231039;
        public static final int error_name_veriCodeError = 2131231041;
        public static final int error_pwd_lengthMax = 2131231038;
        public static final int error_pwd_lengthMin = 2131231037;
        /**
         * fb_before_typeName001 to 012 are 2131231276 to 287 and fb_go_typeName001 to 012 are
         * 2131231288 to 299. So fb_go_typeNameN = fb_before_typeNameN + 12 for N = 1 to 12; for
         * example, 005 gives 2131231280 and 2131231292.
         */
        public static final int fb_before_typeName001 = 2131231276;
        public static final int fb_before_typeName002 = 2131231277;
        public static final int fb_before_typeName003 = 2131231278;
        public static final int fb_before_typeName004 = 2131231279;
        public static final int fb_before_typeName005 = 2131231280;
        public static final int fb_before_typeName006 = 2131231281;
        public static final int fb_before_typeName007 = 2131231282;
        public static final int fb_before_typeName008 = 2131231283;
        public static final int fb_before_typeName009 = 2131231284;
        public static final int fb_before_typeName010 = 2131231285;
        public static final int fb_before_typeName011 = 2131231286;
        public static final int fb_before_typeName012 = 2131231287;
        public static final int fb_go_typeName001 = 2131231288;
        public static final int fb_go_typeName002 = 2131231289;
        public static final int fb_go_typeName003 = 2131231290;
        public static final int fb_go_typeName004 = 2131231291;
        public static final int fb_go_typeName005 = 2131231292;
        public static final int fb_go_typeName006 = 2131231293;
        public static final int fb_go_typeName007 = 2131231294;
        public static final int fb_go_typeName008 = 2131231295;
        public static final int fb_go_typeName009 = 2131231296;
        public static final int fb_go_typeName010 = 2131231297;
        public static final int fb_go_typeName011 = 2131231298;
        public static final int fb_go_typeName012 = 2131231299;
        /**
         * fb_homepage_001 to 013 are 2131231165 to 177, and play_type_fb_001 begins directly after
         * at 2131231178. So fb_homepage_N = 2131231164 + N.
         */
        public static final int fb_homepage_001 = 2131231165;
        public static final int fb_homepage_002 = 2131231166;
        public static final int fb_homepage_003 = 2131231167;
        public static final int fb_homepage_004 = 2131231168;
        public static final int fb_homepage_005 = 2131231169;
        public static final int fb_homepage_006 = 2131231170;
        public static final int fb_homepage_007 = 2131231171;
        public static final int fb_homepage_008 = 2131231172;
        public static final int fb_homepage_009 = 2131231173;
        public static final int fb_homepage_010 = 2131231174;
        public static final int fb_homepage_011 = 2131231175;
        public static final int fb_homepage_012 = 2131231176;
        public static final int fb_homepage_013 = 2131231177;
        public static final int fb_race_single_match_001 = 2131231275;
        public static final int findPassword = 2131230975;
        public static final int finish = 2131230974;
        /**
         * for_select_001 to 015 hold the highest string values, 2131231302 to 2131231316, so
         * for_select_N = 2131231301 + N. subcribe_001/002 sit just below at 2131231300/301.
         */
        public static final int for_select_001 = 2131231302;
        public static final int for_select_002 = 2131231303;
        public static final int for_select_003 = 2131231304;
        public static final int for_select_004 = 2131231305;
        public static final int for_select_005 = 2131231306;
        public static final int for_select_006 = 2131231307;
        public static final int for_select_007 = 2131231308;
        public static final int for_select_008 = 2131231309;
        public static final int for_select_009 = 2131231310;
        public static final int for_select_010 = 2131231311;
        public static final int for_select_011 = 2131231312;
        public static final int for_select_012 = 2131231313;
        public static final int for_select_013 = 2131231314;
        public static final int for_select_014 = 2131231315;
        public static final int for_select_015 = 2131231316;
        public static final int getVeriCode001 = 2131231160;
        public static final int getVeriCode002 = 2131231161;
        public static final int home_page_001 = 2131230722;
        public static final int home_page_002 = 2131230723;
        public static final int input_phoneNumber = 2131230964;
        public static final int input_verfiCode = 2131230976;
        public static final int know = 2131230981;
        /**
         * login (2131230962) and login2 (2131230963) are adjacent, with register (2131230961) just
         * below. R2.id.login and R2.layout.login are further, unrelated constants with the same
         * simple name.
         */
        public static final int login = 2131230962;
        public static final int login2 = 2131230963;
        public static final int more_country_prefix001 = 2131231145;
        public static final int more_country_prefix002 = 2131231146;
        public static final int my_prize_001 = 2131231110;
        public static final int my_prize_002 = 2131231111;
        public static final int my_prize_003 = 2131231112;
        public static final int my_prize_004 = 2131231113;
        public static final int my_prize_005 = 2131231114;
        public static final int my_prize_activity001 = 2131231118;
        public static final int my_prize_activity002 = 2131231119;
        public static final int my_prize_activity003 = 2131231120;
        public static final int my_prize_activity004 = 2131231121;
        public static final int my_prize_activity005 = 2131231122;
        public static final int my_prize_activity006 = 2131231123;
        public static final int my_prize_activity007 = 2131231124;
        public static final int my_prize_activity008 = 2131231125;
        public static final int newPassword = 2131230978;
        public static final int newPasswordAgain = 2131230979;
        public static final int online_fb_001 = 2131231228;
        public static final int online_fb_002 = 2131231229;
        public static final int online_fb_003 = 2131231230;
        public static final int online_fb_004 = 2131231231;
        public static final int online_fb_005 = 2131231232;
        public static final int online_fb_006 = 2131231233;
        public static final int online_fb_007 = 2131231234;
        public static final int password = 2131230973;
        public static final int phoneNumber = 2131230965;
        public static final int phoneVerfiCode = 2131230971;
        public static final int playTypeIntroduce001 = 2131231162;
        public static final int playTypeIntroduce002 = 2131231163;
        public static final int playTypeIntroduce003 = 2131231164;
        /**
         * play_type_fb_001 to 037 are 2131231178 to 214, so the value is 2131231177 + N.
         * play_type_sy_000 to 010 continue directly at 2131231215 to 225, so play_type_sy_000 =
         * play_type_fb_037 + 1.
         */
        public static final int play_type_fb_001 = 2131231178;
        public static final int play_type_fb_002 = 2131231179;
        public static final int play_type_fb_003 = 2131231180;
        public static final int play_type_fb_004 = 2131231181;
        public static final int play_type_fb_005 = 2131231182;
        public static final int play_type_fb_006 = 2131231183;
        public static final int play_type_fb_007 = 2131231184;
        public static final int play_type_fb_008 = 2131231185;
        public static final int play_type_fb_009 = 2131231186;
        public static final int play_type_fb_010 = 2131231187;
        public static final int play_type_fb_011 = 2131231188;
        public static final int play_type_fb_012 = 2131231189;
        public static final int play_type_fb_013 = 2131231190;
        public static final int play_type_fb_014 = 2131231191;
        public static final int play_type_fb_015 = 2131231192;
        public static final int play_type_fb_016 = 2131231193;
        public static final int play_type_fb_017 = 2131231194;
        public static final int play_type_fb_018 = 2131231195;
        public static final int play_type_fb_019 = 2131231196;
        public static final int play_type_fb_020 = 2131231197;
        public static final int play_type_fb_021 = 2131231198;
        public static final int play_type_fb_022 = 2131231199;
        public static final int play_type_fb_023 = 2131231200;
        public static final int play_type_fb_024 = 2131231201;
        public static final int play_type_fb_025 = 2131231202;
        public static final int play_type_fb_026 = 2131231203;
        public static final int play_type_fb_027 = 2131231204;
        public static final int play_type_fb_028 = 2131231205;
        public static final int play_type_fb_029 = 2131231206;
        public static final int play_type_fb_030 = 2131231207;
        public static final int play_type_fb_031 = 2131231208;
        public static final int play_type_fb_032 = 2131231209;
        public static final int play_type_fb_033 = 2131231210;
        public static final int play_type_fb_034 = 2131231211;
        public static final int play_type_fb_035 = 2131231212;
        public static final int play_type_fb_036 = 2131231213;
        public static final int play_type_fb_037 = 2131231214;
        /**
         * play_type_name_fb_000 to 011 are 2131231235 to 246, so play_type_name_fb_N = 2131231235
         * + N. The run sits between online_fb_007 (2131231234) and play_type_section_001
         * (2131231247).
         */
        public static final int play_type_name_fb_000 = 2131231235;
        public static final int play_type_name_fb_001 = 2131231236;
        public static final int play_type_name_fb_002 = 2131231237;
        public static final int play_type_name_fb_003 = 2131231238;
        public static final int play_type_name_fb_004 = 2131231239;
        public static final int play_type_name_fb_005 = 2131231240;
        public static final int play_type_name_fb_006 = 2131231241;
        public static final int play_type_name_fb_007 = 2131231242;
        public static final int play_type_name_fb_008 = 2131231243;
        public static final int play_type_name_fb_009 = 2131231244;
        public static final int play_type_name_fb_010 = 2131231245;
        public static final int play_type_name_fb_011 = 2131231246;
        /**
         * play_type_section_001 and _002 are 2131231247/248, then _100 to _108 take 249 to 257,
         * and _003 to _016 resume at 258 to 271. So _003 is _002 + 10, and _100 + k corresponds to
         * 2131231249 + k for k = 0 to 8.
         */
        public static final int play_type_section_001 = 2131231247;
        public static final int play_type_section_002 = 2131231248;
        public static final int play_type_section_003 = 2131231258;
        public static final int play_type_section_004 = 2131231259;
        public static final int play_type_section_005 = 2131231260;
        public static final int play_type_section_006 = 2131231261;
        public static final int play_type_section_007 = 2131231262;
        public static final int play_type_section_008 = 2131231263;
        public static final int play_type_section_009 = 2131231264;
        public static final int play_type_section_010 = 2131231265;
        public static final int play_type_section_011 = 2131231266;
        public static final int play_type_section_012 = 2131231267;
        public static final int play_type_section_013 = 2131231268;
        public static final int play_type_section_014 = 2131231269;
        public static final int play_type_section_015 = 2131231270;
        public static final int play_type_section_016 = 2131231271;
        public static final int play_type_section_100 = 2131231249;
        public static final int play_type_section_101 = 2131231250;
        public static final int play_type_section_102 = 2131231251;
        public static final int play_type_section_103 = 2131231252;
        public static final int play_type_section_104 = 2131231253;
        public static final int play_type_section_105 = 2131231254;
        public static final int play_type_section_106 = 2131231255;
        public static final int play_type_section_107 = 2131231256;
        public static final int play_type_section_108 = 2131231257;
        public static final int play_type_sy_000 = 2131231215;
        public static final int play_type_sy_001 = 2131231216;
        public static final int play_type_sy_002 = 2131231217;
        public static final int play_type_sy_003 = 2131231218;
        public static final int play_type_sy_004 = 2131231219;
        public static final int play_type_sy_005 = 2131231220;
        public static final int play_type_sy_006 = 2131231221;
        public static final int play_type_sy_007 = 2131231222;
        public static final int play_type_sy_008 = 2131231223;
        public static final int play_type_sy_009 = 2131231224;
        public static final int play_type_sy_010 = 2131231225;
        public static final int prefix = 2131230966;
        /**
         * race_mode001 to race_mode013 are 2131231042 to 054, and rank_race001 to rank_race010
         * follow at 2131231055 to 064. So race_modeN = 2131231041 + N and rank_raceN = 2131231054
         * + N.
         */
        public static final int race_mode001 = 2131231042;
        public static final int race_mode002 = 2131231043;
        public static final int race_mode003 = 2131231044;
        public static final int race_mode004 = 2131231045;
        public static final int race_mode005 = 2131231046;
        public static final int race_mode006 = 2131231047;
        public static final int race_mode007 = 2131231048;
        public static final int race_mode008 = 2131231049;
        public static final int race_mode009 = 2131231050;
        public static final int race_mode010 = 2131231051;
        public static final int race_mode011 = 2131231052;
        public static final int race_mode012 = 2131231053;
        public static final int race_mode013 = 2131231054;
        public static final int rank_race001 = 2131231055;
        public static final int rank_race002 = 2131231056;
        public static final int rank_race003 = 2131231057;
        public static final int rank_race004 = 2131231058;
        public static final int rank_race005 = 2131231059;
        public static final int rank_race006 = 2131231060;
        public static final int rank_race007 = 2131231061;
        public static final int rank_race008 = 2131231062;
        public static final int rank_race009 = 2131231063;
        public static final int rank_race010 = 2131231064;
        public static final int recharge_001 = 2131231115;
        public static final int recharge_002 = 2131231116;
        public static final int recharge_003 = 2131231117;
        /**
         * recharge_card001 to 008 (2131231102 to 109) and recharge_card_001 to 009 (2131231126 to
         * 134) differ only by an underscore, yet they are separate sets with separate values.
         * recharge_card_success_001 to 006 follow at 2131231135 to 140, and recharge_001 to 003
         * sit apart at 2131231115 to 117.
         */
        public static final int recharge_card001 = 2131231102;
        public static final int recharge_card002 = 2131231103;
        public static final int recharge_card003 = 2131231104;
        public static final int recharge_card004 = 2131231105;
        public static final int recharge_card005 = 2131231106;
        public static final int recharge_card006 = 2131231107;
        public static final int recharge_card007 = 2131231108;
        public static final int recharge_card008 = 2131231109;
        public static final int recharge_card_001 = 2131231126;
        public static final int recharge_card_002 = 2131231127;
        public static final int recharge_card_003 = 2131231128;
        public static final int recharge_card_004 = 2131231129;
        public static final int recharge_card_005 = 2131231130;
        public static final int recharge_card_006 = 2131231131;
        public static final int recharge_card_007 = 2131231132;
        public static final int recharge_card_008 = 2131231133;
        public static final int recharge_card_009 = 2131231134;
        public static final int recharge_card_success_001 = 2131231135;
        public static final int recharge_card_success_002 = 2131231136;
        public static final int recharge_card_success_003 = 2131231137;
        public static final int recharge_card_success_004 = 2131231138;
        public static final int recharge_card_success_005 = 2131231139;
        public static final int recharge_card_success_006 = 2131231140;
        public static final int register = 2131230961;
        public static final int register1_text0 = 2131230968;
        public static final int register1_text1 = 2131230969;
        public static final int register1_text2 = 2131230970;
        public static final int subcribe_001 = 2131231300;
        public static final int subcribe_002 = 2131231301;
        public static final int telephone1 = 2131230982;
        public static final int telephone2 = 2131230983;
        public static final int update_dialog_001 = 2131231141;
        public static final int update_dialog_002 = 2131231142;
        public static final int update_dialog_003 = 2131231143;
        public static final int update_dialog_004 = 2131231144;
        /**
         * user_center001 to 010 are 2131230984 to 993, and user_count_setting001 to 013 continue
         * at 2131230994 to 2131231006. Each family is its own suffix + 983 and suffix + 993
         * respectively.
         */
        public static final int user_center001 = 2131230984;
        public static final int user_center002 = 2131230985;
        public static final int user_center003 = 2131230986;
        public static final int user_center004 = 2131230987;
        public static final int user_center005 = 2131230988;
        public static final int user_center006 = 2131230989;
        public static final int user_center007 = 2131230990;
        public static final int user_center008 = 2131230991;
        public static final int user_center009 = 2131230992;
        public static final int user_center010 = 2131230993;
        public static final int user_count_setting001 = 2131230994;
        public static final int user_count_setting002 = 2131230995;
        public static final int user_count_setting003 = 2131230996;
        public static final int user_count_setting004 = 2131230997;
        public static final int user_count_setting005 = 2131230998;
        public static final int user_count_setting006 = 2131230999;
        public static final int user_count_setting007 = 2131231000;
        public static final int user_count_setting008 = 2131231001;
        public static final int user_count_setting009 = 2131231002;
        public static final int user_count_setting010 = 2131231003;
        public static final int user_count_setting011 = 2131231004;
        public static final int user_count_setting012 = 2131231005;
        public static final int user_count_setting013 = 2131231006;
        public static final int username = 2131230972;
        public static final int verfiCode = 2131230977;
        public static final int verification_code = 2131230967;
        /**
         * The header strings come first in value: hint_normal 2131230955, hint_ready 956,
         * hint_loading 957, last_time 958. The footer strings follow: hint_normal 959, hint_ready
         * 960. This is the reverse of the alphabetical footer-before-header listing.
         */
        public static final int xlistview_footer_hint_normal = 2131230959;
        public static final int xlistview_footer_hint_ready = 2131230960;
        public static final int xlistview_header_hint_loading = 2131230957;
        public static final int xlistview_header_hint_normal = 2131230955;
        public static final int xlistview_header_hint_ready = 2131230956;
        public static final int xlistview_header_last_time = 2131230958;
    }

    /**
     * SrSdkTheme_MethodDialog holds the lowest value, 2131165184, although it is listed last;
     * AppBaseTheme, AppTheme and MyDialog follow at 2131165185 to 187. Unlike the other groups,
     * these names use mixed case, and they are referenced the same way, for example
     * R2.style.AppTheme.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131165185;
        public static final int AppTheme = 2131165186;
        public static final int MyDialog = 2131165187;
        public static final int SrSdkTheme_MethodDialog = 2131165184;
    }
}
