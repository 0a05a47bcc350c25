/*
 * Holds merged calendar data in a state that starts idle and empty, loads it from the date-time
 * prefs and the merged calendar source, and hands it out through observe. How many weeks it covers
 * depends on the device performance class.
 */
package com.evberio.heycalendar.feature.priverio.data;

import app.calendar.event.MergedCalendar;
import app.di.DevicePerformanceClass;
import sync.SyncIdleStatus;

import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource;
import com.evberio.heyshared.library.datetime.DateTimeProvider;
import com.evberio.heyshared.library.datetime.MappedPrefsFlow;
import com.evberio.shared.library.logging.infrastructure.ClogLevel;
import com.evberio.shared.library.logging.infrastructure.LogHub;
import com.evberio.shared.library.logging.infrastructure.LogSink;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.S_2;

public final class PriveRioDataRepository {
    public final DateTimeProvider dateTimeSource;
    public final MergedCalendarLocalSource mergedCalendarRepository;
    public final S_2 state;
    /**
     * Weeks in a year, the unit that weeksToLoad is counted in.
     */
    public final long weeksPerYear = 52;
    public final long weeksToLoad;

    public PriveRioDataRepository(DateTimeProvider dateTimeSource, MergedCalendarLocalSource mergedCalendarRepository, DevicePerformanceClass performanceClass) {
        this.dateTimeSource = dateTimeSource;
        this.mergedCalendarRepository = mergedCalendarRepository;
        // High-performance devices get 3 * 52 + 52 = 208 weeks; all others get 2 * 52 + 52 = 156
        // weeks.
        this.weeksToLoad = (long) (performanceClass.isHighPerformance() ? 3 : 2) * this.weeksPerYear + this.weeksPerYear;
        // Starts as an idle status around a merged calendar of two empty lists, so state holds an
        // empty calendar rather than null before loadInitial runs.
        this.state = kotlinx.coroutines.flow.i_2.c(new SyncIdleStatus(new MergedCalendar(CollectionsKt__CollectionsKt.emptyList(), CollectionsKt__CollectionsKt.emptyList())));
    }

    public final Object loadInitial(kotlin.coroutines.c_2 $completion) {
        ClogLevel level = ClogLevel.D;
        LogSink logSink = LogHub.sink;
        // The log call and its tag lookup run only when the sink is enabled.
        if (logSink.isEnabled()) {
            logSink.log(level, org.slf4j.helpers.c_2.I(this), "Load initial");
        }
        // Loading is driven by the identity state flow from the date-time prefs, wrapped by
        // MappedPrefsFlow variant 0.
        kotlinx.coroutines.flow.g_2 identityFlow = kotlinx.coroutines.flow.i_2.k(new MappedPrefsFlow(this.dateTimeSource.prefs.identityStateFlow, 0));
        // The identity-driven b_2 is built with variant 2 and this repository, passed with
        // PriveRioDataRepository$loadInitial$$inlined$flatMapLatest$1 to i_2.v, and the result is
        // collected with PriveRioDataRepository$loadInitial$5.
        Object collect = kotlinx.coroutines.flow.i_2.h(kotlinx.coroutines.flow.i_2.v(new androidx.core.performance.play.services.b_2(2, identityFlow, this), new PriveRioDataRepository$loadInitial$$inlined$flatMapLatest$1(null, this)), new PriveRioDataRepository$loadInitial$5(this, null), $completion);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Each call makes a new b_2 pairing PriveRioDataRepository$observe$1 with the same state
     * field, so every observer reads from one shared state.
     */
    public final androidx.core.performance.play.services.b_2 observe() {
        return new androidx.core.performance.play.services.b_2(new PriveRioDataRepository$observe$1(this, null), this.state);
    }
}
