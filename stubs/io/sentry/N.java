// Stand-in for the minified Sentry name N: ISpan, as the decompiled code calls it (y = startChild(operation,
// description), q = startChild(operation), a = setStatus, m = finish). Wraps a real span and hands each call on.
package io.sentry;

public class N {
    public final ISpan real;

    public N(ISpan real) {
        this.real = real;
    }

    /** ISpan.startChild(operation, description): the child span. */
    public final N y(String operation, String description) {
        return new N(real.startChild(operation, description));
    }

    /** ISpan.startChild(operation): the child span. */
    public final N q(String operation) {
        return new N(real.startChild(operation));
    }

    /** ISpan.setStatus(status). */
    public final void a(SpanStatus status) {
        real.setStatus(status);
    }

    /** ISpan.finish(). */
    public final void m() {
        real.finish();
    }
}
