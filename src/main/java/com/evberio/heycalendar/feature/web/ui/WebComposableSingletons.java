/*
 * Keeps one static wrapper of WebErrorContent.INSTANCE, shared by every reader of errorContent.
 */
package com.evberio.heycalendar.feature.web.ui;

public abstract class WebComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 errorContent = new androidx.compose.runtime.internal.a_2(-27958814, WebErrorContent.INSTANCE, false);
}
