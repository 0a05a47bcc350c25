/*
 * Renders one log row by taking the entry at the given index from items and showing it with
 * LogLevelText. The modifier passed is n0_2.d applied with 1f, and W(616444608) and q(false)
 * bracket that call.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.devtools.LogEntry

// Row content for each entry of the log list
class LogItemContent(private val items: List<LogEntry>) : Function4<c_2, Int, k_2, Int, Unit> {
    override fun invoke(item: c_2, index: Int, composer: k_2, changed: Int) {
        @Suppress("NAME_SHADOWING") var changed = changed
        // When the 0x6 bits are unset, adds 4 if f(item) returns true and 2 otherwise.
        if ((changed and 0x6) == 0) {
            changed = changed or if ((composer as o_2).f(item)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            changed = changed or if ((composer as o_2).d(index)) 32 else 16
        }
        // With changed = 0 and both checks false, changed becomes 2 or 16 = 18. Since 18 and 0x93
        // = 18, not 146, the row is built.
        if ((changed and 0x93) != 146 || !(composer as o_2).B()) {
            // The index must lie within items, or the lookup throws.
            val log = items[index]
            composer as o_2
            composer.W(616444608)
            app.ui.helpers.callComposable(composer) { LogLevelText(log, n0_2.d(androidx.compose.ui.n_2.a, 1f)) }
            composer.q(false)
        } else {
            composer.P()
        }
    }
}
