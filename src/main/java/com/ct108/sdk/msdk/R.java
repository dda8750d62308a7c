package com.ct108.sdk.msdk;

public final class R {

    public static final class anim {
        public static final int unipay_anim_in_from_left = 2131034157;
        public static final int unipay_anim_in_from_right = 2131034158;
        public static final int unipay_anim_out_to_left = 2131034159;
        public static final int unipay_anim_out_to_right = 2131034160;
    }

    public static final class array {
        public static final int com_tencent_ysdk_identity_type_str_arr = 2131623937;
    }

    public static final class color {
        public static final int apk_list_bg = 2131558420;
        public static final int com_tencent_ysdk_real_name_title_color = 2131558510;
        public static final int download_btn_pressed = 2131558589;
        public static final int download_btn_solid_disable = 2131558590;
        public static final int download_btn_stroke_disable = 2131558591;
        public static final int download_btn_stroke_normal = 2131558592;
        public static final int floating_winddow_result_text_color_highlight = 2131558596;
        public static final int white = 2131558808;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361850;
        public static final int activity_vertical_margin = 2131361929;
        public static final int com_tencent_ysdk_real_name_auth_button_top = 2131361795;
        public static final int com_tencent_ysdk_real_name_auth_check_box_top = 2131361796;
        public static final int com_tencent_ysdk_real_name_auth_edit_height = 2131361797;
        public static final int com_tencent_ysdk_real_name_auth_edit_text_size = 2131361798;
        public static final int com_tencent_ysdk_real_name_auth_edit_top = 2131361799;
        public static final int com_tencent_ysdk_real_name_auth_text_top = 2131361800;
        public static final int com_tencent_ysdk_real_name_auth_title_padding = 2131361856;
        public static final int com_tencent_ysdk_real_name_auth_title_size = 2131361801;
    }

    public static final class drawable {
        public static final int bg_round_corner = 2130837703;
        public static final int com_tencent_ysdk_auth_button_bg = 2130837793;
        public static final int com_tencent_ysdk_auth_icon_close = 2130837794;
        public static final int com_tencent_ysdk_icon_admin_apply_bg = 2130837795;
        public static final int com_tencent_ysdk_icon_admin_apply_flash = 2130837796;
        public static final int com_tencent_ysdk_icon_admin_apply_rocket = 2130837797;
        public static final int com_tencent_ysdk_icon_admin_launch_logo = 2130837798;
        public static final int com_tencent_ysdk_icon_app_bg = 2130837799;
        public static final int com_tencent_ysdk_icon_baoquanicon = 2130837800;
        public static final int com_tencent_ysdk_icon_bg_corner = 2130837801;
        public static final int com_tencent_ysdk_icon_bg_redcorner = 2130837802;
        public static final int com_tencent_ysdk_icon_close = 2130837803;
        public static final int com_tencent_ysdk_icon_common_errorpage_btn_selector = 2130837804;
        public static final int com_tencent_ysdk_icon_errorpageicon = 2130837805;
        public static final int com_tencent_ysdk_icon_fenge = 2130837806;
        public static final int com_tencent_ysdk_icon_forcepopbanner = 2130837807;
        public static final int com_tencent_ysdk_icon_forcepopbutton = 2130837808;
        public static final int com_tencent_ysdk_icon_forcepopxx = 2130837809;
        public static final int com_tencent_ysdk_icon_fuliicon = 2130837810;
        public static final int com_tencent_ysdk_icon_gonglvicon = 2130837811;
        public static final int com_tencent_ysdk_icon_h5 = 2130837812;
        public static final int com_tencent_ysdk_icon_h5_xx = 2130837813;
        public static final int com_tencent_ysdk_icon_head = 2130837814;
        public static final int com_tencent_ysdk_icon_icon = 2130837815;
        public static final int com_tencent_ysdk_icon_icon_weak = 2130837816;
        public static final int com_tencent_ysdk_icon_jiasuicon = 2130837817;
        public static final int com_tencent_ysdk_icon_loading = 2130837818;
        public static final int com_tencent_ysdk_icon_movetoremove_flap_icon = 2130837819;
        public static final int com_tencent_ysdk_icon_red = 2130837820;
        public static final int com_tencent_ysdk_icon_rednum = 2130837821;
        public static final int com_tencent_ysdk_icon_remove = 2130837822;
        public static final int com_tencent_ysdk_icon_remove_focus = 2130837823;
        public static final int com_tencent_ysdk_icon_screen_capture = 2130837824;
        public static final int com_tencent_ysdk_icon_state_bg_disable_bd = 2130837825;
        public static final int com_tencent_ysdk_icon_state_bg_normal_bd = 2130837826;
        public static final int com_tencent_ysdk_icon_state_bg_normal_bd_pressed = 2130837827;
        public static final int com_tencent_ysdk_icon_xiaoxi_icon = 2130837828;
        public static final int com_tencent_ysdk_logo = 2130837829;
        public static final int com_tencent_ysdk_real_name_btn_bg = 2130837830;
        public static final int com_tencent_ysdk_real_name_btn_close = 2130837831;
        public static final int com_tencent_ysdk_real_name_btn_frame_bg = 2130837832;
        public static final int com_tencent_ysdk_real_name_btn_nor = 2130837833;
        public static final int com_tencent_ysdk_real_name_btn_sel = 2130837834;
        public static final int com_tencent_ysdk_real_name_btn_text_color = 2130837835;
        public static final int com_tencent_ysdk_real_name_btn_text_frame_color = 2130837836;
        public static final int com_tencent_ysdk_real_name_check_nor = 2130837837;
        public static final int com_tencent_ysdk_real_name_check_sel = 2130837838;
        public static final int com_tencent_ysdk_real_name_checkbox_style = 2130837839;
        public static final int com_tencent_ysdk_real_name_close_nor = 2130837840;
        public static final int com_tencent_ysdk_real_name_close_sel = 2130837841;
        public static final int com_tencent_ysdk_real_name_correct = 2130837842;
        public static final int com_tencent_ysdk_real_name_del = 2130837843;
        public static final int com_tencent_ysdk_real_name_item_bg = 2130837844;
        public static final int com_tencent_ysdk_real_name_must = 2130837845;
        public static final int com_tencent_ysdk_real_name_success = 2130837846;
        public static final int com_tencent_ysdk_real_name_warning = 2130837847;
        public static final int com_tencent_ysdk_share_logo_qq = 2130837848;
        public static final int com_tencent_ysdk_share_logo_qzone = 2130837849;
        public static final int com_tencent_ysdk_share_logo_timeline = 2130837850;
        public static final int com_tencent_ysdk_share_logo_wechat = 2130837851;
        public static final int com_tencent_ysdk_share_logo_yyb = 2130837852;
        public static final int ct108_msdk_background = 2130837940;
        public static final int ct108_qqbutton = 2130837970;
        public static final int ct108_qqlogin_normal = 2130837971;
        public static final int ct108_qqlogin_press = 2130837972;
        public static final int ct108_wxbutton = 2130838000;
        public static final int ct108_wxlogin_normal = 2130838001;
        public static final int ct108_wxlogin_press = 2130838002;
        public static final int sample_yuanbao = 2130838668;
        public static final int unipay_pic_load = 2130838909;
        public static final int unipay_pic_tipsbg_thin = 2130838910;
    }

