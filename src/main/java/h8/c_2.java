/*
 * A single method that takes an a_2 and returns an a_2; a_2.with accepts it.
 */
package h8;

public interface c_2 {
    a_2 adjustInto(a_2 temporal);
}
