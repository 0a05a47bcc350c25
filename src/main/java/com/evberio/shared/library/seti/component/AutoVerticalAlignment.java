package com.evberio.shared.library.seti.component;

/** Marker vertical alignment that throws when it is used to align directly. */
public final class AutoVerticalAlignment implements androidx.compose.ui.d_2 {

  @Override
  public final int a(final int top, final int bottom) {
    throw new IllegalStateException("Auto vertical alignment cannot be used directly");
  }
}
