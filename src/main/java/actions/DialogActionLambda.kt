package actions

/**
 * The confirm action of a dialog; [kind] picks which. 7: the log export dialog, which closes
 * ([first], the visibility setter) and then exports the logs ([second]).
 */
class DialogActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                (first as (Boolean) -> Unit)(false)
                (second as () -> Unit)()
            }
        }
    }
}
