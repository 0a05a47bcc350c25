/*
 * Wraps the logs view model's export-all action as a no-argument callback.
 */
package com.evberio.shared.feature.devtools.ui

import com.evberio.shared.feature.devtools.presentation.LogsViewModel

private class ExportAllAction(private val viewModel: LogsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onExportAll()
    }
}
