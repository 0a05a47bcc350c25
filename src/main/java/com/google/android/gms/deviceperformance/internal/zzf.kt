/*
 * Builder that the GMS Api machinery calls to create the zzb client: buildClient passes the
 * context, looper, client settings and both connection listeners straight to zzb's constructor and
 * ignores the NoOptions value.
 */
package com.google.android.gms.deviceperformance.internal

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings

public class zzf : Api.AbstractClientBuilder<zzb, Api.ApiOptions.NoOptions>() {
    override fun buildClient(
        context: Context,
        looper: Looper,
        commonSettings: ClientSettings,
        apiOptions: Api.ApiOptions.NoOptions,
        connectedListener: ConnectionCallbacks,
        connectionFailedListener: OnConnectionFailedListener,
    ): zzb {
        return zzb(context, looper, commonSettings, connectedListener, connectionFailedListener)
    }
}
