/*
 * An overview row showing a titled value; isDefault is true unless given.
 */
package app.devtools

import text.rep.LiteralTextRep

data class Info(
    val title: LiteralTextRep,
    val value: Any?,
    val isDefault: Boolean = true,
    val isCopyable: Boolean,
    val isEmphasized: Boolean
) : OverviewItem
