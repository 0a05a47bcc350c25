/*
 * Stateless rating state singleton; compare against INSTANCE, not new objects.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public final class RatingIdle extends RatingState {
  public static final RatingIdle INSTANCE = new RatingIdle();
}
