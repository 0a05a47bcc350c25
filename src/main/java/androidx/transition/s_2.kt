package androidx.transition

import android.content.ComponentCallbacks
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.motion.widget.Debug
import androidx.fragment.app.Fragment
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.Data
import androidx.work.workDataOf
import app.calendar.event.CompletedTimeTrack
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import text.rep.LiteralTextRep
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.q_2
import app.ui.helpers.asComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.res.stringResource
import app.ui.helpers.callComposable
import com.evberio.heycalendar.library.resources.R
import java.time.format.DateTimeFormatter
import androidx.compose.ui.unit.dp
import priverio.ui.PriveRioKey
import priverio.ui.UiDay
import priverio.ui.UiMonthTitle
import theme.LocalTypography

/**
 * Assorted static helpers: text reps, Koin scope lookup, widget click actions, view bindings, the
 * input data of the time-track save worker and the calendar's month title.
 */
object s_2 {

    /**
     * The "Filled.Download" vector, built by its first user and reused after that.
     */
    @JvmField
    var c: androidx.compose.ui.graphics.vector.f_2? = null

    /**
     * Wraps [text] as a rep that resolves to the text unchanged.
     */
    @JvmStatic
    fun O(text: String): LiteralTextRep {
        return LiteralTextRep(text)
    }

    /**
     * The Koin scope of [component]: its own scope when it has one, else the root scope.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun z(component: ComponentCallbacks): Scope {
        return component.getKoinScope()
    }

    /**
     * A widget click action that opens [url] in the app with package [packageId], so the link is
     * handled by the app rather than a browser.
     */
    @JvmStatic
    fun p(url: String, packageId: String): Action {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageId)
        return actionStartActivity(intent)
    }

    /**
     * Packs a width and a height in dp into one DpSize value: width in the high 32 bits, height in
     * the low 32 bits.
     */
    @JvmStatic
    fun f(width: Float, height: Float): Long {
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * The resource entry name of [view]'s id, or "UNKNOWN" when it has none.
     */
    @JvmStatic
    fun D(view: View): String {
        return Debug.getName(view)
    }

    /**
     * Linear interpolation: [fraction] 0 gives [start], 1 gives [stop].
     */
    @JvmStatic
    fun H(start: Float, stop: Float, fraction: Float): Float {
        return androidx.compose.ui.util.lerp(start, stop, fraction)
    }

    /**
     * A view binding for [fragment], bound to its view on first read and dropped when that view is
     * destroyed, so the next read binds the new view.
     */
    @JvmStatic
    fun <T : Any> S(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
        return object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
            private var binding: T? = null

            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                binding?.let { return it }
                val bound = bind(fragment.requireView())
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // A destroyed view's binding is returned but not kept.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    lifecycle.addObserver(this)
                    binding = bound
                }
                return bound
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        }
    }

    /**
     * The input of SaveTimeTrackWorker for [timeTrack]: its id, the wall-clock start and end as ISO
     * strings, its category and its notes. The keys are the ones the worker reads.
     */
    @JvmStatic
    fun o(timeTrack: CompletedTimeTrack): Data {
        return workDataOf(
            "SaveTimeTrackWorkerTimeTrackIdKey" to timeTrack.id.value,
            "SaveTimeTrackWorkerStartsAtKey" to timeTrack.startsAt.toString(),
            "SaveTimeTrackWorkerEndsAtKey" to timeTrack.endsAt.toString(),
            "SaveTimeTrackWorkerCategoryKey" to timeTrack.category,
            "SaveTimeTrackWorkerNotesKey" to timeTrack.notes,
        )
    }

    /**
     * [text] in the packed color [color], its ':' separators shown only while [separatorsVisible]
     * (transparent otherwise), so a clock label blinks its colons.
     */
    @JvmStatic
    fun l(separatorsVisible: Boolean, text: String, color: Long): androidx.compose.ui.text.AnnotatedString {
        val textColor = androidx.compose.ui.graphics.Color(color.toULong())
        val separatorColor = if (separatorsVisible) textColor else androidx.compose.ui.graphics.Color.Transparent
        val builder = androidx.compose.ui.text.AnnotatedString.Builder(text)
        builder.addStyle(androidx.compose.ui.text.SpanStyle(color = textColor), 0, text.length)
        text.forEachIndexed { index, char ->
            if (char == ':') builder.addStyle(androidx.compose.ui.text.SpanStyle(color = separatorColor), index, index + 1)
        }
        return builder.toAnnotatedString()
    }

    /** The agenda widget's list (app.ui.widget.AgendaList). */
    @JvmStatic
    fun c(
        items: List<Any?>,
        modifier: androidx.glance.GlanceModifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.widget.AgendaList(items, modifier, composer)

    /**
     * The month's name on one line, capitalised, with its year when that is not [UiMonthTitle.nowYear];
     * empty when there is no month.
     */
    @JvmStatic
    fun g(title: UiMonthTitle, modifier: Modifier?, composer: Composer, changed: Int) = callComposable(composer) {
        val date = title.month
        val text = if (date == null) {
            ""
        } else {
            val month = date.format(DateTimeFormatter.ofPattern("LLLL")).replaceFirstChar { it.titlecase() }
            if (date.year == title.nowYear) {
                month
            } else {
                stringResource(R.string.calendar_views_month_title_template_not_this_year, month, date.year.toString())
            }
        }
        Text(text, ModifierRef.unwrap(modifier), style = LocalTypography.current.title, maxLines = 1)
    }

    /**
     * The day cells over a grid week (WeekGridContent): a cell of [width] dp for each of [days], a
     * tap on which hands its key to [onSelectDay], a long press to [onAddEvent].
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun d(
        days: List<*>,
        width: Float,
        onSelectDay: Function1<*, *>,
        onAddEvent: Function1<*, *>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        val select = onSelectDay as (PriveRioKey) -> Unit
        val add = onAddEvent as (PriveRioKey) -> Unit
        Row(modifier = modifier) {
            for (day in days as List<UiDay>) {
                Box(
                    modifier = Modifier
                        .width(width.dp)
                        .fillMaxHeight()
                        .combinedClickable(onLongClick = { add(day.key) }, onClick = { select(day.key) }),
                )
            }
        }
    }

    /**
     * The calendar's month title (MonthNavigationContent, the grid's title): [title] ([g]) beside
     * an arrow telling whether the grid [isExpanded]; a tap on either runs [onToggle].
     */
    @JvmStatic
    fun h(title: UiMonthTitle, isExpanded: Boolean, onToggle: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) = callComposable(composer) {
        Row(
            modifier = ModifierRef.unwrap(modifier).clickable { onToggle() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            g(title, null, currentComposer, 0)
            Icon(
                if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                stringResource(if (isExpanded) R.string.accessibility_grid_collapse else R.string.accessibility_grid_expand),
            )
        }
    }

    /** The month title [title] ([g]) followed by [content]; a tap on it runs [onClick] (ThemedContent, kind 0). */
    @JvmStatic
    fun i(title: UiMonthTitle, modifier: q_2?, onClick: N6.a_2, content: androidx.compose.runtime.internal.a_2, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) {
            Row(
                modifier = ModifierRef.unwrap(modifier).clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                g(title, null, currentComposer, 0)
                asComposable(content)()
            }
        }
}
