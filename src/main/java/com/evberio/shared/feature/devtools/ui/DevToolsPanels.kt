/*
 * Draws the four dev tools panels (the edge button, the overview, the settings and the logs) as
 * plain functions that take the caller's composer and run their content through callComposable.
 * Each panel uses the view model it is handed, or the Koin one when that is null, and redraws from
 * that view model's state through collectAsState. The settings panel saves changes and opens the
 * logs through DevToolsViewModel, and keeps the confirm dialog and the pending local stage in
 * remembered state, so those dialogs are drawn after the panel. LocalStageDialog, ValueRow and
 * PanelSurface are the shared pieces: the address dialog, the overview row and the card.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.config.LocalEndpoint
import app.config.StageSetting
import app.devtools.Choice
import app.devtools.Choice2
import app.devtools.Info
import app.devtools.Info2
import app.devtools.Switch as OverviewSwitch
import app.devtools.SwitchSetting
import app.devtools.UiDevToolsState
import app.ui.helpers.callComposable
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.feature.devtools.presentation.MinimizedViewModel
import com.evberio.shared.feature.devtools.presentation.OverviewViewModel
import com.evberio.shared.feature.devtools.presentation.SettingsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The minimized panel: a round button at the edge of the screen that opens the overview, with a
 * dot while some setting is not at its default ([MinimizedViewModel]).
 */
fun DevToolsEdgeButton(
    onClick: () -> Unit,
    modifier: Modifier,
    viewModel: MinimizedViewModel?,
    composer: k_2,
    changed: Int,
) {
    // Everything drawn here goes through callComposable with the caller's composer; the function
    // itself is not marked @Composable.
    callComposable(composer) {
        // The delegate reads the collected state on each recomposition, so a new
        // MinimizedViewModel state redraws the button and its dot.
        val state by (viewModel ?: koinViewModel<MinimizedViewModel>()).state.collectAsState()
        Box(modifier) {
            // The whole 40dp circle takes the click; the 8dp icon padding leaves 40 − 2 × 8 = 24dp
            // for the icon.
            Surface(
                onClick = onClick,
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(40.dp),
            ) {
                // The description names the overview because tapping the button opens it.
                Icon(
                    Icons.Filled.Settings,
                    contentDescription = stringResource(R.string.setting_show_overview),
                    modifier = Modifier.padding(8.dp),
                )
            }
            // Declared after the Surface, so the 10dp error dot is drawn over the button's top
            // end, and only while some setting differs from its default.
            if (!state.areAllDefault) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(10.dp)
                        .background(MaterialTheme.colorScheme.error, CircleShape),
                )
            }
        }
    }
}

/**
 * The overview panel: the current values of the settings ([OverviewViewModel]), with buttons to
 * minimize the panel again ([onMinimize]) and to open the settings ([onShowSettings]).
 */
fun DevToolsMenu(
    onMinimize: () -> Unit,
    onShowSettings: () -> Unit,
    modifier: Modifier,
    viewModel: OverviewViewModel?,
    composer: k_2,
    changed: Int,
) {
    callComposable(composer) {
        // A null viewModel falls back to the Koin OverviewViewModel.
        val state by (viewModel ?: koinViewModel<OverviewViewModel>()).state.collectAsState()
        PanelSurface(modifier.width(260.dp)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Rows follow the order of state.items; the when is a statement, so an item of any
                // other type draws nothing. A Switch shows "on" or "off", and an Info with a null
                // value shows an empty string.
                for (item in state.items) {
                    when (item) {
                        is OverviewSwitch -> ValueRow(item.title.string, if (item.value) "on" else "off", item.isDefault)
                        is Choice -> ValueRow(item.title.string, item.value.string, item.isDefault)
                        is Info -> ValueRow(item.title.string, item.value?.toString().orEmpty(), item.isDefault)
                    }
                }
                // The minimize and settings buttons sit at the right end, below the rows.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onMinimize) { Text(stringResource(R.string.setting_show_minimized)) }
                    TextButton(onClick = onShowSettings) { Text(stringResource(R.string.setting_show_settings)) }
                }
            }
        }
    }
}

