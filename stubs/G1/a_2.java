// Stand-in for the minified androidx.glance.color.ColorProviders (G1.a_2): the theme colors over the real
// ColorProviders (real, what Glance takes; its constructors are closed to subclasses), with the roles the decompiled
// widgets read as fields: onPrimary (b), secondary (e) and inverseOnSurface (x).
package G1;

import androidx.glance.color.ColorProviders;
import androidx.glance.unit.ColorProvider;

public class a_2 {
    public final ColorProviders real;
    /** onPrimary. */
    public final ColorProvider b;
    /** secondary. */
    public final ColorProvider e;
    /** inverseOnSurface. */
    public final ColorProvider x;

    public a_2(ColorProviders real) {
        this.real = real;
        this.b = real.getOnPrimary();
        this.e = real.getSecondary();
        this.x = real.getInverseOnSurface();
    }
}
