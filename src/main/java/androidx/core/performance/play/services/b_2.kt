package androidx.core.performance.play.services

import app.logging.AbstractLogger
import com.evberio.heycalendar.feature.priverio.data.PriveRioDataRepository
import com.evberio.heycalendar.feature.priverio.data.PriveRioRangeCollector
import com.evberio.heycalendar.feature.widgets.countdowns.presentation.CountdownsWidgetMapper
import com.evberio.heycalendar.feature.widgets.countdowns.presentation.CountdownsWidgetViewModel
import com.evberio.heycalendar.feature.widgets.todos.presentation.TodosWidgetViewModel
import com.evberio.heycalendar.feature.widgets.todos.presentation.WidgetStateMapper
import com.evberio.heycalendar.library.prefs.IdentityFlowMapper
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.widgets.presentation.WidgetStateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * A flow over [upstream] whose values go through the collector that [kind] picks, built around
 * the downstream collector and [owner]:
 * 2 PriveRioRangeCollector (owner a PriveRioDataRepository),
 * 4 CountdownsWidgetMapper (owner a CountdownsWidgetViewModel),
 * 5 WidgetStateMapper (owner a TodosWidgetViewModel),
 * 6 IdentityFlowMapper (owner an IdentityPrefsImpl),
 * 7 WidgetStateCollector (owner the widget's data source).
 * Built with [onStart] instead, it runs that block before passing on [upstream]'s values
 * unchanged.
 */
class b_2 private constructor(
    @JvmField val kind: Int,
    @JvmField val upstream: Flow<Any?>,
    @JvmField val owner: Any?,
    @JvmField val onStart: (suspend FlowCollector<Any?>.() -> Unit)?,
) : Flow<Any?> {

    constructor(kind: Int, upstream: Flow<*>, owner: Any?) : this(kind, upstream as Flow<Any?>, owner, null)

    constructor(onStart: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<*>) :
        this(-1, upstream as Flow<Any?>, null, onStart)

    override suspend fun collect(collector: FlowCollector<Any?>) = a(collector)

    /**
     * Collects [upstream] into [collector]. The owner's cast happens here, so a wrong owner for the
     * kind fails only when the flow is collected.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun a(collector: FlowCollector<Any?>) {
        val start = onStart
        if (start != null) {
            upstream.onStart(start).collect(collector)
            return
        }
        when (kind) {
            2 -> upstream.collect(PriveRioRangeCollector(collector, owner as PriveRioDataRepository) as FlowCollector<Any?>)
            4 -> upstream.collect(CountdownsWidgetMapper(collector, owner as CountdownsWidgetViewModel))
            5 -> upstream.collect(WidgetStateMapper(collector, owner as TodosWidgetViewModel) as FlowCollector<Any?>)
            6 -> upstream.collect(IdentityFlowMapper(collector, owner as IdentityPrefsImpl))
            else -> upstream.collect(WidgetStateCollector(collector, owner as AbstractLogger))
        }
    }
}
