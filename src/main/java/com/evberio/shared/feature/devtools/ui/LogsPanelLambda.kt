/*
 * Builds composable lambdas for the logs panel. The row lambda renders one `Info2` item; copyable
 * items get a touch-sized minimum height, a click handler and a trailing copy icon. The panel
 * lambda reads `state.value` each time it runs, so a new `UiLogsState` shows the current filter,
 * entries and loading flag on recomposition. Level changes, search and export go to the view
 * model. The search callback swaps its arguments into `SearchChange`'s (text, target) order.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.library.seti.component.SetiIcon
import com.evberio.shared.library.seti.component.SetiText
import app.devtools.Info2
import app.devtools.UiLogsState
import dimension.rowHeightFor
import app.icon.ComposeIconRep
import theme.LocalAppDimensions
import theme.LocalAppTypography

/**
 * Standalone lambda implementations for LogsPanel.
 */

// Row wrapper: shows the text of [info] and, when it can be copied, a copy icon that reacts to clicks.
fun infoRowLambda(
    info: Info2,
    onClick: () -> Unit,
    modifier: Modifier,
): @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .heightIn(
                min = if (info.isCopyable) {
                    // Copyable rows are clickable, so their minimum height comes from the touch
                    // target size rather than the plain row height.
                    rowHeightFor(LocalAppDimensions.current.touchTargetSize)
                } else {
                    // Non-interactive rows only need the theme's ordinary minimum row height.
                    LocalAppDimensions.current.rowMinHeight
                },
            )
            .then(
                if (info.isCopyable) {
                    // The click label from string resources, with Role.Button, lets accessibility
                    // services announce the copy action. The caller's modifier is chained after
                    // this.
                    Modifier.clickable(
                        onClickLabel = stringResource(R.string.settings_copy),
                        role = Role.Button,
                        onClick = onClick,
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged, so non-copyable rows get no
                    // click handling.
                    Modifier
                },
            )
            .then(modifier),
    ) {
        // Weight 1f lets the text take all leftover width, which keeps the copy icon at the row's
        // end.
        SetiText(
            text = info.title,
            style = LocalAppTypography.current.body,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = LocalAppDimensions.current.spacingSmall),
        )
        if (info.isCopyable) {
            // No content description here, because the row's click label already names the copy
            // action.
            SetiIcon(ComposeIconRep(Icons.Filled.ContentCopy), null)
        }
    }
}

// State consumer: renders the logs panel from the current state and forwards events to the view model.
fun logsPanelLambda(
    onRefresh: () -> Unit,
    viewModel: LogsViewModel,
    state: State<UiLogsState>,
): @Composable () -> Unit = {
    LogsPanel(
        logFilter = state.value.filter,
        logs = state.value.entries,
        loading = state.value.loading,
        onClose = onRefresh,
        onLevel = MinLogLevelChange(viewModel),
        onSearch = { target, text -> SearchChange(viewModel)(text, target) },
        onExport = viewModel::onExportAll,
        modifier = Modifier.fillMaxSize(),
    )
}
