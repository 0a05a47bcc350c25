package com.evberio.heycalendar

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.evberio.heycalendar.library.resources.R as CalendarR
import com.evberio.hey.library.resources.R as HeyR

/** The resources link with the ids that the first commit's R classes hold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstCommitIdsResolveToTheirResources() {
        assertEquals("HEY Calendar", context.getString(CalendarR.string.app_name))
        assertEquals("app_name", context.resources.getResourceEntryName(HeyR.string.app_name))
        assertEquals("attr", context.resources.getResourceTypeName(CalendarR.attr.colorFillColor))
        assertEquals("anim", context.resources.getResourceTypeName(CalendarR.anim.enter_slide_in_right))
        assertEquals("CalendarTheme.DayNight", context.resources.getResourceEntryName(CalendarR.style.CalendarTheme_DayNight))
    }
}
