package com.evberio.heycalendar.library.resources;

/**
 * Drawable resource ids assigned at build time. The fields are static but not final, so they are
 * not compile-time constants and cannot serve as switch case labels.
 */
public final class R$drawable {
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
    private R$drawable() {}
}
