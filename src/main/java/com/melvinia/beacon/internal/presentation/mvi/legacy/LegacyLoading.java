/*
 * Stateless legacy state with reference equality; share the single INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy;

public final class LegacyLoading implements LegacyState {
  public static final LegacyLoading INSTANCE = new LegacyLoading();
}
