package com.melvinia.beacon.internal.presentation.ui.chat.rating;

// Two distinct instances of the same action type.
public final class RatingActionDefault extends RatingAction {
  /**
   * These keep Object equality, so they never equal each other despite having no fields.
   */
  public static final RatingActionDefault FIRST = new RatingActionDefault();
  public static final RatingActionDefault SECOND = new RatingActionDefault();
}
