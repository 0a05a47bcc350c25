/*
 * Subkey pairing a cast function with a base key; b flattens nested v_2 keys to their root,
 * non-v_2 key.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

class v_2<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val a: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    val b: CoroutineContext.Key<*> = if (baseKey is v_2<*, *>) baseKey.b else baseKey
}
