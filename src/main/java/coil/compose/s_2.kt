package coil.compose

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Dimension.Pixels as FixedDimension
import coil.size.Size

/** Maps each incoming [Constraints] to a [Size] and forwards it; empty constraints are skipped. */
class s_2(
	val downstream: FlowCollector<Size>,
) : FlowCollector<Constraints> {

	/**
	 * Bounded axes use the maximum, not the minimum, so a width range of 100..300 yields a fixed
	 * width of 300.
	 */
	override suspend fun emit(value: Constraints) =
		(if (value.isZero) null else {
			Size(
				if (value.hasBoundedWidth) FixedDimension(value.maxWidth) else Dimension.Undefined,
				if (value.hasBoundedHeight) FixedDimension(value.maxHeight) else Dimension.Undefined,
			)
		})?.let { downstream.emit(it) } ?: Unit
}
