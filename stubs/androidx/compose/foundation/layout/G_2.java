// Stand-in for the minified Compose foundation name layout.G_2: FlowLayoutKt's FlowRow(modifier,
// horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content), with the caller's
// changed and default flags.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class G_2 {
    private G_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
                overflow, content, composer, changed, defaults);
    }
}
