// Stand-in for the minified Compose runtime name i0_2: the int snapshot state (SnapshotMutableIntStateImpl), here a
// wrapper of a real MutableIntState: i() is getIntValue(), k(value) is setIntValue(value).
package androidx.compose.runtime;

public final class i0_2 implements c0_2 {
    /** The real state. */
    public final MutableIntState real;

    public i0_2(MutableIntState real) {
        this.real = real;
    }

    public int i() {
        return real.getIntValue();
    }

    public void k(int value) {
        real.setIntValue(value);
    }
}
