// Stand-in for the minified Compose foundation name text.s_2: KeyboardActions(onDone, onGo, onNext, onPrevious,
// onSearch, onSend) as the decompiled Java code builds it; real is the library's KeyboardActions, each action calling
// the app's function with the action scope.
package androidx.compose.foundation.text

class s_2(
    onDone: Function1<Any?, Any?>?,
    onGo: Function1<Any?, Any?>?,
    onNext: Function1<Any?, Any?>?,
    onPrevious: Function1<Any?, Any?>?,
    onSearch: Function1<Any?, Any?>?,
    onSend: Function1<Any?, Any?>?,
) {
    @JvmField
    val real = KeyboardActions(
        onDone = onDone?.let { action -> { action(this) } },
        onGo = onGo?.let { action -> { action(this) } },
        onNext = onNext?.let { action -> { action(this) } },
        onPrevious = onPrevious?.let { action -> { action(this) } },
        onSearch = onSearch?.let { action -> { action(this) } },
        onSend = onSend?.let { action -> { action(this) } },
    )
}
