/*
 * Stateless rating state; reference equality, so reuse the shared INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingLoading extends RatingState {
  public static final RatingLoading INSTANCE = new RatingLoading();
}
