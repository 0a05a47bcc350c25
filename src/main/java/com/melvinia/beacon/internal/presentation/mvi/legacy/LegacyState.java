package com.melvinia.beacon.internal.presentation.mvi.legacy;

/** Marker type for the legacy view states. */
public interface LegacyState {}
