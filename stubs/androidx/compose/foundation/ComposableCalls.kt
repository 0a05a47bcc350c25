// Part of the stand-ins for the minified Compose foundation names: how a stub that
// was handed the caller's composer (a decompiled composable passes it explicitly) runs a real composable. A
// @Composable lambda is, after the Compose compiler, a function of (Composer, Int); the stub calls it with the
// caller's composer, so the real composable joins the running composition at the caller's place. Changed flag 1
// forces the lambda to run; the real composables inside compare their own arguments.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2

@Suppress("UNCHECKED_CAST")
internal fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The same for a real composable that returns a value (remember..., animate...AsState). */
@Suppress("UNCHECKED_CAST")
internal fun <T> callComposableFor(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

/** A composable lambda of the app (scope, composer, changed) run from real composable code: given a fresh o_2. */
@Suppress("UNCHECKED_CAST")
internal fun appContent(content: Any, scope: Any?, composer: Composer) {
    (content as (Any?, Any?, Any?) -> Any?).invoke(scope, o_2.wrap(composer), 0)
}
