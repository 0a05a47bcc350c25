// Stand-in for the app's own HTTP API, written from the app's calls: the in-memory data behind ApiServer
// (accounts and their sign-in state, calendars and their recordings, devices) and the JSON the app's models
// read (api/models, calendar/sync/apimodels, com/evberio/heyshared/library/models). Every change gets a
// sequence number, so the changes URLs can list what was added, updated or deleted after a given point.
package apiserver

import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun iso(instant: Instant?): JsonElement =
    if (instant == null) JsonNull else JsonPrimitive(DateTimeFormatter.ISO_INSTANT.format(instant))

/** Day-bound recordings travel as the start of their day in UTC; the app reads the UTC date back. */
internal fun dayStart(date: LocalDate): Instant = date.atStartOfDay(ZoneOffset.UTC).toInstant()

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

internal class Account(
    val id: Long,
    val email: String,
    val password: String,
    val name: String,
    /** Base32 secret of the authenticator app; an account with one needs a second factor to sign in. */
    val totpSecret: String?,
    /** The second factor the account prefers: "totp", or "webauthn" (a security key, which only the browser's sign-in takes). */
    val twoFactorScheme: String,
    val recoveryCodes: MutableSet<String>,
    var timeZone: ZoneId,
    var timeZoneName: String,
    var firstWeekDay: Int,
    val timeFormat: String,
) {
    /** The last TOTP time step accepted, so one code can't sign in twice. */
    var lastTotpStep = -1L
    lateinit var calendar: Calendar

    val initials: String get() = name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
    val color: String get() = COLORS[(id % COLORS.size).toInt()]

    /** ApiIdentity, with its primary contact, one user and one HEY account. */
    fun identityJson(base: String): JsonObject {
        val contact = buildJsonObject {
            put("id", id)
            put("name", name)
            put("email_address", email)
            put("avatar_url", "$base/images/swatches/$color.png")
            put("initials", initials)
            put("avatar_background_color", "#$color")
            put("contactable_type", "User")
            put("updated_at", iso(Instant.now().truncatedTo(ChronoUnit.SECONDS)))
        }
        return buildJsonObject {
            put("id", id)
            put("name", name)
            put("avatar_url", "$base/images/swatches/$color.png")
            put("primary_contact", contact)
            put("all_users", buildJsonArray {
                add(buildJsonObject {
                    put("id", id)
                    put("contact", contact)
                    put("account_id", id)
                    put("account_purpose_icon_url", JsonNull)
                    put("auto_responder", false)
                })
            })
            put("accounts", buildJsonArray {
                add(buildJsonObject {
                    put("id", id)
                    put("name", name)
                    put("purpose", "personal")
                    put("domain", JsonNull)
                    put("status", "active")
                    put("trial", false)
                })
            })
            put("icon_url", JsonNull)
            put("first_week_day", firstWeekDay)
            put("time_format", timeFormat)
            put("time_zone", timeZone.id)
            put("time_zone_name", timeZoneName)
            put("time_zone_offset", timeZoneOffset())
            put("auto_time_zone", true)
        }
    }

    /** The zone's offset from UTC now, in minutes (as the app compares it with the device's). */
    fun timeZoneOffset(): Int = timeZone.rules.getOffset(Instant.now()).totalSeconds / 60

    companion object {
        val COLORS = listOf("3b82f6", "ef4444", "10b981", "8b5cf6", "f59e0b", "ec4899")
    }
}

/** Something the changes URLs list: it knows when it was created and last changed. */
internal abstract class Versioned(val id: Long) {
    var createdSeq = 0L
    var updatedSeq = 0L
}

internal class Calendar(id: Long, val accountId: Long, val name: String, val color: String, val personal: Boolean) : Versioned(id) {
    /** ApiCalendar. */
    fun json(base: String) = buildJsonObject {
        put("id", id)
        put("name", name)
        put("color", color)
        put("external", false)
        put("personal", personal)
        put("owned", true)
        put("kind", "normal")
        put("url", "$base/calendar/calendars/$id")
        put("recordings_url", "$base/calendar/calendars/$id/recordings.json")
        put("occurrences_url", "$base/calendar/calendars/$id/occurrences.json")
    }
}

/** A recording of a calendar; [type] is the key it is listed under ("Calendar::Todo"...). */
internal abstract class Record(id: Long, val calendarId: Long) : Versioned(id) {
    abstract val type: String
    abstract fun json(base: String): JsonObject

