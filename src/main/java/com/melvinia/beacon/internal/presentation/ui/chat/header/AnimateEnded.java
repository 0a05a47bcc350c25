/*
 * Stateless header animation; toString yields "AnimateEnded" via the base class.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class AnimateEnded extends HeaderAnimation {
  public static final AnimateEnded INSTANCE = new AnimateEnded();
}
