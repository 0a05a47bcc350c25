/*
 * Standalone helpers with no shared state: character comparison and whitespace tests, radix
 * validation, serializer wrappers, sync logging, TextView line height and time-entry construction.
 * Each function works on its own, and the two sync loggers write to LogHub.sink only when their
 * list has entries.
 */
package app.util3

import app.format.TimeText
import com.evberio.heycalendar.library.sync.data.log.SyncDbOp
import com.evberio.heycalendar.library.widgets.resource.text.TimeHourFormat
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import sync.SyncEntity
import o7.a_2
import s7.F_2
import s7.Y_2
import kotlin.collections.D_2
import android.widget.TextView
import java.time.LocalTime

fun <K, V> mapSerializer(keySerializer: a_2<K>, valueSerializer: a_2<V>) = F_2(keySerializer, valueSerializer, 1)

fun checkRadix(radix: Int) {
    // Accepts only 2..36; a radix of 1 or 37 throws IllegalArgumentException, and the message
    // includes the range.
    require(radix in Character.MIN_RADIX..Character.MAX_RADIX) {
        "radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}"
    }
}

fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean =
    if (char1 == char2)
        true
    else if (ignoreCase)
        /**
         * If the uppercase forms differ, comparing the lowercase of each uppercase form still
         * matches pairs that agree only in lowercase.
         */
        char1.uppercaseChar() == char2.uppercaseChar() ||
            char1.uppercaseChar().lowercaseChar() == char2.uppercaseChar().lowercaseChar()
    else
        false

fun <T : Any> a_2<T>.asNullable(): a_2<*> = when {
    descriptor.c() -> this
    else -> Y_2(this)
}

fun isWhitespaceOrSpace(char: Char): Boolean = char.isWhitespace() || Character.isSpaceChar(char)

fun logSyncOperation(operation: SyncDbOp, entity: SyncEntity, requests: ArrayList<*>) {
    // Empty request lists return early, so no blank entry is logged.
    if (requests.isEmpty()) return

    LogHub.sink.log(
        ClogLevel.V,
        "Sync",
        "${operation.name.uppercase()} ${entity.simpleName}: $requests"
    )
}

fun logSyncResults(operation: SyncDbOp, entity: SyncEntity, results: List<*>){
    if (results.isEmpty()) return

    LogHub.sink.log(
        ClogLevel.V,
        "Sync",
        "${operation.name.uppercase()} ${entity.simpleName}: results: $results"
    )
}

fun applyLineSpacing(view: TextView, lineHeight: Int) {
    D_2.b(lineHeight)

    // The font's recommended line spacing in pixels for the view's current paint.
    val curHeight = view.getPaint().getFontMetricsInt(null)

    // Pad the spacing so each line takes lineHeight pixels
    if (lineHeight != curHeight) {
        // Example: lineHeight 24 and font spacing 19 give 5 extra pixels; a smaller target gives
        // negative spacing.
        val add = (lineHeight - curHeight).toFloat()
        view.setLineSpacing(add, 1.0f)
    }
}

fun newTimeHourEntry(time: LocalTime, timeFormat: TimeHourFormat) = TimeText(time, timeFormat)
