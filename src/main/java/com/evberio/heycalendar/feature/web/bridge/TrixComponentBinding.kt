/*
 * Function object that binds an already inflated view to TrixToolbarBinding wherever a
 * View-to-binding function is expected.
 */
package com.evberio.heycalendar.feature.web.bridge

import android.view.View
import com.evberio.heyshared.library.resources.databinding.TrixToolbarBinding

internal object TrixComponentBinding : (View) -> TrixToolbarBinding {
  override fun invoke(rootView: View): TrixToolbarBinding = TrixToolbarBinding.bind(rootView)
}
