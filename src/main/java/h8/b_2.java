/*
 * Read-only field access: int and long values, a support check, a range and a generic g_2 query.
 */
package h8;

import org.threeten.bp.temporal.ValueRange;

public interface b_2 {
    int get(e_2 field);

    long getLong(e_2 field);

    boolean isSupported(e_2 field);

    Object query(g_2 query);

    ValueRange range(e_2 field);
}
