package com.evberio.heycalendar.library.resources;

public final class R {
    /**
     * Animation resource ids assigned when resources are built. They can change between builds, so
     * they must not be stored or persisted.
     */
    public static final class anim {
        public static int accelerate_interpolator = 2130771980;
        public static int decelerate_interpolator = 2130771997;
        public static int enter_scale_in_fade_in = 2130772002;
        public static int enter_slide_in_bottom = 2130772003;
        public static int enter_slide_in_left = 2130772004;
        public static int enter_slide_in_right = 2130772005;
        public static int exit_scale_out_fade_out = 2130772006;
        public static int exit_slide_out_bottom = 2130772007;
        public static int exit_slide_out_left = 2130772008;
        public static int exit_slide_out_right = 2130772009;

        /**
         * Holds only static ids, so it cannot be instantiated.
         */
        private anim() {}
    }

    /**
     * Attribute resource ids. The shape, color and preview entries reappear inside the R$styleable
     * arrays, so a change here has to match there.
     */
    public static final class attr {
        public static int alphaEmphasisDisabled = 2130968628;
        public static int alphaEmphasisHigh = 2130968629;
        public static int alphaEmphasisMedium = 2130968630;
        public static int buttonIconStyle = 2130968743;
        public static int buttonOutlineStyle = 2130968746;
        public static int buttonTextStyle = 2130968751;
        public static int colorFillColor = 2130968856;
        public static int colorStrokeColor = 2130968894;
        public static int previewAlpha = 2130969575;
        public static int previewText = 2130969576;
        public static int previewTextAppearance = 2130969577;
        public static int shapeAppearanceAttr = 2130969636;
        public static int shapeFillColor = 2130969647;
        public static int shapeSizeLetter = 2130969648;
        public static int shapeStrokeColor = 2130969649;
        public static int textOutlineStyle = 2130969841;

        /**
         * Holds only static ids, so it cannot be instantiated.
         */
        private attr() {}
    }

    /**
     * Color resource ids assigned at build time. They are not stable across builds, so store names or
     * resolved colors, never these ints.
     */
    public static final class color {
        public static int black = 2131099688;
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
        public static int nothing_scheduled_background = 2131100685;
        public static int nothing_scheduled_primary = 2131100686;
        public static int nothing_scheduled_secondary = 2131100687;
        public static int transparent = 2131100732;
        public static int white = 2131100746;

        /**
         * Holds only static ids, so it cannot be instantiated.
         */
        private color() {}
    }

    /**
     * Drawable resource ids assigned at build time. The fields are static but not final, so they are
     * not compile-time constants and cannot serve as switch case labels.
     */
    public static final class drawable {
        public static int date_circle_solid = 2131230914;
        public static int event_circle_highlight = 2131230921;
        public static int ic_calendar_add = 2131231149;
        public static int ic_calendar_notification = 2131231150;
        public static int ic_calendar_splash = 2131231151;
        public static int ic_circle = 2131231163;
        public static int ic_close = 2131231167;
        public static int ic_countdown = 2131231171;
        public static int ic_error_pointer = 2131231184;
        /**
         * Each habit icon is a separate field with no array or map joining them. Any mapping from a
         * habit to its icon has to list these fields one by one. ic_habit_default is just another
         * entry in this run.
         */
        public static int ic_habit_art = 2131231194;
        public static int ic_habit_baseball = 2131231195;
        public static int ic_habit_basketball = 2131231196;
        public static int ic_habit_bed = 2131231197;
        public static int ic_habit_bicycle = 2131231198;
        public static int ic_habit_brain = 2131231199;
        public static int ic_habit_breathe = 2131231200;
        public static int ic_habit_camera = 2131231201;
        public static int ic_habit_cat = 2131231202;
        public static int ic_habit_church = 2131231203;
        public static int ic_habit_clean = 2131231204;
        public static int ic_habit_cook = 2131231205;
        public static int ic_habit_default = 2131231206;
        public static int ic_habit_dog = 2131231207;
        public static int ic_habit_drink = 2131231208;
        public static int ic_habit_football = 2131231209;
        public static int ic_habit_fruit = 2131231210;
        public static int ic_habit_game = 2131231211;
        public static int ic_habit_garden = 2131231212;
        public static int ic_habit_guitar = 2131231213;
        public static int ic_habit_heart = 2131231214;
        public static int ic_habit_heat = 2131231215;
        public static int ic_habit_hydrate = 2131231216;
        public static int ic_habit_ice = 2131231217;
        public static int ic_habit_lotus = 2131231218;
        public static int ic_habit_meditate = 2131231219;
        public static int ic_habit_money = 2131231220;
        public static int ic_habit_music = 2131231221;
        public static int ic_habit_piano = 2131231222;
        public static int ic_habit_pill = 2131231223;
        public static int ic_habit_plant = 2131231224;
        public static int ic_habit_read = 2131231225;
        public static int ic_habit_run = 2131231226;
        public static int ic_habit_smoke = 2131231227;
        public static int ic_habit_soccer = 2131231228;
        public static int ic_habit_star = 2131231229;
        public static int ic_habit_study = 2131231230;
        public static int ic_habit_swim = 2131231231;
        public static int ic_habit_tea = 2131231232;
        public static int ic_habit_toothbrush = 2131231233;
        public static int ic_habit_tree = 2131231234;
        public static int ic_habit_tv = 2131231235;
        public static int ic_habit_vegetable = 2131231236;
        public static int ic_habit_walk = 2131231237;
        public static int ic_habit_water = 2131231238;
        public static int ic_habit_weights = 2131231239;
        public static int ic_habit_write = 2131231240;
        public static int ic_habit_yoga = 2131231241;
        public static int ic_help = 2131231242;
        public static int ic_hey = 2131231243;
        /**
         * The hey_menu icons include ic_hey_menu_fallback alongside the named menu entries.
         */
        public static int ic_hey_menu_all_calendars = 2131231245;
        public static int ic_hey_menu_fallback = 2131231246;
        public static int ic_hey_menu_habits = 2131231247;
        public static int ic_hey_menu_journal = 2131231248;
        public static int ic_hey_menu_reminders = 2131231249;
        public static int ic_hey_menu_time_tracking = 2131231250;
        public static int ic_invites = 2131231255;
        public static int ic_journal = 2131231256;
        public static int ic_journal_edit = 2131231257;
        public static int ic_link = 2131231262;
        public static int ic_link_accounts_unified = 2131231263;
        public static int ic_location = 2131231264;
        public static int ic_logout = 2131231265;
        public static int ic_map = 2131231269;
        public static int ic_months = 2131231271;
        public static int ic_notes = 2131231284;
        public static int ic_reminder = 2131231294;
        public static int ic_repeat = 2131231296;
        public static int ic_settings_privacy_policy = 2131231323;
        public static int ic_settings_theme = 2131231327;
        public static int ic_stop = 2131231334;
        public static int ic_time_clock = 2131231337;
        public static int ic_time_clock_filled = 2131231338;
        public static int ic_timeline_layout_off = 2131231339;
        public static int ic_timeline_layout_on = 2131231340;
        public static int ic_today = 2131231341;
        public static int ic_todo_add = 2131231342;
        public static int ic_trash = 2131231344;
        public static int ic_videocam = 2131231362;
        public static int ic_widget_add = 2131231364;
        public static int ic_widget_check = 2131231365;
        public static int nothing_scheduled_hand = 2131231430;
        public static int nothing_scheduled_line = 2131231431;
        public static int nothing_scheduled_text = 2131231432;
        public static int widget_all_done = 2131231484;
        public static int widget_nothing_scheduled = 2131231485;
        public static int widget_nothing_waiting = 2131231486;
        public static int widget_preview_agenda = 2131231487;
        public static int widget_preview_countdowns = 2131231488;
        public static int widget_preview_todos = 2131231489;
        public static int widget_wavy_border = 2131231490;

