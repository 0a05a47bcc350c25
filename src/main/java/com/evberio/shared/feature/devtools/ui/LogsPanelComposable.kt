/*
 * Renders a developer log viewer in Compose. LogsScreen reads state from a LogsViewModel and hands
 * its filter, entries and loading flag to LogsPanel, which shows either a loading divider or the
 * log list with an auto-scroll toggle. LogContent lays out a header of close button, level chip,
 * search field and export button above the entries, and LogLevelText colours each entry by its
 * level. User choices flow back up as callbacks: FilterChips reports a chosen index, which callers
 * turn back into an enum entry by ordinal, so each label list must keep the enum's declaration
 * order. The two overloads without @Composable accept loosely typed arguments and forward them to
 * the composable versions.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.k_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.transition.s_2

import app.devtools.LogEntry
import app.devtools.LogFilter
import app.ui.helpers.callComposable

import com.evberio.shared.feature.devtools.R
import app.devtools.UiLogsState.LogLevel
import app.devtools.UiLogsState.SearchTarget
import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.library.seti.component.SetiComponents
import com.evberio.shared.library.seti.component.SetiSurface

import org.koin.androidx.compose.koinViewModel

import provider.ProvideContentStyle
import spacing.distances
import color.ColorValue as ButtonTint
import text.rep.StringResource as ResourceText
import text.rep.SearchText as UiText
import theme.LocalAppAlphas as LocalAlphas
import theme.LocalAppColors as LocalColors
import theme.LocalAppDimensions as LocalDimensions
import theme.LocalAppTypography as LocalTypography

/**
 * Built from SearchTarget.entries in declaration order, so a label's index equals its target's
 * ordinal; SearchInput relies on this when it maps a chosen index back with
 * SearchTarget.entries[ordinal].
 */
private val SearchTargetLabels = SearchTarget.entries.map { target ->
    when (target) {
        SearchTarget.TagAndMessage -> ResourceText(R.string.logs_search_target_tag_and_message)
        SearchTarget.Tag -> ResourceText(R.string.logs_search_target_tag)
        SearchTarget.Message -> ResourceText(R.string.logs_search_target_message)
    }
}

// Each level is labelled by the first letter of its name. A field, as the decompiled Java reads it
// (ResetAction).
@JvmField
internal val LogLevelLabels: ArrayList<Any?> = LogLevel.entries.mapTo(ArrayList()) { level -> s_2.O(level.name.take(1)) }

@Composable
fun LogsPanel(
    logFilter: LogFilter,
    logs: List<LogEntry>,
    loading: Boolean,
    onClose: () -> Unit,
    onLevel: (LogLevel) -> Unit,
    onSearch: (SearchTarget, String) -> Unit,
    onExport: () -> Unit,
    modifier: Modifier,
) {
    // The Box centres its children, so the no-results text sits in the middle over the list. The
    // list is stretched to the Box by matchParentSize, and the toggle button is pinned to the
    // bottom-end corner.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Whether the log list follows the newest entries
        var autoScroll by rememberSaveable { mutableStateOf(true) }
        // While loading, only the divider is shown; the list, the toggle and the empty message are
        // all skipped.
        if (loading) {
            SetiComponents.Divider()
        } else {
            val isEmpty = logs.isEmpty()
            LogContent(logFilter, logs, autoScroll, onClose, onLevel, onSearch, onExport, Modifier.matchParentSize())
            // The primary tint means auto-scroll is on; secondary dimmed to the theme's disabled
            // alpha means it is off.
            val buttonColor = if (autoScroll) {
                LocalColors.current.primary
            } else {
                LocalColors.current.secondary.copy(alpha = LocalAlphas.current.disabled)
            }
            // Tapping flips autoScroll, which is a key of LogContent's scroll effect, so switching
            // it on jumps straight to the newest entry.
            SetiComponents.FloatingButton(
                onClick = { autoScroll = !autoScroll },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(LocalDimensions.current.paddingSmall, LocalDimensions.current.paddingSmall),
                colors = ButtonTint(buttonColor),
            ) {
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
            // The empty message is drawn in addition to the header, so the filter controls stay
            // usable when a search matches nothing.
            if (isEmpty) {
                SetiComponents.ThemedText(
                    text = ResourceText(R.string.logs_no_results),
                    modifier = Modifier.padding(LocalDimensions.current.paddingLarge),
                    style = LocalTypography.current.body,
                )
            }
        }
    }
}

