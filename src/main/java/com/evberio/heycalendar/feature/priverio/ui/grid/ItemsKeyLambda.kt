/*
 * Turns a per-item key function into an index lookup over the held list, yielding non-null keys.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

internal class ItemsKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
