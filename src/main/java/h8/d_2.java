/*
 * An amount read per unit, listing its units and applying itself to or removing itself from an
 * a_2.
 */
package h8;

import java.util.List;

public interface d_2 {
    a_2 addTo(a_2 temporal);

    long get(h_2 unit);

    List getUnits();

    a_2 subtractFrom(a_2 temporal);
}
