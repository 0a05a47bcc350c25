// Stand-in for the minified Sentry name w_2: HostnameCache, the cached host name of the device as the decompiled code
// reads it (a = how long a name stays valid in ms, b = the name, c = when it expires, d = whether an update runs,
// e = how the local host is looked up).
package io.sentry;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class w_2 {
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final Callable<InetAddress> e;

    public w_2(long cacheDurationMillis, Callable<InetAddress> getLocalhost) {
        this.a = cacheDurationMillis;
        this.e = getLocalhost;
    }
}
