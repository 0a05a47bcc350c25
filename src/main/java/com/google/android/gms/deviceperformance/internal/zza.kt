/*
 * Declares an empty class whose only constructor is private.
 */
package com.google.android.gms.deviceperformance.internal

public class zza private constructor()
