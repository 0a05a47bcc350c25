/*
 * Stateless rating state; toString gives "RatingCollapsed", equality is identity.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingCollapsed extends RatingState {
  public static final RatingCollapsed INSTANCE = new RatingCollapsed();
}
