/*
 * Stateless header animation singleton; equality is by reference to INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header;

public final class AnimateAgents extends HeaderAnimation {
  public static final AnimateAgents INSTANCE = new AnimateAgents();
}
