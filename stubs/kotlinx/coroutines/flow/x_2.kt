// Stand-in for the minified name kotlinx.coroutines.flow.x_2 = the collector of filterNotNull. Details in the comment below.
package kotlinx.coroutines.flow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.x_2: the collector of filterNotNull (the library's
 * unsafeTransform collector that FlowKt.filterNotNull builds around the downstream collector): passes on the values
 * that are not null.
 */
class x_2<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) downstream.emit(value)
    }
}
