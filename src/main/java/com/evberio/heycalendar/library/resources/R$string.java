package com.evberio.heycalendar.library.resources;

/**
 * String resource ids assigned at build time. The fields are static but not final, so they are not
 * compile-time constants and cannot be used as switch case labels or annotation values. The
 * numbers can change between builds, so persist the field name or the resolved text, never the
 * int. Entries are listed alphabetically by name.
 */
public final class R$string {
    public static int accessibility_add = 2131951643;
    public static int accessibility_add_event = 2131951644;
    public static int accessibility_add_event_to_date = 2131951645;
    public static int accessibility_agenda_layout = 2131951646;
    public static int accessibility_close_window = 2131951647;
    public static int accessibility_countdowns = 2131951648;
    public static int accessibility_current_identity = 2131951649;
    public static int accessibility_day_context_menu = 2131951650;
    public static int accessibility_dismiss_nighttime = 2131951651;
    public static int accessibility_empty_countdowns = 2131951652;
    public static int accessibility_empty_todos = 2131951653;
    public static int accessibility_error_image = 2131951654;
    public static int accessibility_event_detail_copy_text = 2131951655;
    public static int accessibility_go_to_date = 2131951656;
    public static int accessibility_go_to_next_day = 2131951657;
    public static int accessibility_go_to_now = 2131951658;
    public static int accessibility_go_to_previous_day = 2131951659;
    public static int accessibility_grid_collapse = 2131951660;
    public static int accessibility_grid_expand = 2131951661;
    public static int accessibility_hey_menu = 2131951662;
    public static int accessibility_next_year = 2131951663;
    public static int accessibility_nothing_scheduled = 2131951664;
    public static int accessibility_offline_indicator = 2131951665;
    public static int accessibility_ongoing_time_track_button = 2131951666;
    public static int accessibility_previous_year = 2131951667;
    public static int accessibility_settings = 2131951668;
    public static int accessibility_show_month_navigation = 2131951669;
    public static int accessibility_start_time_track = 2131951670;
    public static int accessibility_stop_time_track = 2131951671;
    public static int accessibility_time_track_edit_dialog_delete = 2131951672;
    public static int accessibility_timeline_layout = 2131951673;
    public static int accessibility_todo_add = 2131951674;
    public static int accessibility_todo_button = 2131951675;
    public static int accessibility_todo_complete = 2131951676;
    /**
     * The _template entries sit beside the plain entries under the same prefix. Each is still a
     * single id, and any arguments are supplied where the string is resolved.
     */
    public static int accessibility_todo_complete_template = 2131951677;
    public static int accessibility_todo_uncomplete_template = 2131951678;
    public static int accessibility_user_avatar = 2131951679;
    public static int add_menu_event = 2131951680;
    public static int add_menu_journal = 2131951681;
    public static int add_menu_todo = 2131951682;
    public static int alarm_permission_fix = 2131951683;
    public static int alarm_permission_not_granted = 2131951684;
    public static int alert_button_cancel = 2131951685;
    public static int alert_button_ok = 2131951686;
    public static int alert_button_submit = 2131951687;
    public static int app_name = 2131951690;
    public static int background_image_upload_started = 2131951694;
    /**
     * Three month-name variants for dates outside the current year: one-line, two-line and title.
     * Each has its own id.
     */
    public static int calendar_views_month_name_template_not_this_year_one_line = 2131951748;
    public static int calendar_views_month_name_template_not_this_year_two_lines = 2131951749;
    public static int calendar_views_month_title_template_not_this_year = 2131951750;
    public static int countdown_full_title_template = 2131951819;
    public static int countdown_full_title_today_template = 2131951820;
    public static int day_context_menu_background_image_add = 2131951830;
    public static int day_context_menu_background_image_remove = 2131951831;
    public static int day_context_menu_journal = 2131951832;
    public static int day_context_menu_rename_day = 2131951833;
    public static int day_context_menu_time_track_start = 2131951834;
    public static int day_context_menu_time_track_stop = 2131951835;
    public static int day_rename_dialog_cancel = 2131951836;
    public static int day_rename_dialog_submit = 2131951837;
    public static int day_rename_dialog_title = 2131951838;
    public static int error_generic = 2131951862;
    public static int error_network = 2131951873;
    public static int error_sync = 2131951874;
    public static int event_detail_all_day = 2131951882;
    public static int event_detail_attendances_title = 2131951883;
    public static int event_detail_calendar_name = 2131951884;
    public static int event_detail_countdown_title = 2131951885;
    public static int event_detail_description = 2131951886;
    public static int event_detail_description_title = 2131951887;
    public static int event_detail_edit = 2131951888;
    public static int event_detail_hide = 2131951889;
    public static int event_detail_highlighted_title = 2131951890;
    public static int event_detail_location_title = 2131951891;
    public static int event_detail_no_maps_app_error = 2131951892;
    public static int event_detail_recurrence_title = 2131951893;
    public static int event_detail_reminder_title = 2131951894;
    public static int event_detail_template_date = 2131951895;
    public static int event_detail_template_dates = 2131951896;
    public static int event_detail_template_default_zone = 2131951897;
    public static int event_detail_title = 2131951898;
    public static int event_detail_today_meta = 2131951899;
    public static int event_detail_url_title = 2131951900;
    /**
     * Lives among the app strings even though it belongs to no screen group.
     */
    public static int leak_canary_test_class_name = 2131952164;
    public static int link_account_sign_in = 2131952166;
    public static int link_accounts_content_description = 2131952167;
    public static int link_accounts_intro = 2131952168;
    public static int link_accounts_separate_identities = 2131952169;
    public static int menu_progress = 2131952299;
    public static int menu_submit = 2131952300;
    public static int nighttime_title = 2131952370;
    public static int notification_channel_reminders = 2131952375;
    public static int notification_channel_time_tracking = 2131952376;
    public static int reminder_notification_action_show_location = 2131952425;
    public static int settings_accounts_group = 2131952490;
    public static int settings_app_info_group = 2131952491;
    public static int settings_app_info_version_code_template = 2131952492;
    public static int settings_app_info_version_name_template = 2131952493;
    public static int settings_customize_appearance = 2131952496;
    public static int settings_customize_appearance_theme_dark = 2131952497;
    public static int settings_customize_appearance_theme_light = 2131952498;
    public static int settings_customize_appearance_theme_system = 2131952499;
    public static int settings_customize_appearance_theme_title = 2131952500;
    public static int settings_customize_calendar_settings = 2131952501;
    public static int settings_customize_group = 2131952502;
    public static int settings_customize_notifications_settings = 2131952503;
    public static int settings_disabled = 2131952510;
    public static int settings_enabled = 2131952511;
    public static int settings_link_account = 2131952516;
    public static int settings_link_another_account = 2131952517;
    public static int settings_log_out = 2131952518;
    public static int settings_log_out_confirm = 2131952519;
    public static int settings_support_export_logs = 2131952523;
    public static int settings_support_force_full_sync = 2131952524;
    public static int settings_support_force_full_sync_started = 2131952525;
    public static int settings_support_group = 2131952526;
    public static int settings_support_help = 2131952527;
    public static int settings_support_privacy = 2131952528;
    public static int settings_title = 2131952529;
    public static int shared_event_times_template = 2131952535;
    public static int shared_multi_day_timed_event_end_template = 2131952536;
    public static int time_track_delete_cancel = 2131952590;
    public static int time_track_delete_confirm = 2131952591;
    public static int time_track_delete_confirmation_message = 2131952592;
    public static int time_track_edit_dialog_cancel = 2131952593;
    public static int time_track_edit_dialog_category_caption = 2131952594;
    public static int time_track_edit_dialog_category_prompt = 2131952595;
    public static int time_track_edit_dialog_category_required = 2131952596;
    public static int time_track_edit_dialog_duration = 2131952597;
    public static int time_track_edit_dialog_ends_at_prompt = 2131952598;
    public static int time_track_edit_dialog_notes_caption = 2131952599;
    public static int time_track_edit_dialog_notes_prompt = 2131952600;
    public static int time_track_edit_dialog_save = 2131952601;
    public static int time_track_edit_dialog_starts_at_prompt = 2131952602;
    public static int time_track_edit_dialog_title = 2131952603;
    public static int time_track_notification_action_stop = 2131952604;
    public static int time_track_notification_subtitle_template = 2131952605;
    public static int time_track_notification_title = 2131952606;
    public static int time_track_picker_end_title = 2131952607;
    public static int time_track_picker_start_title = 2131952608;
    public static int time_track_save_failure = 2131952609;
    public static int time_track_title = 2131952610;
    public static int todo_content_menu_mark_incomplete = 2131952614;
    public static int todo_context_menu_change_title = 2131952615;
    public static int todo_context_menu_delete = 2131952616;
    public static int todo_context_menu_mark_complete = 2131952617;
    public static int todo_sometime_this_week_prompt = 2131952618;
    public static int todo_sometime_this_week_title = 2131952619;
    public static int widget_agenda_day_name_template = 2131952664;
    public static int widget_agenda_label = 2131952665;
    public static int widget_agenda_nothing_scheduled = 2131952666;
    public static int widget_countdowns_days_template = 2131952667;
    public static int widget_countdowns_label = 2131952668;
    public static int widget_countdowns_today = 2131952669;
    public static int widget_countdowns_tomorrow = 2131952670;
    public static int widget_error_unauthorized = 2131952671;
    public static int widget_todos_label = 2131952672;
    public static int widget_todos_title = 2131952673;

    /**
     * Holds only static ids, so it cannot be instantiated.
     */
    private R$string() {}
}
