/*
 * Adapts an upstream Flow so that each collection passes through a wrapper collector built around
 * the downstream collector, one prefs object and one extra argument. The integer variant picks the
 * wrapper type and the casts applied to prefs and argument, so whoever constructs this must pair
 * them to match. The fields are final and shared by every collect call, while each call builds a
 * fresh wrapper, hands it to upstream.collect and then reports either suspension or Unit.
 */
package com.evberio.heycalendar.feature.heymenu.data;

import com.evberio.heycalendar.library.prefs.AuthenticationFlowMapper;
import com.evberio.heycalendar.library.prefs.DevicePrefs;
import com.evberio.heycalendar.library.prefs.DevicePrefsCollector;
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl;
import com.evberio.heycalendar.library.prefs.PersistentPrefs;
import com.evberio.heycalendar.library.prefs.ThemeFlowMapper;
import com.evberio.heyshared.feature.devtools.data.StageSettingReader;
import com.evberio.heyshared.library.models.auth.AuthResponse;
import com.evberio.heyshared.library.models.device.Device;
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu;
import com.evberio.heyshared.library.models.settings.theme.Theme;
import com.evberio.shared.feature.devtools.data.PanelPositionCollector;
import com.evberio.shared.library.prefs.datastore.BasePrefs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.config.ProductionStage;

public final class HeyMenuFlowCollector implements Flow {
    /**
     * Chooses the case in collect: 0 builds a MenuPrefsCollector, 1 a DevicePrefsCollector, 2 an
     * AuthenticationFlowMapper, 3 a ThemeFlowMapper and 4 a StageSettingReader. Any other value,
     * including negatives, builds a PanelPositionCollector.
     */
    public final int variant;
    public final Flow upstream;
    /**
     * Narrowed to HeyMenuPrefs, DevicePrefs, IdentityPrefsImpl or PersistentPrefs for variants 0
     * to 3; variant 4 and the default pass it on as a plain BasePrefs.
     */
    public final BasePrefs prefs;
    /**
     * Must be an ApiHeyMenu, Device, AuthResponse, Theme, ProductionStage or Pair to match the
     * variant; a mismatch throws ClassCastException as collect starts, before upstream is touched.
     */
    public final Object argument;


//---------------------------------------------------------------------------------------------------

    public HeyMenuFlowCollector(Flow upstream, BasePrefs prefs, Object argument, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.prefs = prefs;
        this.argument = argument;
    }

//---------------------------------------------------------------------------------------------------

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                HeyMenuPrefs heyMenuPrefs = (HeyMenuPrefs) this.prefs;
                ApiHeyMenu apiHeyMenu = (ApiHeyMenu) this.argument;
                MenuPrefsCollector menuPrefsCollector = new MenuPrefsCollector(flowCollector, heyMenuPrefs, apiHeyMenu);
                // All reading of upstream values is left to the wrapper; nothing here catches
                // exceptions, so any failure from upstream or the wrapper propagates to the
                // caller.
                Object menuResult = this.upstream.collect(menuPrefsCollector, continuation);
                // COROUTINE_SUSPENDED must be returned as is so the suspending caller waits for
                // resumption. Any other result, whatever its value, becomes Unit, e.g. a completed
                // collection returning Unit stays Unit.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (menuResult != coroutineSingletons) {
                    menuResult = Unit.INSTANCE;
                }
                return menuResult == coroutineSingletons ? menuResult : Unit.INSTANCE;

            case 1:
                DevicePrefs devicePrefs = (DevicePrefs) this.prefs;
                Device device = (Device) this.argument;
                DevicePrefsCollector devicePrefsCollector = new DevicePrefsCollector(flowCollector, devicePrefs, device);
                Object deviceResult = this.upstream.collect(devicePrefsCollector, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (deviceResult != coroutineSingletons2) {
                    deviceResult = Unit.INSTANCE;
                }
                return deviceResult == coroutineSingletons2 ? deviceResult : Unit.INSTANCE;

            case 2:
                IdentityPrefsImpl identityPrefsImpl = (IdentityPrefsImpl) this.prefs;
                AuthResponse authResponse = (AuthResponse) this.argument;
                AuthenticationFlowMapper authenticationFlowMapper = new AuthenticationFlowMapper(flowCollector, identityPrefsImpl, authResponse);
                Object authResult = this.upstream.collect(authenticationFlowMapper, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (authResult != coroutineSingletons3) {
                    authResult = Unit.INSTANCE;
                }
                return authResult == coroutineSingletons3 ? authResult : Unit.INSTANCE;

            case 3:
                PersistentPrefs persistentPrefs = (PersistentPrefs) this.prefs;
                Theme theme = (Theme) this.argument;
                ThemeFlowMapper themeFlowMapper = new ThemeFlowMapper(flowCollector, persistentPrefs, theme);
                Object themeResult = this.upstream.collect(themeFlowMapper, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (themeResult != coroutineSingletons4) {
                    themeResult = Unit.INSTANCE;
                }
                return themeResult == coroutineSingletons4 ? themeResult : Unit.INSTANCE;

            case 4:
                BasePrefs basePrefs = this.prefs;
                // Unlike cases 0 to 3, prefs is not narrowed here, so any BasePrefs is accepted.
                ProductionStage productionStage = (ProductionStage) this.argument;
                StageSettingReader stageSettingReader = new StageSettingReader(flowCollector, basePrefs, productionStage);
                Object stageResult = this.upstream.collect(stageSettingReader, continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (stageResult != coroutineSingletons5) {
                    stageResult = Unit.INSTANCE;
                }
                return stageResult == coroutineSingletons5 ? stageResult : Unit.INSTANCE;

            // Reached for every variant outside 0 to 4, such as 5 or -1; argument must then be a
            // kotlin.Pair.
            default:
                BasePrefs basePrefs2 = this.prefs;
                Pair pair = (Pair) this.argument;
                PanelPositionCollector panelPositionCollector = new PanelPositionCollector(flowCollector, basePrefs2, pair);
                Object panelResult = this.upstream.collect(panelPositionCollector, continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (panelResult != coroutineSingletons6) {
                    panelResult = Unit.INSTANCE;
                }
                return panelResult == coroutineSingletons6 ? panelResult : Unit.INSTANCE;
        }
    }
}
