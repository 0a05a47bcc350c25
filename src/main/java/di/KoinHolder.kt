package di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/**
 * The widget's own Koin, apart from the host app's: started once (per application) with the widget's modules.
 */
object KoinHolder {
    @Volatile
    private var application: KoinApplication? = null

    /** The application it was started for: another one (a new app instance in the same VM, as in tests) starts it anew. */
    private var startedFor: Context? = null

    internal fun start(context: Context, modules: List<Module>) {
        synchronized(this) {
            if (startedFor !== context.applicationContext) {
                application?.close()
                application = null
                startedFor = context.applicationContext
            }
            if (application == null) {
                application = koinApplication {
                    androidContext(context.applicationContext)
                    modules(modules)
                }
            }
        }
    }

    @get:JvmName("koinValue")
    val koin: Koin
        get() = application?.koin ?: throw IllegalStateException("The help widget is not initialized")

    @JvmStatic
    fun getKoin(): Koin = koin

    fun koin(): Koin = koin

    fun get(): Koin = koin
}

/**
 * Starts the widget's Koin with its modules (the receivers of replies start it too, the widget
 * may not be open then).
 */
object KoinStarter {
    val modules: List<Module> get() = com.melvinia.beacon.internal.core.di.BeaconModules.modules

    fun start(context: Context, modules: List<Module>) = KoinHolder.start(context, modules)
}
