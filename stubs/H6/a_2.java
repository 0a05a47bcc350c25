// Stand-in for the minified kotlin.enums.EnumEntries (H6.a_2): an enum's entries list, a real EnumEntries over the
// list that EnumEntriesKt.enumEntries makes of the values.
package H6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.AbstractList;

public final class a_2<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final EnumEntries<E> real;

    public a_2(E[] entries) {
        real = EnumEntriesKt.enumEntries(entries);
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