    /** Whether it belongs in a recordings page for [from]..[to] (instants of the window in the owner's zone). */
    abstract fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant): Boolean
}

internal class Event(
    id: Long,
    calendarId: Long,
    val title: String,
    val startsAt: Instant,
    val endsAt: Instant,
    val zone: ZoneId,
    val allDay: Boolean,
    /** A preset RecurrenceKind value (every_day, every_week...) or null for a single event. */
    val recurrence: String?,
    val description: String?,
    val location: String?,
    /** Set on an occurrence of a recurring event that was saved on its own. */
    val parentId: Long? = null,
    /** Its reminders: an id each and how long before the start it goes off. */
    val reminders: List<Pair<Long, java.time.Duration>> = emptyList(),
) : Record(id, calendarId) {
    override val type = "Calendar::Event"

    private val duration get() = java.time.Duration.between(startsAt, endsAt)

    fun summary(start: Instant, end: Instant): String {
        if (allDay) return "All day"
        val time = DateTimeFormatter.ofPattern("h:mma", Locale.US)
        return "${time.format(start.atZone(zone)).lowercase()} – ${time.format(end.atZone(zone)).lowercase()}"
    }

    private fun recurrenceDescription(): String {
        val start = startsAt.atZone(zone)
        val day = start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
        return when (recurrence) {
            "every_day" -> "Every day"
            "every_weekday" -> "Every weekday"
            "every_week" -> "Every week on $day"
            "every_other_week" -> "Every other week on $day"
            "every_day_of_month" -> "Every month on day ${start.dayOfMonth}"
            else -> "Every year on ${start.month.getDisplayName(TextStyle.FULL, Locale.US)} ${start.dayOfMonth}"
        }
    }

    /** ApiEvent. */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("parent_id", parentId?.let { JsonPrimitive(it) } ?: JsonNull)
        put("title", title)
        put("starts_at", iso(startsAt))
        put("starts_at_time_zone", zone.id)
        put("ends_at", iso(endsAt))
        put("ends_at_time_zone", zone.id)
        put("all_day", allDay)
        put("recurring", recurrence != null)
        if (recurrence != null) {
            put("recurrence_schedule", buildJsonObject {
                put("kind", recurrence)
                put("description", recurrenceDescription())
                put("preset", true)
            })
            put("occurrences_url", "$base/calendar/events/$id/occurrences.json")
        }
        put("summary", summary(startsAt, endsAt))
        put("description", description?.let { JsonPrimitive(it) } ?: JsonNull)
        put("highlighted", false)
        put("location", location?.let { JsonPrimitive(it) } ?: JsonNull)
        put("edit_url", "$base/calendar/events/$id/edit")
        put("reminders", buildJsonArray {
            // ApiReminder: the instant it goes off and its lead time, with the words the web shows for it.
            for ((reminderId, before) in reminders) add(buildJsonObject {
                put("id", reminderId)
                put("summary", "${before.toMinutes()} minutes before")
                put("iso8601_duration", before.toString())
                put("remind_at", iso(startsAt.minus(before)))
                put("label", "${before.toMinutes()} minutes before")
            })
        })
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) =
        // A recurring event is listed from its start on, so the app can expand it in any later window.
        startsAt < to && (recurrence != null || endsAt > from)

    /**
     * The start instants of the occurrences between [fromDate] and [toDate] (the event's own zone), the first one
     * included: the app shows a recurring event through its occurrences only.
     */
    fun occurrenceStarts(fromDate: LocalDate, toDate: LocalDate): List<Instant> {
        val first = startsAt.atZone(zone)
        val firstDate = first.toLocalDate()
        val out = mutableListOf<Instant>()
        var date = maxOf(fromDate, firstDate)
        while (!date.isAfter(toDate)) {
            val repeats = when (recurrence) {
                "every_day" -> true
                "every_weekday" -> date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY
                "every_week" -> date.dayOfWeek == firstDate.dayOfWeek
                "every_other_week" -> date.dayOfWeek == firstDate.dayOfWeek && ChronoUnit.WEEKS.between(firstDate, date) % 2 == 0L
                "every_day_of_month" -> date.dayOfMonth == firstDate.dayOfMonth
                "every_year" -> date.dayOfMonth == firstDate.dayOfMonth && date.month == firstDate.month
                else -> false
            }
            if (repeats) out += date.atTime(first.toLocalTime()).atZone(zone).toInstant()
            date = date.plusDays(1)
        }
        return out
    }

    /** ApiUnrealizedEvent: one occurrence that has not been saved on its own. */
    fun occurrenceJson(base: String, start: Instant) = buildJsonObject {
        val end = start.plus(duration)
        put("occurrence_id", "$id-${DateTimeFormatter.BASIC_ISO_DATE.format(start.atZone(zone).toLocalDate())}")
        put("parent_id", id)
        put("title", title)
        put("starts_at", iso(start))
        put("starts_at_time_zone", zone.id)
        put("ends_at", iso(end))
        put("ends_at_time_zone", zone.id)
        put("all_day", allDay)
        put("summary", summary(start, end))
        put("description", description?.let { JsonPrimitive(it) } ?: JsonNull)
        put("highlighted", false)
        put("location", location?.let { JsonPrimitive(it) } ?: JsonNull)
        put("edit_url", "$base/calendar/events/$id/edit")
    }
}

