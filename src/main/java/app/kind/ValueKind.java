/*
 * Final ModifierKind offering nine shared instances, option1 through option9, each built with
 * argument 4 and passed up unchanged through ModifierKind to LayoutInflaterHolder.
 */
package app.kind;

public final class ValueKind extends ModifierKind {

    public static final ValueKind option1 = new ValueKind(4);
    public static final ValueKind option2 = new ValueKind(4);
    public static final ValueKind option3 = new ValueKind(4);
    public static final ValueKind option4 = new ValueKind(4);
    public static final ValueKind option5 = new ValueKind(4);
    public static final ValueKind option6 = new ValueKind(4);
    public static final ValueKind option7 = new ValueKind(4);
    public static final ValueKind option8 = new ValueKind(4);
    public static final ValueKind option9 = new ValueKind(4);

    /**
     * Public, so callers can create instances beyond the nine constants.
     */
    public ValueKind(int ordinal) {
        super(ordinal);
    }
}
