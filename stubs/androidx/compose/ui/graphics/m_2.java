// Stand-in for the minified Compose UI name graphics.m_2: BlendModeColorFilter(color, blendMode, nativeColorFilter), a
// ColorFilter over the given platform filter (n_2.a.a builds that filter from the color and blend mode).
package androidx.compose.ui.graphics;

public final class m_2 extends v_2 {
    public m_2(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
