/*
 * Draws one of nineteen composable bodies, chosen by an integer kind, for app screens, home-screen
 * widgets and developer tools. A caller builds ComposeContentLambda with a target object and a
 * kind. The runtime then invokes it with the composer and the changed flags. invoke casts both
 * arguments and tests the low two bits of the flags together with composer.B(). It then either
 * draws the body for that kind or calls composer.P(). Branches read theme values through
 * composer.k before passing text, modifiers and styles to shared components, and branches that
 * cache a value wrap the lookup between a keyed composer.W call and composer.q(false).
 */
package app.ui.content

import androidx.compose.ui.unit.sp
import color.ColorValue as FixedColor
import app.countdown.ui.UiCountdown
import model.CountdownsWidgetContent
import app.devtools.Choice2
import app.devtools.Switch
import app.icon.ComposeIconRep
import androidx.compose.ui.graphics.vector.PathBuilder
import app.modifiers.BackgroundModifiers
import app.result.Unauthorized
import app.theme.ThemeLocals
import app.theme2.AppTheme
import app.todos.Todo
import app.todos.UiTodosWidgetState
import app.util2.AppUtils
import app.ui.widget.ThemePreviews
import app.util.ConcatUtil
import app.widgets.WidgetModifiers
import ui.agenda.widget.UiAgendaWidgetState
import ui.agenda.widget.UiAllDayEvent
import ui.agenda.widget.UiTimedEvent
import text.rep.SearchText
import text.rep.StringResource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.l0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Z_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.glance.GlanceModifier
import androidx.transition.s_2
import com.evberio.heycalendar.feature.priverio.ui.days.DaysContentLambda
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioContent
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentitySwitcherFragment
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentitySwitcherContent
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackPickerCallback
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackState
import com.evberio.heycalendar.feature.web.bridge.pickers.PickerCompatDialog
import com.evberio.heycalendar.feature.web.bridge.pickers.UiDatePickerState
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidget
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.feature.devtools.ui.DevToolsContentLambda
import com.evberio.shared.library.seti.component.SetiComponents

/**
 * Pairs a target with a kind so that one function type serves many bodies. The target must be the
 * type that the branch for that kind casts to, or invoking throws a ClassCastException. Any kind
 * outside 0 to 17 falls through to the default row, which expects a Choice2.
 */
