package app.flashlight.screen

class ToolListContent(
    val items: ArrayList<ToolItemInfo>,
    val primaryAction: Function0<*>,
    val secondaryAction: Function0<*>,
    val tertiaryAction: Function0<*>,
    val quaternaryAction: Function0<*>
) : Lambda<Unit>(4), Function4<B.u_2, Int, M.k_2, Int, Unit> {
    override fun invoke(scope: B.u_2, index: Int, composer: M.k_2, changedValue: Int) {
        C.x_2.j("", "")
        var state = changedValue
        if ((changedValue and 6) == 0) {
            val mask = if (composer.I(scope)) 4 else 2
            state = mask or changedValue
        }

        if ((changedValue and 0x30) == 0) {
            state = state or (if (composer.j(index)) 32 else 16)
        }

        if ((state and 0x93) == 146 && composer.u()) {
            composer.y()
        } else {
            val item = items[index]
            composer.J(1509533845)
            val labelString = item.label

            composer.J(2126907009)

            // Rebuild the click handler when the item or any captured action changed
            val changed = composer.I(item) or composer.I(primaryAction) or composer.I(secondaryAction) or
                composer.I(tertiaryAction) or composer.I(quaternaryAction)
            var remembered = composer.h()
            if (changed || remembered == M.k_2.a_2.a) {
                val action = ActionDispatcher(item, primaryAction, secondaryAction, tertiaryAction, quaternaryAction)
                remembered = action
                composer.D(action)
            }
            val onClick = remembered as Function0<*>

            composer.C()

            val tintColor = item.color
            ToolScreens.ToolItem(labelString, item.iconResId, tintColor, onClick, composer, 0)
            composer.C()
        }
    }
}
