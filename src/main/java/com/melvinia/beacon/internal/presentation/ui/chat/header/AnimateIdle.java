/*
 * Stateless header animation singleton; compare against INSTANCE, not new objects.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class AnimateIdle extends HeaderAnimation {
  public static final AnimateIdle INSTANCE = new AnimateIdle();
}
