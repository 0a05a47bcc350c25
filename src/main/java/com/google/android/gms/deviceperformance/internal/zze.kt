/*
 * Implements DevicePerformanceClient on top of GoogleApi by passing a new zza, NO_OPTIONS and
 * DEFAULT_SETTINGS to the GoogleApi constructor, and answers the media performance class query
 * with an asynchronous Task.
 */
package com.google.android.gms.deviceperformance.internal

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.deviceperformance.DevicePerformanceClient
import com.google.android.gms.tasks.Task

internal class zze(context: Context) : GoogleApi<Api.ApiOptions.NoOptions>(
    context,
    zza(),
    Api.ApiOptions.NO_OPTIONS,
    GoogleApi.Settings.DEFAULT_SETTINGS
), DevicePerformanceClient {
    override fun mediaPerformanceClass(): Task<Int> {
        // The read call declares a required feature and a method key, and doRead returns a Task
        // that completes with the Int produced by the zzd.zza run step against the zzb client.
        val task = doRead(
            TaskApiCall.builder<zzb, Int>()
                .setFeatures(com.google.android.gms.internal.device_performance.zzd.zza)
                .run(zzd.zza)
                .setMethodKey(28601)
                .build()
        )
        return task
    }
}
