/*
 * Wraps a String so that equals, hashCode and toString all go through that text. Two instances
 * holding the same text compare equal and hash alike.
 */
package app.values

class StringValue(@JvmField val value: String) {

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        return other is StringValue && value == other.value
    }

    override fun toString(): String = value

    companion object {
        fun fromString(value: String) = StringValue(value)
    }
}
