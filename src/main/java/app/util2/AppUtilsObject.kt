package app.util2

import android.database.Cursor
import android.net.MailTo
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.remeasureSync
import androidx.glance.GlanceModifier
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow
import app.icon.FallbackIcon
import app.icon.IconRep
import app.icon.UrlIconRep
import app.ui.helpers.callComposable
import color.ColorProvider
import com.evberio.heycalendar.feature.web.bridge.pickers.UiDatePickerState
import com.evberio.heyshared.library.models.settings.theme.Theme
import text.rep.LiteralTextRep
import text.rep.TransformedTextRep
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The app's shared helpers as its screens, DAOs and links call them (`AppUtils.x`, static for Java).
 */
object AppUtils {

    /** The "Filled.ToggleOff" vector, built by its first user and kept for the others. */
    @JvmField
    var disabledStyle: androidx.compose.ui.graphics.vector.f_2? = null

    /** The index of column [name] in [cursor] (also found backtick-quoted); throws when there is none. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndexOrThrow(cursor, name)

    // -- Mailto utilities --

    @JvmStatic
    fun normalizeMailto(mailto: String): String {
        val mailtoDeconstructed = try {
            MailTo.parse(mailto.replace("MAILTO:", "mailto:"))
        } catch (e: Exception) {
            null
        }
        // When parsing fails, every field is empty, giving "?to=&cc=&subject=&body=". Only the exact
        // uppercase "MAILTO:" prefix is rewritten.
        val mailToTo = Uri.encode(mailtoDeconstructed?.to.orEmpty(), "@")
        val mailToCC = Uri.encode(mailtoDeconstructed?.cc.orEmpty(), "@")
        val mailToSubject = Uri.encode(mailtoDeconstructed?.subject.orEmpty(), "@")
        val mailToBody = Uri.encode(mailtoDeconstructed?.body.orEmpty(), "@")

        return "?to=$mailToTo&cc=$mailToCC&subject=$mailToSubject&body=$mailToBody"
    }

    /** The query of a new-message URL for [mailTo], as [normalizeMailto] builds it. */
    @JvmStatic
    fun mailToQuery(mailTo: String): String = normalizeMailto(mailTo)

    @JvmStatic
    fun hasMailtoFields(input: String?): Boolean {
        if (input == null) {
            return false
        }

        val mailtoDeconstructed = try {
            MailTo.parse(input.replace("MAILTO:", "mailto:"))
        } catch (e: Exception) {
            null
        }

        val hasTo = org.slf4j.helpers.c_2.G(mailtoDeconstructed?.to)
        val hasBody = mailtoDeconstructed?.body != null
        val hasSubject = mailtoDeconstructed?.subject != null
        // Any one of recipient, body or subject is enough.
        return hasTo || hasBody || hasSubject
    }

    // -- URL detection --

    @JvmStatic
    fun isHttpUrl(input: String?): Boolean {
        // Any input that URL or toURI rejects counts as not HTTP. Other exceptions are not caught.
        return try {
            val url = URL(input)
            val uri = url.toURI()
            uri.scheme == "http" || uri.scheme == "https"
        } catch (e: MalformedURLException) {
            false
        } catch (e: URISyntaxException) {
            false
        }
    }

    // Picks a one-hour slot: 9:00 by default, the next full hour when the date is today,
    // or 9:00 the next day when it is already late today.
    @JvmStatic
    fun getDefaultEventRange(zoneId: ZoneId, date: LocalDate, time: LocalTime): ClosedRange<Instant> {
        val startOfDay = date.atStartOfDay(zoneId)
        val isToday = date == LocalDate.now(zoneId)
        val start = if (isToday && time.hour >= 21) {
            startOfDay.plusDays(1L).plusHours(9L)
        } else if (isToday && time.hour >= 8) {
            startOfDay.plusHours(time.hour + 1L)
        } else {
            startOfDay.plusHours(9L)
        }
        val end = start.plusHours(1L)
        return start.toInstant()..end.toInstant()
    }

    /** The layout node that [node] belongs to, as the node helpers reach it. */
    @JvmStatic
    fun requireLayoutNode(node: LayoutModifierNode): LayoutNodeRef = LayoutNodeRef(node)

    /** The layout node of a layout modifier node; Q() measures it again at once (forceRemeasure). */
    class LayoutNodeRef(private val node: LayoutModifierNode) {
        fun Q() {
            node.remeasureSync()
        }
    }

    // -- The shared composables (top level in AppUtils.kt) as their decompiled callers call them: with the
    // -- caller's composer and changed flags, the lambdas as plain function values, a null modifier for none.

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DevToolsSection(
        key: String,
        title: TransformedTextRep,
        expanded: Boolean,
        items: ArrayList<*>,
        onNavigate: (Any?) -> Any?,
        onToggleSection: (Any?, Any?) -> Any?,
        onToggleCalendar: (Any?, Any?) -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        app.util2.DevToolsSection(
            key, title, expanded, items as ArrayList<menu.MenuEntry>, { onNavigate(it) },
            { k, e -> onToggleSection(k, e) }, { c, e -> onToggleCalendar(c, e) }, ModifierRef.unwrap(modifier),
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MenuSectionList(
        items: ArrayList<*>,
        onToggle: (Any?) -> Any?,
        onToggleItem: (Any?, Any?) -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        app.util2.MenuSectionList(items as ArrayList<menu.MenuEntry>, { onToggle(it) }, { c, e -> onToggleItem(c, e) }, ModifierRef.unwrap(modifier))
    }

    @JvmStatic
    fun CalendarMenuSection(
        label: LiteralTextRep,
        icon: UrlIconRep,
        badge: FallbackIcon,
        onClick: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        app.util2.CalendarMenuSection(label, icon, badge, { onClick() }, ModifierRef.unwrap(modifier))
    }

    @JvmStatic
    fun CalendarMenuItem(
        label: LiteralTextRep,
        icon: IconRep,
        appearance: ColorProvider,
        isEnabled: Boolean,
        onClick: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        app.util2.CalendarMenuItem(label, icon, appearance, isEnabled, { onClick() }, ModifierRef.unwrap(modifier))
    }

    @JvmStatic
    fun TodoWidgetBody(newTodoUrl: String, packageId: String, modifier: GlanceModifier, composer: Composer, changed: Int) =
        callComposable(composer) { app.util2.TodoWidgetBody(newTodoUrl, packageId, modifier) }

    /** The themed date picker popup (DatePickerPopup). */
    @JvmStatic
    fun DatePickerDialogContent(
        state: UiDatePickerState,
        theme: Theme?,
        onCancel: () -> Any?,
        onConfirmSelection: (LocalDate) -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        app.util2.DatePickerPopup(state, theme, { onCancel() }, { onConfirmSelection(it) }, ModifierRef.unwrap(modifier))
    }

    @JvmStatic
    fun DateRangePickerDialog(
        state: UiDatePickerState,
        theme: Theme?,
        onCancel: () -> Any?,
        onConfirmSelection: (LocalDate) -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        app.util2.DateRangePickerDialog(state, theme, { onCancel() }, { onConfirmSelection(it) }, ModifierRef.unwrap(modifier))
    }
}
