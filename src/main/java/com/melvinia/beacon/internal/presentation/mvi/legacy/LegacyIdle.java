/*
 * Stateless legacy state; without an equals override, only INSTANCE matches INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy;

public final class LegacyIdle implements LegacyState {
  public static final LegacyIdle INSTANCE = new LegacyIdle();
}
