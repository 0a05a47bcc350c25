// Stand-in for the minified name kotlinx.coroutines.flow.S_2 = StateFlowImpl (MutableStateFlow). Details in the comment below.
package kotlinx.coroutines.flow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.S_2: StateFlowImpl, the MutableStateFlow that
 * MutableStateFlow(value) makes (see i_2.c). Hands everything on to the real state flow it holds. Not generic, like
 * Q_2.
 */
class S_2(private val real: MutableStateFlow<Any?>) : Q_2, MutableStateFlow<Any?> by real
