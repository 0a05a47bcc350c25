// Stand-in for the minified name io.sentry.c_2: R8 put kotlinx.coroutines' Symbol here (a named marker object,
// shown as <NAME>); the second constructor argument is R8's kind of the merged class.
package io.sentry;

public final class c_2 {
    public final String a;
    public final int b;

    public c_2(String symbol, int kind) {
        this.a = symbol;
        this.b = kind;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
