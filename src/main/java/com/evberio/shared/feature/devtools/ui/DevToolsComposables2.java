/*
 * Holds one static shared instance, built once at class load around BadgeBoxContent.INSTANCE.
 */
package com.evberio.shared.feature.devtools.ui;

public abstract class DevToolsComposables2 {
    public static final androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(
            -1937695578,
            BadgeBoxContent.INSTANCE,
            false);
}
