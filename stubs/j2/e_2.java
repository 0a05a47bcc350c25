// Stand-in for the minified library statics that R8 merged into j2.e_2: d is IntOffset(x, y), packed (x in the high
// 32 bits, y in the low 32); D the Icons.Filled.Edit vector (material-icons-core).
package j2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.f_2;

public final class e_2 {
    private e_2() {
    }

    /** IntOffset(x, y), packed. */
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Icons.Filled.Edit, as the minified vector that holds it. */
    public static f_2 D() {
        return new f_2(EditKt.getEdit(Icons.Filled.INSTANCE));
    }
}
