package com.evberio.hey.library.resources;

public final class R {
    /**
     * Names can repeat in other resource classes with other values: ic_launcher_background is
     * 2131100016 here but 2131231259 in R$drawable, so the class name is part of the key.
     */
    public static final class color {
        public static int action_bar_icon_tint_selector = 2131099675;
        public static int action_bar_item_selected = 2131099676;
        public static int action_bar_text_tint_selector = 2131099677;
        public static int autocomplete_drop_down_arrow = 2131099680;
        public static int autoresponder = 2131099681;
        public static int autoresponder_bottom_sheet = 2131099682;
        public static int avatar_placeholder = 2131099683;
        public static int bottom_nav_scrim = 2131099689;
        public static int bottom_sheet_background = 2131099690;
        public static int bottom_sheet_group_header = 2131099691;
        public static int bottom_sheet_hey_menu_background = 2131099692;
        public static int bottom_sheet_menu_background = 2131099693;
        public static int box_comment_background_color = 2131099694;
        public static int box_extension_chip = 2131099695;
        public static int box_folder_chip = 2131099696;
        public static int box_header_background = 2131099697;
        /**
         * Same name as R$string.box_note_edit (2131951715), but this value is 2131099698.
         */
        public static int box_note_edit = 2131099698;
        public static int box_project_chip = 2131099699;
        public static int box_row_background = 2131099700;
        public static int box_row_background_alt = 2131099701;
        public static int box_row_background_selected = 2131099702;
        public static int box_row_background_selected_alt = 2131099703;
        public static int box_row_text_secondary = 2131099704;
        public static int box_seen_indicator = 2131099705;
        public static int box_seen_text = 2131099706;
        public static int box_unseen_indicator = 2131099707;
        public static int box_workflow_chip = 2131099708;
        public static int button_background_color_secondary_selector = 2131099719;
        public static int button_text_secondary_color_selector = 2131099722;
        public static int cancel_text = 2131099725;
        /**
         * color_background through color_surface_secondary are thirteen consecutive values, 2131099730
         * to 2131099742; the next, coral, jumps to 2131099754.
         */
        public static int color_background = 2131099730;
        public static int color_error = 2131099731;
        public static int color_on_background = 2131099732;
        public static int color_on_error = 2131099733;
        public static int color_on_primary = 2131099734;
        public static int color_on_secondary = 2131099735;
        public static int color_on_surface = 2131099736;
        public static int color_primary = 2131099737;
        public static int color_primary_variant = 2131099738;
        public static int color_secondary = 2131099739;
        public static int color_secondary_variant = 2131099740;
        public static int color_surface = 2131099741;
        public static int color_surface_secondary = 2131099742;
        public static int coral = 2131099754;
        public static int cover_art_icon_background = 2131099755;
        public static int cover_art_icon_color = 2131099756;
        public static int cover_art_preview_background = 2131099757;
        public static int gradient_end = 2131099852;
        public static int gradient_middle = 2131099853;
        public static int gradient_selected_end = 2131099854;
        public static int gradient_selected_start = 2131099855;
        public static int gradient_start = 2131099856;
        public static int green = 2131099860;
        public static int hey_menu_button_color_selector = 2131099861;
        public static int hey_menu_filter_nav_elements = 2131099862;
        public static int hey_menu_primary_selected = 2131099863;
        public static int ic_launcher_background = 2131100016;
        public static int identity_row_selected = 2131100017;
        /**
         * The six imbox_swipe_ entries run from 2131100018 to 2131100023 without gaps.
         */
        public static int imbox_swipe_pop_icon_background = 2131100018;
        public static int imbox_swipe_reply_later_icon_background = 2131100019;
        public static int imbox_swipe_seen_unseen_icon_background = 2131100020;
        public static int imbox_swipe_set_aside_icon_background = 2131100021;
        public static int imbox_swipe_settings_background = 2131100022;
        public static int imbox_swipe_unmute_icon_background = 2131100023;
        public static int later_card_stroke = 2131100024;
        public static int light_gradient_end = 2131100025;
        public static int light_gradient_selected_end = 2131100026;
        public static int light_gradient_selected_start = 2131100027;
        public static int light_gradient_start = 2131100028;
        /**
         * Jumps 600 past light_gradient_start (2131100028), so color values aren't dense.
         */
        public static int menu_filter_icons = 2131100628;
        public static int my_navigation_chip_background_color = 2131100684;
        public static int orange = 2131100691;
        public static int parked_email_glow_end = 2131100692;
        public static int parked_email_glow_start = 2131100693;
        public static int red = 2131100702;
        public static int row_bottom_border = 2131100705;
        public static int search_bar_color = 2131100706;
        public static int search_bar_nav_elements = 2131100707;
        public static int search_bar_stroke = 2131100708;
        public static int search_bar_stroke_focused = 2131100709;
        public static int search_inactive_setting = 2131100710;
        public static int section_group_divider = 2131100715;
        public static int settings_group_background = 2131100716;
        /**
         * Shares its name with R$id.share_file_progress (2131362885); the two values differ.
         */
        public static int share_file_progress = 2131100717;
        public static int teal = 2131100724;
        public static int teal_dark = 2131100725;

