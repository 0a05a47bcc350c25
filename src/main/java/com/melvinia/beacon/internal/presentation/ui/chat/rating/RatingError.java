/*
 * Stateless rating state singleton; compare against INSTANCE, not new objects.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingError extends RatingState {
  public static final RatingError INSTANCE = new RatingError();
}
