package com.evberio.shared.feature.devtools;

public final class R {
    /**
     * Drawable ids for the dev tools. ic_scroll_lock is used by the autoscroll toggle icon.
     */
    public static final class drawable {
      public static int ic_exit_minimized = 2131231186;

      public static int ic_exit_overview = 2131231187;

      public static int ic_exit_settings = 2131231188;

      public static int ic_scroll_lock = 2131231301;

      private drawable() {
      }
    }

    /**
     * String ids for the dev tools screens. DevToolsComposables reads logs_toggle_autoscroll,
     * logs_close, logs_export_all, logs_search_clear and logs_search_placeholder, so renaming one of
     * these means updating it there too. The private constructor blocks instances.
     */
    public static final class string {
      public static int intro_dismiss = 2131952155;

      public static int intro_text = 2131952156;

      public static int logs_close = 2131952191;

      public static int logs_export_all = 2131952192;

      public static int logs_no_results = 2131952193;

      public static int logs_search_clear = 2131952194;

      public static int logs_search_placeholder = 2131952195;

      public static int logs_search_target_message = 2131952196;

      public static int logs_search_target_tag = 2131952197;

      public static int logs_search_target_tag_and_message = 2131952198;

      public static int logs_toggle_autoscroll = 2131952199;

      public static int overview_switch_disabled = 2131952392;

      public static int overview_switch_enabled = 2131952393;

      public static int setting_disable_dialog_dismiss = 2131952476;

      public static int setting_disable_dialog_submit = 2131952477;

      public static int setting_disable_dialog_text = 2131952478;

      public static int setting_local_dialog_dismiss = 2131952479;

      public static int setting_local_dialog_submit = 2131952480;

      public static int setting_local_dialog_title = 2131952481;

      public static int setting_local_ip_address_prompt = 2131952482;

      public static int setting_logout_dialog_dismiss = 2131952483;

      public static int setting_logout_dialog_submit = 2131952484;

      public static int setting_logout_dialog_text = 2131952485;

      public static int setting_options = 2131952486;

      public static int setting_show_minimized = 2131952487;

      public static int setting_show_overview = 2131952488;

      public static int setting_show_settings = 2131952489;

      public static int settings_copy = 2131952494;

      public static int settings_current_location_label = 2131952495;

      public static int settings_disable = 2131952509;

      public static int settings_toggle = 2131952530;

      public static int settings_view_logs = 2131952531;

      private string() {
      }
    }
}
