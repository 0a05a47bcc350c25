package concurrent.lockfree;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Reads kotlinx.coroutines' tuning settings from the system properties (its systemProp).
 */
public final class DispatcherLimits {
    private DispatcherLimits() {
    }

    /**
     * The int property name, or defaultValue when it is unset; a value outside minValue..maxValue
     * throws. mask is the compiler's default-argument mask: bit 4 leaves minValue at 1, bit 8
     * leaves maxValue at Integer.MAX_VALUE.
     */
    public static int getIntProperty(int defaultValue, int minValue, int maxValue, int mask, String name) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }
}
