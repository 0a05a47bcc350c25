// Stand-in for the minified Compose foundation name gestures.y_2: DragGestureDetectorKt's detectDragGestures with an
// end callback and the drag callback (the change and the boxed drag amount); R8 dropped the start and cancel
// callbacks, which the app leaves at their defaults.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope

object y_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onDragEnd: Function0<Any?>, onDrag: Function2<Any?, Any?, Any?>) {
        scope.detectDragGestures(onDragEnd = { onDragEnd() }, onDrag = { change, amount -> onDrag(change, amount) })
    }
}
