/*
 * Pairs a Year with a list of Month values, giving value equality, hashing and a text form over
 * both fields.
 */
package app.calendar.event;

import java.time.Year;
import java.util.List;

public final class MonthsOfYear {
    public final Year year;
    public final List<Month> months;

    public MonthsOfYear(Year year, List<Month> months) {
        this.year = year;
        // The list is stored as given, not copied, so later changes to it alter this object's
        // equality and hash.
        this.months = months;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MonthsOfYear)) {
            return false;
        } else {
            MonthsOfYear monthsOfYear = (MonthsOfYear) other;
            if (!this.year.equals(monthsOfYear.year)) {
                return false;
            } else {
                return this.months.equals(monthsOfYear.months);
            }
        }
    }

    @Override
    public int hashCode() {
        // With year hash 5 and months hash 7 this gives 5*31+7 = 162; both fields must be non-null
        // here and in equals.
        return this.year.hashCode() * 31 + this.months.hashCode();
    }

    @Override
    public String toString() {
        return "Year(year=" + this.year + ", months=" + this.months + ")";
    }
}
