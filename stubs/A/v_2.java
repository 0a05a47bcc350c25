// Stand-in for the minified outline A.v_2.z of the decompiled layouts: the body of
// set(compositeKeyHash, SetCompositeKeyHash) that the callers run when the composer is inserting or the remembered hash
// changed: remember the new hash, then apply the setter to the node with it, on the real Composer.
package A;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class v_2 {
    private v_2() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(int hash, Composer composer, int value, N6.n_2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) block);
    }
}
