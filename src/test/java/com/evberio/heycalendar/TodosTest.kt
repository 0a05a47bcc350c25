package com.evberio.heycalendar

import android.content.Intent
import android.net.Uri
import com.evberio.heycalendar.Screen.click
import com.evberio.heycalendar.Screen.currentFragment
import com.evberio.heycalendar.Screen.inPopup
import com.evberio.heycalendar.Screen.label
import com.evberio.heycalendar.Screen.nodes
import com.evberio.heycalendar.Screen.setText
import com.evberio.heycalendar.Screen.waitFor
import com.evberio.heycalendar.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.feature.todo.data.DateSelectionBus
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evberio.heycalendar.library.resources.R

/** Todos (add, rename, complete, delete), todos deep links, and habits ticked for a day, against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = StartTest.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodosTest {
    @get:Rule
    val standIn = ApiStandIn()
    private val server get() = standIn.server

    @Test
    fun todoIsAddedCompletedRenamedAndDeletedFromTheSheet() {
        val calendar = openCalendar().get()
        addTodo(calendar, "Buy milk")
        val created = waitFor { server.requests.firstOrNull { it.startsWith("POST /calendar/todos.json") } }
        assertTrue(created, created.endsWith(" 201"))

        click("Buy milk") // the day's todos
        // A tap on its row completes it: the sheet shows once the view model has the day, off the main thread.
        click(calendar.getString(R.string.accessibility_todo_complete_template, "Buy milk"))
        val id = waitFor { server.requests.firstNotNullOfOrNull { Regex("POST /calendar/todos/(\\d+)/completions.json 200").find(it)?.groupValues?.get(1) } }

        inPopup {
            longClick("Buy milk")
            click(calendar.getString(R.string.todo_context_menu_change_title))
        }
        setText(null, "Buy oat milk")
        click(calendar.getString(R.string.button_ok))
        waitFor { server.requests.firstOrNull { it == "PUT /calendar/todos/$id.json 200" } }
        waitFor { nodes().firstOrNull { "Buy oat milk" in it.label() } }

        inPopup {
            longClick("Buy oat milk")
            click(calendar.getString(R.string.todo_context_menu_delete))
        }
        waitFor { server.requests.firstOrNull { it == "DELETE /calendar/todos/$id.json 204" } }
        waitFor { true.takeIf { nodes().none { "Buy oat milk" in it.label() } } }
    }

    @Test
    fun todoAddedOnADayOfNextWeekIsKeptThereThroughTheSync() {
        val calendar = openCalendar().get()
        val day = LocalDate.now().plusWeeks(1)
        repeat(7) { click(calendar.getString(R.string.accessibility_go_to_next_day)) }
        addTodo(calendar, "Book flights")
        val posted = waitFor { server.requests.indexOfFirst { it == "POST /calendar/todos.json 201" }.takeIf { it >= 0 } }
        waitFor { server.requests.drop(posted).firstOrNull { it.startsWith("GET /calendar/calendars/2/recording_changes.json") } }
        // The stand-in's copy, synced back, lies on that day: in next week's todos, not in this week's.
        waitFor { days(calendar).first { it.date == day }.todos.firstOrNull { it.title.string == "Book flights" } }
        assertEquals(null, todo(calendar, "Book flights"))
    }

    @Test
    fun todoLinksOpenTheNewTodoEditorAndTheTodoSheetOnTheCalendar() {
        Screen.openCalendar(server).pause().stop().destroy()
        // The todos widget's add button (or a notification) starts the app with the link: the calendar, with the editor of a new todo for today.
        val calendar = Robolectric.buildActivity(MainActivity::class.java, link("/calendar/weeks/todos/add")).setup()
        setText(null, "Call mum")
        click(calendar.get().getString(R.string.button_ok))
        waitFor { server.requests.firstOrNull { it.startsWith("POST /calendar/todos.json") && it.endsWith(" 201") } }
        waitFor { todo(calendar.get(), "Call mum") }
        assertTrue(currentFragment(calendar.get()) is PriveRioFragment) // no web screen over it

        // The todos link reaches the running calendar (singleTask): the sheet of today's todos.
        calendar.pause().newIntent(link("/calendar/weeks/todos")).resume()
        waitFor { nodes().firstOrNull { it.label() == calendar.get().getString(R.string.accessibility_todo_add) } }
        assertTrue(currentFragment(calendar.get()) is PriveRioFragment)
        assertEquals(LocalDate.now(), GlobalContext.get().get<DateSelectionBus>().events.replayCache.last().value)
    }

    @Test
    fun habitIsTickedAndUntickedForTheDay() {
        val calendar = openCalendar().get()
        assertEquals(R.drawable.ic_habit_heat, today(calendar).habits.first { it.title.string == "Sauna" }.fallbackIcon) // its own icon
        click("Read", exact = true)
        waitFor { server.requests.firstOrNull { it == "POST /calendar/days/${LocalDate.now()}/habits/3/completions.json 201" } }
        waitFor { readDone(calendar).takeIf { it } }
        click("Read", exact = true)
        waitFor { server.requests.firstOrNull { it == "DELETE /calendar/days/${LocalDate.now()}/habits/3/completions.json 204" } }
        waitFor { readDone(calendar).takeIf { !it } }
    }

    @Test
    fun failedCallsRestoreTheLocalRowsAndAnUnchangedTitleIsRefused() {
        val calendar = openCalendar().get()
        val fragment = currentFragment(calendar) as PriveRioFragment
        click("Read", exact = true)
        waitFor { readDone(calendar).takeIf { it } }
        click("Water the plants") // the day's todos
        inPopup {
            longClick("Water the plants")
            click(calendar.getString(R.string.todo_context_menu_change_title))
        }
        assertTrue(okRefused(calendar)) // the title as it was can't be saved
        setText(null, " ")
        assertTrue(okRefused(calendar)) // a blank one neither
        click(calendar.getString(R.string.button_cancel))

        server.stop() // offline: each call fails, and the row written first is put back
        click("Read", exact = true)
        waitFor { fragment.habitViewModel.state.value.error }
        waitFor { readDone(calendar).takeIf { it } }
        click("Water the plants")
        waitFor { fragment.todoViewModel.state.value.error }
        waitFor { todo(calendar, "Water the plants")?.takeIf { !it.completed } }
        val failed = fragment.todoViewModel.state.value
        inPopup {
            longClick("Water the plants")
            click(calendar.getString(R.string.todo_context_menu_delete))
        }
        waitFor { fragment.todoViewModel.state.value.takeIf { it !== failed && !it.loading && it.error != null } }
        waitFor { todo(calendar, "Water the plants") }
    }

    /** The calendar after the first sync, with today's habits shown. */
    private fun openCalendar(): ActivityController<MainActivity> {
        val calendar = Screen.openCalendar(server)
        waitFor { today(calendar.get()).habits.ifEmpty { null } }
        return calendar
    }

    /** Long-presses the composable showing [label] (a todo row opens its context menu; call it in [inPopup]). */
    private fun longClick(label: String) {
        val node = waitFor { nodes().firstOrNull { label in it.label() && it.config.contains(SemanticsActions.OnLongClick) } }
        assertTrue(node.config[SemanticsActions.OnLongClick].action!!.invoke())
        Screen.settle()
    }

    /** Whether the todo editor's OK button is disabled. */
    private fun okRefused(calendar: MainActivity) =
        waitFor { nodes().firstOrNull { it.label() == calendar.getString(R.string.button_ok) } }.config.contains(SemanticsProperties.Disabled)

    private fun days(calendar: MainActivity) = (currentFragment(calendar) as PriveRioFragment).priveRioViewModel.state.value.weeks.flatMap { it.days }

    private fun today(calendar: MainActivity) = days(calendar).first { it.date == LocalDate.now() }

    /** Whether today's "Read" habit shows as done. */
    private fun readDone(calendar: MainActivity) = today(calendar).habits.first { it.title.string == "Read" }.completed

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + path))

    private fun todo(calendar: MainActivity, title: String) = today(calendar).todos.firstOrNull { it.title.string == title }

    /** Writes a todo on the shown day through the add menu. */
    private fun addTodo(calendar: MainActivity, title: String) {
        click(calendar.getString(R.string.accessibility_add), exact = true)
        click(calendar.getString(R.string.add_menu_todo), exact = true)
        setText(null, title)
        click(calendar.getString(R.string.button_ok))
        // The editor closes once the view model has the cleared request, which can come after the server has the todo.
        waitFor { nodes().none { it.label() == calendar.getString(R.string.button_ok) }.takeIf { it } }
    }
}
