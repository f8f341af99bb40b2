package com.zalsalor.news.cyprus;

public final class R {

    public static final class array {
        public static final int image_ids = 2131296256;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class color {
        public static final int black = 2131361792;
        public static final int blue = 2131361793;
        public static final int common_action_bar_splitter = 2131361794;
        public static final int common_signin_btn_dark_text_default = 2131361795;
        public static final int common_signin_btn_dark_text_disabled = 2131361796;
        public static final int common_signin_btn_dark_text_focused = 2131361797;
        public static final int common_signin_btn_dark_text_pressed = 2131361798;
        public static final int common_signin_btn_default_background = 2131361799;
        public static final int common_signin_btn_light_text_default = 2131361800;
        public static final int common_signin_btn_light_text_disabled = 2131361801;
        public static final int common_signin_btn_light_text_focused = 2131361802;
        public static final int common_signin_btn_light_text_pressed = 2131361803;
        public static final int common_signin_btn_text_dark = 2131361808;
        public static final int common_signin_btn_text_light = 2131361809;
        public static final int white = 2131361804;
        public static final int xz = 2131361805;
        public static final int xz2 = 2131361806;
        public static final int xz3 = 2131361807;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int ads_pop2 = 2130837504;
        public static final int ads_pop4 = 2130837505;
        public static final int b2 = 2130837506;
        public static final int banner = 2130837507;
        public static final int banner_ads = 2130837508;
        public static final int banner_ads_small = 2130837509;
        public static final int banner_trial = 2130837510;
        public static final int blue = 2130837511;
        public static final int border = 2130837512;
        public static final int border_shadow = 2130837513;
        public static final int buy1 = 2130837514;
        public static final int chkbox = 2130837515;
        public static final int circle1 = 2130837516;
        public static final int close = 2130837517;
        public static final int common_full_open_on_phone = 2130837518;
        public static final int common_ic_googleplayservices = 2130837519;
        public static final int common_signin_btn_icon_dark = 2130837520;
        public static final int common_signin_btn_icon_disabled_dark = 2130837521;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837522;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837523;
        public static final int common_signin_btn_icon_disabled_light = 2130837524;
        public static final int common_signin_btn_icon_focus_dark = 2130837525;
        public static final int common_signin_btn_icon_focus_light = 2130837526;
        public static final int common_signin_btn_icon_light = 2130837527;
        public static final int common_signin_btn_icon_normal_dark = 2130837528;
        public static final int common_signin_btn_icon_normal_light = 2130837529;
        public static final int common_signin_btn_icon_pressed_dark = 2130837530;
        public static final int common_signin_btn_icon_pressed_light = 2130837531;
        public static final int common_signin_btn_text_dark = 2130837532;
        public static final int common_signin_btn_text_disabled_dark = 2130837533;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837534;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837535;
        public static final int common_signin_btn_text_disabled_light = 2130837536;
        public static final int common_signin_btn_text_focus_dark = 2130837537;
        public static final int common_signin_btn_text_focus_light = 2130837538;
        public static final int common_signin_btn_text_light = 2130837539;
        public static final int common_signin_btn_text_normal_dark = 2130837540;
        public static final int common_signin_btn_text_normal_light = 2130837541;
        public static final int common_signin_btn_text_pressed_dark = 2130837542;
        public static final int common_signin_btn_text_pressed_light = 2130837543;
        public static final int dialog_back = 2130837544;
        public static final int dialogline = 2130837545;
        public static final int dialogline1 = 2130837546;
        public static final int f_g = 2130837547;
        public static final int friends = 2130837548;
        public static final int gradient_background = 2130837549;
        public static final int green = 2130837550;
        public static final int grid_color_selecor2 = 2130837551;
        public static final int grid_color_selector = 2130837552;
        public static final int ic_action_cancel = 2130837553;
        public static final int ic_action_important = 2130837554;
        public static final int ic_action_refresh = 2130837555;
        public static final int ic_action_search = 2130837556;
        public static final int ic_action_select_all = 2130837557;
        public static final int ic_action_share = 2130837558;
        public static final int ic_launcher = 2130837559;
        public static final int ic_plusone_medium_off_client = 2130837560;
        public static final int ic_plusone_small_off_client = 2130837561;
        public static final int ic_plusone_standard_off_client = 2130837562;
        public static final int ic_plusone_tall_off_client = 2130837563;
        public static final int img = 2130837564;
        public static final int img_def = 2130837565;
        public static final int img_def2 = 2130837566;
        public static final int img_def3 = 2130837567;
        public static final int img_def4 = 2130837568;
        public static final int img_def5 = 2130837569;
        public static final int img_def6 = 2130837570;
        public static final int img_def7 = 2130837571;
        public static final int img_def8 = 2130837572;
        public static final int no_ads = 2130837573;
        public static final int rate5 = 2130837574;
        public static final int rect_roud = 2130837575;
        public static final int rect_round_1 = 2130837576;
        public static final int rect_round_2 = 2130837577;
        public static final int red = 2130837578;
        public static final int red_green = 2130837579;
        public static final int red_green_blue = 2130837580;
    }

