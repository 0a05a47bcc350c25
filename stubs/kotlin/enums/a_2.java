// Stand-in for the minified name kotlin.enums.a_2 = EnumEntriesKt (enumEntries). Details in the comment below.
package kotlin.enums;

/**
 * Stand-in for the minified name kotlin.enums.a_2: EnumEntriesKt; a is enumEntries(values()), the $ENTRIES of an enum.
 */
public final class a_2 {
    private a_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
