package android.support.v4.media.session

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.dp
import app.identity2.UiIdentity
import app.identity2.UiIdentitySwitcherState
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentityItemContent
import com.evberio.heycalendar.feature.identityswitcher.ui.SettingsItemContent
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuButton
import androidx.compose.ui.graphics.vector.f_2
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import com.evberio.heyshared.library.models.auth.Account
import com.evberio.heyshared.library.models.auth.Contact
import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.heyshared.library.models.auth.TimeZonePrefs
import com.evberio.heyshared.library.models.auth.User
import com.evberio.heyshared.library.models.auth.api.ApiAccount
import com.evberio.heyshared.library.models.auth.api.ApiContact
import com.evberio.heyshared.library.models.auth.api.ApiIdentity
import com.evberio.heyshared.library.models.auth.api.ApiTimeFormat
import com.evberio.heyshared.library.models.auth.api.ApiUser
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Helpers that the minified build gathered under this name: Room queries, drawables, instant
 * conversions, the identity mapping and a few Compose value comparisons.
 */
object g_2 {

    /** The "Filled.KeyboardArrowUp" vector, built by its first user and kept for the others. */
    @JvmField
    var b: f_2? = null

    /** The "Filled.ToggleOn" vector, built by its first user and kept for the others. */
    @JvmField
    var c: f_2? = null

    /** The light theme's colors. */
    @JvmStatic
    fun k(): app.theme.ThemeColors = app.ui.helpers.createDefaultColors()

    /** The dark theme's colors. */
    @JvmStatic
    fun C(): app.theme.ThemeColors = app.ui.helpers.createAltThemeColors()

    /** The Seti theme, as the app's night mode chooses it, around [content]. */
    @androidx.compose.runtime.Composable
    fun h(content: @androidx.compose.runtime.Composable () -> Unit) = theme.SetiTheme(content)

    /** Runs [query] on [db] (DBUtil.query); [maybeCopy] copies a windowed cursor into memory. */
    @JvmStatic
    fun J(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, query, maybeCopy, null)

