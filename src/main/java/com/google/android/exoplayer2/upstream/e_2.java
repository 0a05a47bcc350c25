/*
 * Runs one of several deferred tasks chosen by a, with b as the single input cast per branch. Case
 * 0 decodes bytes via DataSourceBitmapLoader.c, and case 1 delegates to FirebaseInstallations.a.
 * Case 2 refreshes a cached host name, and the default hands out sequential alarm ids kept in a
 * work database.
 */
package com.google.android.exoplayer2.upstream;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.installations.FirebaseInstallations;

import idgen.AlarmIdGenerator;

import io.sentry.metrics.a_2;
import io.sentry.w_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import workprefs.PreferenceEntry;

public final class e_2 implements Callable {
    public final int a;
    public final Object b;

    public e_2(Object payload, int type) {
        this.a = type;
        this.b = payload;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (a) {
            case 0:
                return DataSourceBitmapLoader.c((byte[]) b);
            case 1:
                return FirebaseInstallations.a((FirebaseInstallations) b);
            case 2: {
                w_2 cache = (w_2) b;
                // This throws NullPointerException before any field is touched if b is null.
                cache.getClass();
                try {
                    cache.e.getClass();
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    // c becomes a deadline a milliseconds after the current wall-clock time.
                    cache.c = System.currentTimeMillis() + cache.a;
                } finally {
                    // The finally clause clears d even when host lookup throws
                    // UnknownHostException. That exception leaves call, and b and c keep their
                    // previous values.
                    cache.d.set(false);
                }
                return null;
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) ((a_2) b).a.entrySet()) {
                    ((Long) entry.getKey()).getClass();
                    Collection values =
                            ((Map) entry.getValue()).values();
                    int i = io.sentry.metrics.c_2.b;
                    Iterator it = values.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }
                }
                return sb.toString().getBytes(a_2.b);
            }
            default: {
                WorkDatabase workDatabase = (WorkDatabase) ((AlarmIdGenerator) b).workDatabase;
                Long l = workDatabase.d().n("next_alarm_manager_id");
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                int next = l != null ? (int) l.longValue() : 0;
                // The stored id wraps to 0 after Integer.MAX_VALUE.
                workDatabase.d().p(
                        new PreferenceEntry("next_alarm_manager_id", (long) (next == Integer.MAX_VALUE ? 0 : next + 1)));
                // This returns the id read before the increment. For example, stored 41 returns 41
                // and leaves 42, and stored Integer.MAX_VALUE returns it and leaves 0.
                return next;
            }
        }
    }
}
