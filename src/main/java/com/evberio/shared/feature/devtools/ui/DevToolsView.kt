package com.evberio.shared.feature.devtools.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i0_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.q_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devtools.UiDevToolsState
import app.theme.ThemeLocals
import app.theme2.AppTheme
import app.ui.helpers.callComposable
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import T6.h_2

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
 * The overlay over the whole container: the intro dialog while [UiDevToolsState.showIntro], the
 * activity recreated when a setting requires it, and the current panel (minimized button,
 * overview menu, settings, logs: [DevToolsPanelContent]) animated from one to the next. The panel
 * can be dragged; where it is left goes to [onPanelDrag] and comes back as the state's panel
 * offset.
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
            DevToolsOverlayBox(
                scope as r_2,
                state,
                onShowPanel,
                onDisableDevMode,
                onNotifyIntroShown,
                onNotifyActivityRecreated,
                onPanelDrag,
            )
        }
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun DevToolsOverlayBox(
    scope: r_2,
    state: UiDevToolsState,
    onShowPanel: Function1<Any?, Unit>,
    onDisableDevMode: Function0<Unit>,
    onNotifyIntroShown: Function0<Unit>,
    onNotifyActivityRecreated: Function0<Unit>,
    onPanelDrag: Function2<Any?, Any?, Unit>,
) {
    val context = LocalContext.current
    // The panel is placed from the box centre, so it may move half the box less its own size
    // either way.
    val panelSize = with(LocalDensity.current) { 48.dp.roundToPx() }
    val xRange = remember(scope.b) {
        val limit = maxOf(0, scope.constraints.maxWidth / 2 - panelSize)
        h_2(-limit, limit, 1)
    }
    val yRange = remember(scope.b) {
        val limit = maxOf(0, scope.constraints.maxHeight / 2 - panelSize)
        h_2(-limit, limit, 1)
    }
    // The stored offset is clamped once, when the overlay first composes.
    val xOffset = remember { i0_2(mutableIntStateOf(state.panelOffset.x.coerceIn(xRange.a, xRange.b))) }
    val yOffset = remember { i0_2(mutableIntStateOf(state.panelOffset.y.coerceIn(yRange.a, yRange.b))) }

    LaunchedEffect(state.requiredAction) {
        context.findActivity()?.let { notifyActivityRecreated(state, onNotifyActivityRecreated, it) }
    }

    if (state.showIntro) {
        AlertDialog(
            onDismissRequest = onNotifyIntroShown,
            confirmButton = {
                TextButton(onClick = onNotifyIntroShown) { Text(stringResource(R.string.intro_dismiss)) }
            },
            text = { Text(stringResource(R.string.intro_text)) },
        )
    }

    val title = stringResource(R.string.settings_copy)
    val content = b_2.c(
        -1853197042,
        DevToolsPanelContent(
            onShowPanel,
            onPanelDrag,
            yRange,
            xRange,
            scope,
            onDisableDevMode,
            context,
            title,
            yOffset,
            xOffset,
        ),
        currentComposer,
    )
    AnimatedContent(
        targetState = state.panel,
        modifier = Modifier.fillMaxSize(),
        label = "DevToolsPanel",
        content = content as @Composable AnimatedContentScope.(UiDevToolsState.Panel) -> Unit,
    )
}

/** The activity behind the context, through its wrappers. */
private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
