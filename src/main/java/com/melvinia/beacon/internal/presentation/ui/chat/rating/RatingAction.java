/*
 * Empty abstract base for rating actions; it declares no members.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.rating;

public abstract class RatingAction {}
