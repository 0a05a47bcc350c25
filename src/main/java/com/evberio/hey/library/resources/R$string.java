package com.evberio.hey.library.resources;

/**
 * String values span 2131951688 to 2131952674. Fields aren't final, so they aren't compile-time
 * constants and can't be switch case labels or annotation values.
 */
public final class R$string {
    public static int all_accounts = 2131951688;
    public static int app_name = 2131951690;
    public static int autodraft_local_saved_confirmation = 2131951692;
    /**
     * box_action_error through box_view run without gaps from 2131951701 to 2131951732, and the
     * next value, 2131951733, is bubble_everything, so a range check on the box_ group needs both
     * ends.
     */
    public static int box_action_error = 2131951701;
    public static int box_bubble_up_later = 2131951702;
    public static int box_bubble_up_now_success = 2131951703;
    public static int box_done = 2131951704;
    public static int box_error_title = 2131951705;
    public static int box_follow = 2131951706;
    public static int box_follow_success = 2131951707;
    public static int box_imbox = 2131951708;
    public static int box_make_project = 2131951709;
    public static int box_merge_threads = 2131951710;
    public static int box_more = 2131951711;
    public static int box_move_to_feedbox = 2131951712;
    public static int box_move_to_paper_trail = 2131951713;
    public static int box_note_add = 2131951714;
    public static int box_note_edit = 2131951715;
    public static int box_posting_filings = 2131951716;
    public static int box_read_all = 2131951717;
    public static int box_read_together = 2131951718;
    public static int box_reply_later = 2131951719;
    public static int box_reply_to_everyone = 2131951720;
    public static int box_seen = 2131951721;
    public static int box_set_aside = 2131951722;
    public static int box_trash = 2131951723;
    public static int box_trash_success = 2131951724;
    public static int box_undo = 2131951725;
    public static int box_undo_send_failure = 2131951726;
    public static int box_undo_send_success = 2131951727;
    public static int box_unfollow = 2131951728;
    public static int box_unfollow_success = 2131951729;
    public static int box_unmark_reply_later = 2131951730;
    public static int box_unseen = 2131951731;
    public static int box_view = 2131951732;
    public static int bubble_everything = 2131951733;
    public static int bubble_up = 2131951734;
    public static int bubble_up_later = 2131951735;
    public static int bubble_up_pop = 2131951736;
    public static int bubbled_up = 2131951737;
    public static int bulk_action_cancel = 2131951738;
    public static int bulk_action_items_selected = 2131951739;
    public static int button_cancel = 2131951740;
    public static int button_close = 2131951741;
    public static int button_logout = 2131951742;
    public static int button_offline_settings = 2131951743;
    public static int button_ok = 2131951744;
    public static int button_reset = 2131951745;
    public static int button_sign_in_to_hey = 2131951746;
    public static int button_submit = 2131951747;
    /**
     * button_submit is 2131951747 and clear_cache is 2131951761; no field here holds the 13 values
     * between them.
     */
    public static int clear_cache = 2131951761;
    public static int contact_permissions_denied_message = 2131951783;
    public static int contact_permissions_denied_negative = 2131951784;
    public static int contact_permissions_denied_title = 2131951785;
    public static int contact_permissions_open_system_settings = 2131951786;
    public static int contact_permissions_rationale_message = 2131951787;
    public static int contact_permissions_rationale_positive = 2131951788;
    public static int contact_permissions_rationale_title = 2131951789;
    /**
     * content_description_add_stickie through content_description_speakeasy are 27 consecutive
     * values, 2131951790 to 2131951816.
     */
    public static int content_description_add_stickie = 2131951790;
    public static int content_description_blocked_trackers = 2131951791;
    public static int content_description_clear_hey_menu_filter = 2131951792;
    public static int content_description_clear_search = 2131951793;
    public static int content_description_close_window = 2131951794;
    public static int content_description_cover_art_expand = 2131951795;
    public static int content_description_cover_art_settings = 2131951796;
    public static int content_description_delete = 2131951797;
    public static int content_description_divider = 2131951798;
    public static int content_description_download = 2131951799;
    public static int content_description_download_in_progress = 2131951800;
    public static int content_description_go_back = 2131951801;
    public static int content_description_hey_menu = 2131951802;
    public static int content_description_hey_menu_collapse_expand = 2131951803;
    public static int content_description_hey_team_avatar = 2131951804;
    public static int content_description_menu_clear_filter = 2131951805;
    public static int content_description_new_message = 2131951806;
    public static int content_description_pin = 2131951807;
    public static int content_description_pinned = 2131951808;
    public static int content_description_reply_later = 2131951809;
    public static int content_description_search_history = 2131951810;
    public static int content_description_search_history_clear = 2131951811;
    public static int content_description_search_settings = 2131951812;
    public static int content_description_seen_unseen = 2131951813;
    public static int content_description_selected = 2131951814;
    public static int content_description_share = 2131951815;
    public static int content_description_speakeasy = 2131951816;
    public static int cover_art_custom_image = 2131951821;
    public static int cover_art_none = 2131951822;
    public static int cover_art_remove = 2131951823;
    public static int device_contacts = 2131951843;
    public static int dialog_openable_file_title = 2131951844;
    public static int disabled = 2131951845;
    public static int download = 2131951846;
    /**
     * downloads_100_percent through downloads_waiting run from 2131951847 to 2131951855, with
     * downloads_title at 2131951854 inside the run.
     */
    public static int downloads_100_percent = 2131951847;
    public static int downloads_cancel = 2131951848;
    public static int downloads_canceled = 2131951849;
    public static int downloads_completed = 2131951850;
    public static int downloads_done = 2131951851;
    public static int downloads_failed = 2131951852;
    public static int downloads_in_progress = 2131951853;
    public static int downloads_title = 2131951854;
    public static int downloads_waiting = 2131951855;
    public static int enabled = 2131951857;
    public static int enter_recovery_code = 2131951858;
    public static int error_chrome_webview_description = 2131951861;
    public static int error_generic = 2131951862;
    public static int error_login_failed_during_oauth = 2131951872;
    public static int error_system_webview_description = 2131951875;
    public static int error_system_webview_title = 2131951876;
    public static int error_system_webview_update = 2131951877;
    public static int file_size_kb = 2131951962;
    public static int file_size_mb = 2131951963;
    public static int hey_menu_filter_no_results = 2131951973;
    public static int hint_hey_menu_filter = 2131951975;
    public static int hint_password_reset_email = 2131951976;
    public static int hint_recovery_code = 2131951977;
    public static int hint_two_factor_code = 2131951978;
    /**
     * Jumps from hint_two_factor_code (2131951978) to 2131952153, 175 apart.
     */
    public static int inactive_account_refresh_error = 2131952153;
    public static int invalid_url_error = 2131952157;
    public static int later_load_more = 2131952159;
    public static int later_reply_later_mode = 2131952160;
    public static int later_reply_later_title = 2131952161;
    public static int later_set_aside_title = 2131952162;
    public static int later_title = 2131952163;
    public static int leak_canary_test_class_name = 2131952164;
    public static int learn_more = 2131952165;
    public static int link_account_sign_in = 2131952166;
    public static int link_accounts_intro = 2131952168;
    public static int link_accounts_separate_identities = 2131952169;
    public static int link_copied_to_clipboard = 2131952170;
    public static int link_copy = 2131952171;
    public static int link_visit = 2131952172;
    /**
     * logout (2131952190) and button_logout (2131951742) are separate values, though the names
     * differ only in prefix.
     */
    public static int logout = 2131952190;
    public static int me_title = 2131952295;
    public static int menu_filter_hint = 2131952296;
    public static int menu_offline = 2131952297;
    public static int menu_overflow = 2131952298;
    public static int menu_progress = 2131952299;
    public static int modal_close = 2131952301;
    public static int network_error = 2131952367;
    public static int new_for_you = 2131952368;
    public static int new_message = 2131952369;
    public static int no_matches_found = 2131952371;
    public static int no_thanks = 2131952372;
    public static int nothing_new = 2131952374;
    public static int notifications_mark_as_seen = 2131952377;
    public static int notifications_register = 2131952378;
    public static int notifications_reply_later = 2131952379;
    public static int notifications_set_aside = 2131952380;
    public static int notifications_settings = 2131952381;
    /**
     * offline shares its name with R$id.offline (2131362692).
     */
    public static int offline = 2131952382;
    public static int offline_description = 2131952383;
    public static int oops = 2131952384;
    public static int open_settings = 2131952385;
    public static int openable_file_cancel = 2131952386;
    public static int openable_files_error = 2131952387;
    public static int openable_files_error_recoverable = 2131952388;
    public static int options = 2131952389;
    public static int or = 2131952390;
    public static int or_lowercase = 2131952391;
    public static int parked_email_action_delete = 2131952394;
    public static int parked_email_action_draft_kept = 2131952395;
    public static int parked_email_action_keep = 2131952396;
    public static int parked_email_maximize_content_description = 2131952397;
    public static int parked_email_no_recipient = 2131952398;
    public static int parked_email_no_subject = 2131952399;
    public static int password_reset_info_message = 2131952401;
    public static int password_reset_submit_button = 2131952402;
    public static int password_reset_title = 2131952403;
    public static int placeholder_date = 2131952409;
    public static int placeholder_name = 2131952410;
    public static int placeholder_subject = 2131952411;
    public static int placeholder_summary = 2131952412;
    public static int previously_seen = 2131952413;
    public static int privacy_policy_link = 2131952414;
    public static int recovery_code_help_message = 2131952418;
    public static int recovery_code_link = 2131952419;
    public static int recovery_code_need_help = 2131952420;
    public static int recovery_code_submit_button = 2131952421;
    public static int recovery_code_support_help = 2131952422;
    public static int recovery_code_title = 2131952423;
    public static int refresh = 2131952424;
    public static int reschedule = 2131952426;
    public static int retry = 2131952427;
    public static int search = 2131952428;
    public static int search_box_clear = 2131952429;
    public static int search_box_prompt = 2131952430;
    public static int search_clear = 2131952431;
    public static int search_date_clear = 2131952432;
    public static int search_date_prompt = 2131952433;
    public static int search_exact_phrase = 2131952434;
    public static int search_excluded_words_prompt = 2131952435;
    public static int search_from_prompt = 2131952436;
    public static int search_has_attachment_clear = 2131952437;
    public static int search_has_attachment_prompt = 2131952438;
    public static int search_hint = 2131952439;
    public static int search_history_blank_slate_find_file = 2131952440;
    public static int search_history_blank_slate_hint = 2131952441;
    /**
     * search_history_box_template through search_history_to_template are consecutive, 2131952442
     * to 2131952452, but search_history_header (2131952448) sits inside that run, so stepping by
     * one from the first template also reaches the header.
     */
    public static int search_history_box_template = 2131952442;
    public static int search_history_date_template = 2131952443;
    public static int search_history_exact_phrase_template = 2131952444;
    public static int search_history_excluded_words_template = 2131952445;
    public static int search_history_from_template = 2131952446;
    public static int search_history_has_attachment_template = 2131952447;
    public static int search_history_header = 2131952448;
    public static int search_history_included_words_template = 2131952449;
    public static int search_history_label_template = 2131952450;
    public static int search_history_subject_template = 2131952451;
    public static int search_history_to_template = 2131952452;
    public static int search_included_words_prompt = 2131952453;
    public static int search_label_clear = 2131952454;
    public static int search_label_prompt = 2131952455;
    public static int search_refine = 2131952457;
    /**
     * Same name as R$plurals.search_settings_summary (2131820548); this is the plain string value.
     */
    public static int search_settings_summary = 2131952458;
    public static int search_subject_prompt = 2131952459;
    public static int search_to_prompt = 2131952460;
    /**
     * send_later_date, send_later_date_at_time and send_later_time are 2131952465 to 2131952467;
     * the R$id names date, date_at_time and time are separate values.
     */
    public static int send_later_date = 2131952465;
    public static int send_later_date_at_time = 2131952466;
    public static int send_later_time = 2131952467;
    public static int set_aside_create_group = 2131952468;
    public static int set_aside_group_header_add_to_group = 2131952469;
    public static int set_aside_group_header_add_to_group_placeholder = 2131952470;
    public static int set_aside_group_header_mark_done = 2131952471;
    public static int set_aside_group_header_remove_from_group = 2131952472;
    public static int set_aside_group_mark_done_confirm_action = 2131952473;
    public static int set_aside_group_mark_done_confirmation_message = 2131952474;
    public static int set_aside_group_mark_done_confirmation_title = 2131952475;
    public static int settings_device_contacts_footer = 2131952504;
    public static int settings_device_contacts_intro = 2131952505;
    public static int settings_device_contacts_showing = 2131952506;
    public static int settings_device_contacts_stop_showing = 2131952507;
    public static int settings_device_contacts_system_settings = 2131952508;
    public static int settings_hint_password = 2131952515;
    public static int settings_logout_confirm = 2131952520;
    public static int settings_logs_clipboard = 2131952521;
    public static int settings_offline_reset_database_confirm = 2131952522;
    /**
     * settings_title also names R$id.settings_title, 2131362883.
     */
    public static int settings_title = 2131952529;
    public static int share_failed = 2131952532;
    public static int share_uploading = 2131952533;
    public static int shared_element_search_bar = 2131952534;
    public static int shortcut_new_email = 2131952537;
    /**
     * shortcut_paper_trail and shortcut_the_feed are also R$drawable names, at 2131231476 and
     * 2131231477.
     */
    public static int shortcut_paper_trail = 2131952538;
    public static int shortcut_the_feed = 2131952539;
    public static int show_device_contacts = 2131952540;
    public static int sign_up_text = 2131952543;
    /**
     * stickies_actions_clipboard through stickies_quit_dialog_title are 17 consecutive values,
     * 2131952548 to 2131952564.
     */
    public static int stickies_actions_clipboard = 2131952548;
    public static int stickies_actions_clipboard_copied = 2131952549;
    public static int stickies_actions_delete = 2131952550;
    public static int stickies_actions_move_to_back = 2131952551;
    public static int stickies_actions_move_to_front = 2131952552;
    public static int stickies_actions_new_email = 2131952553;
    public static int stickies_count_limit_reached = 2131952554;
    public static int stickies_delete_dialog_cancel = 2131952555;
    public static int stickies_delete_dialog_delete = 2131952556;
    public static int stickies_delete_dialog_message = 2131952557;
    public static int stickies_delete_dialog_title = 2131952558;
    public static int stickies_edit_hint = 2131952559;
    public static int stickies_edit_save = 2131952560;
    public static int stickies_quit_dialog_cancel = 2131952561;
    public static int stickies_quit_dialog_discard = 2131952562;
    public static int stickies_quit_dialog_message = 2131952563;
    public static int stickies_quit_dialog_title = 2131952564;
    public static int submit = 2131952568;
    public static int support_info = 2131952569;
    /**
     * support_info_android_version through support_info_webview_version run from 2131952570 to
     * 2131952574, and support_info itself is 2131952569, just before them.
     */
    public static int support_info_android_version = 2131952570;
    public static int support_info_input_method = 2131952571;
    public static int support_info_input_method_unknown = 2131952572;
    public static int support_info_play_services_availability = 2131952573;
    public static int support_info_webview_version = 2131952574;
    public static int surprise_me_timestamp = 2131952575;
    public static int swipe_left_title = 2131952576;
    public static int swipe_note = 2131952577;
    public static int swipe_option_change = 2131952578;
    public static int swipe_right_title = 2131952579;
    public static int sync_failure = 2131952581;
    public static int sync_issues_description = 2131952582;
    public static int sync_issues_email = 2131952583;
    public static int sync_issues_status_site = 2131952584;
    /**
     * sync_issues_title is also an R$id name, with the value 2131362978.
     */
    public static int sync_issues_title = 2131952585;
    public static int system_requirements_description = 2131952586;
    public static int system_requirements_title = 2131952587;
    /**
     * The three timezone_updated_ values run from 2131952611 to 2131952613.
     */
    public static int timezone_updated_go_to_settings = 2131952611;
    public static int timezone_updated_message = 2131952612;
    public static int timezone_updated_title = 2131952613;
    public static int try_hey = 2131952645;
    public static int two_factor_authentication_title = 2131952656;
    public static int two_factor_help_message = 2131952657;
    public static int two_factor_submit_button = 2131952658;
    public static int use_recovery_code = 2131952659;
    public static int use_two_factor_alternative = 2131952660;
    public static int video_player_error = 2131952661;
    public static int video_player_retry = 2131952662;
    public static int view_compatibility = 2131952663;
    public static int will_bubble_up = 2131952674;

    /**
     * Private, so other classes can't construct it; every member is static.
     */
    private R$string() {
    }
}
