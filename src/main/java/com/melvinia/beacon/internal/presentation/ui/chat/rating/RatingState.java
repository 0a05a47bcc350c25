/*
 * Base rating state; toString prints the subclass's simple class name.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public abstract class RatingState {
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