    public static final class id {
        public static final int cancel = 2131690338;
        public static final int close_button = 2131690493;
        public static final int com_tencent_ysdk_ad_imageView = 2131690336;
        public static final int com_tencent_ysdk_ad_jumpover = 2131690337;
        public static final int com_tencent_ysdk_bbs = 2131690407;
        public static final int com_tencent_ysdk_container = 2131690406;
        public static final int com_tencent_ysdk_fullscreenpic_icon = 2131690342;
        public static final int com_tencent_ysdk_fullscreenpic_imageView = 2131690344;
        public static final int com_tencent_ysdk_fullscreenpic_loading = 2131690343;
        public static final int com_tencent_ysdk_fullscreenpic_textView = 2131690345;
        public static final int com_tencent_ysdk_icon_content = 2131690374;
        public static final int com_tencent_ysdk_icon_error_icon = 2131690347;
        public static final int com_tencent_ysdk_icon_error_title = 2131690346;
        public static final int com_tencent_ysdk_icon_error_word = 2131690348;
        public static final int com_tencent_ysdk_icon_errorpage = 2131690372;
        public static final int com_tencent_ysdk_icon_flash_line = 2131690378;
        public static final int com_tencent_ysdk_icon_float_view_screen_capture = 2131690352;
        public static final int com_tencent_ysdk_icon_float_view_vertical_Item = 2131690353;
        public static final int com_tencent_ysdk_icon_floatwindow = 2131690350;
        public static final int com_tencent_ysdk_icon_forcepop_banner = 2131690379;
        public static final int com_tencent_ysdk_icon_forcepop_button = 2131690361;
        public static final int com_tencent_ysdk_icon_forcepop_content = 2131690360;
        public static final int com_tencent_ysdk_icon_forcepop_layout = 2131690356;
        public static final int com_tencent_ysdk_icon_forcepop_title = 2131690359;
        public static final int com_tencent_ysdk_icon_forcepop_xx = 2131690358;
        public static final int com_tencent_ysdk_icon_fresh_btn = 2131690349;
        public static final int com_tencent_ysdk_icon_h5_container = 2131690370;
        public static final int com_tencent_ysdk_icon_h5_layout = 2131690369;
        public static final int com_tencent_ysdk_icon_h5_xx = 2131690373;
        public static final int com_tencent_ysdk_icon_icon = 2131690363;
        public static final int com_tencent_ysdk_icon_icon_layout = 2131690362;
        public static final int com_tencent_ysdk_icon_icon_redl = 2131690365;
        public static final int com_tencent_ysdk_icon_icon_redr = 2131690364;
        public static final int com_tencent_ysdk_icon_item_icon = 2131690366;
        public static final int com_tencent_ysdk_icon_item_red = 2131690368;
        public static final int com_tencent_ysdk_icon_item_word = 2131690367;
        public static final int com_tencent_ysdk_icon_iv_rocket = 2131690377;
        public static final int com_tencent_ysdk_icon_mengban_icon = 2131690354;
        public static final int com_tencent_ysdk_icon_movetoremove_icon = 2131690355;
        public static final int com_tencent_ysdk_icon_tv_mem_free_tips = 2131690376;
        public static final int com_tencent_ysdk_icon_tv_speedup_tips = 2131690375;
        public static final int com_tencent_ysdk_icon_webView = 2131690371;
        public static final int com_tencent_ysdk_icon_xiaoxi_icon = 2131690351;
        public static final int com_tencent_ysdk_loadingIm = 2131690385;
        public static final int com_tencent_ysdk_qq = 2131690408;
        public static final int com_tencent_ysdk_qrCodeIm = 2131690384;
        public static final int com_tencent_ysdk_qzone = 2131690409;
        public static final int com_tencent_ysdk_real_name_act_agreement = 2131690401;
        public static final int com_tencent_ysdk_real_name_act_back = 2131690402;
        public static final int com_tencent_ysdk_real_name_act_commit = 2131690403;
        public static final int com_tencent_ysdk_real_name_act_des1 = 2131690393;
        public static final int com_tencent_ysdk_real_name_act_identity_num = 2131690398;
        public static final int com_tencent_ysdk_real_name_act_identity_num_must = 2131690399;
        public static final int com_tencent_ysdk_real_name_act_identity_type = 2131690396;
        public static final int com_tencent_ysdk_real_name_act_identity_type_must = 2131690397;
        public static final int com_tencent_ysdk_real_name_act_name = 2131690394;
        public static final int com_tencent_ysdk_real_name_act_name_must = 2131690395;
        public static final int com_tencent_ysdk_real_name_agreement_check_box = 2131690400;
        public static final int com_tencent_ysdk_real_name_dialog_close = 2131690387;
        public static final int com_tencent_ysdk_real_name_dialog_confirm = 2131690392;
        public static final int com_tencent_ysdk_real_name_dialog_img_tips = 2131690388;
        public static final int com_tencent_ysdk_real_name_dialog_tips = 2131690389;
        public static final int com_tencent_ysdk_real_name_dialog_tips_des = 2131690390;
        public static final int com_tencent_ysdk_real_name_dialog_tips_qq = 2131690391;
        public static final int com_tencent_ysdk_real_name_webview_dialog_close = 2131690404;
        public static final int com_tencent_ysdk_real_name_webview_dialog_webview = 2131690405;
        public static final int com_tencent_ysdk_screenshot = 2131690412;
        public static final int com_tencent_ysdk_tipsTv = 2131690386;
        public static final int com_tencent_ysdk_wx = 2131690411;
        public static final int com_tencent_ysdk_wx_time_line = 2131690410;
        public static final int comfirm_button = 2131690341;
        public static final int content = 2131689891;
        public static final int fullscreenpic_container = 2131690413;
        public static final int fullscreenpic_viewpager = 2131690414;
        public static final int id_forcepop_banner = 2131690357;
        public static final int msg = 2131690340;
        public static final int qq_button = 2131690494;
        public static final int title = 2131689495;
        public static final int unipay_id_LoadingTxt = 2131691563;
        public static final int unipay_id_ProgressDialog = 2131691561;
        public static final int unipay_id_WebView = 2131691560;
        public static final int unipay_progress = 2131691562;
        public static final int wx_button = 2131690495;
        public static final int ysdk_msg_box_tips_button = 2131690382;
        public static final int ysdk_msg_box_tips_icon = 2131690380;
        public static final int ysdk_msg_box_tips_msg = 2131690383;
        public static final int ysdk_msg_box_tips_title = 2131690381;
        public static final int yyb_logo = 2131690339;
    }

