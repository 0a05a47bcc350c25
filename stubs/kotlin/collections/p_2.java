// Stand-in for the minified name kotlin.collections.p_2 = R8 merge: ArraysKt (toList, toSet, joinToString), DefaultEmojiCompatConfig.create. Details in the comment below.
package kotlin.collections;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the minified name kotlin.collections.p_2, an R8 merge class: ArraysKt's toList (Q), toSet (U) and
 * ByteArray.joinToString$default (F), and emoji2's DefaultEmojiCompatConfig.create (n).
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> Q(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> U(T[] array) {
        return ArraysKt.toSet(array);
    }

    /**
     * joinToString$default(separator, prefix, postfix, transform): bits 2 and 4 of mask take the default ("") prefix
     * and postfix, bits 8 and 16 the default limit (-1) and truncation ("...").
     */
    public static String F(byte[] bytes, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** The font-provider emoji configuration for this device, or null when there is none. */
    public static FontRequestEmojiCompatConfig n(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }
}