        /**
         * Holds only static ids, so it cannot be instantiated.
         */
        private drawable() {}
    }

    /**
     * String resource ids assigned at build time. The fields are static but not final, so they are not
     * compile-time constants and cannot be used as switch case labels or annotation values. The
     * numbers can change between builds, so persist the field name or the resolved text, never the
     * int. Entries are listed alphabetically by name.
     */
    public static final class string {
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
        private string() {}
    }

    /**
     * Theme style ids. The DayNight variants are separate ids, so switching theme means picking a
     * different field.
     */
    public static final class style {
        public static int Base_CalendarTheme = 2132017170;
        public static int Base_MaterialThemeBuilder = 2132017179;
        public static int CalendarTheme_DayNight = 2132017452;
        public static int CalendarTheme_DayNight_EdgeToEdge = 2132017453;
        public static int CalendarTheme_DayNight_Splash = 2132017454;

        /**
         * Holds only static ids, so it cannot be instantiated.
         */
        private style() {}
    }

    /**
     * Styleable arrays and the index constants that read into them.
     */
    public static final class styleable {
        /**
         * Each index constant is a position in the array that follows it. Reordering an array without
         * updating its indexes reads the wrong attribute.
         */
        public static int ColorAttributeView_android_text = 0;
        public static int ColorAttributeView_colorFillColor = 1;
        public static int ColorAttributeView_colorStrokeColor = 2;

        /**
         * Slots 1 and 2 hold the same values as R$attr.colorFillColor and R$attr.colorStrokeColor,
         * matching indexes 1 and 2.
         */
        public static int[] ColorAttributeView = new int[] { 
            16843087, 
            2130968856, 
            2130968894 
        };

        /**
         * Indexes 0 to 4 cover all five slots of ShapeAttributeView. An index of 5 or more would fall
         * outside the array.
         */
        public static int ShapeAttributeView_android_text = 0;
        public static int ShapeAttributeView_shapeAppearanceAttr = 1;
        public static int ShapeAttributeView_shapeFillColor = 2;
        public static int ShapeAttributeView_shapeSizeLetter = 3;
        public static int ShapeAttributeView_shapeStrokeColor = 4;

        /**
         * Slot 0 repeats the first value of the other two arrays. Slots 1 to 4 equal the R$attr shape
         * entries in index order.
         */
        public static int[] ShapeAttributeView = new int[] { 
            16843087, 
            2130969636, 
            2130969647, 
            2130969648, 
            2130969649 
        };

        /**
         * Indexes 0 to 3 cover all four slots of TypeAttributeView.
         */
        public static int TypeAttributeView_android_text = 0;
        public static int TypeAttributeView_previewAlpha = 1;
        public static int TypeAttributeView_previewText = 2;
        public static int TypeAttributeView_previewTextAppearance = 3;

        /**
         * Slots 1 to 3 equal R$attr.previewAlpha, previewText and previewTextAppearance, in index
         * order.
         */
        public static int[] TypeAttributeView = new int[] { 
            16843087, 
            2130969575, 
            2130969576, 
            2130969577 
        };

        private styleable() {}
    }
}
