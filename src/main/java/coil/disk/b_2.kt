package coil.disk

import app.identity2.UiIdentity
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentitySwitcherFragment
import com.evberio.heycalendar.helpers.IdentitySession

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
			else -> throw IllegalArgumentException("No lambda of kind $kind")
		}
}
