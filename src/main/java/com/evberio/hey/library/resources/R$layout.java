package com.evberio.hey.library.resources;

/**
 * Layout values span 2131558400 to 2131559873. Names starting with an underscore hold the lowest
 * values, 2131558400 to 2131558414.
 */
public final class R$layout {
    public static int _action_bar = 2131558400;
    public static int _action_bar_clips = 2131558401;
    public static int _app_bar = 2131558402;
    public static int _autocomplete_list = 2131558403;
    public static int _bottom_sheet_app_bar = 2131558404;
    public static int _box_buttons = 2131558405;
    /**
     * _box_row (2131558406) is separate from box_row_seen and box_row_unseen (2131558616,
     * 2131558617).
     */
    public static int _box_row = 2131558406;
    public static int _box_row_bundle = 2131558407;
    public static int _bulk_action_bar = 2131558408;
    public static int _inbox_app_bar = 2131558409;
    public static int _inbox_later_cards = 2131558410;
    public static int _login_app_bar = 2131558411;
    public static int _share_file_progress = 2131558412;
    /**
     * 2131558413 is skipped between _share_file_progress and _web_app_bar; no field here holds it.
     */
    public static int _web_app_bar = 2131558414;
    public static int action_bar_list_item = 2131558443;
    public static int autocomplete_bridge_item = 2131558444;
    public static int autocomplete_device_contacts_header = 2131558445;
    public static int autocomplete_device_contacts_hint = 2131558446;
    public static int blank_slate = 2131558447;
    /**
     * blank_slate is 2131558447 and box_fragment is 2131558611, a gap of 164, so a value can't be
     * predicted from its neighbours.
     */
    public static int box_fragment = 2131558611;
    public static int box_glance = 2131558612;
    public static int box_progress_bar = 2131558613;
    public static int box_row_bundle_seen = 2131558614;
    public static int box_row_bundle_unseen = 2131558615;
    public static int box_row_seen = 2131558616;
    public static int box_row_unseen = 2131558617;
    public static int bulk_action_bar_list_item = 2131558657;
    public static int button_form_toolbar = 2131558658;
    public static int button_nav_toolbar = 2131558659;
    public static int dialog_box_error = 2131558769;
    public static int dialog_box_sync_issues = 2131558770;
    public static int dialog_login_error = 2131558771;
    public static int dialog_support_info = 2131558772;
    public static int dialog_system_requirements = 2131558773;
    public static int dialog_system_webview = 2131558774;
    public static int downloads_fragment = 2131558775;
    public static int downloads_row = 2131558776;
    public static int dropdown_menu_item = 2131558777;
    public static int generic_compose_fragment = 2131558789;
    public static int hey_menu_default_item = 2131559090;
    public static int hey_menu_filter_no_results = 2131559091;
    public static int hey_menu_fragment = 2131559092;
    /**
     * hey_menu_group_end and _start are also R$drawable names, at 2131231032 and 2131231033.
     */
    public static int hey_menu_group_end = 2131559093;
    public static int hey_menu_group_start = 2131559094;
    public static int hey_menu_group_title = 2131559095;
    public static int hey_menu_primary_item = 2131559096;
    public static int identity_switcher_autoresponder = 2131559147;
    public static int identity_switcher_fragment = 2131559148;
    public static int identity_switcher_row = 2131559149;
    public static int identity_switcher_settings = 2131559150;
    public static int identity_switcher_title = 2131559151;
    public static int identity_switcher_user_row = 2131559152;
    public static int image_viewer_fragment = 2131559153;
    public static int inactive_account_activity = 2131559156;
    public static int inbox_cover_art_compose = 2131559157;
    public static int inbox_fragment = 2131559158;
    public static int inbox_header_bubbled_up = 2131559159;
    public static int inbox_header_seen = 2131559160;
    public static int inbox_header_unseen = 2131559161;
    /**
     * inbox_menu_item_downloads, _me and _settings run from 2131559162 to 2131559164.
     */
    public static int inbox_menu_item_downloads = 2131559162;
    public static int inbox_menu_item_me = 2131559163;
    public static int inbox_menu_item_settings = 2131559164;
    public static int inbox_nothing_new = 2131559165;
    public static int inbox_screener_empty = 2131559166;
    public static int main_activity = 2131559177;
    public static int menu_item_offline = 2131559192;
    public static int menu_list = 2131559193;
    public static int menu_list_default_item = 2131559194;
    public static int menu_list_filter_footer = 2131559195;
    public static int menu_list_footer = 2131559196;
    public static int menu_list_group_end = 2131559197;
    public static int menu_list_group_start = 2131559198;
    public static int menu_list_group_title = 2131559199;
    public static int menu_list_primary_item = 2131559200;
    public static int menu_no_filter_results = 2131559201;
    public static int offline_toolbar = 2131559251;
    public static int openable_files_fragment = 2131559252;
    public static int progress_toolbar = 2131559253;
    /**
     * Jumps from progress_toolbar's 2131559253 to 2131559820, a gap of 567.
     */
    public static int search_autocomplete_one_line_item = 2131559820;
    public static int search_autocomplete_two_line_item = 2131559821;
    public static int search_fragment = 2131559822;
    public static int search_history_blank_slate = 2131559823;
    public static int search_history_fragment = 2131559824;
    public static int search_history_row = 2131559825;
    public static int search_results_fragment = 2131559826;
    public static int send_later_dialog = 2131559830;
    public static int send_later_select_item = 2131559831;
    public static int set_aside_group_footer = 2131559832;
    public static int set_aside_group_header = 2131559833;
    public static int set_aside_group_new = 2131559834;
    public static int settings_cover_art_fragment = 2131559835;
    public static int settings_cover_art_item = 2131559836;
    public static int settings_device_contacts_fragment = 2131559837;
    public static int settings_fragment = 2131559838;
    /**
     * settings_group is 2131231458 in R$drawable; this layout value is 2131559839.
     */
    public static int settings_group = 2131559839;
    public static int settings_link_account_fragment = 2131559840;
    public static int settings_logs_entry = 2131559841;
    public static int settings_offline_fragment = 2131559842;
    public static int settings_offline_row = 2131559843;
    public static int settings_row = 2131559844;
    public static int settings_ruleline = 2131559845;
    public static int settings_swipe_actions_fragment = 2131559846;
    public static int start_landing_fragment = 2131559853;
    public static int sticky_action_menu_fragment = 2131559854;
    public static int video_player_fragment = 2131559864;
    public static int waiting_on_dialog = 2131559865;
    public static int web_bottom_sheet_error = 2131559866;
    public static int web_bottom_sheet_fragment = 2131559867;
    public static int web_bottom_sheet_progress = 2131559868;
    public static int web_download_bottom_sheet = 2131559869;
    public static int web_error = 2131559870;
    public static int web_fragment = 2131559871;
    public static int web_link_bottom_sheet = 2131559872;
    public static int web_progress = 2131559873;

    /**
     * Private, so no instance can be made outside this class.
     */
    private R$layout() {
    }
}
