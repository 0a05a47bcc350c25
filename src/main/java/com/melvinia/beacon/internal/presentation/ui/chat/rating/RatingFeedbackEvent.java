/*
 * Base feedback event; toString prints the subclass's simple class name.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public abstract class RatingFeedbackEvent {
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
