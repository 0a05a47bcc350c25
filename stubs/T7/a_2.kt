// Stand-in for the minified org.koin.core.context.GlobalContext (T7.a_2): b is the started Koin, or null before
// startKoin (GlobalContext.getOrNull()).
package T7

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object a_2 {
    /** The Koin of the started KoinApplication, or null. */
    @JvmStatic
    val b: Koin?
        get() = GlobalContext.getOrNull()
}
