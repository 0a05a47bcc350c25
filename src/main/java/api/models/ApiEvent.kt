/*
 * Holds one calendar event as exchanged over the API, with snake_case element names bound to
 * Kotlin properties through @SerialName. ApiEventSerializer does the reading and writing. On
 * decode it gathers each element into a local, records a seen bit per element, and calls the
 * internal constructor here, which rejects input lacking a required element and fills defaults for
 * absent optional ones. The parent element holds another ApiEvent, so the type nests recursively.
 * CHILD_SERIALIZERS is shared with the serializer, and equals, hashCode and toString each cover
 * all 24 properties.
 */
package api.models

import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialization goes through ApiEventSerializer instead of a plugin-made serializer. parentId is
 * nullable but has no default, so the serializer treats parent_id as required: input must carry
 * it, even as an explicit null.
 */
@Serializable(with = ApiEventSerializer::class)
public class ApiEvent(
  @SerialName(value = "id")
  public val eventId: RealizedEventId,
  @SerialName(value = "parent_id")
  public val parentId: RealizedEventId?,
  @SerialName(value = "parent")
  public val parent: ApiEvent? = null,
  @SerialName(value = "title")
  public val title: String,
  @SerialName(value = "starts_at")
  public val startsAt: Instant,
  @SerialName(value = "starts_at_time_zone")
  public val startsAtTimeZone: ZoneId? = null,
  @SerialName(value = "ends_at")
  public val endsAt: Instant,
  @SerialName(value = "ends_at_time_zone")
  public val endsAtTimeZone: ZoneId? = null,
  @SerialName(value = "all_day")
  public val allDay: Boolean,
  @SerialName(value = "recurring")
  public val recurring: Boolean,
  @SerialName(value = "recurrence_schedule")
  public val recurrenceSchedule: ApiRecurrenceSchedule? = null,
  @SerialName(value = "occurrences_url")
  public val occurrencesUrl: String? = null,
  @SerialName(value = "occurrence_id")
  public val occurrenceId: UnrealizedEventId? = null,
  @SerialName(value = "summary")
  public val summary: String,
  @SerialName(value = "description")
  public val description: String? = null,
  @SerialName(value = "highlighted")
  public val highlighted: Boolean = false,
  @SerialName(value = "location")
  public val location: String? = null,
  @SerialName(value = "url")
  public val url: String? = null,
  @SerialName(value = "edit_url")
  public val editUrl: String,
  @SerialName(value = "reminders")
  public val reminders: List<ApiReminder> = emptyList(),
  @SerialName(value = "reminders_label")
  public val remindersLabel: String? = null,
  @SerialName(value = "attendance_status")
  public val attendanceStatus: String? = null,
  @SerialName(value = "attendances_summary")
  public val attendancesSummary: String? = null,
  @SerialName(value = "join_link")
  public val joinLink: ApiJoinLink? = null,
) {
  // Used by the serializer: seen0 has one bit per element that was read; unread optional elements take their defaults.
  @OptIn(InternalSerializationApi::class)
  internal constructor(
    seen0: Int,
    eventId: RealizedEventId?,
    parentId: RealizedEventId?,
    parent: ApiEvent?,
    title: String?,
    startsAt: Instant?,
    startsAtTimeZone: ZoneId?,
    endsAt: Instant?,
    endsAtTimeZone: ZoneId?,
    allDay: Boolean,
    recurring: Boolean,
    recurrenceSchedule: ApiRecurrenceSchedule?,
    occurrencesUrl: String?,
    occurrenceId: UnrealizedEventId?,
    summary: String?,
    description: String?,
    highlighted: Boolean,
    location: String?,
    url: String?,
    editUrl: String?,
    reminders: List<ApiReminder>?,
    remindersLabel: String?,
    attendanceStatus: String?,
    attendancesSummary: String?,
    joinLink: ApiJoinLink?,
  ) : this(
    kotlin.run {
      // 271195 is the mask of all required elements
      if (271195 != (seen0 and 271195)) {
        // Worked example: the mask is the sum of the bits of the nine required elements,
        // 1+2+8+16+64+256+512+8192+262144 for id, parent_id, title, starts_at, ends_at, all_day,
        // recurring, summary and edit_url. A payload missing only edit_url gives seen0 = 271195 -
        // 262144 = 9051, so the masked value differs and the exception lists the absent elements
        // using the descriptor's names.
        throwMissingFieldException(seen0, 271195, ApiEventSerializer.descriptor)
      }
      // Once the mask check passes, the !! on required values holds, because the serializer sets a
      // required bit only after storing a decoded value in that local. Each optional argument
      // below takes the decoded value only if its bit is set and otherwise its declared default.
      // reminders!! is reached only when bit 0x80000 shows the list was read.
      eventId!!
    },
    parentId,
    if ((seen0 and 0x4) == 0) null else parent,
    title!!,
    startsAt!!,
    if ((seen0 and 0x20) == 0) null else startsAtTimeZone,
    endsAt!!,
    if ((seen0 and 0x80) == 0) null else endsAtTimeZone,
    allDay,
    recurring,
    if ((seen0 and 0x400) == 0) null else recurrenceSchedule,
    if ((seen0 and 0x800) == 0) null else occurrencesUrl,
    if ((seen0 and 0x1000) == 0) null else occurrenceId,
    summary!!,
    if ((seen0 and 0x4000) == 0) null else description,
    if ((seen0 and 0x8000) == 0) false else highlighted,
    if ((seen0 and 0x10000) == 0) null else location,
    if ((seen0 and 0x20000) == 0) null else url,
    editUrl!!,
    if ((seen0 and 0x80000) == 0) emptyList() else reminders!!,
    if ((seen0 and 0x100000) == 0) null else remindersLabel,
    if ((seen0 and 0x200000) == 0) null else attendanceStatus,
    if ((seen0 and 0x400000) == 0) null else attendancesSummary,
    if ((seen0 and 0x800000) == 0) null else joinLink,
  )

  // Structural equality over all 24 properties in declaration order. It includes the nested
  // parent, so comparing two events also compares their whole parent chains, and reminders are
  // compared element by element through List equality.
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApiEvent) return false
    if (eventId != other.eventId) return false
    if (parentId != other.parentId) return false
    if (parent != other.parent) return false
    if (title != other.title) return false
    if (startsAt != other.startsAt) return false
    if (startsAtTimeZone != other.startsAtTimeZone) return false
    if (endsAt != other.endsAt) return false
    if (endsAtTimeZone != other.endsAtTimeZone) return false
    if (allDay != other.allDay) return false
    if (recurring != other.recurring) return false
    if (recurrenceSchedule != other.recurrenceSchedule) return false
    if (occurrencesUrl != other.occurrencesUrl) return false
    if (occurrenceId != other.occurrenceId) return false
    if (summary != other.summary) return false
    if (description != other.description) return false
    if (highlighted != other.highlighted) return false
    if (location != other.location) return false
    if (url != other.url) return false
    if (editUrl != other.editUrl) return false
    if (reminders != other.reminders) return false
    if (remindersLabel != other.remindersLabel) return false
    if (attendanceStatus != other.attendanceStatus) return false
    if (attendancesSummary != other.attendancesSummary) return false
    if (joinLink != other.joinLink) return false

    return true
  }

  // Folds the same 24 properties as equals with the multiply-by-31 pattern, and a null adds 0, so
  // events that are equal hash equally. The nested parent is hashed recursively, so a long parent
  // chain costs a walk down that chain.
  public override fun hashCode(): Int {
    var result = eventId.hashCode()
    result = 31 * result + (parentId?.hashCode() ?: 0)
    result = 31 * result + (parent?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    result = 31 * result + startsAt.hashCode()
    result = 31 * result + (startsAtTimeZone?.hashCode() ?: 0)
    result = 31 * result + endsAt.hashCode()
    result = 31 * result + (endsAtTimeZone?.hashCode() ?: 0)
    result = 31 * result + allDay.hashCode()
    result = 31 * result + recurring.hashCode()
    result = 31 * result + (recurrenceSchedule?.hashCode() ?: 0)
    result = 31 * result + (occurrencesUrl?.hashCode() ?: 0)
    result = 31 * result + (occurrenceId?.hashCode() ?: 0)
    result = 31 * result + summary.hashCode()
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + highlighted.hashCode()
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + editUrl.hashCode()
    result = 31 * result + reminders.hashCode()
    result = 31 * result + (remindersLabel?.hashCode() ?: 0)
    result = 31 * result + (attendanceStatus?.hashCode() ?: 0)
    result = 31 * result + (attendancesSummary?.hashCode() ?: 0)
    result = 31 * result + (joinLink?.hashCode() ?: 0)
    return result
  }

  // Labels eventId as "id", matching its serial name, while every other property keeps its Kotlin
  // name. A non-null parent is printed in full inside the outer string.
  public override fun toString(): String = "ApiEvent(id=$eventId" +
        ", parentId=$parentId" +
        ", parent=$parent" +
        ", title=$title" +
        ", startsAt=$startsAt" +
        ", startsAtTimeZone=$startsAtTimeZone" +
        ", endsAt=$endsAt" +
        ", endsAtTimeZone=$endsAtTimeZone" +
        ", allDay=$allDay" +
        ", recurring=$recurring" +
        ", recurrenceSchedule=$recurrenceSchedule" +
        ", occurrencesUrl=$occurrencesUrl" +
        ", occurrenceId=$occurrenceId" +
        ", summary=$summary" +
        ", description=$description" +
        ", highlighted=$highlighted" +
        ", location=$location" +
        ", url=$url" +
        ", editUrl=$editUrl" +
        ", reminders=$reminders" +
        ", remindersLabel=$remindersLabel" +
        ", attendanceStatus=$attendanceStatus" +
        ", attendancesSummary=$attendancesSummary" +
        ", joinLink=$joinLink" +
        ")"

  // CHILD_SERIALIZERS is indexed by element position in the descriptor. Only slot 19 (reminders)
  // is non-null, holding a list serializer over ApiReminderSerializer. childSerializers,
  // deserialize and serialize all read that slot with !!, so it must stay aligned with the
  // reminders element if elements are ever reordered.
  public companion object {
    @JvmField
    internal val CHILD_SERIALIZERS: Array<KSerializer<*>?> = arrayOf(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        ListSerializer(ApiReminderSerializer),
        null,
        null,
        null,
        null,
    )
  }
}
