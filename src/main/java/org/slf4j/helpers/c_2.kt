package org.slf4j.helpers

import android.util.Patterns
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import androidx.work.BackoffPolicy
import androidx.work.impl.model.WorkSpec
import app.buildconfig.AppBuildConfig
import com.evberio.heyshared.library.models.build.HeyApp
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

/**
 * Top-level helpers that the minified build gathered under this name: log tags, stack traces, the
 * global Koin container, the app flavor, mail addresses, and a few library functions that R8 moved
 * here (WorkManager's next run time, Compose's rect rounding).
 */
object c_2 {

    /** The "Filled.Settings" vector, built by its first user and kept for the others. */
    @JvmField
    var e: f_2? = null

    /** The check mark icon (Icons.Filled.Check). */
    @JvmStatic
    fun p(): f_2 = f_2(Icons.Filled.Check)

    /** The downward chevron icon (Icons.Filled.KeyboardArrowDown). */
    @JvmStatic
    fun s(): f_2 = f_2(Icons.Filled.KeyboardArrowDown)

    /**
     * The log tag of [any]: its class's simple name, or the last part of the class name for an
     * anonymous class (whose simple name is empty).
     */
    @JvmStatic
    fun I(any: Any): String {
        val type = any.javaClass
        val simpleName = type.simpleName
        return if (simpleName.isNotEmpty()) simpleName else type.name.substringAfterLast('.')
    }

    /** The stack trace of [throwable] as text, causes included. */
    @JvmStatic
    fun h(throwable: Throwable): String = throwable.stackTraceToString()

    /** The global Koin container (the one startKoin set up). */
    @JvmStatic
    fun t(): Koin = KoinPlatformTools.defaultContext().get()

    /**
     * The app this build is: the entry whose package is the application id, or a prefix of it
     * followed by a dot (a debug id such as "com.evberio.heycalendar.debug").
     */
    @JvmStatic
    fun o(config: AppBuildConfig): HeyApp {
        val applicationId = config.applicationId
        return HeyApp.entries.firstOrNull { it.packageName == applicationId }
            ?: HeyApp.entries.first { applicationId.startsWith(it.packageName + ".") }
    }

    /**
     * Visits [location] again in [destination], replacing the current entry (the web error view's
     * retry).
     */
    @JvmStatic
    fun J(location: String, destination: dev.hotwire.turbo.nav.TurboNavDestination) =
        destination.navigate(location, dev.hotwire.turbo.visit.TurboVisitOptions(action = dev.hotwire.turbo.visit.TurboVisitAction.REPLACE))

    /** True when [text] is a single e-mail address. */
    @JvmStatic
    fun G(text: String?): Boolean = !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** WorkSpec.calculateNextRunTime: when a work spec may run next, in epoch milliseconds. */
    @JvmStatic
    fun i(
        isBackedOff: Boolean,
        runAttemptCount: Int,
        backoffPolicy: BackoffPolicy,
        backoffDelayDuration: Long,
        lastEnqueueTime: Long,
        periodCount: Int,
        isPeriodic: Boolean,
        initialDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        nextScheduleTimeOverride: Long,
    ): Long = WorkSpec.calculateNextRunTime(
        isBackedOff,
        runAttemptCount,
        backoffPolicy,
        backoffDelayDuration,
        lastEnqueueTime,
        periodCount,
        isPeriodic,
        initialDelay,
        flexDuration,
        intervalDuration,
        nextScheduleTimeOverride,
    )

    /** The rect with each edge rounded to the nearest pixel. */
    @JvmStatic
    fun R(rect: Rect): IntRect = rect.roundToIntRect()
}
