// Stand-in for the minified androidx.lifecycle.viewmodel.CreationExtras.Empty (K1.a_2): b is the empty extras.
package K1;

public final class a_2 {
    /** CreationExtras.Empty. */
    public static final b_2 b = new b_2() {
    };

    private a_2() {
    }
}
