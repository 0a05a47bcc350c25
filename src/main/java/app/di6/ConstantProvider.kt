/*
 * Wraps one fixed Size2 as a SizeProvider; two providers are equal, and hash alike, exactly when
 * their sizes are equal.
 */
package app.di6

internal class ConstantProvider(private val instance: Size2) : SizeProvider {

    override suspend fun provide(): Size2 = instance

    override fun hashCode(): Int {
        return instance.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstantProvider) return false

        return instance == other.instance
    }
}
