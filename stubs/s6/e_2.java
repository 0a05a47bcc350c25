// Stand-in for the minified com.squareup.moshi.internal.Util (s6.e_2): the exceptions of the generated JSON adapters,
// unexpectedNull (m) and missingProperty (g), from the real Util.
package s6;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class e_2 {
    private e_2() {
    }

    /** Util.unexpectedNull(propertyName, jsonName, reader). */
    public static JsonDataException m(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    /** Util.missingProperty(propertyName, jsonName, reader). */
    public static JsonDataException g(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
