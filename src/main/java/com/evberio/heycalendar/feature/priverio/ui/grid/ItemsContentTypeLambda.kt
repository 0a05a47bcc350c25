/*
 * Turns a per-item content-type function into an index lookup over the held list.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

internal class ItemsContentTypeLambda<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
