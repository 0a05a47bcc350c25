@file:JvmName("TimeFieldKt")

package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.k_2
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import app.ui.helpers.callComposable
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalTime
import text.createTimeLabel
import text.rep.SearchText

/**
 * A form's time (AlignmentOrTimeContent, variant 1): [label] above [time] in [format]; a tap on
 * the time runs [onClick], which opens its picker, whose pick goes to [onChange].
 */
fun TimeField(
    time: LocalTime,
    format: TimeHourFormat,
    @Suppress("UNUSED_PARAMETER") onChange: N6.k_2,
    onClick: N6.a_2,
    modifier: q_2?,
    label: SearchText,
    composer: k_2,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = callComposable(composer) {
    Column(modifier = ModifierRef.unwrap(modifier)) {
        Text(label.resolve().toString(), style = MaterialTheme.typography.labelSmall)
        TextButton(onClick = { onClick() }) {
            Text(time.createTimeLabel(format).resolve())
        }
    }
}
