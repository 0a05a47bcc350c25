/*
 * A Flow that passes another flow's values through a wrapper collector. Each collect call wraps
 * the downstream collector and the shared BasePrefs in a new wrapper picked by variant, then
 * collects the upstream flow into that wrapper. The variant is fixed at construction and has eight
 * outcomes: seven numbered cases and a default. The collect result comes back either as the
 * coroutine suspension marker or as Unit, so callers can suspend while upstream does.
 */
package com.evberio.heyshared.feature.devtools.data;

import com.evberio.shared.feature.devtools.data.EnabledSettingCollector;
import com.evberio.shared.feature.devtools.data.HighlightWebViewsReader;
import com.evberio.shared.feature.devtools.data.HttpHeadersLoggingReader;
import com.evberio.shared.feature.devtools.data.LeakCanarySettingReader;
import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingReader;
import com.evberio.shared.feature.devtools.data.ShowIntroCollector;
import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingReader;

import com.evberio.shared.library.prefs.datastore.BasePrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DevToolsFlowCollector implements Flow {
    /** Selects which collector wraps the downstream collector. */
    public final int variant;
    /**
     * The source flow whose values reach the wrapper; it is collected anew on each collect call.
     */
    public final Flow upstream;
    /**
     * The preferences store, handed unchanged to every wrapper.
     */
    public final BasePrefs prefs;

    public DevToolsFlowCollector(Flow upstream, BasePrefs prefs, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.prefs = prefs;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Values 0 to 6 each pick one named wrapper; any other value, for example 7 or -1, falls
        // to the default.
        switch (variant) {
            case 0:
                {
                    // LocalUrlReader is resolved from this package, unlike the imported wrappers
                    // of the other cases.
                    LocalUrlReader prefsCollector = new LocalUrlReader(collector, prefs);
                    Object result = upstream.collect(prefsCollector, continuation);
                    // If upstream suspended, the COROUTINE_SUSPENDED marker is returned so the
                    // caller suspends and later resumes through the continuation. Any other
                    // completion value is replaced by Unit, and the other cases repeat this rule.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    EnabledSettingCollector enabledCollector = new EnabledSettingCollector(collector, prefs);
                    Object result = upstream.collect(enabledCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    HighlightWebViewsReader highlightReader = new HighlightWebViewsReader(collector, prefs);
                    Object result = upstream.collect(highlightReader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 3:
                {
                    HttpHeadersLoggingReader headersReader = new HttpHeadersLoggingReader(collector, prefs);
                    Object result = upstream.collect(headersReader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 4:
                {
                    LeakCanarySettingReader leakCanaryReader = new LeakCanarySettingReader(collector, prefs);
                    Object result = upstream.collect(leakCanaryReader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 5:
                {
                    LocalPathConfigurationSettingReader pathConfigurationReader =
                            new LocalPathConfigurationSettingReader(collector, prefs);
                    Object result = upstream.collect(pathConfigurationReader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 6:
                {
                    ShowIntroCollector showIntroCollector = new ShowIntroCollector(collector, prefs);
                    Object result = upstream.collect(showIntroCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            // Selected for every variant outside 0 to 6, for example 7, which builds a
            // WebViewDebuggingSettingReader.
            default:
                {
                    WebViewDebuggingSettingReader webViewDebuggingReader =
                            new WebViewDebuggingSettingReader(collector, prefs);
                    Object result = upstream.collect(webViewDebuggingReader, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
