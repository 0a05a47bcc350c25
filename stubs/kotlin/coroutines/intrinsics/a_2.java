// Stand-in for the minified name kotlin.coroutines.intrinsics.a_2 = R8 merge: PrimitiveSerialDescriptor, isValidEmail. Details in the comment below.
package kotlin.coroutines.intrinsics;

import android.util.Patterns;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Stand-in for the minified name kotlin.coroutines.intrinsics.a_2, an R8 merge class: a is kotlinx.serialization's
 * PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING) (the app's string-coded java.time serializers); i is the
 * help widget's email check (String.isValidEmail: Patterns.EMAIL_ADDRESS matches the whole text).
 */
public final class a_2 {
    private a_2() {
    }

    public static SerialDescriptor a(String serialName) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }

    public static boolean i(CharSequence text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
