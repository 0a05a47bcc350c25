// Stand-in for the minified androidx.compose.runtime.saveable.Saver (j2.d_2): the real interface, as the type the
// decompiled code holds savers under before handing them to rememberSaveable.
package j2;

import androidx.compose.runtime.saveable.Saver;

public interface d_2<Original, Saveable> extends Saver<Original, Saveable> {
}
