/*
 * Stateless rating state; toString gives "RatingHidden", equality is identity.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingHidden extends RatingState {
  public static final RatingHidden INSTANCE = new RatingHidden();
}
