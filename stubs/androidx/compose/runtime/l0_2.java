// Stand-in for the minified Compose runtime name l0_2: the snapshot state object (SnapshotMutableStateImpl) that
// mutableStateOf returns, here a wrapper of the real state so that the app's e0_2/P0_2 calls and the real snapshot
// system meet. It also wraps the read-only states of the runtime (derivedStateOf, collectAsState), whose setValue
// fails as a cast to MutableState would. Two wrappers of one real state are equal, as composer.changed compares them.
package androidx.compose.runtime;

public final class l0_2<T> implements e0_2<T> {
    /** The real state; hand this one to the libraries. */
    public final State<T> real;

    public l0_2(State<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        ((MutableState<T>) real).setValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2<?>) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
