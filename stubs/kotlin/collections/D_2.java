// Stand-in for the minified name kotlin.collections.D_2 = R8 merge: EmojiCompat.MetadataRepoLoaderCallback, Preconditions, clipboard helper, serializer lookup. Details in the comment below.
package kotlin.collections;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stand-in for the minified name kotlin.collections.D_2, an R8 merge class: as a type it is EmojiCompat's
 * MetadataRepoLoaderCallback (e is onFailed); its statics are unrelated functions merged into it, each mapped from its
 * call sites:
 * b = androidx.core Preconditions.checkArgumentNonnegative; d = the app's copy-to-clipboard helper (label, text: the
 * same ClipboardManager call EventDetailView makes); g, j, k = kotlinx.serialization's serializer lookup
 * (parametrizedSerializerOrNull, serializerOrNull, serializersForParameters).
 */
public abstract class D_2 extends EmojiCompat.MetadataRepoLoaderCallback {

    /** onFailed(throwable). */
    public final void e(Throwable throwable) {
        onFailed(throwable);
    }

    public static int b(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    /** Puts text on the clipboard as plain text under the given label; nothing when there is no clipboard. */
    public static void d(Context context, String label, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /** parametrizedSerializerOrNull(serializers, elementClassifierIfArray). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> g(KClass<?> kClass, List<? extends KSerializer<?>> serializers,
                                   Function0<? extends KClassifier> elementClassifierIfArray) {
        return SerializersKt.parametrizedSerializerOrNull((KClass) kClass, (List) serializers,
                (Function0) elementClassifierIfArray);
    }

    /** serializerOrNull(). */
    public static KSerializer<?> j(KClass<?> kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }

    /** serializersForParameters(typeArguments, failOnMissingTypeArgSerializer). */
    @SuppressWarnings("unchecked")
    public static List<KSerializer<Object>> k(SerializersModule module, List<?> typeArguments,
                                              boolean failOnMissingTypeArgSerializer) {
        return SerializersKt.serializersForParameters(module, (List<KType>) typeArguments, failOnMissingTypeArgSerializer);
    }
}
