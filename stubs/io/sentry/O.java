// Stand-in for the minified Sentry name O: ITransaction, the root span of a trace (an N whose real span is a real
// ITransaction). getName hands on to it.
package io.sentry;

public final class O extends N {
    public O(ITransaction real) {
        super(real);
    }

    /** ITransaction.getName(). */
    public String getName() {
        return ((ITransaction) real).getName();
    }
}
