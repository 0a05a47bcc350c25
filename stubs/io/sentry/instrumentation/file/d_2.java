// Stand-in for the minified Sentry name io.sentry.instrumentation.file.d_2: SentryFileInputStream as the decompiled
// code reads it (a = the FileInputStream it measures).
package io.sentry.instrumentation.file;

import java.io.FileInputStream;

public final class d_2 {
    public final FileInputStream a;

    public d_2(FileInputStream delegate) {
        this.a = delegate;
    }
}
