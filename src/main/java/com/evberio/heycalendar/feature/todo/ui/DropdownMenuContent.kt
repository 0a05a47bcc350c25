package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.evberio.heycalendar.feature.priverio.ui.days.DayMenuContent
import com.evberio.shared.library.seti.component.SetiComponents

/**
 * checked only feeds the two DayMenuContent slots of the first row, so it changes only that row's
 * content. The three actions are passed to the buttons unchanged.
 */
class DropdownMenuContent(
    val headerAction: () -> Unit,
    val middleAction: () -> Unit,
    val footerAction: () -> Unit,
    val checked: Boolean,
) : (u_2, k_2, Int) -> Unit {
    override fun invoke(
        scope: u_2,
        composer: k_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as o_2).B()) {
            (composer as o_2).P()
        } else {
            // Each slot lambda is wrapped by b_2.c under its own fixed key. Both slots receive the
            // same checked flag, and only the variant number 1 or 2 differs.
            val leadingContent =
                androidx.compose.runtime.internal.b_2.c(
                    1083708854,
                    DayMenuContent(checked, 1),
                    composer,
                )
            val trailingContent =
                androidx.compose.runtime.internal.b_2.c(
                    -1236109805,
                    DayMenuContent(checked, 2),
                    composer,
                )
            SetiComponents.SetiButton(
                leadingContent,
                headerAction,
                null,
                trailingContent,
                null,
                null,
                null,
                null,
                false,
                null,
                composer,
                3078,
                1012,
            )
            SetiComponents.SetiButton(
                TodoContextMenuContents.changeTitleLambda,
                middleAction,
                null,
                TodoContextMenuContents.editIconLambda,
                null,
                null,
                null,
                null,
                false,
                null,
                composer,
                3078,
                1012,
            )
            SetiComponents.SetiButton(
                TodoContextMenuContents.deleteTextLambda,
                footerAction,
                null,
                TodoContextMenuContents.deleteIconLambda,
                null,
                null,
                null,
                null,
                false,
                null,
                composer,
                3078,
                1012,
            )
        }
    }
}
