/*
 * Turns a per-item key function into one that takes an index by reading items[index] first. An
 * invalid index throws.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

class ItemKeyLambda(
    private val key: Function1<Any, Any?>,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
