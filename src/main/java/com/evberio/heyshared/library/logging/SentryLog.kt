/*
 * Holds what the Sentry logging setup needs: three dependencies, each fetched lazily from Koin on
 * first access, plus a list of exception classes marked as ignored.
 */
package com.evberio.heyshared.library.logging

import android.app.Application
import app.buildconfig.AppBuildConfig
import com.evberio.heyshared.library.auth.helpers.XorDecoder
import io.sentry.exception.SentryHttpClientException
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException
import com.evberio.heycalendar.helpers.IdentitySession as SecondaryService

class SentryLog(val application: Application) : KoinComponent {

    /**
     * Resolved from Koin on first read, and the same applies to the next two fields; the
     * synchronized lazy mode gives concurrent first readers one shared instance.
     */
    val secondaryService : SecondaryService by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    val appProvider: AppBuildConfig by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    internal val authHelper: XorDecoder by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * These are classes, not instances, so any check has to compare an exception's KClass against
     * them.
     */
    val ignoredExceptions: List<KClass<*>> = listOf(
        CancellationException::class,
        HttpException::class,
        SentryHttpClientException::class
    )
}
