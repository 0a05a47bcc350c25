/*
 * A field contract: it reads its value from a b_2 and sets it on an a_2, reports whether it is
 * date- or time-based, gives plain and accessor-refined ranges, and resolves a Map of values with
 * a ResolverStyle into a b_2.
 */
package h8;

import java.util.Map;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ValueRange;

public interface e_2 {
    a_2 adjustInto(a_2 temporal, long value);

    long getFrom(b_2 accessor);

    boolean isDateBased();

    boolean isSupportedBy(b_2 accessor);

    boolean isTimeBased();

    ValueRange range();

    ValueRange rangeRefinedBy(b_2 accessor);

    b_2 resolve(Map values, b_2 partial, ResolverStyle resolverStyle);
}