    /** The drawable [resId], vector drawables included, or null when it cannot be loaded. */
    @JvmStatic
    fun y(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** The wall-clock date and time of [instant] in UTC, as all-day bounds are stored. */
    @JvmStatic
    fun M(instant: Instant): LocalDateTime = LocalDateTime.ofInstant(instant, ZoneOffset.UTC)

    /** [instant] in the time zone [zone]. */
    @JvmStatic
    fun N(instant: Instant, zone: ZoneId): ZonedDateTime = instant.toZonedDateTime(zone)

    /** Two packed Compose values (TextOverflow, ObjectParameter...) are the same value. */
    @JvmStatic
    fun r(first: Int, second: Int): Boolean = first == second

    /**
     * The identity the API describes. Missing preferences take the defaults of Identity: Sunday as
     * first week day (the API counts from Sunday = 0), a 12-hour clock and an empty time zone.
     */
    @JvmStatic
    fun L(apiIdentity: ApiIdentity): Identity = Identity(
        id = apiIdentity.id,
        name = apiIdentity.name,
        avatarUrl = apiIdentity.avatarUrl,
        primaryContact = apiIdentity.primaryContact?.let(::toContact),
        users = apiIdentity.users.map(::toUser),
        accounts = apiIdentity.accounts.map(::toAccount),
        iconUrl = apiIdentity.iconUrl,
        firstWeekDayPrefs = apiIdentity.firstWeekDay?.let { DayOfWeek.SUNDAY.plus(it.toLong()) } ?: DayOfWeek.SUNDAY,
        timeFormatPrefs = when (apiIdentity.timeFormat) {
            ApiTimeFormat.TwentyFourHour -> TimeFormat.Hours24
            ApiTimeFormat.TwelveHour, null -> TimeFormat.Hours12
        },
        timeZonePrefs = TimeZonePrefs(
            timeZone = apiIdentity.timeZone ?: "",
            name = apiIdentity.timeZoneName ?: "",
            offset = apiIdentity.timeZoneOffset ?: 0,
            autoTimeZone = apiIdentity.autoTimeZone ?: false,
        ),
    )

    private fun toContact(contact: ApiContact): Contact = Contact(
        id = contact.id,
        name = contact.name,
        emailAddress = contact.emailAddress,
        avatarUrl = contact.avatarUrl,
        initials = contact.initials,
        avatarBackgroundColor = contact.avatarBackgroundColor,
        contactableType = contact.contactableType,
        updatedAt = contact.updatedAt,
    )

    private fun toUser(user: ApiUser): User = User(
        id = user.id,
        contact = toContact(user.contact),
        accountId = user.accountId,
        accountPurposeIconUrl = user.accountPurposeIconUrl,
        autoResponder = user.autoResponder,
    )

    private fun toAccount(account: ApiAccount): Account = Account(
        id = account.id,
        name = account.name,
        purpose = account.purpose,
        domain = account.domain,
        status = account.status,
        trial = account.trial,
    )

    /**
     * The identity switcher: the signed-in identities, the current one marked. Picking one hands its
     * UiIdentity to [onSelect]; [onDismiss] is the settings row's, closing the switcher onto the settings.
     */
    @JvmStatic
    fun f(state: UiIdentitySwitcherState, onSelect: N6.k_2, onDismiss: N6.a_2, modifier: q_2?, composer: Composer, changed: Int) {
        callComposable(composer) {
            LazyColumn(ModifierRef.unwrap(modifier).fillMaxWidth().padding(vertical = 8.dp)) {
                items(state.identities) { identity ->
                    e(identity, { onSelect(it) }, null, currentComposer, 0)
                }
                // The settings row comes last, after the identities.
                item { i({ onDismiss() }, null, currentComposer, 0) }
            }
        }
    }

    /**
     * The switcher's last row, after the identities: the settings icon and title; a tap calls
     * [onClick].
     */
    @JvmStatic
    fun i(onClick: () -> Any?, modifier: q_2?, composer: Composer, changed: Int) {
        callComposable(composer) {
            Row(
                ModifierRef.unwrap(modifier).fillMaxWidth().clickable { onClick() }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val rowComposer = o_2.wrap(currentComposer)
                // Icon (0), then title (1).
                SettingsItemContent(0).invoke(this, rowComposer, 0)
                SettingsItemContent(1).invoke(this, rowComposer, 0)
            }
        }
    }

    /**
     * One identity of the switcher: its avatar, its name and, for the current one, a check; a tap
     * hands it to [onClick].
     */
    @JvmStatic
    fun e(identity: UiIdentity, onClick: (UiIdentity) -> Unit, modifier: q_2?, composer: Composer, changed: Int) {
        callComposable(composer) {
            Row(
                ModifierRef.unwrap(modifier).fillMaxWidth().clickable { onClick(identity) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val rowComposer = o_2.wrap(currentComposer)
                // Avatar (0), name (2), then the current-identity check (1).
                IdentityItemContent(identity, 0).invoke(this, rowComposer, 0)
                IdentityItemContent(identity, 2).invoke(this, rowComposer, 0)
                IdentityItemContent(identity, 1).invoke(this, rowComposer, 0)
            }
        }
    }

    /** The calendar screen's menu button (MenuButton): a tap calls [onClick], which opens the HeyMenu. */
    @JvmStatic
    fun d(onClick: () -> Any?, modifier: q_2?, composer: Composer, changed: Int) {
        callComposable(composer) {
            Box(ModifierRef.unwrap(modifier)) { MenuButton { onClick() } }
        }
    }

    /** The todos widget's header row (app.ui.widget.TodosHeader). */
    @JvmStatic
    fun c(
        todosUrl: String,
        packageId: String,
        modifier: androidx.glance.GlanceModifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.widget.TodosHeader(todosUrl, packageId, modifier, composer)
}