        private color() {
        }
    }

    /**
     * All values lie between 2131165265 and 2131166277, and none equals a value in R$color or
     * R$drawable.
     */
    public static final class dimen {
        public static int action_bar_item_icon_size = 2131165265;
        public static int bottom_widget_translation = 2131165270;
        public static int box_avatar_bundle_layout_size = 2131165271;
        public static int box_avatar_layout_size = 2131165272;
        public static int box_bundle_avatar_radius = 2131165273;
        public static int box_bundle_avatar_stroke = 2131165274;
        public static int box_recipient_avatar_layout_size = 2131165275;
        public static int box_recipient_avatar_margin = 2131165276;
        public static int box_row_padding = 2131165277;
        public static int bulk_action_bar_item_icon_size = 2131165280;
        public static int button_icon_size = 2131165281;
        public static int chip_icon_padding = 2131165285;
        public static int chip_icon_size = 2131165286;
        public static int collapsing_toolbar_default_height = 2131165288;
        public static int collapsing_toolbar_default_title_offset = 2131165289;
        public static int component_label_horizontal_margin = 2131165297;
        public static int cover_art_icon_button_size = 2131165298;
        public static int cover_art_thumbnail_elevation = 2131165299;
        public static int elevation_default_top_app_bar = 2131165351;
        public static int fab_icon_size = 2131165387;
        public static int inbox_nothing_new_short = 2131165612;
        public static int inbox_nothing_new_tall = 2131165613;
        /**
         * keyline_0 to keyline_5 run from 2131165617 to 2131165622, so keyline_3 is keyline_0 + 3
         * here; the spacing isn't uniform elsewhere, since box_row_padding 2131165277 is followed by
         * 2131165280.
         */
        public static int keyline_0 = 2131165617;
        public static int keyline_1 = 2131165618;
        public static int keyline_2 = 2131165619;
        public static int keyline_3 = 2131165620;
        public static int keyline_4 = 2131165621;
        public static int keyline_5 = 2131165622;
        public static int menu_default_item_icon_size = 2131166048;
        public static int menu_primary_item_icon_size = 2131166049;
        public static int menu_primary_item_spacing = 2131166050;
        public static int notification_avatar_size = 2131166252;
        public static int parked_email_dock_min_height = 2131166266;
        public static int search_bar_end_margin = 2131166267;
        public static int search_bar_end_margin_with_autoresponder = 2131166268;
        public static int toolbar_elevation = 2131166277;

        private dimen() {
        }
    }

    /**
     * Fields aren't final and aren't compile-time constants: a read returns the field's current value,
     * and switch case labels can't use them.
     */
    public static final class drawable {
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
        private drawable() {
        }
    }

    /**
     * IDs here span 2131361840 to 2131363120, well clear of R$layout's 2131558400 to 2131559873, so an
     * ID never equals a layout value even where names match. Fields aren't final, so they can't be
     * switch case labels.
     */
    public static final class id {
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
        private id() {
        }
    }

    /**
     * Layout values span 2131558400 to 2131559873. Names starting with an underscore hold the lowest
     * values, 2131558400 to 2131558414.
     */
    public static final class layout {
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
        private layout() {
        }
    }

    /**
     * settings here (2131689477) differs from R$id.settings (2131362859).
     */
    public static final class menu {
        public static int box = 2131689472;
        public static int image_viewer = 2131689475;
        public static int inbox = 2131689476;
        public static int settings = 2131689477;
        public static int video_player = 2131689478;
        public static int web = 2131689479;

        private menu() {
        }
    }

    /**
     * A separate value from R$drawable.ic_launcher_foreground (2131231260).
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    /**
     * search_settings_summary is 2131820548 here but 2131952458 in R$string.
     */
    public static final class plurals {
        public static int box_screener = 2131820544;
        public static int search_settings_summary = 2131820548;

        private plurals() {
        }
    }

    /**
     * The only field. It isn't final, so any class can reassign it.
     */
    public static final class raw {
        public static int switch_sound = 2131886085;

        private raw() {
        }
    }

    /**
     * String values span 2131951688 to 2131952674. Fields aren't final, so they aren't compile-time
     * constants and can't be switch case labels or annotation values.
     */
    public static final class string {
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
        private string() {
        }
    }