internal class Habit(
    id: Long,
    calendarId: Long,
    val title: String,
    val startsOn: LocalDate,
    val createdAt: Instant,
    val color: String,
    val icon: String,
    /** Days of the week it is due, 0 = Sunday. */
    val days: List<Int>,
) : Record(id, calendarId) {
    override val type = "Calendar::Habit"

    /** ApiHabit. */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("title", title)
        put("starts_at", iso(dayStart(startsOn)))
        put("stopped_at", JsonNull)
        put("created_at", iso(createdAt))
        put("color", color)
        put("icon", icon)
        put("icon_url", "$base/images/swatches/${swatch(color)}.png")
        put("days", buildJsonArray { days.forEach { add(JsonPrimitive(it)) } })
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) = !startsOn.isAfter(toDate)

    private fun swatch(color: String) = when (color) {
        "red" -> "ef4444"; "gold" -> "f59e0b"; "green" -> "10b981"; "teal" -> "14b8a6"; "purple" -> "8b5cf6"
        "pink" -> "ec4899"; "brown" -> "92400e"; "black" -> "111827"; else -> "3b82f6"
    }
}

internal class HabitCompletion(id: Long, calendarId: Long, val habit: Habit, val date: LocalDate) : Record(id, calendarId) {
    override val type = "Calendar::Habit::Completion"

    /** ApiHabitCompletion: the habit travels under "parent". */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("starts_at", iso(dayStart(date)))
        put("parent", habit.json(base))
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) = date in fromDate..toDate
}

internal class DayTitle(id: Long, calendarId: Long, val date: LocalDate, var title: String) : Record(id, calendarId) {
    override val type = "Calendar::DayTitle"

    /** ApiDayTitle. */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("title", title)
        put("starts_at", iso(dayStart(date)))
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) = date in fromDate..toDate
}

internal class DayBackground(
    id: Long,
    calendarId: Long,
    val date: LocalDate,
    val image: ByteArray,
    val contentType: String,
    /** Random part of the image URL, which is served without a token. */
    val key: String,
) : Record(id, calendarId) {
    override val type = "Calendar::DayBackground"

    /** ApiDayBackground. */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("image_url", "$base/calendar/day_backgrounds/$id/$key")
        put("starts_at", iso(dayStart(date)))
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) = date in fromDate..toDate
}

internal class TimeTrack(
    id: Long,
    calendarId: Long,
    var startsAt: Instant,
    var endsAt: Instant,
    var category: String?,
    var notes: String?,
    /** Null while the track is running. */
    var completedAt: Instant?,
) : Record(id, calendarId) {
    override val type = "Calendar::TimeTrack"

    /** ApiTimeTrack. */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("category", category?.let { JsonPrimitive(it) } ?: JsonNull)
        put("notes", notes?.let { JsonPrimitive(it) } ?: JsonNull)
        put("starts_at", iso(startsAt))
        put("ends_at", iso(endsAt))
        put("completed_at", iso(completedAt))
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) =
        startsAt < to && (completedAt == null || endsAt >= from)
}

internal class Todo(id: Long, calendarId: Long, var title: String, var date: LocalDate, var position: Int) : Record(id, calendarId) {
    var completedAt: Instant? = null
    override val type = "Calendar::Todo"

    /** ApiTodo: a todo spans its day. */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("title", title)
        put("starts_at", iso(dayStart(date)))
        put("ends_at", iso(dayStart(date.plusDays(1)).minusSeconds(1)))
        put("completed_at", iso(completedAt))
        put("position", position)
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) = date in fromDate..toDate
}

