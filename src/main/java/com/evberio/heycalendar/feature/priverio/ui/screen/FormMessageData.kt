/*
 * Emits one of several Compose screen fragments as a two-argument function object, choosing the
 * fragment by `kind` and reading its inputs from four untyped fields. Every call casts the first
 * argument to k_2, and each branch casts the fields to the types it expects, so a field of the
 * wrong type for its kind fails with ClassCastException at call time. Branches 0 to 5 build
 * callbacks and content lambdas from the fields, keep some of them across calls through K() and
 * g0, and hand them to shared components such as ActionButton, DismissibleDialog, a text field,
 * StringTextField, a time picker or SetiDialog. Any other kind lays out optional leading content,
 * padded main content and optional trailing content, and every path returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.M0_2
import androidx.compose.material3.U
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.p0_2
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppTypography as AppStyles
import app.theme2.AppTheme
import app.ui.theme.BeaconTheme
import beacon.ContentAlpha
import priverio.ui.UiPriveRioState as CalendarUiState
import theme.interactionColors
import com.evberio.heycalendar.feature.priverio.presentation.ActionReducer
import com.evberio.heycalendar.feature.priverio.ui.days.CalendarDaysLambda
import com.evberio.heycalendar.feature.eventdetail.ui.ForwardingCallback
import com.evberio.heycalendar.feature.timetracking.ui.CategoryDropdownMenu
import com.evberio.heycalendar.feature.timetracking.ui.CategoryPromptComposable
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackBorderModifier
import com.evberio.heycalendar.feature.timetracking.ui.MinPickerWidth
import com.evberio.heycalendar.feature.web.bridge.pickers.UiTimePickerState
import com.evberio.shared.library.seti.component.InteractionColors
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.SearchText
import text.rep.StringRep
import text.rep.StringResource
import app.theme.ThemeLocals
import app.ui.helpers.callComposable
import app.ui.helpers.callComposableFor

import java.time.LocalDate

// Composable lambda shared by several screens; `kind` selects which content is emitted.
class FormMessageData(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor, used only for kind 2. Its parameters arrive as first, third, fourth,
     * second and are reordered into the primary constructor. In branch 2, `second` is therefore
     * the e0_2 state, `third` is the A_2 field value and `fourth` is the value-change callback.
     */
    constructor(
        first: androidx.compose.material3.L_2,
        third: androidx.compose.ui.text.input.A_2,
        fourth: Function1<*, *>,
        second: androidx.compose.runtime.e0_2<*>
    ) : this(first, second, third, fourth, 2)

    /**
     * Reads the shared marker and the composer once, then runs the branch chosen by `kind`. Each
     * branch casts changedValue to Number, so any other argument throws ClassCastException before
     * any content is emitted.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // Marker compared by identity (===) with what K() returns. When they match, nothing has
        // been stored yet, so the branch builds a new callback and passes it to g0.
        val emptyValue = androidx.compose.runtime.j_2.a
        val currentComposer = composerValue as androidx.compose.runtime.k_2

        when (this.kind) {
            0 -> {
                // Guard shared by every branch: the body runs when the low two bits of
                // changedValue are not 2, or when B() returns false, and otherwise only P() is
                // called. For example, changedValue 6 gives 6 and 3 = 2, so the body then depends
                // on B(), while 5 gives 1 and always runs the body.
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    val uiState = this.first as CalendarUiState
                    // Only today's day of the month reaches ActionButton. The full state goes
                    // into the callback instead.
                    val count = uiState.dayOfMonth
                    val composerImpl = currentComposer as androidx.compose.runtime.o_2
                    // This W key is followed by the q(false) further down, and the stored
                    // dispatcher is read and written between the two calls.
                    composerImpl.W(-555594809)
                    val stateChanged = composerImpl.f(uiState)
                    val secondState = this.second as androidx.compose.runtime.e0_2<*>
                    val secondChanged = stateChanged or composerImpl.f(secondState)
                    val thirdState = this.third as androidx.compose.runtime.e0_2<*>
                    // The stored ActionDispatcher is replaced when f reports a change for uiState
                    // or for either of the two e0_2 states, or when nothing has been stored yet.
                    val changed = secondChanged or composerImpl.f(thirdState)
                    var action = composerImpl.K()
                    if (changed || action === emptyValue) {
                        action = ActionDispatcher(
                            uiState, secondState, thirdState, this.fourth as androidx.compose.runtime.j0_2
                        )
                        composerImpl.g0(action)
                    }
                    composerImpl.q(false)
                    // ActionButton receives the day number and the stored dispatcher, cast to
                    // Function0<Unit>.
                    callComposable(composerImpl) { ActionButton(count, action as Function0<Unit>) }
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }

            1 -> {
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    // Wraps MonthNavigationContent, built from the list in `second`, the LocalDate
                    // in `third` and the callback in `fourth`, into a content lambda made by b_2.c
                    // with a fixed integer and the composer. The literal 1 is passed through as
                    // given.
                    val content = androidx.compose.runtime.internal.b_2.c(
                        -455880246, MonthNavigationContent(
                            this.second as List<*>, 1, this.third as LocalDate, this.fourth as Function1<Any?, Unit>
                        ), currentComposer
                    )
                    // `first` serves as the dismiss callback for DismissibleDialog, and 0x30 is
                    // forwarded unchanged as the flags argument.
                    SetiComponents.DismissibleDialog(
                        this.first as Function0<Unit>, content, currentComposer, 0x30
                    )
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }

            2 -> {
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    val modifier = MinPickerWidth
                    val composerImpl = currentComposer as androidx.compose.runtime.o_2
                    composerImpl.W(387550342)
                    val defaults = androidx.compose.material3.M.a
                    val presetF = androidx.compose.ui.graphics.u_2.f
                    val localColor = ThemeLocals.localColor
                    // The theme color from ThemeLocals.localColor is read twice. Each copy is
                    // combined through u_2.b with the alpha from BeaconTheme.localContentAlpha,
                    // and the two results fill separate positions of the colors call below.
                    val themeColor = (composerImpl.k(localColor) as androidx.compose.ui.graphics.u_2).a
                    val localAlpha = BeaconTheme.localContentAlpha
                    val themeColorFaded = androidx.compose.ui.graphics.u_2.b(
                        (composerImpl.k(localAlpha) as ContentAlpha).alpha, themeColor
                    )
                    val themeColor2 = (composerImpl.k(localColor) as androidx.compose.ui.graphics.u_2).a
                    val themeColorFaded2 = androidx.compose.ui.graphics.u_2.b(
                        (composerImpl.k(localAlpha) as ContentAlpha).alpha, themeColor2
                    )
                    // Each o_2.c call takes a ColorSchemeKeyTokens value from P.e_2 plus the
                    // composer. Each value named ...Faded pairs one of these colors with a
                    // companion P.e_2 value through u_2.b.
                    val sColor = androidx.compose.material3.o_2.c(P.e_2.s, composerImpl)
                    val wColor = androidx.compose.material3.o_2.c(P.e_2.w, composerImpl)
                    val dColor = androidx.compose.material3.o_2.c(P.e_2.d, composerImpl)
                    val dColorFaded = androidx.compose.ui.graphics.u_2.b(P.e_2.e, dColor)
                    val oColor = androidx.compose.material3.o_2.c(P.e_2.o, composerImpl)
                    val aColor = androidx.compose.material3.o_2.c(P.e_2.a, composerImpl)
                    val nColor = androidx.compose.material3.o_2.c(P.e_2.n, composerImpl)
                    val localSelectionColors = androidx.compose.foundation.text.selection.C_2.a
                    val selectionColors =
                        composerImpl.k(localSelectionColors) as androidx.compose.foundation.text.selection.B
                    val bColor = androidx.compose.material3.o_2.c(P.e_2.b, composerImpl)
                    val bColorFaded = androidx.compose.ui.graphics.u_2.b(P.e_2.c, bColor)
                    val mColor = androidx.compose.material3.o_2.c(P.e_2.m, composerImpl)
                    val uColor = androidx.compose.material3.o_2.c(P.e_2.u, composerImpl)
                    val yColor = androidx.compose.material3.o_2.c(P.e_2.y, composerImpl)
                    val gColor = androidx.compose.material3.o_2.c(P.e_2.g, composerImpl)
                    val gColorFaded = androidx.compose.ui.graphics.u_2.b(P.e_2.h, gColor)
                    val qColor = androidx.compose.material3.o_2.c(P.e_2.q, composerImpl)
                    val vColor = androidx.compose.material3.o_2.c(P.e_2.v, composerImpl)
                    val upperAColor = androidx.compose.material3.o_2.c(P.e_2.A, composerImpl)
                    val kColor = androidx.compose.material3.o_2.c(P.e_2.k, composerImpl)
                    val kColorFaded = androidx.compose.ui.graphics.u_2.b(P.e_2.l, kColor)
                    val rColor = androidx.compose.material3.o_2.c(P.e_2.r, composerImpl)
                    val tColor = androidx.compose.material3.o_2.c(P.e_2.t, composerImpl)
                    val xColor = androidx.compose.material3.o_2.c(P.e_2.x, composerImpl)
                    val fColor = androidx.compose.material3.o_2.c(P.e_2.f, composerImpl)
                    val pColor = androidx.compose.material3.o_2.c(P.e_2.p, composerImpl)
                    val iToken: ColorSchemeKeyTokens = P.e_2.i
                    val iColor = androidx.compose.material3.o_2.c(iToken, composerImpl)
                    val jAlpha = P.e_2.j
                    val iColorFaded = androidx.compose.ui.graphics.u_2.b(jAlpha, iColor)
                    // The z token is read seven times and the i token three times, once for each
                    // position in the colors call that uses them.
                    val zToken: ColorSchemeKeyTokens = P.e_2.z
                    val zColor = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val zColor2 = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val zColor3 = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val iColorFaded2 = androidx.compose.ui.graphics.u_2.b(
                        jAlpha, androidx.compose.material3.o_2.c(iToken, composerImpl)
                    )
                    val zColor4 = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val zColor5 = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val zColor6 = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val iColorFaded3 = androidx.compose.ui.graphics.u_2.b(
                        jAlpha, androidx.compose.material3.o_2.c(iToken, composerImpl)
                    )
                    val zColor7 = androidx.compose.material3.o_2.c(zToken, composerImpl)
                    val presetG = androidx.compose.ui.graphics.u_2.g

                    // The M0_2 cache lives in field U of the scheme object returned for o_2.a. A
                    // different scheme object carries its own cache, so switching schemes builds a
                    // new M0_2 on first use.
                    val scheme = composerImpl.k(androidx.compose.material3.o_2.a) as androidx.compose.material3.m_2
                    var cachedColors: M0_2? = scheme.U
                    composerImpl.W(27085453)
                    // Default colors are built once and cached on the color scheme
                    if (cachedColors == null) {
                        val eKey = P.g_2.e
                        val cKey = P.g_2.c
                        val xKey = P.g_2.x
                        val yKey = P.g_2.y
                        val zKey = P.g_2.z
                        // Several slots repeat a key. cKey fills four in a row and xKey three.
                        // yKey and zKey fill four each, with the third of each group passed
                        // through u_2.b with 0.38f. eKey appears twice, both times through u_2.b
                        // with 0.38f.
                        cachedColors = M0_2(
                            androidx.compose.material3.o_2.b(scheme, P.g_2.r),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.w),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, eKey)),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.l),
                            androidx.compose.material3.o_2.b(scheme, cKey),
                            androidx.compose.material3.o_2.b(scheme, cKey),
                            androidx.compose.material3.o_2.b(scheme, cKey),
                            androidx.compose.material3.o_2.b(scheme, cKey),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.b),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.k),
                            composerImpl.k(localSelectionColors) as androidx.compose.foundation.text.selection.B,
                            androidx.compose.material3.o_2.b(scheme, P.g_2.q),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.a),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, P.g_2.d)),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.j),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.t),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.B),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, P.g_2.g)),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.n),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.v),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.D),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, P.g_2.i)),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.p),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.s),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.A),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, P.g_2.f)),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.m),
                            androidx.compose.material3.o_2.b(scheme, xKey),
                            androidx.compose.material3.o_2.b(scheme, xKey),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, eKey)),
                            androidx.compose.material3.o_2.b(scheme, xKey),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.u),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.C),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, P.g_2.h)),
                            androidx.compose.material3.o_2.b(scheme, P.g_2.o),
                            androidx.compose.material3.o_2.b(scheme, yKey),
                            androidx.compose.material3.o_2.b(scheme, yKey),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, yKey)),
                            androidx.compose.material3.o_2.b(scheme, yKey),
                            androidx.compose.material3.o_2.b(scheme, zKey),
                            androidx.compose.material3.o_2.b(scheme, zKey),
                            androidx.compose.ui.graphics.u_2.b(0.38f, androidx.compose.material3.o_2.b(scheme, zKey)),
                            androidx.compose.material3.o_2.b(scheme, zKey)
                        )
                        // Written back onto the scheme, so later calls skip the build and go
                        // straight to the colors call.
                        scheme.U = cachedColors
                    }
                    // This q(false) follows W(27085453). The second q(false), after the colors
                    // call, follows W(387550342) at the start of the branch, which keeps each W
                    // key and its q(false) in this nesting order.
                    composerImpl.q(false)
                    // The per-call colors from above are passed to a on the cached M0_2 in fixed
                    // positions. They mix the theme-based colors, the token colors, the selection
                    // colors read from C_2.a and the presets u_2.f and u_2.g.
                    val colors = cachedColors.a(
                        sColor, wColor, dColorFaded, oColor, presetF, presetF, presetF, presetF, aColor, nColor,
                        selectionColors, presetF, presetF, bColorFaded, mColor, uColor, yColor, gColorFaded, qColor,
                        vColor, upperAColor, kColorFaded, rColor, tColor, xColor, fColor, pColor, themeColorFaded,
                        themeColorFaded2, iColorFaded, zColor, presetG, presetG, presetG, presetG, zColor2, zColor3,
                        iColorFaded2, zColor4, zColor5, zColor6, iColorFaded3, zColor7
                    )
                    composerImpl.q(false)
                    // Starts from the modifier returned by b() on the L_2 in `first`, with 1.0f as
                    // the second argument to n0_2.d.
                    val modifier3 = androidx.compose.foundation.layout.n0_2.d(
                        (this.first as androidx.compose.material3.L_2).b(), 1.0f
                    )
                    composerImpl.W(-1129560474)
                    var composer = composerImpl.K()
                    val state = this.second as androidx.compose.runtime.e0_2<*>
                    // Built only when nothing is stored yet, with no change check. The
                    // StateSetterAction therefore stays tied to the state object that was passed
                    // when it was first built, even if a later call supplies another.
                    if (composer === emptyValue) {
                        composer = StateSetterAction(state, 8)
                        composerImpl.g0(composer)
                    }
                    val onFocusChange = composer as Function1<Any?, Unit>
                    composerImpl.q(false)
                    // The stored callback goes to focus a_2.u together with modifier3.
                    // TimeTrackBorderModifier is then applied through ui a_2.b with platform
                    // e0_2.a.
                    val modifier5 = androidx.compose.ui.focus.a_2.u(modifier3, onFocusChange)
                    val borderModifier = TimeTrackBorderModifier as Function3<*, *, *, *>
                    val modifier6 = androidx.compose.ui.a_2.b(
                        modifier5, androidx.compose.ui.platform.e0_2.a, borderModifier
                    )
                    composerImpl.W(-1129576905)
                    val valueEvent = this.fourth as Function1<Any?, Unit>
                    val valueEventChanged = composerImpl.f(valueEvent)
                    var composer2 = composerImpl.K()
                    // Rebuilt when f reports that `fourth` changed, so the ForwardingCallback
                    // wraps the value-change function from the current call.
                    if (valueEventChanged || composer2 === emptyValue) {
                        composer2 = ForwardingCallback(valueEvent, 2)
                        composerImpl.g0(composer2)
                    }
                    val onValueChange = composer2 as Function1<Any?, Unit>
                    composerImpl.q(false)
                    val prompt = CategoryPromptComposable.categoryPromptLambda
                    // Content lambda for the same `second` state, built from
                    // PriveRioContentLambda(state, 2). It goes into the text field alongside the
                    // category prompt lambda.
                    val stateContent = androidx.compose.runtime.internal.b_2.c(
                        160161755, PriveRioContentLambda(state, 2), composerImpl
                    )
                    // The text field receives these in fixed positions: the A_2 value in `third`,
                    // the forwarding callback, the focused and bordered modifier, the prompt, the
                    // state content and the colors. true and 1 appear further down, and the
                    // trailing integers are forwarded unchanged.
                    p0_2.a(
                        this.third as androidx.compose.ui.text.input.A_2,
                        onValueChange,
                        modifier6,
                        false,
                        false,
                        null,
                        null,
                        prompt,
                        null,
                        stateContent,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        1,
                        0,
                        null,
                        null,
                        colors,
                        composerImpl,
                        819462144,
                        113246208,
                        0,
                        3800376
                    )
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }

            3 -> {
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    // Themed colors come from interactionColors. The InteractionColors passed as
                    // valueEvent take the first three components of one colorsFromTheme result and
                    // the first component of a second call.
                    val themedColors = callComposableFor(currentComposer) { interactionColors }
                    val colors = SetiComponents.colorsFromTheme(currentComposer)
                    val colors2 = SetiComponents.colorsFromTheme(currentComposer)
                    val valueEvent = InteractionColors(
                        colors.first, colors.second, colors.third, colors2.first
                    )
                    val modifier2 = androidx.compose.ui.n_2.a
                    val composerImpl = currentComposer as androidx.compose.runtime.o_2
                    composerImpl.W(-1947667818)
                    var composer = composerImpl.K()
                    // Created once and never replaced, so every later call passes the same m_2
                    // instance to d_2.i.
                    if (composer === emptyValue) {
                        composer = androidx.compose.foundation.interaction.m_2()
                        composerImpl.g0(composer)
                    }
                    val interactionSource = composer as androidx.compose.foundation.interaction.l_2
                    composerImpl.q(false)
                    // d_2.i receives the interaction source, h_2(0) and the callback in `first`.
                    // Its result goes to c_2.q with IntrinsicSize.Min and is then joined through j
                    // with the modifier held in `second`.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.d_2.i(
                            modifier2,
                            interactionSource,
                            null,
                            false,
                            null,
                            androidx.compose.ui.semantics.h_2(0),
                            this.first as Function0<Unit>,
                            12
                        ),
                        IntrinsicSize.Min
                    ).j(this.second as androidx.compose.ui.q_2)
                    composerImpl.W(-1947683119)
                    var composer2 = composerImpl.K()
                    // ActionReducer(29) is stored once, with no change check, and serves as the
                    // field's value-change callback.
                    if (composer2 === emptyValue) {
                        composer2 = ActionReducer(29)
                        composerImpl.g0(composer2)
                    }
                    val onValueChange = composer2 as Function1<Any?, Unit>
                    composerImpl.q(false)
                    val resource = this.fourth as StringResource
                    // StringTextField shows the StringRep in `third` with the StringResource in
                    // `fourth`. The themed colors and the InteractionColors go to separate
                    // parameters, and 0x30 and 100690950 are forwarded as the flag arguments.
                    SetiComponents.StringTextField(
                        this.third as StringRep,
                        onValueChange,
                        resource,
                        fieldModifier,
                        null,
                        null,
                        valueEvent,
                        null,
                        null,
                        null,
                        null,
                        themedColors,
                        null,
                        false,
                        true,
                        false,
                        null,
                        null,
                        1,
                        null,
                        composerImpl,
                        0x30,
                        100690950
                    )
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }

            4 -> {
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    val onChange = this.third as Function1<Any?, Unit>
                    val modifier = this.fourth as androidx.compose.ui.q_2
                    // Forwards the four fields in order (state, Function0, change callback,
                    // modifier) to c_2.e, with 0 as the last argument. This branch stores nothing
                    // between calls.
                    com.bumptech.glide.c_2.e(
                        this.first as UiTimePickerState,
                        this.second as Function0<Unit>,
                        onChange,
                        modifier,
                        currentComposer,
                        0
                    )
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }

            5 -> {
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    // The index read from `third` selects the item in `first`. An index outside 0
                    // until items.size makes items[index] throw IndexOutOfBoundsException, and an
                    // item that is not a SearchText fails the cast.
                    val indexState = this.third as androidx.compose.runtime.c0_2
                    val index = (indexState as androidx.compose.runtime.i0_2).i()
                    val items = this.first as ArrayList<*>
                    val text = items[index] as SearchText
                    val localStyles = AppTheme.localStyles
                    val composerImpl = currentComposer as androidx.compose.runtime.o_2
                    // Renders the selected text with the textStyle of the AppStyles from
                    // AppTheme.localStyles. The remaining arguments are forwarded as given.
                    SetiComponents.ThemedText(
                        text,
                        null,
                        null,
                        (composerImpl.k(localStyles) as AppStyles).textStyle,
                        0,
                        0,
                        0,
                        null,
                        currentComposer,
                        0,
                        246
                    )

                    val v5 = this.second as androidx.compose.runtime.e0_2<*>
                    // The open flag is the value of the `second` state. A null or non-Boolean
                    // value throws at this cast.
                    val isOpen = v5.value as Boolean
                    composerImpl.W(-732994328)
                    val stateChanged = composerImpl.f(v5)
                    var dismissCallback = composerImpl.K()
                    // CalendarDaysLambda(v5, 16) is rebuilt when f reports that the state changed,
                    // and it becomes the dialog's dismiss callback.
                    if (stateChanged || dismissCallback === emptyValue) {
                        dismissCallback = CalendarDaysLambda(v5, 16)
                        composerImpl.g0(dismissCallback)
                    }
                    val onDismiss = dismissCallback as Function0<Unit>
                    composerImpl.q(false)
                    // SetiDialog receives the open flag, the dismiss callback and a content lambda
                    // around CategoryDropdownMenu. The menu gets the item list, the open state,
                    // the callback in `fourth` and the index state, so it shares both states with
                    // the text rendered above.
                    SetiComponents.SetiDialog(
                        isOpen,
                        onDismiss,
                        null,
                        0L,
                        androidx.compose.runtime.internal.b_2.c(
                            680689141,
                            CategoryDropdownMenu(items, v5, this.fourth as Function1<Any?, Unit>, indexState),
                            composerImpl
                        ),
                        composerImpl,
                        24576,
                        12
                    )
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }

            else -> {
                // Any kind other than 0 through 5 lands here. `first` and `third` are optional
                // leading and trailing content, invoked with scope l0_2.a, while `second` holds
                // the padding values and `fourth` the main content.
                if (((changedValue as Number).toInt() and 3) != 2 || !(currentComposer as androidx.compose.runtime.o_2).B()) {
                    val layoutDirectionLocal = androidx.compose.ui.platform.T_2.l
                    val composerImpl = currentComposer as androidx.compose.runtime.o_2
                    val direction = composerImpl.k(layoutDirectionLocal) as LayoutDirection
                    composerImpl.W(1002121933)
                    val scope = androidx.compose.foundation.layout.l0_2.a
                    val leadingContent = this.first as Function3<Any?, Any?, Any?, Unit>?
                    leadingContent?.invoke(scope, composerImpl, 0)
                    composerImpl.q(false)
                    val weighted = scope.b(androidx.compose.ui.n_2.a, true)
                    // The let block returns this.second, so the padding values come from `second`.
                    // A value of any other type fails the cast.
                    val paddingValues1 = this.third.let { this.second } as androidx.compose.foundation.layout.d0_2
                    // Side padding is only applied where no slot content takes its place
                    val startPadding = if (leadingContent == null) {
                        // Worked case: with leading null and trailing present, the start value is
                        // c_2.k(paddingValues1, direction) and the end value is 0f. The d() and
                        // a() values are passed in every case.
                        androidx.compose.foundation.layout.c_2.k(paddingValues1, direction)
                    } else 0f
                    val trailingContent = this.third as Function3<Any?, Any?, Any?, Unit>?
                    val endPadding = if (trailingContent == null) {
                        androidx.compose.foundation.layout.c_2.j(paddingValues1, direction)
                    } else 0f
                    // c_2.z receives, in order, the weighted modifier, the start value,
                    // paddingValues1.d(), the end value and paddingValues1.a().
                    val paddedModifier = androidx.compose.foundation.layout.c_2.z(
                        weighted, startPadding, paddingValues1.d(), endPadding, paddingValues1.a()
                    )
                    // The measure policy comes from s_2.a with i_2.c and b_2.m and is handed to
                    // the node below.
                    val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                        androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.m, composerImpl, 0
                    )
                    // The key hash is read from P before the node starts. After creation it is
                    // written through A.v_2.z only when O is true or K() returns a different
                    // value.
                    val keyHash = composerImpl.P
                    val compositionLocalMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, paddedModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.a0()
                    // When O is true, the node is created with the g_2.b factory through l.
                    // Otherwise j0() is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.j0()
                    }
                    // The measure policy, the composition local map and the materialized modifier
                    // are each passed to p_2.d0 with a distinct g_2 member, between the node start
                    // and q(true).
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, compositionLocalMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        A.v_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)
                    val innerScope = androidx.compose.foundation.layout.v_2.a
                    (this.fourth as androidx.compose.runtime.internal.a_2).invoke(innerScope, composerImpl, 6)
                    composerImpl.q(true)
                    trailingContent?.invoke(scope, composerImpl, 0)
                } else (currentComposer as androidx.compose.runtime.o_2).P()
            }
        }
        // Every branch, including the P() path, ends here and returns Unit.
        return Unit
    }
}