/**
 * [LogsPanel] as its decompiled callers call it: the lambdas as plain function values, the
 * caller's composer and changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun LogsPanel(
    logFilter: LogFilter,
    logs: List<*>,
    loading: Boolean,
    onClose: () -> Any?,
    onLevel: (Any?) -> Any?,
    onSearch: (Any?, Any?) -> Any?,
    onExport: () -> Any?,
    modifier: q_2?,
    composer: k_2,
    changed: Int,
) = callComposable(composer) {
    // Each callback is wrapped so that its Any? result is dropped to match the Unit signatures.
    // The logs list is cast to List<LogEntry> without checking its elements, and the modifier goes
    // through ModifierRef.unwrap.
    LogsPanel(
        logFilter, logs as List<LogEntry>, loading, { onClose() }, { level -> onLevel(level) },
        { target, text -> onSearch(target, text) }, { onExport() }, ModifierRef.unwrap(modifier),
    )
}

/** [LogContent] in the same decompiled form. */
@Suppress("UNCHECKED_CAST")
fun LogContent(
    logFilter: LogFilter,
    logs: List<*>,
    autoScroll: Boolean,
    onClose: () -> Any?,
    onLevel: (Any?) -> Any?,
    onSearch: (Any?, Any?) -> Any?,
    onExport: () -> Any?,
    modifier: q_2?,
    composer: k_2,
    changed: Int,
) = callComposable(composer) {
    // Forwards the same way as the LogsPanel overload, here to the private composable LogContent.
    LogContent(
        logFilter, logs as List<LogEntry>, autoScroll, { onClose() }, { level -> onLevel(level) },
        { target, text -> onSearch(target, text) }, { onExport() }, ModifierRef.unwrap(modifier),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun LogContent(
    logFilter: LogFilter,
    logs: List<LogEntry>,
    autoScroll: Boolean,
    onClose: () -> Unit,
    onLevel: (LogLevel) -> Unit,
    onSearch: (SearchTarget, String) -> Unit,
    onExport: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        val listState = rememberLazyListState()
        // Keyed on logs and autoScroll, so it reruns when a new list instance arrives or the
        // toggle changes. The emptiness check keeps lastIndex from being -1. Example: with 40
        // entries and auto-scroll on, it scrolls to index 39.
        LaunchedEffect(listState, logs, autoScroll) {
            if (autoScroll && logs.isNotEmpty()) {
                listState.scrollToItem(logs.lastIndex)
            }
        }
        // The header runs in this order: close, minimum-level chip, search field, export. The
        // search field takes the remaining width through weight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = distances.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SetiComponents.ActionButton(
                onClick = onClose,
                colors = ButtonTint(LocalColors.current.primary),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            // The chip shows the current minimum level's label. A picked index is turned back into
            // a LogLevel through entries, which works because LogLevelLabels follows the same
            // order.
            FilterChips(
                ordinal = logFilter.minLogLevel.ordinal,
                labels = LogLevelLabels as List<UiText>,
                onSelect = { ordinal -> onLevel(LogLevel.entries[ordinal]) },
            )
            Spacer(Modifier.width(distances.medium))
            SearchInput(logFilter.searchTarget, logFilter.searchText, onSearch, Modifier.weight(1f))
            SetiComponents.ActionButton(
                onClick = onExport,
                colors = ButtonTint(LocalColors.current.primary),
            ) {
                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
            }
        }
        // navigationBarsPadding keeps the last entries above the system navigation bar, and
        // entries are spaced by the medium distance.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            state = listState,
            contentPadding = PaddingValues(
                start = distances.large,
                top = distances.small,
                end = distances.small,
                bottom = distances.small,
            ),
            verticalArrangement = Arrangement.spacedBy(distances.medium),
        ) {
            items(logs) { log ->
                LogLevelText(log, Modifier)
            }
        }
    }
}

