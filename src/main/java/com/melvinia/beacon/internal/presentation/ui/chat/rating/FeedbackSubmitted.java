/*
 * Stateless feedback event singleton; equality is identity with INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class FeedbackSubmitted extends RatingFeedbackEvent {
  public static final FeedbackSubmitted INSTANCE = new FeedbackSubmitted();
}
