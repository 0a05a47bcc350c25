/*
 * Supplies a format string that yields its one %s value unchanged.
 */
package app.beacon.remote

internal object BaseUrlFormat : Function0<String> {
    override fun invoke(): String = "%s"
}
