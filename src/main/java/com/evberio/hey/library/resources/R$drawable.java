package com.evberio.hey.library.resources;

/**
 * Fields aren't final and aren't compile-time constants: a read returns the field's current value,
 * and switch case labels can't use them.
 */
public final class R$drawable {
    public static int action_bar_background = 2131230869;
    public static int action_bar_selector = 2131230870;
    public static int autoresponder_background = 2131230871;
    public static int avatar_selector = 2131230872;
    public static int background_settings_swipe = 2131230875;
    public static int blank_slate_generic = 2131230876;
    public static int blank_slate_reply_later = 2131230877;
    public static int box_buttons_background = 2131230878;
    public static int button_gradient = 2131230887;
    public static int button_gradient_selected = 2131230888;
    public static int button_outline = 2131230889;
    public static int dropdown_popup_menu_background = 2131230920;
    /**
     * hey_menu_group_end and _start are 2131231032 and 2131231033 here, but R$layout has the same
     * names at 2131559093 and 2131559094; use the class that matches the kind of resource wanted.
     */
    public static int hey_menu_group_end = 2131231032;
    public static int hey_menu_group_start = 2131231033;
    public static int hey_team_avatar = 2131231034;
    public static int ic_add = 2131231130;
    public static int ic_add_access = 2131231131;
    public static int ic_add_comment = 2131231132;
    public static int ic_add_sticky = 2131231133;
    public static int ic_airplane = 2131231134;
    public static int ic_arrow_dropdown = 2131231136;
    public static int ic_asidebox = 2131231137;
    public static int ic_asidebox_card = 2131231138;
    public static int ic_attachment = 2131231139;
    public static int ic_avatar = 2131231140;
    public static int ic_avatar_select = 2131231141;
    public static int ic_awaiting = 2131231142;
    public static int ic_back = 2131231143;
    public static int ic_bubble = 2131231144;
    public static int ic_bubble_outline = 2131231145;
    public static int ic_bubble_pop = 2131231146;
    public static int ic_bubbles = 2131231147;
    public static int ic_calendar = 2131231148;
    public static int ic_cancel_circle = 2131231158;
    public static int ic_check_circle = 2131231159;
    public static int ic_checkmark = 2131231160;
    public static int ic_chevron_down = 2131231161;
    public static int ic_chevron_up = 2131231162;
    public static int ic_clear = 2131231164;
    public static int ic_close = 2131231167;
    public static int ic_close_bottom_sheet = 2131231168;
    public static int ic_cloud_download = 2131231169;
    public static int ic_copy = 2131231170;
    public static int ic_cover_art = 2131231172;
    public static int ic_create_group = 2131231173;
    public static int ic_device_contacts = 2131231174;
    public static int ic_divider = 2131231175;
    public static int ic_divider_wavy = 2131231176;
    public static int ic_done_all = 2131231177;
    public static int ic_email_notification = 2131231178;
    public static int ic_email_splash = 2131231179;
    public static int ic_error = 2131231180;
    public static int ic_error_clear_cache = 2131231181;
    public static int ic_error_contact_support = 2131231182;
    public static int ic_error_faq = 2131231183;
    public static int ic_error_pointer = 2131231184;
    public static int ic_error_system_status = 2131231185;
    public static int ic_feedbox = 2131231190;
    public static int ic_file = 2131231191;
    public static int ic_filter_list = 2131231192;
    public static int ic_folder = 2131231193;
    public static int ic_help = 2131231242;
    public static int ic_hey = 2131231243;
    public static int ic_hey_logo = 2131231244;
    public static int ic_hey_menu_underline_wavy = 2131231251;
    public static int ic_history = 2131231252;
    public static int ic_hourglass = 2131231253;
    public static int ic_inbox = 2131231254;
    /**
     * Same name as R$color.ic_launcher_background (2131100016); this drawable value is 2131231259.
     */
    public static int ic_launcher_background = 2131231259;
    public static int ic_launcher_foreground = 2131231260;
    public static int ic_launcher_monochrome = 2131231261;
    public static int ic_link_accounts_unified = 2131231263;
    public static int ic_logout = 2131231265;
    public static int ic_merge = 2131231270;
    public static int ic_more = 2131231272;
    public static int ic_move_into_group = 2131231273;
    public static int ic_move_to_back = 2131231274;
    public static int ic_move_to_front = 2131231275;
    public static int ic_mute = 2131231280;
    public static int ic_new_message = 2131231281;
    public static int ic_note = 2131231282;
    public static int ic_note_edit = 2131231283;
    public static int ic_notifications = 2131231285;
    public static int ic_notifications_off = 2131231286;
    public static int ic_offline = 2131231287;
    public static int ic_offline_recently_viewed = 2131231288;
    public static int ic_overflow = 2131231289;
    public static int ic_overflow_horizontal = 2131231290;
    public static int ic_peace_hand = 2131231291;
    public static int ic_projects = 2131231292;
    public static int ic_read_together = 2131231293;
    public static int ic_remove_from_group = 2131231295;
    public static int ic_reply = 2131231297;
    public static int ic_reply_all_mode = 2131231298;
    public static int ic_reply_later = 2131231299;
    public static int ic_reply_to_everyone = 2131231300;
    /**
     * ic_search is 2131231302 and ic_search_box is 2131231304, and no field in this class holds
     * 2131231303, so the ic_search_ group isn't a gapless run.
     */
    public static int ic_search = 2131231302;
    public static int ic_search_box = 2131231304;
    public static int ic_search_close = 2131231305;
    public static int ic_search_date = 2131231306;
    public static int ic_search_exact_phrase = 2131231307;
    public static int ic_search_excluded_words = 2131231308;
    public static int ic_search_has_attachment = 2131231309;
    public static int ic_search_included_words = 2131231310;
    public static int ic_search_label = 2131231311;
    public static int ic_search_open = 2131231312;
    public static int ic_search_subject = 2131231313;
    public static int ic_search_swirl_up = 2131231314;
    public static int ic_search_to_from = 2131231315;
    public static int ic_search_tune = 2131231316;
    public static int ic_seen = 2131231317;
    /**
     * ic_settings through ic_settings_whats_new are eleven values with no gap, 2131231318 to
     * 2131231328.
     */
    public static int ic_settings = 2131231318;
    public static int ic_settings_account = 2131231319;
    public static int ic_settings_add = 2131231320;
    public static int ic_settings_configuration = 2131231321;
    public static int ic_settings_links = 2131231322;
    public static int ic_settings_privacy_policy = 2131231323;
    public static int ic_settings_rate_app = 2131231324;
    public static int ic_settings_reset_database = 2131231325;
    public static int ic_settings_swipe = 2131231326;
    public static int ic_settings_theme = 2131231327;
    public static int ic_settings_whats_new = 2131231328;
    public static int ic_share = 2131231329;
    public static int ic_shield_spy = 2131231330;
    public static int ic_spam = 2131231331;
    public static int ic_sparkles = 2131231332;
    public static int ic_speakeasy = 2131231333;
    public static int ic_support_info = 2131231335;
    public static int ic_thumbs_up_down = 2131231336;
    public static int ic_trailbox = 2131231343;
    public static int ic_trash = 2131231344;
    public static int ic_unmute = 2131231359;
    public static int ic_unpin = 2131231360;
    public static int ic_unseen = 2131231361;
    public static int ic_visit_site = 2131231363;
    public static int identity_switcher_selector = 2131231367;
    /**
     * R$layout has the same names, menu_list_group_end at 2131559197 and menu_list_group_start at
     * 2131559198, with different values.
     */
    public static int menu_list_group_end = 2131231390;
    public static int menu_list_group_start = 2131231391;
    public static int search_settings_background = 2131231446;
    /**
     * selector_box_row (2131231448) through selector_screener (2131231457) are consecutive in name
     * order.
     */
    public static int selector_box_row = 2131231448;
    public static int selector_box_row_alt = 2131231449;
    public static int selector_download_row = 2131231450;
    public static int selector_gradient_button = 2131231451;
    public static int selector_hey_menu_button = 2131231452;
    public static int selector_hey_menu_primary_item = 2131231453;
    public static int selector_hey_menu_primary_item_selected = 2131231454;
    public static int selector_menu_list_primary_item = 2131231455;
    public static int selector_new_message_button = 2131231456;
    public static int selector_screener = 2131231457;
    /**
     * settings_group is also R$layout.settings_group (2131559839); only this value, 2131231458,
     * names the drawable.
     */
    public static int settings_group = 2131231458;
    public static int shape_box_selected = 2131231459;
    public static int shape_box_selected_alt = 2131231460;
    /**
     * shape_box_selected through shape_teardrop_blue are sixteen consecutive values, 2131231459 to
     * 2131231474.
     */
    public static int shape_circle = 2131231461;
    public static int shape_circle_gradient = 2131231462;
    public static int shape_group_divider = 2131231463;
    public static int shape_hey_menu_filter_rounded_edit_text = 2131231464;
    public static int shape_note_gradient = 2131231465;
    public static int shape_rectangle = 2131231466;
    public static int shape_rectangle_gradient = 2131231467;
    public static int shape_rounded_edit_text = 2131231468;
    public static int shape_rounded_gray = 2131231469;
    public static int shape_rounded_gray_border = 2131231470;
    public static int shape_rounded_left = 2131231471;
    public static int shape_rounded_right = 2131231472;
    public static int shape_rounded_teal = 2131231473;
    public static int shape_teardrop_blue = 2131231474;
    /**
     * shortcut_paper_trail and shortcut_the_feed repeat in R$string as 2131952538 and 2131952539;
     * those are string values, not drawables.
     */
    public static int shortcut_add_email = 2131231475;
    public static int shortcut_paper_trail = 2131231476;
    public static int shortcut_the_feed = 2131231477;

    /**
     * Private, so other classes can't construct it; every member is static.
     */
    private R$drawable() {
    }
}
