// Stand-in for the minified Sentry name M: ISerializer as the decompiled code calls it (w = serialize(value,
// writer)). Hands on to a real serializer.
package io.sentry;

import java.io.IOException;
import java.io.Writer;

public final class M {
    public final ISerializer real;

    public M(ISerializer real) {
        this.real = real;
    }

    /** ISerializer.serialize(value, writer): writes [value] as JSON. */
    public void w(Object value, Writer writer) throws IOException {
        real.serialize(value, writer);
    }
}
