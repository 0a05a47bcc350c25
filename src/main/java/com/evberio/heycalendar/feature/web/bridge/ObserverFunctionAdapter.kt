/*
 * Wraps a Kotlin function as an Observer, sending each changed value to that function and exposing
 * it as the function delegate so equality and hashing follow the wrapped function.
 */
package com.evberio.heycalendar.feature.web.bridge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T : Any>(
    val delegate: Function1<T, Unit>,
    // Variant tag; every variant forwards to the delegate in the same way
    val mode: Int,
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    constructor(function: Function1<T, Unit>) : this(function, 5)

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun onChanged(t: T) = delegate(t)

    /**
     * Equality ignores mode, so two adapters over the same function are equal whatever their mode.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && delegate == other.functionDelegate

    override fun hashCode(): Int = delegate.hashCode()
}
