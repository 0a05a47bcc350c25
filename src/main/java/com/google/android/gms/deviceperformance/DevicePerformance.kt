/*
 * Entry point that hands out DevicePerformanceClient instances: each getClient overload builds a
 * new zze, from either an Activity or a Context, so callers never construct the implementation
 * themselves.
 */
package com.google.android.gms.deviceperformance

import android.app.Activity
import android.content.Context
import com.google.android.gms.deviceperformance.internal.zze

public object DevicePerformance {
    public fun getClient(activity: Activity): DevicePerformanceClient {
        return zze(activity)
    }

    public fun getClient(context: Context): DevicePerformanceClient {
        return zze(context)
    }
}
