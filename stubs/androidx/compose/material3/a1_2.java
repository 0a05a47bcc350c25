// Stand-in for the minified Compose material3 name a1_2: TopAppBarDefaults' default top app bar colors of a color
// scheme (internal to Kotlin, so Java), as the app's Z0_2.
package androidx.compose.material3;

public final class a1_2 {
    private a1_2() {
    }

    public static Z0_2 a(ColorScheme scheme) {
        return Z0_2.of(TopAppBarDefaults.INSTANCE.getDefaultTopAppBarColors$material3_release(scheme));
    }
}
