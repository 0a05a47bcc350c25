// Stand-in for the minified Compose runtime name collection.d_2: MutableVector, over the real one. c is its size, a
// field in the minified class, kept in step after each change; d is addAll(index, list), l isNotEmpty, n removeAt.
package androidx.compose.runtime.collection;

import java.util.List;

public final class d_2 {
    private final MutableVector<Object> real;
    /** The size. */
    public int c;

    public d_2(Object[] content) {
        real = new MutableVector<>(content, 0);
    }

    @SuppressWarnings("unchecked")
    public boolean d(int index, List<?> elements) {
        boolean changed = real.addAll(index, (List<Object>) elements);
        c = real.getSize();
        return changed;
    }

    public boolean l() {
        return real.isNotEmpty();
    }

    public Object n(int index) {
        Object removed = real.removeAt(index);
        c = real.getSize();
        return removed;
    }
}
