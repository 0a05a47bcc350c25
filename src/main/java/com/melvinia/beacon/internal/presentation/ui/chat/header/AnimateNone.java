/*
 * Stateless header animation; reference equality, so use the shared INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class AnimateNone extends HeaderAnimation {
  public static final AnimateNone INSTANCE = new AnimateNone();
}