@Composable
internal fun SearchInput(
    target: SearchTarget,
    label: UiText,
    onSearch: (SearchTarget, String) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The label is resolved only to seed the saveable query on first composition; later
        // changes to label do not replace the text the user typed.
        val initialQuery = label.resolve().toString()
        var query by rememberSaveable { mutableStateOf(initialQuery) }
        // Resets to the caller's target whenever that parameter changes, and otherwise keeps the
        // user's local pick.
        var selectedTarget by remember(target) { mutableStateOf(target) }
        // Lets the effect and the chip callback call the latest onSearch without restarting the
        // effect when the lambda instance changes.
        val currentOnSearch by rememberUpdatedState(onSearch)
        // Runs on first composition and after every edit, so the caller also receives the initial
        // query.
        LaunchedEffect(query) {
            currentOnSearch(selectedTarget, query)
        }
        val outlineColor = LocalColors.current.primary
        // Sizes are converted to pixels here because composition locals can only be read during
        // composition, not inside the drawBehind lambda.
        val strokeWidthPx = with(LocalDensity.current) { 1.dp.toPx() }
        val cornerRadiusPx = with(LocalDensity.current) { LocalDimensions.current.fieldCornerRadius.toPx() }
        val insetPx = with(LocalDensity.current) { LocalDimensions.current.fieldInset.toPx() }
        // Changing the target reports at once, because query is unchanged and the LaunchedEffect
        // above would not rerun.
        FilterChips(
            ordinal = target.ordinal,
            labels = SearchTargetLabels,
            onSelect = { ordinal ->
                selectedTarget = SearchTarget.entries[ordinal]
                currentOnSearch(selectedTarget, query)
            },
        )
        // The default indicator lines are made transparent below. That leaves the rounded outline
        // drawn behind the field, inset by fieldInset with a 1dp stroke, as its only border.
        TextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier
                .weight(1f)
                .drawBehind {
                    inset(insetPx) {
                        drawRoundRect(
                            color = outlineColor,
                            cornerRadius = CornerRadius(cornerRadiusPx),
                            style = Stroke(width = strokeWidthPx),
                        )
                    }
                },
            textStyle = LocalTypography.current.body,
            placeholder = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            trailingIcon = if (query.isNotEmpty()) {
                {
                    // Shown only while there is text. Clearing sets query to empty, which restarts
                    // the effect and reports an empty search.
                    IconButton(onClick = { query = "" }) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                }
            } else {
                null
            },
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.colors().copy(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

// A chip that opens a menu of the labels and reports the chosen index
@Composable
internal fun FilterChips(
    ordinal: Int,
    labels: List<UiText>,
    onSelect: (Int) -> Unit,
    modifier: Modifier? = null,
) {
    // expanded survives configuration changes. selected is keyed on ordinal, so a new ordinal from
    // the caller replaces the local pick.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var selected by rememberSaveable(ordinal) { mutableIntStateOf(ordinal) }
    SetiComponents.SelectableChip(
        onClick = { expanded = !expanded },
        modifier = modifier ?: Modifier,
    ) {
        // selected must be a valid index into labels, or this throws. For example, ordinal 2 with
        // three labels shows the third label.
        Text(text = labels[selected].resolve().toString())
        // The menu is placed inside the chip's content. Dismissing it closes it without reporting
        // a selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking an item updates the local selection at once, closes the menu and then
            // reports the index, so the chip label changes even before the caller's state catches
            // up.
            labels.forEachIndexed { index, label ->
                DropdownMenuItem(
                    text = { Text(text = label.resolve().toString()) },
                    onClick = {
                        selected = index
                        expanded = false
                        onSelect(index)
                    },
                )
            }
        }
    }
}

@Composable
internal fun LogLevelText(entry: LogEntry, modifier: Modifier) {
    // The when is an expression, so it must cover every LogLevel; each level maps to its own theme
    // colour.
    val color = when (entry.level) {
        LogLevel.Verbose -> LocalColors.current.verbose
        LogLevel.Debug -> LocalColors.current.debug
        LogLevel.Info -> LocalColors.current.info
        LogLevel.Warning -> LocalColors.current.warning
        LogLevel.Error -> LocalColors.current.error
    }
    // The theme's caption style, with its size fixed at 10.5sp, and the level colour are handed to
    // ProvideContentStyle around the Text rather than to the Text itself.
    ProvideContentStyle(
        style = LocalTypography.current.caption.copy(fontSize = 10.5.sp),
        color = color,
    ) {
        Text(text = entry.message.annotatedString, modifier = modifier)
    }
}

@Composable
fun LogsScreen(
    onClose: () -> Unit,
    modifier: Modifier,
    viewModel: LogsViewModel = koinViewModel(),
) {
    // Recomposes whenever the view model's state emits a new value; filter, entries and loading
    // all come from this one snapshot.
    val state by viewModel.state.collectAsState()
    val shape = RoundedCornerShape(LocalDimensions.current.cornerRadius)
    // clip comes before background so the fill follows the rounded shape, and the border uses the
    // same shape so the two line up.
    SetiSurface(
        modifier = modifier
            .clip(shape)
            .border(2.dp, LocalColors.current.primary, shape)
            .background(LocalColors.current.background),
    ) {
        // The search callback swaps its arguments: LogsPanel passes target then text, while
        // SearchChange(viewModel) is called with text then target. Export goes straight to
        // onExportAll.
        LogsPanel(
            state.filter,
            state.entries,
            state.loading,
            onClose,
            MinLogLevelChange(viewModel),
            { target, text -> SearchChange(viewModel)(text, target) },
            viewModel::onExportAll,
            Modifier,
        )
    }
}
