/*
 * Applies semantics to the receiver it is invoked with: every kind passes the text to t_2.g, and
 * kind 0 also calls t_2.i.
 */
package coil.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t_2

class y_2(val text: String, val kind: Int) : (Any?) -> Any {
	override operator fun invoke(p1: Any?): Any {
		val receiver = p1 as SemanticsPropertyReceiver
		when (kind) {
			0 -> {
				t_2.g(receiver, text)
				// the role is passed as its raw value
				t_2.i(receiver, 5)
			}
			else -> {
				t_2.g(receiver, text)
			}
		}
		return Unit
	}
}
