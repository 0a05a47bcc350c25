// Stand-in for the minified Compose runtime name snapshots.n_2: SnapshotStateList, here over the real list (add and
// remove as the decompiled code calls them).
package androidx.compose.runtime.snapshots;

public final class n_2 {
    /** The real list. */
    public final SnapshotStateList<Object> real;

    public n_2(SnapshotStateList<Object> real) {
        this.real = real;
    }

    public boolean add(Object element) {
        return real.add(element);
    }

    public boolean remove(Object element) {
        return real.remove(element);
    }
}
