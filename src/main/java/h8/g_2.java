/*
 * A single-method query that takes a b_2 and returns any Object; b_2.query accepts it.
 */
package h8;

public interface g_2 {
    Object a(b_2 accessor);
}