    public static final class id {
        public static final int FrameLayout00 = 2131623981;
        public static final int MainFrame = 2131623982;
        public static final int adParent = 2131623984;
        public static final int adView = 2131623985;
        public static final int adjust_height = 2131623936;
        public static final int adjust_width = 2131623937;
        public static final int ads_logo = 2131623989;
        public static final int big_ad = 2131623944;
        public static final int big_ads = 2131623950;
        public static final int big_ads_row2 = 2131623956;
        public static final int big_ads_row3 = 2131623962;
        public static final int big_ads_row4 = 2131623968;
        public static final int big_ads_row5 = 2131623974;
        public static final int btn_buy = 2131623978;
        public static final int btn_close = 2131623987;
        public static final int btn_fb = 2131623993;
        public static final int btn_layout = 2131623991;
        public static final int btn_more = 2131623992;
        public static final int close = 2131623986;
        public static final int duration = 2131623943;
        public static final int duration_row2 = 2131623955;
        public static final int duration_row3 = 2131623961;
        public static final int duration_row4 = 2131623967;
        public static final int duration_row5 = 2131623973;
        public static final int duration_title = 2131623949;
        public static final int gridView = 2131623939;
        public static final int image = 2131624001;
        public static final int imgLogo = 2131623979;
        public static final int item = 2131624005;
        public static final int li_row1 = 2131623952;
        public static final int li_row2 = 2131623958;
        public static final int li_row3 = 2131623964;
        public static final int li_row4 = 2131623970;
        public static final int li_row5 = 2131623976;
        public static final int line = 2131623941;
        public static final int line_1 = 2131623946;
        public static final int linearParent = 2131623980;
        public static final int mid = 2131623988;
        public static final int no = 2131623999;
        public static final int none = 2131623938;
        public static final int option_select = 2131623948;
        public static final int option_select_row2 = 2131623954;
        public static final int option_select_row3 = 2131623960;
        public static final int option_select_row4 = 2131623966;
        public static final int option_select_row5 = 2131623972;
        public static final int option_title = 2131623942;
        public static final int or = 2131623977;
        public static final int rate = 2131624008;
        public static final int refresh = 2131624006;
        public static final int row = 2131623994;
        public static final int row1 = 2131623947;
        public static final int row2 = 2131623953;
        public static final int row3 = 2131623959;
        public static final int row4 = 2131623965;
        public static final int row5 = 2131623971;
        public static final int search = 2131624007;
        public static final int share = 2131623998;
        public static final int small_ad = 2131623945;
        public static final int small_ads = 2131623951;
        public static final int small_ads_row2 = 2131623957;
        public static final int small_ads_row3 = 2131623963;
        public static final int small_ads_row4 = 2131623969;
        public static final int small_ads_row5 = 2131623975;
        public static final int text = 2131624002;
        public static final int text_up = 2131624004;
        public static final int title = 2131623940;
        public static final int top = 2131624003;
        public static final int txt_descp = 2131623990;
        public static final int txt_descp_row = 2131623995;
        public static final int txt_descp_row1 = 2131623996;
        public static final int txt_descp_row2 = 2131623997;
        public static final int webView = 2131623983;
        public static final int yes = 2131624000;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int activity_more__option = 2130968577;
        public static final int activity_splash = 2130968578;
        public static final int browser = 2130968579;
        public static final int dialog = 2130968580;
        public static final int one_week = 2130968581;
        public static final int rate_dialogue2 = 2130968582;
        public static final int row_grid = 2130968583;
        public static final int row_grid_2 = 2130968584;
        public static final int search_item = 2130968585;
        public static final int tellfriends_dialogue = 2130968586;
        public static final int thanks_dialog = 2130968587;
    }

    public static final class menu {
        public static final int main = 2131558400;
        public static final int main1 = 2131558401;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class raw {
        public static final int gtm_analytics = 2131099648;
    }

