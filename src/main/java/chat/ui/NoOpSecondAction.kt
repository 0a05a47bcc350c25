/*
 * Stateless singleton Function0 whose invoke does nothing, usable wherever a callback is required.
 */
package chat.ui

internal object NoOpSecondAction : Function0<Unit> {
    override fun invoke() {}
}
