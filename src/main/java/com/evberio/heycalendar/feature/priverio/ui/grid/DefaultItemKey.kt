/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

internal val DefaultContentType: (Any?) -> Any? =
    object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = null
    }
