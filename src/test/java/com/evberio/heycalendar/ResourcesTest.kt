/*
 * Checks under Robolectric that resource ids from several modules' R classes resolve to the
 * expected names and types, and that binding classes accept the views inflated from the layouts
 * they are given. A test passes only if every assertion holds and no inflate or bind call throws.
 */
package com.evberio.heycalendar

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.AttachmentBinding
import app.ui.binding.FeedbackViewBinding
import app.ui.login.LoginDialogErrorBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.evberio.heycalendar.library.resources.R as CalendarR
import com.evberio.hey.library.resources.R as HeyR
import com.evberio.heycalendar.feature.web.R as WebR
import com.melvinia.beacon.ui.R as BeaconR

/** The resources link with the ids that the first commit's R classes hold, and hold the views its bindings bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    /**
     * The application Robolectric sets up for the test; both tests read their resources through
     * it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstCommitIdsResolveToTheirResources() {
        // Only this check compares a resolved value; the others compare entry or type names, which
        // stay the same whatever the value holds.
        assertEquals("Calendar", context.getString(CalendarR.string.app_name))
        assertEquals("app_name", context.resources.getResourceEntryName(HeyR.string.app_name))
        assertEquals("attr", context.resources.getResourceTypeName(CalendarR.attr.colorFillColor))
        assertEquals("anim", context.resources.getResourceTypeName(CalendarR.anim.enter_slide_in_right))
        assertEquals("CalendarTheme.DayNight", context.resources.getResourceEntryName(CalendarR.style.CalendarTheme_DayNight))
    }

    /** Each first-commit binding in the build binds the layout it is given: the views it reads, of the types it casts them to. */
    @Test
    fun firstCommitBindingsBindTheirLayouts() {
        // Layouts that reference theme attributes need a themed context to inflate, so the
        // inflater wraps the application in the DayNight theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, CalendarR.style.CalendarTheme_DayNight))
        // This gives null when the layout has no view with that id, and the bind call then
        // receives that null.
        fun inflate(layout: Int, id: Int): View? = inflater.inflate(layout, null, false).findViewById<View>(id)
        LoginDialogErrorBinding.inflate(inflater)
        AttachmentBinding.bind(inflate(BeaconR.layout.hs_beacon_chat_item_agent_attachment_generic, BeaconR.id.chatItemBubbleContent))
        AttachmentBinding.bind(inflate(BeaconR.layout.hs_beacon_chat_item_customer_attachment_generic, BeaconR.id.chatItemAttachment))
        FeedbackViewBinding.bind(inflate(BeaconR.layout.hs_beacon_view_article_rating_bar, BeaconR.id.escalationFeedbackThanks))
        FeedbackViewBinding.bind(inflate(BeaconR.layout.hs_beacon_view_article_rating_bar_negative, BeaconR.id.escalationFeedbackThanks))
        // The whole inflated root goes in here, not a view found by id.
        FeedbackViewBinding.bindFormButton(inflater.inflate(WebR.layout.button_form_toolbar, null, false))
    }
}
