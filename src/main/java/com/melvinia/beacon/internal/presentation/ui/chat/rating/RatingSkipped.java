/*
 * Stateless rating state; toString gives "RatingSkipped", equality is identity.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingSkipped extends RatingState {
  public static final RatingSkipped INSTANCE = new RatingSkipped();
}
