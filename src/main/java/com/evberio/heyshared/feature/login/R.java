package com.evberio.heyshared.feature.login;

public final class R {
    /**
     * Resource ids for the views in the login screens. The fields are static but not final, so callers
     * read each value at run time instead of having it copied into their own code.
     */
    public static final class id {
        public static int email_address = 2131362276;
        public static int input_layout_email = 2131362506;
        public static int input_layout_password = 2131362507;
        public static int input_layout_password_reset_email_address = 2131362508;
        public static int input_layout_recovery_code = 2131362509;
        public static int input_layout_two_factor_code = 2131362510;
        public static int login_button = 2131362550;
        public static int login_progress = 2131362553;
        public static int login_title = 2131362554;
        public static int password = 2131362731;
        public static int password_reset_email_address = 2131362732;
        public static int password_reset_info_message = 2131362733;
        public static int password_reset_link = 2131362734;
        public static int password_reset_progress = 2131362735;
        public static int password_reset_submit_button = 2131362736;
        public static int recovery_code = 2131362777;
        public static int recovery_code_button = 2131362778;
        public static int recovery_code_help_link = 2131362779;
        public static int recovery_code_help_message = 2131362780;
        public static int recovery_code_help_title = 2131362781;
        public static int recovery_code_link = 2131362782;
        public static int recovery_code_link_title = 2131362783;
        public static int recovery_code_progress = 2131362784;
        public static int start_activity_root = 2131362935;
        public static int start_nav_host = 2131362937;
        public static int textView = 2131363002;
        public static int top_guideline = 2131363034;
        public static int two_factor_alternative_link = 2131363087;
        public static int two_factor_alternative_link_title = 2131363088;
        public static int two_factor_code = 2131363089;
        public static int two_factor_help_message = 2131363090;
        public static int two_factor_progress = 2131363091;
        public static int two_factor_submit_button = 2131363092;

        /**
         * The private constructor means the class only holds constants and is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource ids for the login fragments and the start activity.
     */
    public static final class layout {
        public static int login_password_fragment = 2131559168;
        public static int login_password_reset_fragment = 2131559169;
        public static int login_recovery_code_fragment = 2131559170;
        public static int login_two_factor_totp_fragment = 2131559171;
        public static int start_activity = 2131559852;

        private layout() {
        }
    }

    /**
     * String resource ids for login titles, hints and error messages. The listeners pass login_error
     * and login_two_factor_error to field errors and to the error reporter.
     */
    public static final class string {
        public static int enter_two_factor_alternative = 2131951859;
        public static int login_button_sign_in = 2131952174;
        public static int login_error = 2131952175;
        public static int login_error_email_address_empty = 2131952176;
        public static int login_error_email_address_identity = 2131952177;
        public static int login_error_password_empty = 2131952178;
        public static int login_error_two_factor_code = 2131952179;
        public static int login_hint_email_address = 2131952180;
        public static int login_hint_password = 2131952181;
        public static int login_password_error = 2131952182;
        public static int login_password_reset_error_message = 2131952183;
        public static int login_password_reset_error_title = 2131952184;
        public static int login_password_reset_link = 2131952185;
        public static int login_recovery_code_error = 2131952186;
        public static int login_title = 2131952187;
        public static int login_title_new_identity = 2131952188;
        public static int login_two_factor_error = 2131952189;
        public static int password_reset_confirmation = 2131952400;

        private string() {
        }
    }
}
