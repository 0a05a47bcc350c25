/*
 * Supplies a format string appending the docs suggestions path to one %s value.
 */
package app.beacon.remote

internal object SuggestionsUrlFormat : Function0<String> {
    override fun invoke(): String = "%s/docs/suggestions"
}
