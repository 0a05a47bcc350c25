package com.evberio.heyshared.feature.login;

/**
 * String resource ids for login titles, hints and error messages. The listeners pass login_error
 * and login_two_factor_error to field errors and to the error reporter.
 */
public final class R$string {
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

    private R$string() {
    }
}
