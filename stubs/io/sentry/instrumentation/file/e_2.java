// Stand-in for the minified Sentry name io.sentry.instrumentation.file.e_2: SentryFileOutputStream as the decompiled
// code reads it (a = the FileOutputStream it measures).
package io.sentry.instrumentation.file;

import java.io.FileOutputStream;

public final class e_2 {
    public final FileOutputStream a;

    public e_2(FileOutputStream delegate) {
        this.a = delegate;
    }
}
