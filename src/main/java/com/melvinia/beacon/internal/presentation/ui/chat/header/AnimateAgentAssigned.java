/*
 * Stateless header animation; toString prints "AnimateAgentAssigned", compare via INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class AnimateAgentAssigned extends HeaderAnimation {
  public static final AnimateAgentAssigned INSTANCE = new AnimateAgentAssigned();
}
