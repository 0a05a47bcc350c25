package com.evberio.heyshared.feature.login;

/**
 * Layout resource ids for the login fragments and the start activity.
 */
public final class R$layout {
    public static int login_password_fragment = 2131559168;
    public static int login_password_reset_fragment = 2131559169;
    public static int login_recovery_code_fragment = 2131559170;
    public static int login_two_factor_totp_fragment = 2131559171;
    public static int start_activity = 2131559852;

    private R$layout() {
    }
}
