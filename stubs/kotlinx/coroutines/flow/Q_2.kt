// Stand-in for the minified name kotlinx.coroutines.flow.Q_2 = StateFlow. Details in the comment below.
package kotlinx.coroutines.flow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.Q_2: the StateFlow interface under its minified name (the
 * Java callers read getValue()). S_2, the MutableStateFlow that i_2.c makes, is one. Not generic: the callers name it
 * bare (Q_2::class, casts).
 */
interface Q_2 : StateFlow<Any?>