/**
 * The settings panel, [height] Dp high: a switch for each boolean setting, the stage choices, the
 * information rows (copied with [onCopy] when they can be), the way to the logs, back to the
 * overview ([onBack]) and turning dev tools off ([onDisableDevMode], after a confirmation).
 * Settings are saved through [devToolsViewModel].
 */
fun DevToolsScreen(
    height: Float,
    onBack: () -> Unit,
    onDisableDevMode: () -> Unit,
    onCopy: Function1<Any?, Unit>,
    modifier: Modifier,
    viewModel: SettingsViewModel?,
    devToolsViewModel: DevToolsViewModel?,
    composer: k_2,
    changed: Int,
) {
    callComposable(composer) {
        // Each view model can be passed in, or else comes from Koin.
        val settingsViewModel = viewModel ?: koinViewModel<SettingsViewModel>()
        val devTools = devToolsViewModel ?: koinViewModel<DevToolsViewModel>()
        val state by settingsViewModel.state.collectAsState()
        // Only the confirm dialog's submit calls onDisableDevMode; the header button just sets
        // this flag.
        var confirmDisable by remember { mutableStateOf(false) }
        // Holds the stage and the picked LocalEndpoint until the address dialog is submitted or
        // dismissed; while it is non-null, that dialog is shown.
        var localStage by remember { mutableStateOf<Pair<StageSetting, LocalEndpoint>?>(null) }
        // The Float height is used as Dp directly, so 400f gives a panel 400dp high.
        PanelSurface(modifier.fillMaxWidth().height(height.dp)) {
            Column(Modifier.padding(12.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = onBack) { Text(stringResource(R.string.setting_show_overview)) }
                    // The logs panel is opened through DevToolsViewModel rather than through a
                    // callback of this function.
                    TextButton(onClick = { devTools.onShowPanel(UiDevToolsState.Panel.Logs) }) {
                        Text(stringResource(R.string.setting_show_logs))
                    }
                    TextButton(onClick = { confirmDisable = true }) {
                        Text(stringResource(R.string.setting_disable_dialog_submit))
                    }
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    // Items are given by index without keys, so state remembered in a row, such as
                    // an open dropdown, stays with the position if the list reorders.
                    items(state.items.size) { index ->
                        when (val item = state.items[index]) {
                            is SwitchSetting -> Row(
                                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // weight(1f) takes the row's spare width and pushes the switch to
                                // the right edge.
                                Text(item.title.string, Modifier.weight(1f))
                                // The switch shows item.setting.isChecked, so a toggle only saves
                                // a copy made with withValue; the switch moves once the state
                                // carries the saved setting.
                                Switch(
                                    checked = item.setting.isChecked,
                                    onCheckedChange = { devTools.onSave(item.setting.withValue(it)) },
                                    enabled = item.enabled,
                                )
                            }
                            is Choice2 -> Box {
                                // Each choice row keeps its own expanded flag.
                                var expanded by remember { mutableStateOf(false) }
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable { expanded = true }
                                        .padding(vertical = 4.dp),
                                ) {
                                    Text(item.title.string)
                                    item.subtitle?.let { Text(it.string, style = MaterialTheme.typography.bodySmall) }
                                }
                                // Only a StageSetting gets a menu; any other Choice2 row shows its
                                // title, and clicking it sets expanded with nothing to open.
                                val stage = item.setting as? StageSetting
                                if (stage != null) {
                                    // Keyed on stage, so the selection starts again from the
                                    // current value whenever a different setting object arrives.
                                    val selected = remember(stage) { mutableStateOf<Any?>(stage.value) }
                                    DropdownMenu(
                                        expanded = expanded,
                                        onDismissRequest = { expanded = false },
                                        content = SettingsDropdownContent(stage, selected) { option ->
                                            expanded = false
                                            // The local stage asks for the address first.
                                            if (option is LocalEndpoint) localStage = stage to option
                                            else devTools.onSave(stage.withValue(option))
                                        },
                                    )
                                }
                            }
                            is Info2 -> Text(
                                item.title.string,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp)
                                    .clickable(enabled = item.isCopyable) { onCopy(item.title.string) },
                            )
                        }
                    }
                }
            }
        }
        // Submitting clears localStage first, which closes the dialog, then saves the endpoint
        // rebuilt around the address: prefix "p-", address "1" and suffix "-s" save "p-1-s".
        localStage?.let { (stage, endpoint) ->
            LocalStageDialog(
                endpoint,
                onSubmit = { address ->
                    localStage = null
                    devTools.onSave(stage.withValue(LocalEndpoint(endpoint.prefix + address + endpoint.suffix)))
                },
                onDismiss = { localStage = null },
            )
        }
        // Confirming and dismissing both clear the flag; only confirming then calls
        // onDisableDevMode.
        if (confirmDisable) {
            AlertDialog(
                onDismissRequest = { confirmDisable = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDisable = false
                        onDisableDevMode()
                    }) { Text(stringResource(R.string.setting_disable_dialog_submit)) }
                },
                dismissButton = {
                    TextButton(onClick = { confirmDisable = false }) {
                        Text(stringResource(R.string.setting_disable_dialog_dismiss))
                    }
                },
                text = { Text(stringResource(R.string.setting_disable_dialog_text)) },
            )
        }
    }
}

