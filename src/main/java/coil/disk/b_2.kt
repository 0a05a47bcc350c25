package coil.disk

import app.identity2.UiIdentity
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentitySwitcherFragment
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.feature.settings.ui.SettingsFragment
import com.evberio.heyshared.library.models.settings.theme.Theme

/**
 * Several unrelated one-argument lambdas share this class. kind picks which one runs and decides what
 * target and the argument must hold, so a mismatch throws ClassCastException.
 */
class b_2(val target: Any?, val kind: Int) : N6.k_2 {
	override operator fun invoke(arg: Any?): Any? =
		when (kind) {
			// An identity picked in the switcher becomes the current one, and the sheet closes.
			6 -> {
				val fragment = target as IdentitySwitcherFragment
				val session = fragment.viewModel.value.repository.context as IdentitySession
				session.switchIdentity((arg as UiIdentity).identity, null, null)
				fragment.dismiss()
				Unit
			}
			// The minimized dev tools panel sits at its vertical drag offset (target), never moved sideways.
			16 -> J0.h_2(j2.e_2.d(0, (target as androidx.compose.runtime.i0_2).i()))
			// A todo row's layer takes its animated scale (target), in both directions.
			9 -> {
				val scale = (target as androidx.compose.runtime.e0_2<*>).value as Float
				val layer = arg as androidx.compose.ui.graphics.GraphicsLayerScope
				layer.scaleX = scale
				layer.scaleY = scale
				Unit
			}
			// A span entry of the tracking string is the one for the span (target) being removed.
			17 -> (arg as app.spans.SpanEntry).span == target
			// A theme picked in the settings screen's dialog is stored; the activity applies it.
			8 -> {
				val fragment = target as SettingsFragment
				fragment.settingsViewModel.onThemeUpdated(arg as Theme)
				Unit
			}
			else -> throw IllegalArgumentException("No lambda of kind $kind")
		}
}
