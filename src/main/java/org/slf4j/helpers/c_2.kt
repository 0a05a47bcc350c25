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
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.todo.ui.DropdownMenuContent
import com.evberio.shared.library.seti.component.SetiDropdownMenu
import priverio.ui.Week
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors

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

    /** The Koin parameters holding [value] alone (MainActivity's intent handlers get its Turbo delegate so). */
    @JvmStatic
    fun J(value: Any?): org.koin.core.parameter.ParametersHolder = org.koin.core.parameter.parametersOf(value)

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

    /** A widget list divider (app.ui.widget.WidgetDivider). */
    @JvmStatic
    fun c(modifier: androidx.glance.GlanceModifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.widget.WidgetDivider(modifier, composer)

    /** The theme's colors as the pickers read them (glide's c_2.D). */
    @JvmStatic
    fun q(composer: androidx.compose.runtime.k_2): app.theme.ThemeColors = com.bumptech.glide.c_2.D(composer)

    /** The theme's alphas as the pickers read them (glide's c_2.A). */
    @JvmStatic
    fun n(composer: androidx.compose.runtime.k_2): app.theme.AppAlphas = com.bumptech.glide.c_2.A(composer)

    /** The theme's spaces as the pickers read them (glide's c_2.I). */
    @JvmStatic
    fun r(composer: androidx.compose.runtime.k_2): app.theme.AppDimensions = com.bumptech.glide.c_2.I(composer)

    /**
     * A todo's context menu, open while [expanded]: mark complete or incomplete ([completed] picks
     * the label), edit and delete, each running its action; [onDismiss] closes it.
     */
    @JvmStatic
    fun d(
        expanded: Boolean,
        completed: Boolean,
        onToggle: N6.a_2,
        onEdit: N6.a_2,
        onDelete: N6.a_2,
        onDismiss: N6.a_2,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val body = DropdownMenuContent({ onToggle() }, { onEdit() }, { onDelete() }, completed)
        callComposable(composer) {
            SetiDropdownMenu(expanded, { onDismiss() }, ModifierRef.unwrap(modifier)) {
                body(v_2.a, o_2.wrap(currentComposer), 0)
            }
        }
    }

    /**
     * The calendar screen's layout for wide and tall windows (PriveRioScreenKt): the [sidebar] at
     * the start, the rest laid out as on wide windows of compact height (glide's c_2.f). The slots
     * are composable lambdas of the decompiled code.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun e(
        modifier: Modifier,
        sidebar: androidx.compose.runtime.internal.a_2,
        menuButton: androidx.compose.runtime.internal.a_2,
        offlineIndicator: androidx.compose.runtime.internal.a_2,
        todayButton: androidx.compose.runtime.internal.a_2,
        datePickerButton: androidx.compose.runtime.internal.a_2,
        addMenu: androidx.compose.runtime.internal.a_2,
        runningTimeTrackBar: androidx.compose.runtime.internal.a_2?,
        avatarButton: androidx.compose.runtime.internal.a_2,
        title: androidx.compose.runtime.internal.a_2,
        content: androidx.compose.runtime.internal.a_2,
        days: androidx.compose.runtime.internal.a_2,
    ) {
        androidx.compose.foundation.layout.Row(modifier = modifier) {
            com.evberio.shared.library.seti.component.slot(sidebar)?.invoke()
            com.bumptech.glide.c_2.f(
                Modifier.weight(1f),
                menuButton,
                offlineIndicator,
                todayButton,
                datePickerButton,
                addMenu,
                runningTimeTrackBar,
                avatarButton,
                title,
                content,
                days,
            )
        }
    }

    /**
     * The custom titles of [week]'s days in a row, each in a cell [width] dp wide; a day without a
     * title leaves its cell empty.
     */
    @JvmStatic
    fun a(week: Week, width: Float, modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer) {
        androidx.compose.foundation.layout.Row(modifier = ModifierRef.unwrap(modifier)) {
            for (day in week.days) {
                val cell = Modifier.width(width.dp)
                val title = day.customTitle
                if (title == null) {
                    androidx.compose.foundation.layout.Spacer(modifier = cell)
                    continue
                }
                androidx.compose.material3.Text(
                    text = title.title.resolve(),
                    modifier = cell,
                    style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
                    color = themeColor(themeColors.textColor),
                    maxLines = 1,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                )
            }
        }
    }
}
