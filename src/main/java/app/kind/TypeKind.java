/*
 * Final FlagKind with four shared instances, type1 to type4, each built with argument 4 through
 * FlagKind's forwarding constructor.
 */
package app.kind;

public final class TypeKind extends FlagKind {

    public static final TypeKind type1 = new TypeKind(4);
    public static final TypeKind type2 = new TypeKind(4);
    public static final TypeKind type3 = new TypeKind(4);
    public static final TypeKind type4 = new TypeKind(4);

    public TypeKind(int ordinal) {
        super(ordinal);
    }
}
