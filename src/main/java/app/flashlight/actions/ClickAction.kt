package app.flashlight.actions

/**
 * Shared callback; [kind] selects the action performed on [payload].
 */
class ClickAction(
    val kind: Int,
    val payload: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (payload as Function0<*>).invoke() // a tile's click
        }
    }
}
