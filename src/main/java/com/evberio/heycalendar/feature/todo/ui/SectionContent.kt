package com.evberio.heycalendar.feature.todo.ui

import actions.DialogActionLambda as ClearTodoAction
import todos.EditRequest as TodoGroup
import priverio.ui.Todo as TodoItem
import app.ui.util.AppHelpers

import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.n_2
import androidx.compose.foundation.layout.navigationBarsPadding

import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.StringResource
import units.UnitValues

import java.time.LocalDate

/**
 * kind picks the branch in invoke: 0 draws only the item cells, and any other value draws the
 * whole sheet. The public constructors set it, and overload resolution picks between them by the
 * types at the second and third positions.
 */
class SectionContent private constructor(
    val kind: Int,
    val todoGroup: TodoGroup,
    val onToggle: N6.k_2,
    val onTodoClick: N6.n_2,
    val onDelete: N6.k_2,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Gives kind 1, the full sheet with header and item area.
     */
    constructor(
        todoGroup: TodoGroup,
        onToggle: N6.k_2,
        onTodoClick: N6.n_2,
        onDelete: N6.k_2,
    ) : this(1, todoGroup, onToggle, onTodoClick, onDelete)

    /**
     * Gives kind 0, the item cells only; the sheet branch builds one of these for its item
     * content.
     */
    constructor(
        todoGroup: TodoGroup,
        onTodoClick: N6.n_2,
        onToggle: N6.k_2,
        onDelete: N6.k_2,
    ) : this(0, todoGroup, onToggle, onTodoClick, onDelete)

    /**
     * p2 must be a k_2 composer and p3 a Number holding the change flags; any other type makes the
     * casts throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val group = todoGroup
        when (kind) {
            // Todo items laid out in the flow row
            0 -> {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    for (todo in group.todos) {
                        val date = group.date
                        val deleteAction = onDelete
                        AppHelpers.CalendarDayCell(todo, date, onTodoClick, onToggle, deleteAction, null, composer, 0)
                    }
                }
            }

            // Bottom sheet content: header row followed by the scrollable flow row
            else -> {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    val columnArrangement =
                        androidx.compose.foundation.layout.i_2.g(
                            com.bumptech.glide.c_2.I(composer).sectionSpacing,
                        )
                    val modifier = n_2.a
                    // Takes the full width (fraction 1.0), then paints the surface color with
                    // C_2.a, then applies navigation bar padding, in that order.
                    val sheetModifier =
                        androidx.compose.foundation.d_2.d(
                            n0_2.d(modifier, 1.0f),
                            com.bumptech.glide.c_2.D(composer).surface,
                            C_2.a,
                        ).navigationBarsPadding()
                    // Node emission for the column: a0(), then either l(nodeConstructor) when O is
                    // true or j0() otherwise. After that the measure policy, locals, key hash and
                    // modifier are applied, and the header row below repeats the same sequence.
                    val columnPolicy = s_2.a(columnArrangement, androidx.compose.ui.b_2.m, composer, 0)
                    val composerImpl = composer as o_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composer, sheetModifier)
                    val nodeConstructor = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    p_2.d0(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    p_2.d0(setLocals, composer, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    // The key hash is written only when O is true or the value returned by K()
                    // differs from the P read above, so an unchanged node skips this update.
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        A.v_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    p_2.d0(setModifier, composer, columnModifier)

                    val headerAlignment = androidx.compose.ui.b_2.k
                    val headerBase = n0_2.d(modifier, 1.0f)
                    val headerTop = com.bumptech.glide.c_2.I(composer).headerPadding
                    // headerPadding is used for both the second and third padding arguments,
                    // horizontalPadding for the first, and zero for the last.
                    val headerModifier =
                        androidx.compose.foundation.layout.c_2.A(
                            headerBase,
                            com.bumptech.glide.c_2.I(composer).horizontalPadding,
                            headerTop,
                            com.bumptech.glide.c_2.I(composer).headerPadding,
                            0.0f,
                            8,
                        )
                    val rowPolicy = i0_2.b(androidx.compose.foundation.layout.i_2.a, headerAlignment, composer, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.d(composer, headerModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    p_2.d0(setMeasurePolicy, composer, rowPolicy)
                    p_2.d0(setLocals, composer, rowLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        A.v_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    p_2.d0(setModifier, composer, rowModifier)
                    val rowScope = l0_2.a
                    val title = StringResource(R.string.todo_sometime_this_week_title)
                    val titleStyle = com.bumptech.glide.c_2.Q(composer).title
                    SetiComponents.ThemedText(
                        title,
                        rowScope.b(modifier, true),
                        null,
                        titleStyle,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        244,
                    )
                    // Each W call here pairs with a later q(false): the inner one with the
                    // q(false) just before ContentButton, this one with the q(false) after the if.
                    // The pairing holds whether or not showAddButton is true.
                    composerImpl.W(-157776120)
                    val showAddButton = group.showAddButton
                    val toggleAction = onToggle
                    if (showAddButton) {
                        // Remembered click handler, recreated when its inputs change
                        composerImpl.W(-157773130)
                        // The stored handler from K() is reused unless f reports a change for
                        // toggleAction or group, or the slot still holds j_2.a. In those cases a
                        // new ClearTodoAction(12, toggleAction, group) is stored with g0. For
                        // example, a new group instance forces a new handler, while the same group
                        // and callback keep the stored one.
                        val invalid = composerImpl.f(toggleAction) or composerImpl.f(group)
                        var onClick: Any? = composerImpl.K()
                        if (invalid || onClick === j_2.a) {
                            onClick = ClearTodoAction(12, toggleAction, group)
                            composerImpl.g0(onClick)
                        }
                        val clearAction = onClick as N6.a_2
                        composerImpl.q(false)
                        AppHelpers.ContentButton(clearAction, null, composer, 0)
                    }
                    composerImpl.q(false)
                    // This q(true) closes the header row; the last q(true) in this branch closes
                    // the column.
                    composerImpl.q(true)

                    // Items are separated by itemSpacing, which is distinct from the
                    // sectionSpacing used between the header and the item area.
                    val listArrangement =
                        androidx.compose.foundation.layout.i_2.g(
                            com.bumptech.glide.c_2.I(composer).itemSpacing,
                        )
                    val listAlignment = androidx.compose.foundation.layout.i_2.e
                    // horizontalPadding goes into three of the four padding arguments, with zero
                    // in the second. n0_2.g receives itemHeight times 6.5 as its size value; an
                    // itemHeight of 48 gives 312. The content is a new kind 0 SectionContent, so
                    // the cells share this group and these callbacks.
                    G_2.a(
                        androidx.compose.foundation.d_2.s(
                            n0_2.g(
                                androidx.compose.foundation.layout.c_2.A(
                                    modifier,
                                    com.bumptech.glide.c_2.I(composer).horizontalPadding,
                                    0.0f,
                                    com.bumptech.glide.c_2.I(composer).horizontalPadding,
                                    com.bumptech.glide.c_2.I(composer).horizontalPadding,
                                    2,
                                ),
                                0.0f,
                                UnitValues.value(com.bumptech.glide.c_2.I(composer).itemHeight) * 6.5f,
                                1,
                            ),
                            androidx.compose.foundation.d_2.p(composer),
                        ),
                        listArrangement,
                        listAlignment,
                        0,
                        0,
                        null,
                        androidx.compose.runtime.internal.b_2.c(
                            -382819456,
                            SectionContent(group, onTodoClick, toggleAction, onDelete),
                            composer,
                        ),
                        composer,
                        1573248,
                        56,
                    )
                    // Closes the column node started at the top of this branch.
                    composerImpl.q(true)
                }
            }
        }
    }
}
