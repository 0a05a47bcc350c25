// Stand-in for the minified name compare.ChatNotification: kotlin.comparisons.ComparisonsKt (compareValues).
package compare;

import kotlin.comparisons.ComparisonsKt;

/**
 * Stand-in for the minified name compare.ChatNotification: ComparisonsKt; compareValues orders two
 * nullable Comparables, a null before any value.
 */
public final class ChatNotification {
    private ChatNotification() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
