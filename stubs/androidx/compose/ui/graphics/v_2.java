// Stand-in for the minified Compose UI name graphics.v_2: ColorFilter. Java, so it can extend the real ColorFilter
// through its constructor over the platform filter (internal to Kotlin): every v_2 is a real ColorFilter.
package androidx.compose.ui.graphics;

public class v_2 extends ColorFilter {
    public v_2(android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
