// Stand-in for the minified Sentry name io.sentry.vendor.gson.stream.a_2: Sentry's vendored Gson JsonReader as the
// decompiled code calls it (p0 = nextInt, o0 = nextDouble, q0 = nextLong). It is that reader.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Reader;

public final class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public int p0() throws IOException {
        return nextInt();
    }

    public double o0() throws IOException {
        return nextDouble();
    }

    public long q0() throws IOException {
        return nextLong();
    }
}