    public static final class string {
        public static final int AdUnitB = 2131165251;
        public static final int Dialog_btn_more = 2131165216;
        public static final int Dialog_btn_share = 2131165217;
        public static final int Dialog_descp = 2131165218;
        public static final int Dialog_title = 2131165219;
        public static final int accept = 2131165252;
        public static final int activity_more_option_title = 2131165220;
        public static final int app_name = 2131165221;
        public static final int auth_google_play_services_client_facebook_display_name = 2131165253;
        public static final int auth_google_play_services_client_google_display_name = 2131165254;
        public static final int common_android_wear_notification_needs_update_text = 2131165184;
        public static final int common_android_wear_update_text = 2131165185;
        public static final int common_android_wear_update_title = 2131165186;
        public static final int common_google_play_services_api_unavailable_text = 2131165187;
        public static final int common_google_play_services_enable_button = 2131165188;
        public static final int common_google_play_services_enable_text = 2131165189;
        public static final int common_google_play_services_enable_title = 2131165190;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131165191;
        public static final int common_google_play_services_install_button = 2131165192;
        public static final int common_google_play_services_install_text_phone = 2131165193;
        public static final int common_google_play_services_install_text_tablet = 2131165194;
        public static final int common_google_play_services_install_title = 2131165195;
        public static final int common_google_play_services_invalid_account_text = 2131165196;
        public static final int common_google_play_services_invalid_account_title = 2131165197;
        public static final int common_google_play_services_needs_enabling_title = 2131165198;
        public static final int common_google_play_services_network_error_text = 2131165199;
        public static final int common_google_play_services_network_error_title = 2131165200;
        public static final int common_google_play_services_notification_needs_update_title = 2131165201;
        public static final int common_google_play_services_notification_ticker = 2131165202;
        public static final int common_google_play_services_sign_in_failed_text = 2131165203;
        public static final int common_google_play_services_sign_in_failed_title = 2131165204;
        public static final int common_google_play_services_unknown_issue = 2131165205;
        public static final int common_google_play_services_unsupported_text = 2131165206;
        public static final int common_google_play_services_unsupported_title = 2131165207;
        public static final int common_google_play_services_update_button = 2131165208;
        public static final int common_google_play_services_update_text = 2131165209;
        public static final int common_google_play_services_update_title = 2131165210;
        public static final int common_google_play_services_updating_text = 2131165211;
        public static final int common_google_play_services_updating_title = 2131165212;
        public static final int common_open_on_phone = 2131165213;
        public static final int common_signin_button_text = 2131165214;
        public static final int common_signin_button_text_long = 2131165215;
        public static final int create_calendar_message = 2131165255;
        public static final int create_calendar_title = 2131165256;
        public static final int decline = 2131165257;
        public static final int later = 2131165222;
        public static final int notification_descp = 2131165223;
        public static final int notification_title = 2131165224;
        public static final int one_week_row1_title = 2131165225;
        public static final int one_week_row1_txt_descp_row = 2131165226;
        public static final int one_week_row1_txt_descp_row1 = 2131165227;
        public static final int one_week_row1_txt_descp_row2 = 2131165228;
        public static final int one_week_row2_title = 2131165229;
        public static final int one_week_row2_txt_descp_row = 2131165230;
        public static final int one_week_row2_txt_descp_row1 = 2131165231;
        public static final int one_week_row2_txt_descp_row2 = 2131165232;
        public static final int one_week_row3_title = 2131165233;
        public static final int one_week_row3_txt_descp_row = 2131165234;
        public static final int one_week_row3_txt_descp_row1 = 2131165235;
        public static final int one_week_row3_txt_descp_row2 = 2131165236;
        public static final int one_week_row4_title = 2131165237;
        public static final int one_week_row4_txt_descp_row = 2131165238;
        public static final int one_week_row4_txt_descp_row1 = 2131165239;
        public static final int one_week_row4_txt_descp_row2 = 2131165240;
        public static final int one_week_row_title = 2131165241;
        public static final int one_week_row_txt_descp_row = 2131165242;
        public static final int one_week_row_txt_descp_row1 = 2131165243;
        public static final int one_week_row_txt_descp_row2 = 2131165244;
        public static final int rate_title = 2131165245;
        public static final int search_hint = 2131165246;
        public static final int share_title = 2131165247;
        public static final int store_picture_message = 2131165258;
        public static final int store_picture_title = 2131165259;
        public static final int thanks_btn_close = 2131165248;
        public static final int thanks_descp = 2131165249;
        public static final int yes = 2131165250;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131492864;
    }

    public static final class styleable {
        public static final int[] AdsAttrs;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        static {
            int[] adsAttrs = new int[3];
            adsAttrs[0] = 2130771968;
            adsAttrs[1] = 2130771969;
            adsAttrs[2] = 2130771970;
            AdsAttrs = adsAttrs;
            int[] loadingImageView = new int[3];
            loadingImageView[0] = 2130771971;
            loadingImageView[1] = 2130771972;
            loadingImageView[2] = 2130771973;
            LoadingImageView = loadingImageView;
        }
    }

    public static final class xml {
        public static final int analytics = 2131034112;
        public static final int searchable = 2131034113;
    }
}
