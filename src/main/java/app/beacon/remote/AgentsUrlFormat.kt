/*
 * Supplies a format string that appends the agents path to one %s value.
 */
package app.beacon.remote

internal object AgentsUrlFormat : Function0<String> {
    override fun invoke(): String = "%s/agents"
}
