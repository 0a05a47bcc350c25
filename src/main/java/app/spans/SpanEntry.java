/*
 * Immutable record of one span object and the start and end offsets it was set with.
 */
package app.spans;

public final class SpanEntry {

    public final Object span;
    public final int start;
    public final int end;

    public SpanEntry(Object span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }
}
