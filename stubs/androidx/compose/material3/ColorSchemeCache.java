// Part of the stand-in for the minified Compose material3 name M0_2: ColorScheme's cache of its default TextFieldColors
// (defaultTextFieldColorsCached), which is internal to Kotlin and public to Java.
package androidx.compose.material3;

final class ColorSchemeCache {
    private ColorSchemeCache() {
    }

    static TextFieldColors textFieldColors(ColorScheme scheme) {
        return scheme.getDefaultTextFieldColorsCached$material3_release();
    }

    static void setTextFieldColors(ColorScheme scheme, TextFieldColors colors) {
        scheme.setDefaultTextFieldColorsCached$material3_release(colors);
    }
}