    public static final class layout {
        public static final int com_tencent_ysdk_ad = 2130968725;
        public static final int com_tencent_ysdk_auth_result_dialog = 2130968726;
        public static final int com_tencent_ysdk_fuscreenpic_image = 2130968727;
        public static final int com_tencent_ysdk_icon_errerpage = 2130968728;
        public static final int com_tencent_ysdk_icon_float_menu_view = 2130968729;
        public static final int com_tencent_ysdk_icon_floatmenu_bg = 2130968730;
        public static final int com_tencent_ysdk_icon_force_pop_view = 2130968731;
        public static final int com_tencent_ysdk_icon_icon_view = 2130968732;
        public static final int com_tencent_ysdk_icon_item_view = 2130968733;
        public static final int com_tencent_ysdk_icon_sample = 2130968734;
        public static final int com_tencent_ysdk_icon_window_result_layout = 2130968735;
        public static final int com_tencent_ysdk_msgbox_popwindow_view = 2130968736;
        public static final int com_tencent_ysdk_msgbox_tips_view = 2130968737;
        public static final int com_tencent_ysdk_qr = 2130968738;
        public static final int com_tencent_ysdk_real_name_dialog = 2130968739;
        public static final int com_tencent_ysdk_real_name_main = 2130968740;
        public static final int com_tencent_ysdk_real_name_webview_dialog = 2130968741;
        public static final int com_tencent_ysdk_share_panel_view = 2130968742;
        public static final int com_tencent_ysdk_share_panel_view_land = 2130968743;
        public static final int con_tencent_ysdk_fullscreenpic_view = 2130968744;
        public static final int ct108_login_dialog = 2130968763;
        public static final int unipay_layout_activity_web = 2130969126;
        public static final int unipay_layout_activity_web_x5 = 2130969127;
        public static final int unipay_layout_loadding = 2130969128;
    }

