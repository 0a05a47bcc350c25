// Stand-in for the minified name kotlinx.coroutines.flow.B = MutableSharedFlow. Details in the comment below.
package kotlinx.coroutines.flow

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.B: the MutableSharedFlow interface under its minified name.
 * J_2, the SharedFlowImpl that i_2.b makes, is one.
 */
interface B<T> : MutableSharedFlow<T>
