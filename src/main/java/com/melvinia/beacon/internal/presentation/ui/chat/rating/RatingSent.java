/*
 * Stateless rating state singleton; compare against INSTANCE, not new objects.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingSent extends RatingState {
  public static final RatingSent INSTANCE = new RatingSent();
}
