// Stand-in for the minified static MaterialDatePicker.x (the date picker's header toggle click, merged by R8 into the
// app's shared click listener ClickDispatcher): it hands the click on to the picker's own header toggle, whose
// listener the served library sets. Callers import it from this package.
package com.google.android.material.datepicker

import android.view.View
import com.google.android.material.R

/** The header toggle's click of [picker]: the picker switches between its calendar and text input. */
fun x(picker: MaterialDatePicker<*>, v: View) {
    picker.view?.findViewById<View>(R.id.mtrl_picker_header_toggle)?.performClick()
}
