// Stand-in for the minified name i7.c_2 = kotlinx.coroutines.android.HandlerContext. Details in the comment below.
package i7

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.w_2

/**
 * Stand-in for the minified name i7.c_2: kotlinx.coroutines.android.HandlerContext, the dispatcher over an Android
 * Handler ([b]) that posts every dispatch to it.
 */
class c_2(@JvmField val b: Handler) : w_2(b.asCoroutineDispatcher())
