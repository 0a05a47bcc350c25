/*
 * Stateless legacy state; equality is by reference, so compare against INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy;

public final class LegacyEmpty implements LegacyState {
  public static final LegacyEmpty INSTANCE = new LegacyEmpty();
}
