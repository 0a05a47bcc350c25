/*
 * Holds two static a_2 values, each built once at class load from one IdentitySwitcherLambdas
 * member, a fixed int and false.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui;

public abstract class IdentitySwitcherComposables {
    public static final androidx.compose.runtime.internal.a_2 firstLambda = new androidx.compose.runtime.internal.a_2(20474261, IdentitySwitcherLambdas.first, false);

    public static final androidx.compose.runtime.internal.a_2 secondLambda = new androidx.compose.runtime.internal.a_2(740121773, IdentitySwitcherLambdas.second, false);
}
