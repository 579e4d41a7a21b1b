package app.flashlight.screen

class ToolItemContent(
    val label: String,
    val iconResId: Int
) : Function3<A.U_2, M.k_2, Int, Unit> {
    override fun invoke(scope: A.U_2, composer: M.k_2, changedValue: Int) {
        if ((changedValue and 0x11) == 16 && composer.u()) {
            composer.y()
        } else {
            val modifier = Y.f_2.a_2.a
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
            C.x_2.j("", "")
            val measurePolicy = A.l_2.a(A.b_2.b, Y.a_2.a_3.l, composer, 0)
            C.x_2.j("", "")
            val currentCompositeKeyHash = composer.E()
            val compositionLocalMap = composer.A()
            val finalModifier = Y.e_2.b(composer, fillMaxWidth)
            val constructorFactory = x0.g_2.a_2.b_4
            C.x_2.j("", "")
            if (composer.w() == null) {
                A.O_2.A()
                throw NullPointerException()
            }
            composer.t()
            if (composer.n()) {
                composer.o(constructorFactory)
            } else {
                composer.B()
            }
            O3.a_2.o(x0.g_2.a_2.e, composer, measurePolicy)
            O3.a_2.o(x0.g_2.a_2.d_4, composer, compositionLocalMap)
            val block = x0.g_2.a_2.f
            if (composer.n() || composer.h() != currentCompositeKeyHash) {
                composer.D(currentCompositeKeyHash)
                composer.v(currentCompositeKeyHash, block)
            }
            O3.a_2.o(x0.g_2.a_2.c_4, composer, finalModifier)
            C.x_2.j("", "")

            val fontSize = K4.b_2.z(16)
            val fontWeight = J0.n_2.c
            val lineHeight = K4.b_2.z(20)
            val textColor = p2.F_2.d(4281545523L)
            J.n0_2.b(
                label, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                null, null, composer, 200064, 6, 130002
            )

            // Spacer
            A.Y_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, 20f))

            w.Q_2.a(B0.b_2.a(iconResId, composer), null, null, null, 0.0F, null, composer, 48, 124)

            composer.H()
        }
    }
}
