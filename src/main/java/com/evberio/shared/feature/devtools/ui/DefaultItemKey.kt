package com.evberio.shared.feature.devtools.ui

// Item lambda that always yields null
object DefaultItemKey : Function1<Any?, Any?> {
    /**
     * The argument is never read, so every item gets the same null.
     */
    override fun invoke(p1: Any?): Any? = null
}
