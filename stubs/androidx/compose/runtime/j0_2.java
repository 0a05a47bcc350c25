// Stand-in for the minified Compose runtime name j0_2: the long snapshot state (SnapshotMutableLongStateImpl), here a
// wrapper of a real MutableLongState: i() is getLongValue(), k(value) is setLongValue(value).
package androidx.compose.runtime;

public final class j0_2 {
    /** The real state. */
    public final MutableLongState real;

    public j0_2(MutableLongState real) {
        this.real = real;
    }

    public long i() {
        return real.getLongValue();
    }

    public void k(long value) {
        real.setLongValue(value);
    }
}
