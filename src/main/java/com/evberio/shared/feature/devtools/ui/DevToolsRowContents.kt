package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.devtools.Choice
import app.devtools.Info
import app.devtools.Switch
import app.ui.content.ComposeContentLambda
import com.evberio.shared.library.seti.component.SetiText
import text.rep.LiteralTextRep
import theme.LocalAppDimensions
import theme.LocalAppTypography

// The contents of the overview rows of DevToolsUiKt.kt, inside the row and the content color
// their callers set.

/** A [Switch] row: its title, then the on or off toggle icon (ComposeContentLambda, kind 17). */
@Composable
fun SwitchRowContent(setting: Switch) {
    ComposeContentLambda(setting, 17).invoke(o_2.wrap(currentComposer), 0)
}

/** A [Choice] row: its title, then the chosen value. */
@Composable
fun ChoiceRowContent(choice: Choice, modifier: Modifier) {
    ValueRowContent(choice.title, choice.value, modifier)
}

/** An [Info] row: its title, then its value as text. */
@Composable
fun InfoRowContent(info: Info, modifier: Modifier) {
    ValueRowContent(info.title, LiteralTextRep(info.value?.toString().orEmpty()), modifier)
}

/** The card the overview rows are drawn on; the caller's modifier gives its shape and colors. */
@Composable
fun DevToolsCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier, content = content)
}

@Composable
private fun ValueRowContent(title: LiteralTextRep, value: LiteralTextRep, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SetiText(title, Modifier.weight(1f), style = LocalAppTypography.current.body)
        SetiText(value, style = LocalAppTypography.current.body)
    }
}
