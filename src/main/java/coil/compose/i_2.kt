package coil.compose

import androidx.compose.animation.core.Y_2
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentitySwitcherFragment
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import org.koin.core.scope.Scope

/**
 * Several unrelated no-argument lambdas share this class. kind picks which one runs and decides what
 * target must hold, so a mismatch throws ClassCastException.
 */
class i_2(val target: Any?, val kind: Int) : N6.a_2 {
	override operator fun invoke(): Any? =
		when (kind) {
			// The bearer token of the scope's identity, read on every call so a refreshed token is
			// picked up.
			3 -> (target as Scope).get<IdentityPrefsImpl>().authentication.accessToken
			// True while the animated alpha is above zero, so the menu stays composed until it has
			// faded out.
			5 -> ((target as Y_2).h.value as Float) > 0f
			// The switcher's settings row: the sheet closes onto the settings.
			8 -> {
				(target as IdentitySwitcherFragment).navigate(target.service.resolveUrl("/native/settings"))
				target.dismiss()
				Unit
			}
			12 -> {
				(target as DevToolsViewModel).onDisableDevMode()
				Unit
			}
			else -> throw IllegalArgumentException("No lambda of kind $kind")
		}
}
