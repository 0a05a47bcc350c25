package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.ReminderId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import kotlinx.serialization.KSerializer

// The serializers of the id classes under the names the api models use. Each id class is
// @Serializable, so each one is the serializer the plugin generates for it: the bare Long or String,
// written inline. (UnrealizedCountdownIdSerializer and UnrealizedEventIdSerializer stand in their own
// files.)

object CalendarIdSerializer : KSerializer<CalendarId> by CalendarId.serializer()

object DayBackgroundIdSerializer : KSerializer<DayBackgroundId> by DayBackgroundId.serializer()

object DayTitleIdSerializer : KSerializer<DayTitleId> by DayTitleId.serializer()

object HabitCompletionIdSerializer : KSerializer<HabitCompletionId> by HabitCompletionId.serializer()

object HabitIdSerializer : KSerializer<HabitId> by HabitId.serializer()

object RealizedCountdownIdSerializer : KSerializer<RealizedCountdownId> by RealizedCountdownId.serializer()

object RealizedEventIdSerializer : KSerializer<RealizedEventId> by RealizedEventId.serializer()

object ReminderIdSerializer : KSerializer<ReminderId> by ReminderId.serializer()

object TimeTrackIdSerializer : KSerializer<TimeTrackId> by TimeTrackId.serializer()

object TodoIdSerializer : KSerializer<TodoId> by TodoId.serializer()
