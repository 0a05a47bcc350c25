// Stand-in for the minified kotlin.Lazy (D6.g_2): the real interface, as the type the decompiled Java casts lazy
// fields to before getValue().
package D6;

import kotlin.Lazy;

public interface g_2<T> extends Lazy<T> {
}
