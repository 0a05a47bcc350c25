/*
 * Stateless rating state; reference equality, so reuse the shared INSTANCE.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingExpanded extends RatingState {
  public static final RatingExpanded INSTANCE = new RatingExpanded();
}
