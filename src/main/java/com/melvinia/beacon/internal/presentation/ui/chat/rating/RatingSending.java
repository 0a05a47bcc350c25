/*
 * Stateless rating state; toString gives "RatingSending", equality is identity.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingSending extends RatingState {
  public static final RatingSending INSTANCE = new RatingSending();
}
