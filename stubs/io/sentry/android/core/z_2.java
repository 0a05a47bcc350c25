// Stand-in for the minified Sentry name io.sentry.android.core.z_2: DeviceInfoUtil, the device facts Sentry adds to
// events (h = the shared instance). Holds the real DeviceInfoUtil for the same context and options.
package io.sentry.android.core;

import android.content.Context;

public final class z_2 {
    public static volatile z_2 h;

    public final DeviceInfoUtil real;

    public z_2(Context context, SentryAndroidOptions options) {
        this.real = DeviceInfoUtil.getInstance(context, options);
    }
}
