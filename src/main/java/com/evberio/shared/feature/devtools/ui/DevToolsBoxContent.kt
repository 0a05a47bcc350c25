/*
 * Lays out the developer-tools overlay inside a constraints box. Spacing tokens become pixels at
 * the current density, and the box constraints give symmetric drag limits. Remembered offsets
 * start from state.panelOffset clamped to those limits. Everything goes to DevToolsPanelContent
 * inside an AnimatedContent keyed on state.panel, while an effect reports any required action and
 * then recreates the hosting activity.
 */
package com.evberio.shared.feature.devtools.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.i0_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.evberio.shared.feature.devtools.R
import app.devtools.DevToolSetting.RequiredAction
import text.rep.StringResource
import theme.LocalAppDimensions
import app.devtools.UiDevToolsState
import T6.h_2

@Composable
fun BoxWithConstraintsScope.DevToolsBoxContent(
    state: UiDevToolsState,
    onRequiredActionHandled: () -> Unit,
    onIntroDismiss: () -> Unit,
    onShowPanel: (Any?) -> Unit,
    onPanelDrag: (Any?, Any?) -> Unit,
    onDisableDevMode: () -> Unit,
) {
    val defaultSize = with(LocalDensity.current) {
        LocalAppDimensions.current.spaceXXL.roundToPx()
    }

    val windowMaxSize = with(LocalDensity.current) {
        LocalAppDimensions.current.spaceXXL.roundToPx()
    }

    // This is recomputed only when constraints change. For a maxWidth of 1080 px and a defaultSize
    // of 112 px, limit is 428, so h_2 gets -428, 428 and 1, and its a and b act as the clamp
    // bounds below.
    val dragRangeX = remember(constraints) {
        val limit = constraints.maxWidth / 2 - defaultSize
        h_2(-limit, limit, 1)
    }

    val dragRangeY = remember(constraints) {
        val limit = constraints.maxHeight / 2 - windowMaxSize
        h_2(-limit, limit, 1)
    }

    // remember has no keys, so the offset is clamped and seeded only once. Later changes to
    // state.panelOffset or to the drag limits do not reset it.
    val offsetX = remember {
        i0_2(mutableIntStateOf(state.panelOffset.x.coerceIn(dragRangeX.a, dragRangeX.b)))
    }
    val offsetY = remember {
        i0_2(mutableIntStateOf(state.panelOffset.y.coerceIn(dragRangeY.a, dragRangeY.b)))
    }

    val threshold = with(LocalDensity.current) {
        LocalAppDimensions.current.spaceXL.roundToPx()
    }
    val context = LocalContext.current
    val activity = LocalContext.current.getActivity()

    // This runs each time requiredAction changes and does nothing for None. The action is reported
    // handled before the activity is recreated.
    LaunchedEffect(state.requiredAction) {
        if (state.requiredAction != RequiredAction.None) {
            onRequiredActionHandled()
            activity.recreate()
        }
    }

    val currentLocationLabel = stringResource(R.string.settings_current_location_label)

    if (state.showIntro) {
        ConfirmDialog(
            text = StringResource(R.string.intro_text),
            dismissLabel = StringResource(R.string.intro_dismiss),
            onDismiss = onIntroDismiss,
        )
    }

    // Both slides use threshold pixels with the same sign: new content enters from the right and
    // old content leaves toward the right.
    AnimatedContent(
        targetState = state.panel,
        modifier = Modifier.matchParentSize(),
        transitionSpec = {
            slideInHorizontally { threshold } togetherWith slideOutHorizontally { threshold }
        },
    ) { panel ->
        DevToolsPanelContent(
            onShowPanel,
            onPanelDrag,
            dragRangeY,
            dragRangeX,
            this@DevToolsBoxContent,
            onDisableDevMode,
            context,
            currentLocationLabel,
            offsetY,
            offsetX,
        )(this, panel, o_2.wrap(currentComposer), 0)
    }
}

// Walks the wrapper chain down to the hosting activity.
private fun Context.getActivity(): Activity {
    var current = this
    while (true) {
        // Activity is itself a ContextWrapper, so this check must come first. Reaching any
        // non-wrapper ends the walk with the exception, while a theme wrapper around an Activity
        // returns on the second pass.
        if (current !is ContextWrapper) {
            throw IllegalStateException("No Activity found within given Context")
        }
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
}
