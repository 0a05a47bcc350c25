/*
 * Configures Koin at startup or checks a URL's host, depending on `variant`. Variant 0 receives
 * the `KoinApplication` and sets a silent Android logger and the application as Android context.
 * It then loads optional properties from assets and registers the app modules. Any other variant
 * casts its argument to a URL string and returns whether `calendarUrlBuilder.isSameHost` accepts
 * it.
 */
package com.evberio.heycalendar

import android.content.Context
import java.util.Properties
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.registry.saveProperties
import com.evberio.heycalendar.UnifiedModules.modules as appModule

class KoinStartupLambda(
    private val application: CalendarApplication,
    private val variant: Int,
) : (Any?) -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val koinApplication = value as KoinApplication
                val koin = koinApplication.koin
                // With level NONE, the `isAt(Level.INFO)` checks below are false, so those info
                // messages are skipped.
                koin.setupLogger(AndroidLogger(Level.NONE))
                koinApplication.androidContext(application)

                // Optional properties from assets/koin.properties
                val properties = Properties()
                // Resolving `Context` from Koin works only because `androidContext` was registered
                // on the line above.
                val context = koin.get<Context>()
                try {
                    // A null `assets` counts as no file; an exception from listing falls to the
                    // outer catch rather than stopping startup.
                    val hasPropertiesFile = context.assets?.list("")?.contains("koin.properties") ?: false
                    if (hasPropertiesFile) {
                        try {
                            // `use` closes the asset stream even when `load` throws.
                            val loaded = context.assets.open("koin.properties").use { properties.load(it) }
                            // Saving into the property registry makes these values readable
                            // through Koin's property lookups.
                            koin.propertyRegistry.saveProperties(properties)
                            if (koin.logger.isAt(Level.INFO)) {
                                koin.logger.info("[Android-Properties] loaded $loaded properties from assets/koin.properties")
                            }
                        } catch (e: Exception) {
                            koin.logger.log(Level.ERROR, "[Android-Properties] error for binding properties : $e")
                        }
                    } else if (koin.logger.isAt(Level.INFO)) {
                        koin.logger.info("[Android-Properties] no assets/koin.properties file to load")
                    }
                } catch (e: Exception) {
                    koin.logger.log(
                        Level.ERROR,
                        "[Android-Properties] error while loading properties from assets/koin.properties : $e",
                    )
                }

                // Modules are added only after the context and properties are in place.
                koinApplication.modules(appModule)
                Unit
            }
            else -> {
                // A non-String argument throws `ClassCastException` here.
                val url = value as String
                application.calendarUrlBuilder.isSameHost(url)
            }
        }
    }
}
