/*
 * Legacy failure state; passes its throwable unchanged to ErrorViewState's constructor.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy;

public final class LegacyFailure extends ErrorViewState {
  public LegacyFailure(Throwable error) {
    super(error);
  }
}