class ComposeContentLambda(
    val target: Any?,
    val kind: Int
) : (Any?, Any?) -> Any {

    /**
     * Returns Unit on every path. rawComposer must be the runtime composer and rawChanged must be
     * a Number, because every branch casts both before doing anything else.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any {
        when (kind) {
            0 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                // Only the low two bits of the changed flags are tested. For a value of 6 (binary
                // 110) the bits are 2, so the body runs only when composer.B() is false; for 7 the
                // bits are 3 and the body always runs. Every branch below uses this same guard.
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val countdown = target as UiCountdown

                    // The title uses the theme's bodyM style but the countdown's own color, not a
                    // theme color.
                    val style = composer.k(ThemeLocals.LocalTypography).bodyM
                    SetiComponents.SetiText(
                        countdown.title,
                        null,
                        countdown.color,
                        style,
                        0, 0, 0, null,
                        composer, 0,
                        242
                    )
                } else {
                    // When the guard fails, this call replaces the whole body and nothing else in
                    // the branch runs; every branch ends this way.
                    composer.P()
                }
            }
            1 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val fragment = target as PriveRioFragment
                    // The PriveRioContent body is handed to the app theme through b_2.c under a
                    // fixed integer key, which is the same on every call.
                    ThemeLocals.Theme(
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(-108200966, PriveRioContent(fragment), composer),
                        composer, 384,
                        3
                    )
                } else {
                    composer.P()
                }
            }
            2 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    // SearchText? allows a null value, and that value goes to SetiText unchanged.
                    val state = target as MutableState<SearchText?>
                    val value = state.value

                    val style = composer.k(ThemeLocals.LocalTypography).bodyS
                    // The caption style starts from the theme's bodyS, with size forced to 13sp
                    // and weight to SemiBold, and is wrapped by K_2 before use.
                    val captionStyle = androidx.compose.ui.text.K_2(style.real.copy(fontSize = 13.sp, fontWeight = FontWeight.SemiBold))
                    // textSubtle from the color locals is wrapped in FixedColor and passed as the
                    // explicit text color.
                    val subtleColor = composer.k(ThemeLocals.LocalColors).textSubtle
                    SetiComponents.SetiText(
                        value,
                        null,
                        FixedColor(subtleColor),
                        captionStyle,
                        0, 0, 0, null,
                        composer, 0,
                        242
                    )
                } else {
                    composer.P()
                }
            }
            3 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val fragment = target as IdentitySwitcherFragment
                    // Same shape as kind 1, but it wraps IdentitySwitcherContent for the fragment
                    // under its own key.
                    ThemeLocals.Theme(
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(-912136927, IdentitySwitcherContent(fragment), composer),
                        composer, 384,
                        3
                    )
                } else {
                    composer.P()
                }
            }
            4 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val wallpaperId = target as String
                    // Only the string is supplied to Q0_2.b; every other argument is null, zero or
                    // false.
                    androidx.compose.material3.Q0_2.b(
                        wallpaperId,
                        null, 0L, 0L, null,
                        null, null, 0L, null,
                        null, 0L, 0,
                        false, 1, 0,
                        null, null, composer,
                        0, 3072, 122878
                    )
                } else {
                    composer.P()
                }
            }
            5 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val state = target as TimeTrackState
                    // The notes are read by value, so the field shows the current notes and edits
                    // flow back only through onNotesChange.
                    val value = state.notes.value
                    val label = StringResource(R.string.time_track_edit_dialog_notes_prompt)
                    val fieldColors = app.ui.helpers.callComposableFor(composer) { androidx.compose.material3.TextFieldDefaults.colors() }
                    // The field's modifier comes from c_2.q applied to Modifier with
                    // IntrinsicSize.Min.
                    val context = androidx.compose.foundation.layout.c_2.q(Modifier, IntrinsicSize.Min)
                    // The change callback is cached between W(1544701691) and q(false). A new
                    // TimeTrackPickerCallback(state, 5) is built and handed to g0 when
                    // composer.f(state) is true or when K() returns the sentinel j_2.a. Otherwise
                    // the stored callback is reused.
                    composer.W(1544701691)
                    val casio0 = composer.f(state)
                    var res = composer.K()
                    if (casio0 || res === androidx.compose.runtime.j_2.a) {
                        res = TimeTrackPickerCallback(state, 5)
                        composer.g0(res)
                    }
                    // Whatever g0 stored must be a TextFieldValue listener, or this cast fails on
                    // a later call.
                    val onNotesChange = res as (TextFieldValue) -> Unit
                    composer.q(false)
                    SetiComponents.SetiTextField(
                        value,
                        onNotesChange,
                        label,
                        context, null,
                        null, null, null, null, null,
                        null,
                        fieldColors,
                        null, false, false, false, null, null,
                        0, null, composer, 3072,
                        6,
                        1045488
                    )
                } else {
                    composer.P()
                }
            }
            6 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val st = target as UiDatePickerState

                    val txt = s_2.O(st.title)
                    // Padding comes from the dimension locals: horizontalPadding and
                    // verticalPadding fill the first two padding arguments, and the last two are
                    // zero.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.A(
                        Modifier,
                        composer.k(ThemeLocals.LocalDimensions).horizontalPadding,
                        composer.k(ThemeLocals.LocalDimensions).verticalPadding,
                        0.0f, 0.0f, 12
                    )
                    // The title is shown with the padded modifier and no explicit color or style.
                    SetiComponents.SetiText(
                        txt,
                        paddedModifier,
                        null, null, 0, 0, 0, null, composer, 0, 252
                    )
                } else {
                    composer.P()
                }
            }
            7 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val d = target as PickerCompatDialog
                    // The dialog draws its own body through PickerContent, and callComposable
                    // passes the composer to it.
                    app.ui.helpers.callComposable(composer) { d.PickerContent() }
                } else {
                    composer.P()
                }
            }
            8 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val s = target as UiAgendaWidgetState
                    // The agenda items are drawn first, inside the modifier from d_2.g. After them
                    // comes the new-event action.
                    s_2.c(
                        s.items,
                        androidx.glance.layout.d_2.g(GlanceModifier),
                        composer, 0
                    )
                    // s_2.p pairs a URL with packageId. Every widget branch builds its click
                    // target this same way.
                    val newEventAction = s_2.p(s.newEventUrl, s.packageId)
                    // The new-event action is drawn in the Glance primary color from f_2.e.
                    val actionColor = composer.k(androidx.glance.f_2.e).primary
                    io.sentry.config.a_2.e(
                        newEventAction,
                        actionColor,
                        0.0f,
                        null, composer, 24576
                    )
                } else {
                    composer.P()
                }
            }
            9 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val e = target as UiAllDayEvent
                    // An all-day event opens its detailUrl when tapped. Its background comes from
                    // the event's own color, and the body is DaysContentLambda(e, 5) inside d_2.c.
                    val detailModifier = s_2.p(e.detailUrl, e.packageId)
                    val modifier = WidgetModifiers.clickable(
                        GlanceModifier,
                        detailModifier
                    )
                    val phase2 = e.color
                    val color = BackgroundModifiers.background(modifier, phase2, composer)
                    androidx.glance.layout.d_2.c(
                        color,
                        0, 0,
                        androidx.compose.runtime.internal.b_2.c(1898708593, DaysContentLambda(e, 5), composer),
                        composer, 3072,
                        6
                    )
                } else {
                    composer.P()
                }
            }
            10 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val e = target as UiTimedEvent
                    // A timed event follows the all-day branch, but the body is
                    // DaysContentLambda(e, 6) and the container is d_2.b instead of d_2.c.
                    val detailModifier = s_2.p(e.detailUrl, e.packageId)
                    val modifier = WidgetModifiers.clickable(
                        GlanceModifier,
                        detailModifier
                    )
                    val phase2 = e.color
                    val color = BackgroundModifiers.background(modifier, phase2, composer)
                    androidx.glance.layout.d_2.b(
                        color,
                        0, 0,
                        androidx.compose.runtime.internal.b_2.c(1539379781, DaysContentLambda(e, 6), composer),
                        composer, 3072,
                        6
                    )
                } else {
                    composer.P()
                }
            }
            11 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    // The size spec is read before the cache check, because a change in size must
                    // also rebuild the pages.
                    val sizeSpec = composer.k(androidx.glance.f_2.a)
                    val widgetContent = target as CountdownsWidgetContent
                    val stamps = widgetContent.countdowns

                    // The page list is cached between W(2138858519) and q(false). It is rebuilt
                    // when composer.f returns true for either the countdowns or the size, or when
                    // K() returns the sentinel j_2.a; otherwise the stored list is reused.
                    composer.W(2138858519)
                    val jumbo0 = composer.f(stamps)
                    val jumbo1 = composer.f(sizeSpec)
                    val jumboNew = jumbo0 or jumbo1
                    val jumboNext = composer.K()
                    val pages = if (jumboNew || jumboNext === androidx.compose.runtime.j_2.a) {
                        val divisor = CountdownsWidget.BASE_SIZE
                        // Columns are packed in the high 32 bits, rows in the low 32 bits.
                        val wCells = app.ui.helpers.packInts(
                            (sizeSpec.width / divisor).toInt(),
                            (sizeSpec.height / divisor).toInt()
                        )
                        // windowed needs colsPerPage to be at least 1, so the width must be at
                        // least BASE_SIZE whenever this runs.
                        val colsPerPage = (wCells shr 32).toInt()
                        // Example: if the width gives 3 columns and the height 2 rows, seven
                        // countdowns split into [c0,c1,c2], [c3,c4,c5] and [c6]; partialWindows
                        // keeps the short last window.
                        val naive = stamps.windowed(size = colsPerPage, step = colsPerPage, partialWindows = true)
                        val rows = (wCells and 0xffffffffL).toInt()
                        // take keeps at most rows windows, so in that example [c6] is dropped. The
                        // trimmed list is stored with g0 and also returned.
                        naive.take(rows).also { composer.g0(it) }
                    } else {
                        jumboNext
                    }
                    // pages holds either the new list or the stored one, and it is cast back to
                    // List<*>.
                    val pageList = pages as List<*>
                    composer.q(false)

                    // Emptiness comes from widgetContent.isEmpty, not from pageList. A page list
                    // trimmed to nothing still goes down the list path while isEmpty is false.
                    if (widgetContent.isEmpty) {
                        composer.W(1880496398)
                        // The empty state opens addUrl when tapped and gets the d_2.f modifier on
                        // top of the clickable.
                        val base = s_2.p(widgetContent.addUrl, widgetContent.packageId)
                        val clickable = WidgetModifiers.clickable(GlanceModifier, base)
                        val finalMod = androidx.glance.layout.d_2.f(clickable)
                        WidgetModifiers.EmptyState(finalMod, composer, 0)
                        composer.q(false)
                    } else {
                        // Each path opens W with its own key and closes it with q(false), so the
                        // two layouts never share a group.
                        composer.W(1880747777)
                        animation.AnimationUtils.CountdownsWidgetContent(pageList, null, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.P()
                }
            }
            12 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    // The card modifier starts from d_2.n, adds o_2 with Dimension.Fill, and then
                    // goes through m_2.i with 256.0f.
                    val cat = androidx.glance.appwidget.m_2.i(
                        androidx.glance.layout.d_2.n(GlanceModifier)
                            .then(androidx.glance.layout.o_2(androidx.glance.unit.Dimension.Fill)),
                        256.0f
                    )
                    val todo = target as Todo
                    val background = if (todo.highlighted) {
                        composer.W(-662173674)
                        composer.k(androidx.glance.f_2.e).surfaceVariant
                    } else {
                        composer.W(-662172302)
                        composer.k(androidx.glance.f_2.e).surface
                    }
                    composer.q(false)
                    val react = androidx.glance.n_2.c(cat, background)
                    androidx.glance.layout.d_2.c(
                        react,
                        0, 1,
                        androidx.compose.runtime.internal.b_2.c(1641176933, DaysContentLambda(todo, 8), composer),
                        composer, 3072,
                        2
                    )
                } else {
                    composer.P()
                }
            }
            13 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val t = target as UiTodosWidgetState
                    val isEmpty = t.empty
                    val pkg = t.packageId
                    if (!isEmpty) {
                        composer.W(923187989)
                        val padded = androidx.glance.layout.d_2.f(GlanceModifier)
                        val newUrl = t.newTodoUrl
                        com.bumptech.glide.c_2.j(t.todos, t.todosUrl, newUrl, pkg, padded, composer, 0)
                        composer.q(false)
                    } else {
                        composer.W(922929418)
                        val padded = androidx.glance.layout.d_2.f(GlanceModifier)
                        AppUtils.TodoWidgetBody(t.newTodoUrl, pkg, padded, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.P()
                }
            }
            14 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    // The text comes from the Unauthorized message, resolved against the composer.
                    val text = (target as Unauthorized).message.resolve(composer)
                    // The darkProvider and lightProvider locals are cast to WidgetTypography and
                    // WidgetDimensions, and either cast throws if the local holds a different
                    // type.
                    val proto = (composer.k(ThemePreviews.darkProvider) as app.theme.WidgetTypography).body
                    val bytecode = composer.k(androidx.glance.f_2.e).onSurface
                    // The body text style is given the onSurface color and e_2(3); the other
                    // arguments stay null.
                    val style = androidx.glance.text.i_2.a(
                        proto,
                        bytecode, null,
                        null, androidx.glance.text.e_2(3), 110
                    )
                    val widgetDim = composer.k(ThemePreviews.lightProvider) as app.ui.widget.WidgetDimensions
                    // spaceM from the widget dimensions is passed to d_2.i as the text modifier.
                    val finalMod = androidx.glance.layout.d_2.i(GlanceModifier, widgetDim.spaceM)
                    androidx.glance.text.h_2.a(text, finalMod, style, 0, composer, 0, 8)
                } else {
                    composer.P()
                }
            }
            15 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val resource = target as StringResource
                    // Only the resource is passed; modifier, color and style are all null.
                    SetiComponents.SetiText(resource, null, null, null, 0, 0, 0, null, composer, 0, 254)
                } else {
                    composer.P()
                }
            }
            16 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val vm = target as DevToolsViewModel
                    // vm.state is observed through p_2.A. The observed value and the view model go
                    // together into DevToolsContentLambda(0, ...), inside ProvideAppTheme.
                    val observed = androidx.compose.runtime.p_2.A(vm.state, composer)
                    AppTheme.ProvideAppTheme(
                        androidx.compose.runtime.internal.b_2.c(-980467639, DevToolsContentLambda(0, vm, observed), composer),
                        composer, 6
                    )
                } else {
                    composer.P()
                }
            }
            17 -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    val colors = target as Switch
                    val title = colors.title

                    // The switch title uses bodyStyle from the app typography locals, and its
                    // modifier comes from l0_2.a.b with true.
                    val geeky = (composer.k(AppTheme.LocalAppTypography) as app.theme.AppTypography).bodyStyle
                    val weighted = l0_2.a.b(Modifier, true)
                    SetiComponents.SetiText(title, weighted, null, geeky, 0, 0, 1, null, composer, 1572864, 180)
                    // value chooses both the toggle icon and its spoken description.
                    val state = colors.value

                    // The toggle icons are built once and cached in static fields.
                    val alarm = if (state) {
                        // The first use with value true builds the icon and stores it in g_2.c,
                        // and later calls return the stored icon. The track runs from x 2 to 22
                        // and y 7 to 17, with rounded ends of radius 5. A second closed circle of
                        // radius 3 sits at (17, 12), on the right.
                        android.support.v4.media.session.g_2.c ?: run {
                            val builder = androidx.compose.ui.graphics.vector.e_2(
                                "Filled.ToggleOn",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fill = Z_2(u_2.b)
                            val path = PathBuilder()
                            path.moveTo(17.0f, 7.0f)
                            path.lineTo(7.0f, 7.0f)
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                            path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                            path.horizontalLineToRelative(10.0f)
                            path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                            path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
                            path.close()
                            path.moveTo(17.0f, 15.0f)
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                            path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f)
                            path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                            path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f)
                            path.close()
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, fill)
                            val alarm2 = builder.b()
                            android.support.v4.media.session.g_2.c = alarm2
                            alarm2
                        }
                    } else {
                        // This is the same track as the on icon, but the circle is centered at (7,
                        // 12), on the left. It is built once and stored in AppUtils.disabledStyle.
                        AppUtils.disabledStyle ?: run {
                            val builder = androidx.compose.ui.graphics.vector.e_2(
                                "Filled.ToggleOff",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fill = Z_2(u_2.b)
                            val path = PathBuilder()
                            path.moveTo(17.0f, 7.0f)
                            path.horizontalLineTo(7.0f)
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                            path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                            path.horizontalLineToRelative(10.0f)
                            path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                            path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
                            path.close()
                            path.moveTo(7.0f, 15.0f)
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                            path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f)
                            path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                            path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f)
                            path.close()
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, fill)
                            val alarm2 = builder.b()
                            AppUtils.disabledStyle = alarm2
                            alarm2
                        }
                    }

                    // The built vector goes into ComposeIconRep through its real field.
                    val hecate = ComposeIconRep(alarm.real)
                    // The description string follows value, so the spoken label always matches the
                    // icon that is drawn.
                    val nonNull = if (state) com.evberio.shared.feature.devtools.R.string.overview_switch_enabled
                    else com.evberio.shared.feature.devtools.R.string.overview_switch_disabled
                    val spice = StringResource(nonNull)
                    SetiComponents.SetiIcon(hecate, spice, null, null, null, null, null, null, composer, 0, 252)
                } else {
                    composer.P()
                }
            }
            else -> {
                val composer = rawComposer as ComposerImpl
                val changed1 = rawChanged as Number
                if ((changed1.toInt() and 0x3) != 0x2 || !composer.B()) {
                    // The default row gets the same l0_2.a.b modifier with true, and its measure
                    // policy comes from s_2.a with i_2.c and b_2.m.
                    val modifier = l0_2.a.b(Modifier, true)
                    val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.m,
                        composer, 0
                    )
                    // keyHash, localMap and the materialized modifier are read before the node is
                    // emitted and then written into it below.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // The measure policy and the local map are written first, and the materialized
                    // modifier is written last.
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composer, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    // The key-hash group is written only when composer.O is true or K() differs
                    // from keyHash, so a node reused with the same hash is not rewritten.
                    if (composer.O || composer.K() != keyHash) {
                        ConcatUtil.emitGroup(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composer, materialized)

                    // The target is read only after the node is set up. The title then uses
                    // titleStyle and the value 2 in the same argument slot as the subtitle.
                    val choice = target as Choice2
                    val title = choice.title

                    val theme = AppTheme.LocalAppTypography
                    val geeky = (composer.k(theme) as app.theme.AppTypography).titleStyle
                    SetiComponents.SetiText(title, null, null, geeky, 0, 0, 2, null, composer, 1572864, 182)

                    // W(1339675772) and q(false) bracket the optional subtitle. The q(true) after
                    // them pairs with the a0 call made before the node.
                    composer.W(1339675772)
                    val sub = choice.subtitle
                    if (sub != null) {
                        // A non-null subtitle uses bodyStyle, and alphaM from the alpha locals is
                        // applied to its modifier through f_2.a.
                        val g2 = (composer.k(theme) as app.theme.AppTypography).bodyStyle
                        val alpha = (composer.k(AppTheme.LocalAppAlphas) as app.theme2.AppAlphas).alphaM
                        val drawn = androidx.compose.ui.draw.f_2.a(Modifier, alpha)
                        SetiComponents.SetiText(sub, drawn, null, g2, 0, 0, 2, null, composer, 1572864, 180)
                    }
                    composer.q(false)
                    composer.q(true)
                    // The trailing icon comes from a_2.x() and has no content description.
                    val rep = ComposeIconRep(io.sentry.config.a_2.x().real)
                    SetiComponents.SetiIcon(rep, null, null, null, null, null, null, null, composer, 48, 252)
                } else {
                    composer.P()
                }
            }
        }
        // Every kind returns Unit, including the ones that only call composer.P().
        return Unit
    }
}
