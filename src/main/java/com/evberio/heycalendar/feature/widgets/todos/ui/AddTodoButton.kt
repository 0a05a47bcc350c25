/*
 * Draws the tinted add icon. It loads the ic_widget_add drawable and reads the
 * accessibility_todo_add label through the Context that impl.k(f_2.b) yields. It then takes
 * onSecondary from the ColorProviders that impl.k(f_2.e) yields and passes the image, label and
 * tint to n_2.b.
 */
package com.evberio.heycalendar.feature.widgets.todos.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.glance.color.ColorProviders
import com.evberio.heycalendar.library.resources.R

/** Tinted "add" icon shown inside the header's add button. */
object AddTodoButton : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only when the two low bits of changed equal 2 and B() is true does P() run alone and no
        // image get built; any other changed value always builds the icon.
        if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
            composer.P()
        } else {
            val image = androidx.glance.a_2(R.drawable.ic_widget_add)
            val impl = composer as ComposerImpl
            impl.W(-1283481378)
            val text = (impl.k(androidx.glance.f_2.b) as Context).getString(R.string.accessibility_todo_add)
            impl.q(false)

            // The tint is read at each build from the current ColorProviders, so it follows
            // whichever palette is active then.
            val tint = (impl.k(androidx.glance.f_2.e) as ColorProviders).onSecondary

            androidx.glance.n_2.b(
                image,
                text,
                null,
                0,
                androidx.glance.d_2(androidx.glance.p_2(tint)),
                composer,
                32768,
                12
            )
        }
    }
}
