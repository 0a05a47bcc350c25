/*
 * Re-invokes a theme wrapper with unchanged content whenever the runtime calls it with a composer
 * and an Integer; the kind fixed at construction picks the wrapper, and content and changed are
 * reused on every call.
 */
package app.compose;

import app.theme2.AppTheme;
import app.ui.widget.ThemePreviews;

import kotlin.Unit;

/**
 * Calls a theme provider again with its captured content and changed flags when its scope
 * recomposes: 3 ThemedContainer, 4 AppTheme.ProvideAppTheme, 5 ThemePreviews.ThemedPreview.
 */
public final class RestartLambda implements N6.n_2 {
    public final int kind;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;

    public RestartLambda(androidx.compose.runtime.internal.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before the flags go through i0; for example, a stored 6 becomes 7.
        int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
        if (this.kind == 3) {
            com.evberio.shared.library.seti.component.ToolbarKt.ThemedContainer(this.content, composer, updatedFlags);
        } else if (this.kind == 4) {
            AppTheme.ProvideAppTheme(this.content, composer, updatedFlags);
        } else {
            ThemePreviews.ThemedPreview(this.content, composer, updatedFlags);
        }
        return Unit.INSTANCE;
    }
}
