/*
 * Declares plus, minus, until and two with operations on top of the field reads of b_2.
 */
package h8;

public interface a_2 extends b_2 {
    a_2 minus(long amount, h_2 unit);

    a_2 plus(long amount, h_2 unit);

    long until(a_2 end, h_2 unit);

    a_2 with(c_2 adjuster);

    a_2 with(e_2 field, long value);
}
