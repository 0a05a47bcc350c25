package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.q_2
import app.devtools.UiDevToolsState
import app.theme.ThemeLocals
import app.theme2.AppTheme
import app.ui.helpers.callComposable
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel

/**
 * The dev tools overlay that [setDevToolsView] puts over the activity: the state of [viewModel]
 * under the app theme (and the Seti theme its panels' Seti components read), drawn by
 * [DevToolsContentLambda] (variant 0), which hands it to [DevToolsOverlay] with the view model's
 * callbacks.
 */
@Composable
fun DevToolsView(viewModel: DevToolsViewModel) = ThemeLocals {
    val composer = o_2.wrap(currentComposer)
    val observed = p_2.A(viewModel.state, composer)
    AppTheme.ProvideAppTheme(
        b_2.c(-980467639, DevToolsContentLambda(0, viewModel, observed), composer),
        composer,
        6,
    )
}

/**
 * The overlay over the whole container: a BoxWithConstraints whose content is [DevToolsBoxContent]
 * (the intro dialog, the activity recreated when a setting requires it, and the current panel
 * animated from one to the next). Where the panel is dragged to goes to [onPanelDrag] and comes
 * back as the state's panel offset.
 */
fun DevToolsOverlay(
    state: UiDevToolsState,
    onShowPanel: Function1<Any?, Unit>,
    onDisableDevMode: Function0<Unit>,
    onNotifyIntroShown: Function0<Unit>,
    onNotifyActivityRecreated: Function0<Unit>,
    onPanelDrag: Function2<Any?, Any?, Unit>,
    modifier: q_2,
    composer: k_2,
    changed: Int,
) {
    androidx.compose.foundation.layout.c_2.a(
        modifier,
        null,
        false,
        DevToolsOverlayContent(state, onShowPanel, onDisableDevMode, onNotifyIntroShown, onNotifyActivityRecreated, onPanelDrag),
        composer,
        0,
        2,
    )
}

/** The BoxWithConstraints content of [DevToolsOverlay]: (scope, composer, changed). */
private class DevToolsOverlayContent(
    val state: UiDevToolsState,
    val onShowPanel: Function1<Any?, Unit>,
    val onDisableDevMode: Function0<Unit>,
    val onNotifyIntroShown: Function0<Unit>,
    val onNotifyActivityRecreated: Function0<Unit>,
    val onPanelDrag: Function2<Any?, Any?, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) {
            (scope as r_2).DevToolsBoxContent(
                state,
                onNotifyActivityRecreated,
                onNotifyIntroShown,
                onShowPanel,
                onPanelDrag,
                onDisableDevMode,
            )
        }
        return Unit
    }
}
