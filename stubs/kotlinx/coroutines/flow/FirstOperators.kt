// Stand-in for the minified name kotlinx.coroutines.flow.p / q = the terminal operator first(). Details in the comment below.
@file:JvmName("MinifiedFirstKt")

package kotlinx.coroutines.flow

/*
 * Stand-ins for the minified names kotlinx.coroutines.flow.p and kotlinx.coroutines.flow.q: both are the terminal
 * operator first() (the first value of the flow; the callers read one value of a prefs flow).
 */

suspend fun <T> p(flow: Flow<T>): T = flow.first()

suspend fun <T> q(flow: Flow<T>): T = flow.first()
