/*
 * Converts between sp and dp by passing each value with two equal-length float tables to
 * AppCallbacks.lookupInterpolated, swapping the roles of source and target table for the two
 * directions. Equality, hashing and toString all use the array contents.
 */
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as FontScaleConverterBase
import app.helpers.AppCallbacks

class FontScaleConverter (
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : FontScaleConverterBase {
    init {
        // Tables that are empty or of unequal length are rejected at construction, so each sp
        // entry always has a dp entry at the same index.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * For dp to sp, toDpValues is the source table and fromSpValues the target, the reverse of
     * convertSpToDp.
     */
    override fun convertDpToSp(dp: Float) = AppCallbacks.lookupInterpolated(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float) = AppCallbacks.lookupInterpolated(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        // Comparing array contents makes two converters built from separate arrays with equal
        // values equal, which reference equality of the arrays would not.
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            "}"
    }
}
