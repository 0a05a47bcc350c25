// Stand-in for the minified androidx.transition name f_2: ChangeBounds, seen through E_2.
package androidx.transition;

public class f_2 extends ChangeBounds implements E_2 {
    @Override
    public void cancel() {
        super.cancel();
    }
}
