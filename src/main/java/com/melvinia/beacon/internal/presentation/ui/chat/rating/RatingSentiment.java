/*
 * Three sentiments in declared order, so ordinal() gives 0, 1, 2.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public enum RatingSentiment {
  POSITIVE,
  NEUTRAL,
  NEGATIVE
}
