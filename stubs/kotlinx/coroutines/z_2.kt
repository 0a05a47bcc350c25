// Stand-in for the minified name kotlinx.coroutines.z_2 = CoroutineScope. Details in the comment below.
package kotlinx.coroutines

/**
 * Stand-in for the minified name kotlinx.coroutines.z_2: the CoroutineScope interface under its minified name (the
 * callers cast scopes to it and launch in them). j7.c_2, the scope that CoroutineScope(context) makes, is one.
 */
interface z_2 : CoroutineScope