/** A countdown to [event], shown from [from] through the event's day; [label] is the account's own words for it. */
internal class Countdown(id: Long, calendarId: Long, val event: Event, val from: LocalDate, val label: String) : Record(id, calendarId) {
    override val type = "Calendar::Countdown"
    private val to: LocalDate get() = event.startsAt.atZone(event.zone).toLocalDate()

    /** ApiCountdown: its days, with the event under "parent". */
    override fun json(base: String) = buildJsonObject {
        put("id", id)
        put("starts_at", iso(dayStart(from)))
        put("ends_at", iso(dayStart(to)))
        put("label", label)
        put("parent", event.json(base))
    }

    override fun inWindow(fromDate: LocalDate, toDate: LocalDate, from: Instant, to: Instant) = !this.from.isAfter(toDate) && !this.to.isBefore(fromDate)
}

/** What is left of a deleted recording or calendar, for the changes URLs. */
internal class Tombstone(val type: String, val id: Long, val calendarId: Long, val accountId: Long, val deletedAt: Instant, val seq: Long)

internal class Device(val accountId: Long, var token: String?, val endpointId: String, var name: String, var platform: String, var app: String, var silent: Boolean) {
    /** ApiDeviceResponse. */
    fun json() = buildJsonObject {
        put("token", token?.let { JsonPrimitive(it) } ?: JsonNull)
        put("endpoint_id", endpointId)
        put("silent", silent)
    }
}

/** An access token with its refresh token, handed out by one sign-in. */
internal class Grant(val accountId: Long, val clientId: String, var accessToken: String, val refreshToken: String, var expiresAt: Instant, val sessionToken: String) {
    var revoked = false
}

/** A password sign-in that waits for its second factor; [sgid] names it. */
internal class Challenge(val sgid: String, val accountId: Long, val expiresAt: Instant)

/** An authorization code given by the authorization page, waiting to be exchanged with its PKCE verifier. */
internal class AuthorizationCode(val code: String, val accountId: Long, val clientId: String, val redirectUri: String, val challenge: String, val expiresAt: Instant)

/** A message sent from the web compose screen (a mailto link opened in the app). */
internal class SentMessage(val id: Long, val accountId: Long, val to: List<String>, val cc: List<String>, val subject: String, val body: String, val sentAt: Instant)

internal class Store(file: File) {
    val clientId: String
    val signingKey: String
    val redirectUri: String
    val accounts = mutableListOf<Account>()
    val calendars = mutableListOf<Calendar>()
    val records = mutableListOf<Record>()
    val tombstones = mutableListOf<Tombstone>()
    val devices = mutableListOf<Device>()
    val grants = mutableListOf<Grant>()
    val challenges = mutableListOf<Challenge>()
    val codes = mutableListOf<AuthorizationCode>()

    /** Messages sent from the web compose screen, oldest first. */
    val messages = mutableListOf<SentMessage>()

    /** Browser sessions (cookie value to account id), from sign-ins through the API or the authorization page. */
    val sessions = mutableMapOf<String, Long>()

    /**
     * The app switches its path configuration carries in "settings" besides the bundled ones (the store prompts'
     * app_latest_critical_version_code, app_reviews_enabled), as the service's operators set them.
     */
    val clientSettings = mutableMapOf<String, String>()

    /** Addresses a password reset was asked for, in order. */
    val passwordResets = mutableListOf<String>()

    var seq = 0L
        private set
    private var lastId = 0L

