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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.evberio.shared.feature.devtools.R
import app.devtools.DevToolSetting
import text.rep.StringResource
import theme.LocalAppDimensions
import app.devtools.UiDevToolsState

@Composable
fun BoxWithConstraintsScope.DevToolsBoxContent(
    state: UiDevToolsState,
    onRequiredActionHandled: () -> Unit,
    onIntroDismiss: () -> Unit,
    onSettingClick: (DevToolSetting) -> Unit,
    onSettingValueChange: (DevToolSetting, String) -> Unit,
    onSettingsChanged: () -> Unit,
) {
    val defaultSize = with(LocalDensity.current) {
        LocalAppDimensions.current.spaceXXL.roundToPx()
    }

    val windowMaxSize = with(LocalDensity.current) {
        LocalAppDimensions.current.spaceXXL.roundToPx()
    }

    // Offsets are measured from the box centre, so the range is symmetric. With maxWidth 1080 and
    // defaultSize 96, the limit is 444 and the range is -444..444. If maxWidth is under 2 ×
    // defaultSize, the range is empty and coerceIn below throws.
    val dragRangeX = remember(constraints) {
        val limit = constraints.maxWidth / 2 - defaultSize
        -limit..limit
    }

    val dragRangeY = remember(constraints) {
        val limit = constraints.maxHeight / 2 - windowMaxSize
        -limit..limit
    }

    // This is remembered without keys, so the saved offset is clamped only on first composition.
    // Later constraint changes do not re-clamp it.
    val offsetX = remember {
        mutableIntStateOf(state.panelOffset.x.coerceIn(dragRangeX))
    }
    val offsetY = remember {
        mutableIntStateOf(state.panelOffset.y.coerceIn(dragRangeY))
    }

    val threshold = with(LocalDensity.current) {
        LocalAppDimensions.current.spaceXL.roundToPx()
    }
    val context = LocalContext.current
    val activity = LocalContext.current.getActivity()

    // This runs each time requiredAction changes and does nothing for null. The action is reported
    // handled before the activity is recreated.
    LaunchedEffect(state.requiredAction) {
        if (state.requiredAction != null) {
            onRequiredActionHandled()
            activity.recreate()
        }
    }

    // This is resolved here because stringResource must be called from composition.
    val currentLocationLabel = stringResource(R.string.settings_current_location_label)

    if (state.showIntro) {
        ShowDialog(
            body = StringResource(R.string.intro_text),
            positive = StringResource(R.string.intro_dismiss),
            onPositiveClick = onIntroDismiss,
        )
    }

    // The incoming and outgoing panels both slide by threshold pixels.
    AnimatedContent(
        targetState = state.panel,
        modifier = Modifier.matchParentSize(),
        transitionSpec = {
            slideInHorizontally { threshold } togetherWith slideOutHorizontally { threshold }
        },
    ) { panel ->
        DevToolsPanel(
            panel = panel,
            boxScope = this@DevToolsBoxContent,
            context = context,
            currentLocationLabel = currentLocationLabel,
            offsetX = offsetX,
            offsetY = offsetY,
            dragRangeX = dragRangeX,
            dragRangeY = dragRangeY,
            onSettingClick = onSettingClick,
            onSettingValueChange = onSettingValueChange,
            onSettingsChanged = onSettingsChanged,
        )
    }
}

// Walks the wrapper chain down to the hosting activity.
private fun Context.getActivity(): Activity {
    var current = this
    while (true) {
        // Reaching a context that is not a ContextWrapper before any Activity ends the walk with
        // IllegalStateException.
        if (current !is ContextWrapper) {
            throw IllegalStateException("No Activity found within given Context")
        }
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
}