    /**
     * Fields are listed by name, not by value: Widget_EmailTheme_BottomSheetDefaultItem (2132018116)
     * comes before Widget_EmailTheme_BottomSheet_Modal (2132018112).
     */
    public static final class style {
        public static int Animation_EmailTheme_BottomSheet_Modal = 2132017158;
        public static int Base_EmailTheme = 2132017174;
        public static int Base_MaterialThemeBuilder = 2132017179;
        public static int EmailTheme_DayNight = 2132017461;
        public static int EmailTheme_DayNight_Black = 2132017462;
        public static int EmailTheme_DayNight_Splash = 2132017463;
        /**
         * These are 2132017718 and 2132017719; R$attr.textAppearanceBottomSheetDefaultItem and
         * PrimaryItem are separate values, 2130969788 and 2130969789.
         */
        public static int TextAppearance_EmailTheme_BottomSheetDefaultItem = 2132017718;
        public static int TextAppearance_EmailTheme_BottomSheetPrimaryItem = 2132017719;
        public static int ThemeOverlay_EmailTheme_BottomSheetDialog = 2132017909;
        public static int ThemeOverlay_EmailTheme_BottomSheetDialog_HeyMenu = 2132017910;
        public static int ThemeOverlay_EmailTheme_BottomSheetDialog_Menu = 2132017911;
        public static int ThemeOverlay_EmailTheme_BottomSheetDialog_Menu_Filterable = 2132017912;
        public static int ThemeOverlay_EmailTheme_BottomSheetDialog_Native = 2132017913;
        public static int ThemeOverlay_EmailTheme_TextInputLayout_SearchSettings_Dropdown = 2132017914;
        public static int Widget_EmailTheme_BottomNavigationView = 2132018111;
        public static int Widget_EmailTheme_BottomSheetDefaultItem = 2132018116;
        public static int Widget_EmailTheme_BottomSheetDefaultItem_HeyMenu = 2132018117;
        /**
         * The four BottomSheet_Modal styles take 2132018112 to 2132018115, just below
         * BottomSheetDefaultItem at 2132018116 and its HeyMenu variant at 2132018117.
         */
        public static int Widget_EmailTheme_BottomSheet_Modal = 2132018112;
        public static int Widget_EmailTheme_BottomSheet_Modal_HeyMenu = 2132018113;
        public static int Widget_EmailTheme_BottomSheet_Modal_Menu = 2132018114;
        public static int Widget_EmailTheme_BottomSheet_Modal_Native = 2132018115;
        /**
         * Widget_EmailTheme_Chip and its four variants are 2132018118 to 2132018122.
         */
        public static int Widget_EmailTheme_Chip = 2132018118;
        public static int Widget_EmailTheme_Chip_Extension = 2132018119;
        public static int Widget_EmailTheme_Chip_Folder = 2132018120;
        public static int Widget_EmailTheme_Chip_Project = 2132018121;
        public static int Widget_EmailTheme_Chip_Workflow = 2132018122;
        public static int Widget_EmailTheme_CollapsingToolbar = 2132018123;
        public static int Widget_EmailTheme_CollapsingToolbar_Inbox = 2132018124;
        public static int Widget_EmailTheme_HeyMenuChip = 2132018125;
        public static int Widget_EmailTheme_ImageView = 2132018126;
        public static int Widget_EmailTheme_ImageView_Circle = 2132018127;
        public static int Widget_EmailTheme_ImageView_Rounded = 2132018128;
        public static int Widget_EmailTheme_RadioButton_Stage = 2132018129;
        public static int Widget_EmailTheme_TextInputEditText_Stage = 2132018130;
        public static int Widget_EmailTheme_TextInputLayout_DropDown = 2132018131;
        public static int Widget_EmailTheme_TextInputLayout_SearchSettings_Dropdown = 2132018132;
        public static int Widget_EmailTheme_TextInputLayout_SearchSettings_Text = 2132018133;
        public static int Widget_EmailTheme_TextView_Stage = 2132018134;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorAttributeView_android_text = 0;
        public static int ColorAttributeView_colorFillColor = 1;
        public static int ColorAttributeView_colorStrokeColor = 2;
        /**
         * ColorDotView's array lacks 16843087, so colorFillColor is index 0 here.
         */
        public static int ColorDotView_colorFillColor = 0;
        public static int ColorDotView_colorStrokeColor = 1;
        public static int LabelLinkView_android_text = 0;
        public static int LabelLinkView_leadingIcon = 1;
        public static int LabelLinkView_linkUrl = 2;
        public static int ShapeAttributeView_android_text = 0;
        public static int ShapeAttributeView_shapeAppearanceAttr = 1;
        public static int ShapeAttributeView_shapeFillColor = 2;
        public static int ShapeAttributeView_shapeSizeLetter = 3;
        public static int ShapeAttributeView_shapeStrokeColor = 4;
        public static int TypeAttributeView_android_text = 0;
        public static int TypeAttributeView_previewAlpha = 1;
        public static int TypeAttributeView_previewText = 2;
        public static int TypeAttributeView_previewTextAppearance = 3;
        /**
         * Each index above is a position in the matching array: ColorAttributeView_colorFillColor is
         * 1, and ColorAttributeView[1] is 2130968856, which is R$attr.colorFillColor. Reordering an
         * array without its indices breaks them.
         */
        public static int[] ColorAttributeView = {16843087, 2130968856, 2130968894};
        public static int[] ColorDotView = {2130968856, 2130968894};
        public static int[] LabelLinkView = {16843087, 2130969332, 2130969340};
        public static int[] ShapeAttributeView = {16843087, 2130969636, 2130969647, 2130969648, 2130969649};
        public static int[] TypeAttributeView = {16843087, 2130969575, 2130969576, 2130969577};

        private styleable() {
        }
    }
}
