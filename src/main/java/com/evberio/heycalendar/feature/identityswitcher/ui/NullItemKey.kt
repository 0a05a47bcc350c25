/*
 * A key function that returns null for every item, whatever it is given.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
