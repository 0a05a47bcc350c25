/*
 * Stateless feedback event; toString gives "FeedbackDismissed", compare by reference.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class FeedbackDismissed extends RatingFeedbackEvent {
  public static final FeedbackDismissed INSTANCE = new FeedbackDismissed();
}
