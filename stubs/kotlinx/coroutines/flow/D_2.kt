// Stand-in for the minified name kotlinx.coroutines.flow.D_2 = ReadonlySharedFlow (asSharedFlow). Details in the comment below.
package kotlinx.coroutines.flow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.D_2: ReadonlySharedFlow, the read-only view that
 * asSharedFlow() puts over a MutableSharedFlow. Collecting it collects the shared flow.
 */
class D_2<T>(flow: MutableSharedFlow<T>) : SharedFlow<T> by flow.asSharedFlow()
