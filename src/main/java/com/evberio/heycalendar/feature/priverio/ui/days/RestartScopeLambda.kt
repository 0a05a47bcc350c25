/*
 * One class keeps the captured arguments of either of two toolbar composables in four untyped
 * slots plus a kind, and invoke casts the slots back and calls the matching composable. Each
 * constructor fills the slots in the order that invoke's branch reads them. Because of this,
 * changing a parameter order in a constructor without changing the matching call breaks that
 * call's casts.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import app.icon.ComposeIconRep
import com.evberio.shared.library.seti.component.IconButtonWithLabel
import com.evberio.shared.library.seti.component.ToolbarWithContent
import text.rep.StringResource

/**
 * Calls a toolbar composable again with its captured arguments when its scope recomposes: the
 * five-argument form ToolbarWithContent, kind 17 IconButtonWithLabel.
 */
class RestartScopeLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Stores kind -1, so invoke always takes the ToolbarWithContent branch for a toolbar built
     * this way.
     */
    constructor(
        modifier: androidx.compose.ui.q_2?,
        content: (Any?, Any?) -> Any?,
        navigation: ((Any?, Any?, Any?) -> Any?)?,
        title: androidx.compose.runtime.internal.a_2,
        changed: Int,
    ) : this(-1, modifier, content, navigation, title, changed)

    /**
     * Keeps the caller's kind, so only a kind of 17 reaches IconButtonWithLabel.
     */
    constructor(
        icon: ComposeIconRep,
        label: StringResource,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.q_2?,
        changed: Int,
        kind: Int,
    ) : this(kind, icon, label, onClick, modifier, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The stored changed value, with its lowest bit set, goes through p_2.i0, and both
        // branches take the result as their changed argument; changedArg is never read.
        val flags = androidx.compose.runtime.p_2.i0(changed or 1)
        if (kind == 17) {
            IconButtonWithLabel(
                first as ComposeIconRep, second as StringResource, third as () -> Unit,
                fourth as androidx.compose.ui.q_2?, composer as androidx.compose.runtime.k_2, flags,
            )
        } else {
            ToolbarWithContent(
                first as androidx.compose.ui.q_2?, second as (Any?, Any?) -> Any?, third as ((Any?, Any?, Any?) -> Any?)?,
                fourth as androidx.compose.runtime.internal.a_2, composer as androidx.compose.runtime.k_2, flags,
            )
        }
        return Unit
    }
}
