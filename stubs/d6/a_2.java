// Stand-in for the minified name d6.a_2: threetenbp's day-of-week adjuster (TemporalAdjusters.RelativeDayOfWeek),
// built with the day and the relation 0 nextOrSame, 1 previousOrSame, 2 next, 3 previous. Hands on to TemporalAdjusters.
package d6;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalAdjusters;

public final class a_2 implements TemporalAdjuster {
    private final TemporalAdjuster real;

    public a_2(DayOfWeek dayOfWeek, int relative) {
        switch (relative) {
            case 0: real = TemporalAdjusters.nextOrSame(dayOfWeek); break;
            case 1: real = TemporalAdjusters.previousOrSame(dayOfWeek); break;
            case 2: real = TemporalAdjusters.next(dayOfWeek); break;
            default: real = TemporalAdjusters.previous(dayOfWeek);
        }
    }

    @Override
    public Temporal adjustInto(Temporal temporal) {
        return real.adjustInto(temporal);
    }
}
