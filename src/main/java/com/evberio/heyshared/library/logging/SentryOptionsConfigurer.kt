/*
 * Fills in Sentry Android options: it picks a DSN string by the app variant read from the build
 * config, runs it through the shared XorDecoder, and installs a new configurer built on the same
 * SentryLog as the beforeSend callback.
 */
package com.evberio.heyshared.library.logging

import com.evberio.heyshared.library.models.build.HeyApp
import io.sentry.I0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.f1
import io.sentry.l1_2
import org.slf4j.helpers.c_2

class SentryOptionsConfigurer(private val logKoin: SentryLog) : I0_2, f1 {

    override fun a(options: l1_2) {
        val androidOptions = options as SentryAndroidOptions

        val dsn = when (c_2.o(logKoin.appProvider)) {
            HeyApp.Email -> {
                ""
            }

            HeyApp.Calendar -> {
                ""
            }
        }
        androidOptions.dsn = logKoin.authHelper.decodeXor(dsn, "")
        androidOptions.beforeSend = SentryOptionsConfigurer(logKoin)
    }

}
