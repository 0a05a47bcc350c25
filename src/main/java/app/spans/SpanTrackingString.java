/*
 * A SpannableString that also keeps its own list of SpanEntry records, adding one on each setSpan
 * and, on removeSpan, filtering that list with removeAll and a predicate built from the removed
 * object.
 */
package app.spans;

import android.text.SpannableString;

import java.util.ArrayList;

import kotlin.collections.v_2;

public final class SpanTrackingString extends SpannableString {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Entries are in setSpan call order, and setting the same span twice adds two entries.
     */
    public final ArrayList spans = new ArrayList();

    public SpanTrackingString(String str) {
        super(str);
    }

    @Override
    public final void removeSpan(Object what) {
        super.removeSpan(what);
        // This runs after the superclass removal, so the list is changed only after
        // super.removeSpan returns normally.
        v_2.removeAll(this.spans, new coil.disk.b_2(what, 17));
    }

    @Override
    public final void setSpan(Object what, int start, int end, int flags) {
        super.setSpan(what, start, end, flags);
        this.spans.add(new SpanEntry(what, start, end));
    }
}
