package androidx.compose.foundation.text

/**
 * String building and hashing steps shared by the app's toString, hashCode and SQL builders.
 */
object m_2 {
    /** One hashCode step: adds the string's hash to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun c(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun i(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    /** The two strings joined. */
    @JvmStatic
    fun o(first: String, second: String): String = first + second

    /** Appends the four strings to [builder] and returns the text. */
    @JvmStatic
    fun r(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String =
        builder.append(first).append(second).append(third).append(fourth).toString()

    /** A builder that starts with [start]. */
    @JvmStatic
    fun s(start: String): StringBuilder = StringBuilder(start)

    /** A builder that starts with the five strings. */
    @JvmStatic
    fun u(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /** The three strings joined. */
    @JvmStatic
    fun y(first: String, second: String, third: String): String = first + second + third
}
