/*
 * Adapts a per-item content-type function into one that takes an index, by looking the item up in
 * items first. An out-of-range index throws.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

class ItemContentTypeLambda(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
