package com.evberio.heycalendar.feature.widgets.todos.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProviders
import androidx.glance.unit.Dimension
import app.spacing.WidgetSpacing
import app.ui.widget.WidgetDimensions as WidgetDimens
import app.theme.WidgetTheme
import app.theme.WidgetTypography
import com.evberio.heycalendar.library.resources.R

/**
 * Content slots of the todos widget: 0 is the header row, 1 the empty state column,
 * any other variant the header as a list item.
 */
class TodosSlot(
    val todosUrl: String,
    val packageId: String,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch casts composerArg, so an argument of another type throws ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as ComposerImpl
                composer.W(33114428)
                // Only when K() returns exactly the j_2.a object is String::uppercase created and
                // handed to g0(). Otherwise whatever K() returned is cast to (String) -> String
                // below, so that slot must only hold such a function.
                var remembered = composer.K()
                if (remembered === androidx.compose.runtime.j_2.a) {
                    val uppercase: (String) -> String = String::uppercase
                    remembered = uppercase
                    composer.g0(remembered)
                }
                composer.q(false)
                @Suppress("UNCHECKED_CAST")
                val transform = remembered as (String) -> String
                composer.W(970725155)
                composer.W(-1283481378)
                val title = (composer.k(androidx.glance.f_2.b) as Context).getString(R.string.widget_todos_title)
                composer.q(false)
                val text = transform(title)
                composer.q(false)

                val titleStyle = (composer.k(WidgetTheme.LocalTypography) as WidgetTypography).title
                val colorsLocal = androidx.glance.f_2.e
                // i_2.a gets the typography title style and the secondary color, with every other
                // style argument left null.
                val style = androidx.glance.text.i_2.a(
                    titleStyle,
                    (composer.k(colorsLocal) as ColorProviders).secondary,
                    null,
                    null,
                    null,
                    126
                )
                val weightModifier = androidx.glance.layout.o_2(Dimension.Expand)
                // The first padding value adds titleInset to padding while the other three use
                // padding alone; e.g. padding 16 and titleInset 4 give 20 on that side and 16 on
                // the rest.
                val startPadding = WidgetSpacing.current(composer).padding + WidgetSpacing.current(composer).titleInset
                val endPadding = WidgetSpacing.current(composer).padding
                androidx.glance.text.h_2.a(
                    text,
                    androidx.glance.layout.d_2.j(
                        weightModifier,
                        startPadding,
                        WidgetSpacing.current(composer).padding,
                        endPadding,
                        WidgetSpacing.current(composer).padding
                    ),
                    style,
                    0,
                    composer,
                    0,
                    8
                )

                val action = androidx.transition.s_2.p(todosUrl, packageId)
                val buttonColor = (composer.k(colorsLocal) as ColorProviders).secondary
                val buttonSize = WidgetSpacing.current(composer).buttonSize
                // Only the third value is non-zero: padding minus buttonInset, e.g. 16 minus 6
                // gives 10.
                val buttonModifier = androidx.glance.layout.d_2.k(
                    GlanceModifier,
                    0.0f,
                    0.0f,
                    WidgetSpacing.current(composer).padding - WidgetSpacing.current(composer).buttonInset,
                    0.0f,
                    11
                )
                // Touches the shared add button content before the button is composed.
                val addButtonContent = TodosWidgetComposables.content
                io.sentry.config.a_2.g(action, buttonColor, buttonSize, buttonModifier, composer, 24576)
            }
            1 -> {
                // Variant 1 starts with the same g_2.c call as the default branch, so the empty
                // state always includes that content before its image.
                val composer = composerArg as Composer
                android.support.v4.media.session.g_2.c(
                    todosUrl,
                    packageId,
                    androidx.glance.layout.d_2.g(GlanceModifier),
                    composer,
                    0
                )
                // Same call as the last one in this branch; the image and its bottom gap come
                // between the two.
                androidx.glance.layout.d_2.d(androidx.glance.layout.k_2(Dimension.Expand), composer, 0, 0)
                val image = androidx.glance.a_2(R.drawable.widget_all_done)
                val impl = composer as ComposerImpl
                val description = (impl.k(androidx.glance.f_2.b) as Context)
                    .getString(R.string.accessibility_empty_todos)
                val imageModifier = androidx.glance.layout.d_2.g(GlanceModifier)
                val dimensLocal = WidgetTheme.LocalDimens
                // Height comes from emptyImageHeight. Where the add icon passes its tint in the
                // fifth argument, this call passes null.
                androidx.glance.n_2.b(
                    image,
                    description,
                    androidx.glance.layout.d_2.h(
                        imageModifier,
                        (impl.k(dimensLocal) as WidgetDimens).emptyImageHeight
                    ),
                    0,
                    null,
                    composer,
                    0,
                    24
                )
                // Fixed gap of emptyBottomSpacing after the image, read from the same WidgetDimens
                // local.
                androidx.glance.layout.d_2.d(
                    androidx.glance.layout.d_2.h(
                        GlanceModifier,
                        (impl.k(dimensLocal) as WidgetDimens).emptyBottomSpacing
                    ),
                    composer,
                    0,
                    0
                )
                androidx.glance.layout.d_2.d(androidx.glance.layout.k_2(Dimension.Expand), composer, 0, 0)
            }
            else -> {
                // Any variant other than 0 and 1, negatives included, lands here and draws only
                // g_2.c.
                android.support.v4.media.session.g_2.c(
                    todosUrl,
                    packageId,
                    androidx.glance.layout.d_2.g(GlanceModifier),
                    composerArg as Composer,
                    0
                )
            }
        }
        // Unit is returned for every variant, so callers get no value from a slot.
        return Unit
    }
}
