/*
 * Lets one class stand for many wrappers: the integer variant fixed at construction decides how a
 * collection is forwarded to the source. Cases 0 to 11 wrap the downstream collector in a
 * variant-specific collector and pass it to the source's own collect method; case 12 hands the
 * source object straight to the collector as a value; every other value, negatives included, wraps
 * it in x_2 and goes through J_2.l. Whatever path runs, the result is reduced to either the
 * suspension marker or Unit.
 */
package com.evberio.heycalendar.feature.priverio.data;

import com.evberio.heycalendar.feature.backgroundimages.data.TransformingFlow;
import com.evberio.heycalendar.feature.priverio.presentation.TypeAEventCollector;
import com.evberio.heycalendar.feature.priverio.presentation.TypeBEventCollector;
import com.evberio.heycalendar.feature.timetracking.data.OngoingTimeTrackDetailCollector;
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackFlowMapper;
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackStateCollector;
import com.evberio.heycalendar.feature.timetracking.system.OngoingTimeTrackMapCollector;
import com.evberio.heycalendar.library.prefs.DefaultListFlowMapper;
import com.evberio.heycalendar.library.prefs.IndexedFlow;
import com.evberio.heycalendar.library.sync.SyncStatusMapper;
import com.evberio.heyshared.feature.devtools.data.DevToolsFlowCollector;
import com.evberio.shared.feature.devtools.data.HighlightWebViewsMapper;
import com.evberio.shared.feature.devtools.data.HttpHeadersLoggingMapper;
import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingMapper;
import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.J_2;
import kotlinx.coroutines.flow.x_2;
import kotlinx.coroutines.flow.z_2;

public final class DelegatingFlow implements kotlinx.coroutines.flow.g_2 {
    /**
     * Values 0 to 12 pick a matching case in a; any other value falls to the default branch.
     */
    public final int variant;
    /**
     * Typed only as Object; each variant casts it to the type it expects, so a mismatched source
     * and variant fail with ClassCastException when a is called, not when the object is built.
     */
    public final Object source;

    /**
     * Note the argument order: source first, then variant.
     */
    public DelegatingFlow(Object source, int i) {
        this.variant = i;
        this.source = source;
    }

    // Each variant collects the wrapped source through a different collector.
    @Override
    public final Object a(kotlinx.coroutines.flow.h_2 flowCollector, kotlin.coroutines.c_2 continuation) {
        int i = this.variant;
        Object obj = this.source;
        Object result;
        switch (i) {
            case 0:
                // Variant 0 is what PriveRioSettingsSource.observeSettings builds, over a z_2 made
                // from the gridExpanded and timelineLayout settings.
                result = ((z_2) obj).a(new SettingsMappingCollector(flowCollector), continuation);
                break;
            case 1:
                // The source is itself a DelegatingFlow, so instances can nest, each adding its
                // own collector wrapper.
                result = ((DelegatingFlow) obj).a(new TypeAEventCollector(flowCollector), continuation);
                break;
            case 2:
                result = ((E_2) obj).a(new TypeBEventCollector(flowCollector), continuation);
                break;
            case 3:
                result = ((TransformingFlow) obj).collect(new OngoingTimeTrackDetailCollector(flowCollector), continuation);
                break;
            case 4:
                result = ((TimeTrackFlowMapper) obj).a(new TimeTrackStateCollector(flowCollector), continuation);
                break;
            case 5:
                result = ((TransformingFlow) obj).collect(new OngoingTimeTrackMapCollector(flowCollector), continuation);
                break;
            case 6:
                result = ((IndexedFlow) obj).collect(new DefaultListFlowMapper(flowCollector), continuation);
                break;
            case 7:
                // The source has the type that PriveRioDataRepository.observe returns; the
                // collector is cast to FlowCollector to match that type's a method.
                result = ((androidx.core.performance.play.services.b_2) obj).a((kotlinx.coroutines.flow.FlowCollector) new SyncStatusMapper(flowCollector), continuation);
                break;
            case 8:
                // Cases 8 to 11 share the DevToolsFlowCollector source type and differ only in the
                // mapper that wraps the collector.
                result = ((DevToolsFlowCollector) obj).collect(new HighlightWebViewsMapper(flowCollector), continuation);
                break;
            case 9:
                result = ((DevToolsFlowCollector) obj).collect(new HttpHeadersLoggingMapper(flowCollector), continuation);
                break;
            case 10:
                result = ((DevToolsFlowCollector) obj).collect(new LocalPathConfigurationSettingMapper(flowCollector), continuation);
                break;
            case 11:
                result = ((DevToolsFlowCollector) obj).collect(new WebViewDebuggingSettingMapper(flowCollector), continuation);
                break;
            case 12:
                // No wrapping: the source object is emitted once as the only value.
                result = flowCollector.emit(obj, continuation);
                break;
            default:
                x_2 collector = new x_2(flowCollector);
                J_2 sharedFlow = (J_2) obj;
                // Throws NullPointerException when the source is null, before J_2.l is reached.
                sharedFlow.getClass();
                result = J_2.l(sharedFlow, collector, continuation);
                break;
        }
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other inner result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
