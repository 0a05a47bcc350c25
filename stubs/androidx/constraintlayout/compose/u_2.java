// Stand-in for the minified constraintlayout-compose name u_2: Measurer. c(composer, changed) is its
// composable createDesignElements, called with an explicit composer (hence Java).
package androidx.constraintlayout.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public class u_2 extends Measurer {
    public u_2(Density density) {
        super(density);
    }

    public final void c(Composer composer, int changed) {
        createDesignElements(composer, changed);
    }
}