    public static final class string {
        public static final int action_settings = 2131230774;
        public static final int app_name = 2131230788;
        public static final int com_tencent_ysdk_real_name_agreement = 2131230847;
        public static final int com_tencent_ysdk_real_name_agreement_ok = 2131230848;
        public static final int com_tencent_ysdk_real_name_agreement_tips = 2131230849;
        public static final int com_tencent_ysdk_real_name_agreement_url = 2131230850;
        public static final int com_tencent_ysdk_real_name_back = 2131230851;
        public static final int com_tencent_ysdk_real_name_commit = 2131230852;
        public static final int com_tencent_ysdk_real_name_commit_progress_msg = 2131230853;
        public static final int com_tencent_ysdk_real_name_des1 = 2131230854;
        public static final int com_tencent_ysdk_real_name_des1_qq_str = 2131230855;
        public static final int com_tencent_ysdk_real_name_des1_wx_str = 2131230856;
        public static final int com_tencent_ysdk_real_name_des2 = 2131230857;
        public static final int com_tencent_ysdk_real_name_dialog_webview_title = 2131230858;
        public static final int com_tencent_ysdk_real_name_fail = 2131230859;
        public static final int com_tencent_ysdk_real_name_fail_count_limit = 2131230860;
        public static final int com_tencent_ysdk_real_name_fail_invalid_birth = 2131230861;
        public static final int com_tencent_ysdk_real_name_fail_invalid_id = 2131230862;
        public static final int com_tencent_ysdk_real_name_fail_invalid_name = 2131230863;
        public static final int com_tencent_ysdk_real_name_fail_invalid_para = 2131230864;
        public static final int com_tencent_ysdk_real_name_fail_reg_already = 2131230865;
        public static final int com_tencent_ysdk_real_name_fail_server_error = 2131230866;
        public static final int com_tencent_ysdk_real_name_identity_num = 2131230867;
        public static final int com_tencent_ysdk_real_name_identity_type = 2131230868;
        public static final int com_tencent_ysdk_real_name_login = 2131230869;
        public static final int com_tencent_ysdk_real_name_name = 2131230870;
        public static final int com_tencent_ysdk_real_name_qq = 2131230871;
        public static final int com_tencent_ysdk_real_name_success = 2131230872;
        public static final int com_tencent_ysdk_real_name_success_des = 2131230873;
        public static final int com_tencent_ysdk_real_name_title = 2131230874;
        public static final int com_tencent_ysdk_real_name_tryagain = 2131230875;
        public static final int disconnected_setting = 2131231118;
        public static final int error_title = 2131231142;
        public static final int error_word = 2131231143;
        public static final int floating_window_result_release_memory_tips = 2131231152;
        public static final int force_pop_view_content = 2131231155;
        public static final int force_pop_view_title = 2131231156;
        public static final int hello_world = 2131231215;
        public static final int message_text = 2131231272;
    }

    public static final class style {
        public static final int AppTheme = 2131427483;
        public static final int Dialog_Fullscreen = 2131427543;
        public static final int com_tencent_ysdk_dialog_theme = 2131427732;
        public static final int unipay_text = 2131427791;
        public static final int unipay_toast = 2131427792;
    }
}
