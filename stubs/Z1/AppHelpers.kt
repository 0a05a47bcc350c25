// Stand-in for the Koin accessor the decompiled sources call Z1.AppHelpers: getKoinApplication() is
// the Koin instance of the running KoinApplication (GlobalContext.get()).
package Z1

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object AppHelpers {
    @JvmStatic
    fun getKoinApplication(): Koin = GlobalContext.get()
}
