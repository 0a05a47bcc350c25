package com.evberio.hey.library.resources;

/**
 * IDs here span 2131361840 to 2131363120, well clear of R$layout's 2131558400 to 2131559873, so an
 * ID never equals a layout value even where names match. Fields aren't final, so they can't be
 * switch case labels.
 */
public final class R$id {
    public static int account_purpose_icon = 2131361840;
    public static int action_bar = 2131361845;
    /**
     * action_bar is 2131361845 and this is 2131361847, and no field here holds 2131361846, so
     * neighbouring names aren't always neighbouring values.
     */
    public static int action_bar_clips = 2131361847;
    public static int action_bar_clips_list = 2131361848;
    public static int action_bar_item_icon = 2131361850;
    public static int action_bar_item_title = 2131361851;
    public static int action_bar_list = 2131361852;
    /**
     * Also an R$layout name, where it is 2131558443 against 2131361853 here.
     */
    public static int action_bar_list_item = 2131361853;
    public static int add_identity_link = 2131361872;
    public static int add_identity_text = 2131361873;
    public static int add_to_group_button = 2131361874;
    public static int add_to_group_placeholder = 2131361875;
    public static int app_bar = 2131361896;
    public static int app_bar_include = 2131361897;
    public static int app_settings_button = 2131361898;
    public static int app_settings_layout = 2131361899;
    public static int autocomplete_item_description = 2131361931;
    public static int autocomplete_item_layout = 2131361932;
    public static int autocomplete_item_title = 2131361933;
    public static int autocomplete_recycler = 2131361934;
    public static int autoresponder_icon = 2131361936;
    public static int autoresponder_spacer = 2131361937;
    public static int autoresponder_summary = 2131361938;
    public static int avatar_image = 2131361941;
    public static int avatar_image_background = 2131361942;
    public static int avatar_image_border = 2131361943;
    public static int avatar_selected = 2131361944;
    public static int blank_slate_background = 2131361957;
    public static int blank_slate_text = 2131361958;
    public static int blocked_trackers = 2131361959;
    public static int border = 2131361961;
    public static int bottom_guideline = 2131361965;
    public static int bottom_sheet_action_copy = 2131361966;
    public static int bottom_sheet_action_download = 2131361967;
    public static int bottom_sheet_file_name = 2131361968;
    public static int box_buttons = 2131361973;
    public static int box_buttons_include = 2131361974;
    public static int box_error_description = 2131361975;
    /**
     * Same name as R$string.box_error_title (2131951705); that value is a string, not a view ID.
     */
    public static int box_error_title = 2131361976;
    public static int box_glance_divider = 2131361977;
    public static int box_glance_text = 2131361978;
    /**
     * Same name as R$layout.box_progress_bar (2131558613); this one, 2131361979, is the view ID.
     */
    public static int box_progress_bar = 2131361979;
    public static int box_progress_bar_layout = 2131361980;
    public static int box_row_indicator = 2131361981;
    public static int browse_for_files = 2131361982;
    public static int bubble_up_time = 2131361994;
    public static int bulk_action_bar = 2131361995;
    public static int bulk_action_bar_include = 2131361996;
    public static int bulk_action_bar_item_icon = 2131361997;
    public static int bulk_action_bar_item_title = 2131361998;
    public static int bulk_action_bar_list = 2131361999;
    /**
     * R$layout.bulk_action_bar_list_item is 2131558657; this ID is 2131362000.
     */
    public static int bulk_action_bar_list_item = 2131362000;
    /**
     * R$string.bulk_action_cancel (2131951738) shares this name but not this value.
     */
    public static int bulk_action_cancel = 2131362001;
    public static int bulk_action_cancel_container = 2131362002;
    public static int chip_group = 2131362149;
    public static int clear_cache_button = 2131362152;
    public static int collapsing_toolbar_layout = 2131362161;
    public static int collapsing_toolbar_layout_spacer = 2131362162;
    public static int compose_view = 2131362164;
    public static int contacts_permission_no = 2131362170;
    public static int contacts_permission_yes = 2131362171;
    public static int coordinator_layout = 2131362188;
    public static int copy_text_button = 2131362189;
    public static int cover_art_add_button = 2131362192;
    public static int cover_art_custom_image = 2131362193;
    public static int cover_art_preview = 2131362194;
    public static int cover_art_preview_card = 2131362195;
    public static int cover_art_remove = 2131362196;
    public static int create_group_button = 2131362198;
    public static int current_permissions_layout = 2131362201;
    public static int current_swipe_left = 2131362202;
    public static int current_swipe_right = 2131362203;
    public static int date = 2131362214;
    public static int date_at_time = 2131362215;
    public static int date_input = 2131362216;
    public static int delete = 2131362222;
    public static int delete_button = 2131362223;
    public static int description = 2131362227;
    public static int divider = 2131362240;
    public static int divider_title = 2131362241;
    public static int done_button = 2131362242;
    public static int download_file_name = 2131362243;
    public static int download_icon = 2131362244;
    public static int download_icon_completed = 2131362245;
    public static int download_icon_in_progress = 2131362246;
    public static int download_progress_bar = 2131362247;
    public static int download_recycler = 2131362248;
    public static int download_share = 2131362249;
    public static int download_size = 2131362250;
    public static int download_status = 2131362251;
    public static int email_support = 2131362277;
    public static int email_support_icon = 2131362278;
    public static int email_support_layout = 2131362279;
    public static int error_description = 2131362302;
    public static int error_message = 2131362303;
    public static int error_status_site_button = 2131362304;
    /**
     * first is 2131362376 and second is 2131362847, so the values are 471 apart and neither
     * follows from the other.
     */
    public static int first = 2131362376;
    public static int footer = 2131362389;
    public static int form_button = 2131362391;
    public static int header_background = 2131362415;
    public static int header_seen = 2131362416;
    public static int hey_button_icon = 2131362418;
    public static int hey_logo = 2131362419;
    public static int hey_menu_button = 2131362420;
    public static int hey_menu_collapse_expand_button = 2131362421;
    /**
     * R$layout.hey_menu_default_item is 2131559090, not this 2131362422.
     */
    public static int hey_menu_default_item = 2131362422;
    public static int hey_menu_group_title = 2131362423;
    public static int hey_menu_group_title_layout = 2131362424;
    public static int hey_menu_primary_item_container = 2131362425;
    public static int hey_menu_primary_item_glance = 2131362426;
    public static int hey_menu_primary_item_icon = 2131362427;
    public static int hey_menu_primary_item_text = 2131362428;
    public static int hey_menu_recycler = 2131362429;
    public static int hint = 2131362436;
    public static int icon = 2131362486;
    public static int identity_button = 2131362489;
    public static int identity_selected = 2131362490;
    public static int identity_switcher_recycler = 2131362491;
    public static int identity_switcher_title = 2131362492;
    public static int image_caption = 2131362497;
    public static int inactive_account_activity_root = 2131362499;
    public static int inactive_account_nav_host = 2131362500;
    public static int indicators = 2131362503;
    public static int intro = 2131362512;
    public static int later_cards = 2131362527;
    public static int later_cards_include = 2131362528;
    public static int link_account_text = 2131362539;
    public static int log_entry = 2131362549;
    public static int login_button = 2131362550;
    public static int login_dialog_error = 2131362551;
    public static int login_dialog_message = 2131362552;
    public static int main_nav_host = 2131362558;
    public static int main_term = 2131362559;
    /**
     * me (2131362585) and menu_me (2131362605) are separate IDs.
     */
    public static int me = 2131362585;
    public static int me_avatar = 2131362586;
    public static int menu_downloads = 2131362591;
    public static int menu_filter_clear = 2131362592;
    public static int menu_filter_field = 2131362593;
    public static int menu_filter_icon = 2131362594;
    public static int menu_filter_layout = 2131362595;
    public static int menu_footer_text = 2131362596;
    public static int menu_item = 2131362597;
    /**
     * menu_list is also R$layout.menu_list, at 2131559193.
     */
    public static int menu_list = 2131362598;
    public static int menu_list_default_item = 2131362599;
    public static int menu_list_default_item_selected = 2131362600;
    public static int menu_list_group_title = 2131362601;
    public static int menu_list_primary_item_icon = 2131362602;
    public static int menu_list_primary_item_text = 2131362603;
    public static int menu_list_title = 2131362604;
    public static int menu_me = 2131362605;
    public static int menu_offline = 2131362606;
    public static int menu_options = 2131362607;
    public static int menu_progress = 2131362608;
    public static int move_to_back_button = 2131362636;
    public static int move_to_front_button = 2131362637;
    /**
     * new_message also names R$string.new_message, 2131952369.
     */
    public static int new_message = 2131362677;
    public static int no_results_message = 2131362680;
    public static int note = 2131362684;
    public static int note_edit = 2131362685;
    public static int note_layout = 2131362686;
    public static int nothingnew = 2131362687;
    /**
     * offline also names R$string.offline, 2131952382.
     */
    public static int offline = 2131362692;
    public static int offline_icon = 2131362693;
    public static int offline_indicator = 2131362694;
    public static int openable_file_cancel = 2131362712;
    public static int openable_file_download = 2131362713;
    public static int openable_file_error_message = 2131362714;
    public static int openable_file_progress = 2131362715;
    public static int openable_file_status_container = 2131362716;
    public static int openable_file_title = 2131362717;
    public static int or_text = 2131362718;
    public static int permissions_allowed_layout = 2131362742;
    public static int photo_view = 2131362743;
    public static int privacy_link = 2131362751;
    public static int progress = 2131362752;
    public static int read_all_button = 2131362775;
    public static int recipient_avatars = 2131362776;
    public static int recycler_view = 2131362787;
    public static int remove_from_group_button = 2131362789;
    public static int reply_later_card_icon = 2131362794;
    public static int reply_later_card_preview = 2131362795;
    public static int reply_later_card_sender = 2131362796;
    public static int reply_later_card_stack = 2131362797;
    public static int reply_later_card_subject = 2131362798;
    public static int request_permissions_button = 2131362800;
    /**
     * reschedule shares its name with R$string.reschedule, 2131952426.
     */
    public static int reschedule = 2131362801;
    public static int root_view = 2131362812;
    public static int schedule = 2131362821;
    public static int screener_image = 2131362823;
    public static int screener_layout = 2131362824;
    public static int screener_text = 2131362825;
    public static int search_back = 2131362831;
    public static int search_bar = 2131362833;
    public static int search_clear = 2131362835;
    public static int search_field = 2131362838;
    public static int search_history_recycler = 2131362840;
    public static int search_layout = 2131362841;
    public static int search_nav_host = 2131362843;
    public static int second = 2131362847;
    public static int send = 2131362851;
    public static int sender = 2131362852;
    public static int sender_line = 2131362853;
    public static int set_aside_card_icon = 2131362854;
    public static int set_aside_card_preview = 2131362855;
    public static int set_aside_card_sender = 2131362856;
    public static int set_aside_card_stack = 2131362857;
    public static int set_aside_card_subject = 2131362858;
    /**
     * settings through settings_to form a gapless run of 26 values, 2131362859 to 2131362884; the
     * next value, 2131362885, is share_file_progress.
     */
    public static int settings = 2131362859;
    public static int settings_box = 2131362860;
    public static int settings_button = 2131362861;
    public static int settings_chevron = 2131362862;
    public static int settings_clear = 2131362863;
    public static int settings_configuration = 2131362864;
    public static int settings_container = 2131362865;
    public static int settings_date = 2131362866;
    public static int settings_exact_phrase = 2131362867;
    public static int settings_excluded_words = 2131362868;
    public static int settings_from = 2131362869;
    public static int settings_group_rows = 2131362870;
    public static int settings_group_title = 2131362871;
    public static int settings_has_attachment = 2131362872;
    public static int settings_header = 2131362873;
    public static int settings_icon = 2131362874;
    public static int settings_included_words = 2131362875;
    public static int settings_label = 2131362876;
    public static int settings_row_icon = 2131362877;
    public static int settings_row_subtitle = 2131362878;
    public static int settings_row_switch = 2131362879;
    public static int settings_row_title = 2131362880;
    public static int settings_spacer = 2131362881;
    public static int settings_subject = 2131362882;
    public static int settings_title = 2131362883;
    public static int settings_to = 2131362884;
    /**
     * R$color.share_file_progress is 2131100717 and R$layout._share_file_progress is 2131558412;
     * each class keeps its own value for the name.
     */
    public static int share_file_progress = 2131362885;
    /**
     * R$string.sign_up_text is 2131952543; this ID is 2131362894.
     */
    public static int sign_up_block = 2131362893;
    public static int sign_up_text = 2131362894;
    public static int spacer = 2131362914;
    public static int sparkles = 2131362915;
    public static int speakeasy = 2131362916;
    public static int start_email_button = 2131362936;
    public static int status_site_icon = 2131362941;
    public static int status_site_layout = 2131362942;
    public static int status_site_text = 2131362943;
    public static int subject = 2131362946;
    public static int subject_line = 2131362947;
    public static int summary = 2131362952;
    /**
     * support_info_android through support_input_method run from 2131362954 to 2131362963, and
     * support_input_method takes the last value, after the checkmark entries.
     */
    public static int support_info_android = 2131362954;
    public static int support_info_android_checkmark = 2131362955;
    public static int support_info_input_method_checkmark = 2131362956;
    public static int support_info_play_services = 2131362957;
    public static int support_info_play_services_checkmark = 2131362958;
    public static int support_info_summary = 2131362959;
    public static int support_info_title = 2131362960;
    public static int support_info_webview = 2131362961;
    public static int support_info_webview_checkmark = 2131362962;
    public static int support_input_method = 2131362963;
    /**
     * swipe_refresh_layout, 2131362969, sits between the swipe_left_ entries (2131362965 to
     * 2131362968) and the swipe_right_ ones (2131362970 to 2131362973).
     */
    public static int swipe_left_icon = 2131362965;
    public static int swipe_left_icon_layout = 2131362966;
    public static int swipe_left_layout = 2131362967;
    public static int swipe_left_title = 2131362968;
    public static int swipe_refresh_layout = 2131362969;
    public static int swipe_right_icon = 2131362970;
    public static int swipe_right_icon_layout = 2131362971;
    public static int swipe_right_layout = 2131362972;
    public static int swipe_right_title = 2131362973;
    public static int sync_issues_summary = 2131362977;
    public static int sync_issues_title = 2131362978;
    public static int system_requirements_description = 2131362979;
    /**
     * system_requirements_title is also an R$string name, with the value 2131952587.
     */
    public static int system_requirements_title = 2131362980;
    public static int text = 2131362995;
    public static int time = 2131363015;
    public static int time_input = 2131363016;
    public static int timestamp = 2131363017;
    public static int title = 2131363018;
    public static int toolbar = 2131363022;
    public static int toolbar_button = 2131363028;
    public static int toolbar_subtitle = 2131363029;
    public static int top_end_controls_barrier = 2131363033;
    public static int top_guideline = 2131363034;
    public static int trix_toolbar_include = 2131363079;
    public static int unified_image = 2131363094;
    public static int unschedule = 2131363098;
    public static int up_arrow = 2131363100;
    public static int user_button = 2131363102;
    public static int user_selected = 2131363103;
    public static int video_player_view = 2131363106;
    public static int web_link_copy_url = 2131363115;
    public static int web_link_text = 2131363116;
    public static int web_link_visit_url = 2131363117;
    public static int webview_description = 2131363118;
    public static int webview_logo = 2131363119;
    public static int webview_update_title = 2131363120;

    /**
     * Private, and nothing in this class calls it.
     */
    private R$id() {
    }
}
