/*
 * Stateless legacy state; equals is identity, so reuse INSTANCE for comparisons.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy;

public final class LegacyReady implements LegacyState {
  public static final LegacyReady INSTANCE = new LegacyReady();
}
