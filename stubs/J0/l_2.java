// Stand-in for the minified androidx.compose.ui.unit.TextUnit (J0.l_2): the boxed TextUnit, its packed value (unit
// type in bits 32-39, float bits of the value in the low 32) in the field a; equal when the values are.
package J0;

public final class l_2 {
    /** The packed text unit. */
    public final long a;

    public l_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        long type = a & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) a);
        return type == 0x100000000L ? value + ".sp" : type == 0x200000000L ? value + ".em" : "Unspecified";
    }
}