/**
 * The logs panel in the form [DevToolsPanelContent] calls it: [LogsScreen] of
 * LogsPanelComposable.kt with the given or the Koin [LogsViewModel]; [onClose] goes back to the
 * settings.
 */
fun LogsScreen(
    onClose: () -> Unit,
    modifier: Modifier,
    viewModel: LogsViewModel?,
    composer: k_2,
    changed: Int,
) {
    // Calls the three-argument LogsScreen overload with the given or the Koin view model; this
    // five-argument function is not called again.
    callComposable(composer) {
        LogsScreen(onClose, modifier, viewModel ?: koinViewModel<LogsViewModel>())
    }
}

/** The local address dialog ([LocalIpDialogContent]), starting from the address [endpoint] holds. */
@Composable
internal fun LocalStageDialog(endpoint: LocalEndpoint, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    // Keyed on endpoint, so the field restarts from endpoint.ipAddress whenever a different
    // endpoint is passed.
    val ipAddress = remember(endpoint) { mutableStateOf(TextFieldValue(endpoint.ipAddress)) }
    val focusRequester = remember { FocusRequester() }
    val focused = remember { mutableStateOf(false) }
    // The error holds while the text is empty or only whitespace: "  " gives true, "1" gives
    // false.
    val hasError = remember { derivedStateOf { ipAddress.value.text.isBlank() } }
    // Tapping outside or pressing back calls onDismiss, which clears localStage in DevToolsScreen.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(12.dp)) {
            LocalIpDialogContent(onSubmit, ipAddress, onDismiss, endpoint, focusRequester, focused, hasError)
        }
    }
    // focusRequester is remembered, so this runs once while the dialog stays shown; focused
    // becomes true only after requestFocus has returned.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        focused.value = true
    }
}

/** A title and its value, the value marked when it is not the default. */
@Composable
private fun ValueRow(title: String, value: String, isDefault: Boolean) {
    // The title sits at the left and the value at the right.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, style = MaterialTheme.typography.bodySmall)
        // Unspecified keeps the default text color; a value that is not the default is drawn in
        // the error color.
        Text(
            value,
            style = MaterialTheme.typography.bodySmall,
            color = if (isDefault) Color.Unspecified else MaterialTheme.colorScheme.error,
        )
    }
}

/** The card the open panels are drawn on. */
@Composable
private fun PanelSurface(modifier: Modifier, content: @Composable () -> Unit) {
    // The panel card has 12dp corners, the same as the address dialog, and 4dp of both tonal and
    // shadow elevation.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        tonalElevation = 4.dp,
        shadowElevation = 4.dp,
        content = content,
    )
}
