/*
 * Final BaseKind with two shared instances, primary and secondary, each created with argument 4.
 */
package app.kind;

public final class ClassKind extends BaseKind {

    public static final ClassKind primary = new ClassKind(4);
    public static final ClassKind secondary = new ClassKind(4);

    public ClassKind(int ordinal) {
        super(ordinal);
    }
}
