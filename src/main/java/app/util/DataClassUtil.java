package app.util;

/**
 * The steps of the equals/hashCode/toString that the Kotlin compiler writes for a data class, as
 * the theme classes call them: each hash step adds a field's hash to the running result and
 * multiplies it by 31.
 */
public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** (result + hash of value) * multiplier. */
    public static int hashFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** (result + hash of value) * multiplier. */
    public static int hashLong(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** The text so far with last and end appended. */
    public static String concat(StringBuilder builder, String last, String end) {
        return builder.append(last).append(end).toString();
    }
}
