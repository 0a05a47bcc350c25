// Stand-in for the minified Compose UI name input.pointer.s_2: SuspendingPointerInputFilterKt; a is
// Modifier.pointerInput(key1, block), the decompiled block being a raw (scope, continuation) function that takes the
// scope as a q_2.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object s_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: Function2<Any?, Any?, Any?>): androidx.compose.ui.q_2 =
        ModifierRef.of(
            ModifierRef.unwrap(modifier).pointerInput(key1) {
                val scope = q_2.of(this)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
            },
        )
}
