package coil.compose

import androidx.compose.ui.layout.Placeable

/** Placement lambdas shared by the app's layouts; kind picks which one runs. */
class r_2(val placeable: Any?, val kind: Int) : (Any?) -> Any? {
	override operator fun invoke(p1: Any?): Any? {
		when (kind) {
			// Places the single child at the origin, mirrored in right-to-left layouts.
			3 -> with(p1 as Placeable.PlacementScope) { (placeable as Placeable).placeRelative(0, 0) }
			else -> throw IllegalArgumentException("No lambda of kind $kind")
		}
		return Unit
	}
}
