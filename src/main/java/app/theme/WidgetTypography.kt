package app.theme

import androidx.glance.text.d_2
import androidx.glance.text.i_2

/** The text styles of the widgets, as Glance text styles in the theme's default text color. */
class WidgetTypography {
    @JvmField
    val title: i_2 = style(16, 500)

    @JvmField
    val heading: i_2 = style(14, 500)

    @JvmField
    val body: i_2 = style(14, 400)

    private fun style(size: Int, weight: Int): i_2 =
        i_2(null, J0.l_2(P6.a_2.B(size)), d_2(weight), null, null, null, null, 1)
}
