/*
 * Forwards network type changes to a bandwidth meter chosen by a. When a is 0 it calls
 * DefaultBandwidthMeter.a, and any other value calls ExperimentalBandwidthMeter.a.
 */
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.upstream.experimental.ExperimentalBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class f_2 implements NetworkTypeObserver.Listener {
    public final int a;
    public final Object b;

    public f_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        int i = a;
        Object obj = b;
        switch (i) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) obj, networkType);
                break;
            // Any nonzero a routes here, so b must then be an ExperimentalBandwidthMeter or the
            // cast fails on the first callback.
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) obj, networkType);
                break;
        }
    }
}
