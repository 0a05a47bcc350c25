// Stand-in for the minified Compose runtime name X_2: R8 merged two singleton classes into it, the structural equality
// policy (field f, structuralEqualityPolicy(), which p_2.U and A_2 hand on) and the Composer.Empty marker (j_2.a,
// which o_2.K() gives for an empty slot). Each instance holds the real object it stands for.
package androidx.compose.runtime;

public final class X_2 {
    public static final X_2 f = new X_2(SnapshotStateKt.structuralEqualityPolicy());
    static final X_2 EMPTY = new X_2(Composer.Companion.getEmpty());

    /** The real object: the policy, or Composer.Empty. */
    public final Object real;

    private X_2(Object real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    SnapshotMutationPolicy<Object> policy() {
        return (SnapshotMutationPolicy<Object>) real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