    init {
        val data = Json.parseToJsonElement(file.readText()).jsonObject
        val client = data.getValue("client").jsonObject
        clientId = client.str("id")!!
        signingKey = client.str("signing_key")!!
        redirectUri = client.str("redirect_uri")!!
        for (entry in data.getValue("accounts").jsonArray) {
            val a = entry.jsonObject
            val zone = ZoneId.of(a.str("time_zone") ?: "UTC")
            val account = Account(
                nextId(), a.str("email")!!, a.str("password")!!, a.str("name")!!, a.str("totp_secret"), a.str("two_factor_scheme") ?: "totp",
                a["recovery_codes"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty().toMutableSet(),
                zone, zone.getDisplayName(TextStyle.FULL, Locale.US),
                a["first_week_day"]?.jsonPrimitive?.int ?: 0, a.str("time_format") ?: "twelve_hour",
            )
            accounts += account
            account.calendar = Calendar(nextId(), account.id, "Personal", "blue", personal = true).also { added(it); calendars += it }
            for (h in a["habits"]?.jsonArray.orEmpty()) {
                val o = h.jsonObject
                add(Habit(nextId(), account.calendar.id, o.str("title")!!, LocalDate.parse(o.str("starts_on")!!),
                    Instant.now().truncatedTo(ChronoUnit.SECONDS), o.str("color") ?: "blue", o.str("icon") ?: "default",
                    o.getValue("days").jsonArray.map { it.jsonPrimitive.int }))
            }
            for (e in a["events"]?.jsonArray.orEmpty()) {
                val o = e.jsonObject
                val eventZone = o.str("time_zone")?.let { ZoneId.of(it) } ?: zone
                val event = add(Event(nextId(), account.calendar.id, o.str("title")!!, instant(o.str("starts_at")!!, eventZone),
                    instant(o.str("ends_at")!!, eventZone), eventZone,
                    o["all_day"]?.jsonPrimitive?.booleanOrNull ?: false, o.str("recurrence"), o.str("description"), o.str("location"),
                    reminders = o["reminders"]?.jsonArray.orEmpty().map { nextId() to java.time.Duration.parse(it.jsonPrimitive.content) }))
                // A countdown to the event runs from the account's today.
                o.str("countdown")?.let { add(Countdown(nextId(), account.calendar.id, event, LocalDate.now(zone), it)) }
            }
            // Todos fall on the account's today, so they show in the current week.
            for ((position, t) in a["todos"]?.jsonArray.orEmpty().withIndex()) {
                add(Todo(nextId(), account.calendar.id, t.jsonObject.str("title")!!, LocalDate.now(zone), position))
            }
        }
    }

    fun nextId() = ++lastId

    /** An ISO instant, or "+N HH:MM": that time N days from today in [zone] (events that stay upcoming). */
    private fun instant(text: String, zone: ZoneId): Instant =
        if (!text.startsWith("+")) Instant.parse(text)
        else text.drop(1).split(' ').let { (days, time) ->
            LocalDate.now(zone).plusDays(days.toLong()).atTime(java.time.LocalTime.parse(time)).atZone(zone).toInstant()
        }

    private fun added(item: Versioned) {
        item.createdSeq = ++seq
        item.updatedSeq = item.createdSeq
    }

    fun <T : Record> add(record: T): T {
        added(record)
        records += record
        return record
    }

    fun touch(record: Record) {
        record.updatedSeq = ++seq
    }

    fun remove(record: Record) {
        records.remove(record)
        val accountId = calendars.first { it.id == record.calendarId }.accountId
        tombstones += Tombstone(record.type, record.id, record.calendarId, accountId, Instant.now().truncatedTo(ChronoUnit.SECONDS), ++seq)
    }

    fun calendarsOf(account: Account) = calendars.filter { it.accountId == account.id }

    fun calendarOf(account: Account, id: Long) = calendars.firstOrNull { it.id == id && it.accountId == account.id }

    /** The recording with this id and type in one of the account's calendars. */
    inline fun <reified T : Record> find(account: Account, id: Long): T? =
        records.firstOrNull { it.id == id && it is T && calendarOf(account, it.calendarId) != null } as T?

    inline fun <reified T : Record> recordsOf(account: Account): List<T> =
        records.filterIsInstance<T>().filter { calendarOf(account, it.calendarId) != null }

    companion object {
        val TYPES = listOf(
            "Calendar::Event", "Calendar::Habit", "Calendar::Habit::Completion", "Calendar::DayTitle",
            "Calendar::DayBackground", "Calendar::TimeTrack", "Calendar::Todo", "Calendar::Countdown",
        )

        /** ApiCalendarRecordings: every type key, each with its recordings (countdowns are only those of the accounts file). */
        fun recordingsJson(base: String, records: List<Record>) = buildJsonObject {
            for (type in TYPES) put(type, JsonArray(records.filter { it.type == type }.map { it.json(base) }))
        }

        /** ApiCalendarDeletedRecordings. */
        fun deletedJson(tombstones: List<Tombstone>) = buildJsonObject {
            for (type in TYPES) put(type, JsonArray(tombstones.filter { it.type == type }.map {
                buildJsonObject { put("id", it.id); put("deleted_at", iso(it.deletedAt)) }
            }))
        }
    }
}
