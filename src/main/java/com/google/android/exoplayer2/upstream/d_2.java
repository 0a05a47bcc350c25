/*
 * Runs one of several deferred tasks chosen by the int a given at construction, reading its two
 * inputs from b and c. Case 0 hands a bitmap loader and a Uri to DataSourceBitmapLoader.a. Cases 1
 * to 3 pass an item and a BufferedWriter to m.w, with the writer encoding through U0_2.d into an
 * in-memory byte stream, and return that stream's bytes. Any other selector creates the shared
 * z_2.h on first use and returns it.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import io.sentry.L0;
import io.sentry.M;
import io.sentry.U0_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.z_2;
import io.sentry.t1_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class d_2 implements Callable {
    /**
     * The selector: 0 loads a bitmap, 1 to 3 return bytes, and every other value takes the
     * shared-instance path.
     */
    public final int a;
    /**
     * b and c are cast only inside the chosen branch, so a pair that does not match a throws
     * ClassCastException when call runs, not at construction.
     */
    public final Object b;
    public final Object c;

    public d_2(int type, Object first, Object second) {
        this.a = type;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object call() throws IOException {
        // The selector picks which task this instance runs.
        switch (a) {
            case 0:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) b, (Uri) c);
            case 1: {
                M m = (M) b;
                t1_2 item = (t1_2) c;
                // Cases 1 to 3 differ only in the static type that c is cast to before it goes to
                // m.w.
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                     BufferedWriter writer = new BufferedWriter(
                             new OutputStreamWriter(baos, U0_2.d))) {
                    m.w(item, writer);
                    return baos.toByteArray();
                }
            }
            case 2: {
                M m = (M) b;
                L0 item = (L0) c;
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                     BufferedWriter writer = new BufferedWriter(
                             new OutputStreamWriter(baos, U0_2.d))) {
                    m.w(item, writer);
                    return baos.toByteArray();
                }
            }
            case 3: {
                M m = (M) b;
                io.sentry.clientreport.b_2 item = (io.sentry.clientreport.b_2) c;
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
                     BufferedWriter writer = new BufferedWriter(
                             new OutputStreamWriter(baos, U0_2.d))) {
                    m.w(item, writer);
                    return baos.toByteArray();
                }
            }
            default: {
                Context ctx = (Context) b;
                SentryAndroidOptions opts = (SentryAndroidOptions) c;
                // Lazily creates the shared instance with double-checked locking.
                if (z_2.h == null) {
                    synchronized (z_2.class) {
                        if (z_2.h == null) {
                            // The application context is stored rather than the caller's context.
                            // Only the first call's context and options are used; later calls
                            // return the existing instance and ignore theirs.
                            z_2.h = new z_2(ctx.getApplicationContext(), opts);
                        }
                    }
                }
                return z_2.h;
            }
        }
    }
}
