package app.flashlight.screen

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.flashlight.actions.BackHandlerAction
import app.flashlight.actions.ClickAction
import app.flashlight.actions.HeaderButtonAction

object ToolScreens {
    @JvmField
    val tools: ArrayList<ToolItemInfo>

    init {
        val a = C.x_2.j("", "")
        val c1 = p2.F_2.d(4294289055L)
        val tool1 = ToolItemInfo(2131558405, c1, a)

        val b = C.x_2.j("", "")
        val c2 = p2.F_2.d(4294304184L)
        val tool2 = ToolItemInfo(2131558406, c2, b)

        val d = C.x_2.j("", "")
        val c3 = p2.F_2.d(4286552551L)
        val tool3 = ToolItemInfo(2131558415, c3, d)

        val e = C.x_2.j("", "")
        val c4 = p2.F_2.d(4288993525L)
        val tool4 = ToolItemInfo(2131558409, c4, e)

        tools = arrayListOf(tool1, tool2, tool3, tool4)
    }

    @JvmStatic
    fun ToolItem(
        label: String,
        iconResId: Int,
        containerColor: Long,
        onClick: Function0<*>,
        composer: M.k_2,
        paramFlags: Int
    ) {
        val needsYield = composer.r(-1878686292)
        var mask: Int
        if ((paramFlags and 6) == 0) {
            mask = (if (needsYield.I(label)) 4 else 2) or paramFlags
        } else {
            mask = paramFlags
        }
        if ((paramFlags and 0x30) == 0) {
            mask = mask or (if (needsYield.j(iconResId)) 32 else 16)
        }
        if ((paramFlags and 0x180) == 0) {
            mask = mask or (if (needsYield.k(containerColor)) 256 else 128)
        }
        if ((paramFlags and 0xC00) == 0) {
            mask = mask or (if (needsYield.m(onClick)) 2048 else 1024)
        }

        if ((mask and 0x493) == 1170 && needsYield.u()) {
            needsYield.y()
        } else {
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
            val defaultContentPadding = J.b_2.a
            val transparent = f0.w_2.g
            val colors = needsYield.f(J.n_2.a_5) as J.m_2
            var jVar = colors.K
            if (jVar == null) {
                val defaultElevation = L.f_2.a
                val b1 = J.n_2.b(colors, L.c_2.Primary)
                val b2 = J.n_2.b(colors, L.f_2.g)
                val b3 = f0.w_2.b(J.n_2.b(colors, L.f_2.b), 0.12F)
                val b4 = f0.w_2.b(J.n_2.b(colors, L.f_2.d), 0.38F)
                jVar = J.a_2(b1, b2, b3, b4)
                colors.K = jVar
            }
            val lVar = jVar.a(containerColor, transparent, transparent, transparent)
            val shape = E.f_2.a(10)
            val padding = 20f
            val contentPadding = A.J_2(padding, padding, padding, padding)

            needsYield.J(1025806303)
            val erFlag = (mask and 0x1C00) == 0x800
            var remembered = needsYield.h()
            if (erFlag || remembered == M.k_2.a_2.a) {
                remembered = ClickAction(1, onClick)
                needsYield.D(remembered)
            }
            val clickHandler = remembered as Function0<*>
            needsYield.T(false)

            val lambda = ToolItemContent(label, iconResId)
            J.k_2.a(
                clickHandler, fillMaxWidth, false, shape, lVar, null, contentPadding, null,
                U.b_2.b(-1130091108, lambda, needsYield), needsYield, 817889328, 356
            )
        }
        val scope = needsYield.V()
        if (scope != null) {
            scope.d = ToolItemRecompose(label, iconResId, containerColor, onClick, paramFlags)
        }
    }

    @JvmStatic
    fun ToolScreen(
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
        quaternaryAction: Function0<*>,
        composer: M.k_2,
        paramFlags: Int
    ) {
        val composerImpl = composer.r(1395416530)
        var flags: Int
        if ((paramFlags and 6) == 0) {
            flags = (if (composerImpl.m(primaryAction)) 4 else 2) or paramFlags
        } else {
            flags = paramFlags
        }
        if ((paramFlags and 0x30) == 0) {
            flags = flags or (if (composerImpl.m(secondaryAction)) 32 else 16)
        }
        if ((paramFlags and 0x180) == 0) {
            flags = flags or (if (composerImpl.m(tertiaryAction)) 256 else 128)
        }
        val m4 = if ((paramFlags and 0xC00) == 0) flags or (if (composerImpl.m(quaternaryAction)) 2048 else 1024) else flags

        if ((m4 and 0x493) == 1170 && composerImpl.u()) {
            composerImpl.y()
        } else {
            val baseModifier = Y.f_2.a_2.a
            val background = A.l0_2.y(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.b,
                    p2.F_2.d(4294375158L), f0.N_2.a
                )
            )
            val padding = 20f
            val columnModifier = androidx.compose.foundation.layout.c_2.g(background, 0.0F, padding, 1)
            C.x_2.j("", "")
            val columnPolicy = A.l_2.a(A.b_2.b, Y.a_2.a_3.l, composerImpl, 0)
            C.x_2.j("", "")
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.P()
            val columnMaterialized = Y.e_2.b(composerImpl, columnModifier)
            val constructorFactory = x0.g_2.a_2.b_4
            C.x_2.j("", "")
            composerImpl.t()
            if (composerImpl.O) {
                composerImpl.o(constructorFactory)
            } else {
                composerImpl.B()
            }
            val setMeasurePolicy = x0.g_2.a_2.e
            O3.a_2.o(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocalMap = x0.g_2.a_2.d_4
            O3.a_2.o(setLocalMap, composerImpl, columnLocals)
            val setCompositeKeyHash = x0.g_2.a_2.f
            if (composerImpl.O || composerImpl.h() != columnHash) {
                A.g_2.m(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = x0.g_2.a_2.c_4
            O3.a_2.o(setModifier, composerImpl, columnMaterialized)
            C.x_2.j("", "")
            val localContext = AndroidCompositionLocals_androidKt.b_4
            C.x_2.j("", "")
            val context = composerImpl.f(localContext) as Context

            composerImpl.J(-1394835278)
            val contextChanged = composerImpl.m(context)
            var backRemembered = composerImpl.h()
            val empty = M.k_2.a_2.a
            if (contextChanged || backRemembered == empty) {
                backRemembered = BackHandlerAction(2, context)
                composerImpl.D(backRemembered)
            }
            val onBack = backRemembered as Function0<*>
            composerImpl.T(false)
            T6.G_2.a(false, onBack, composerImpl, 0)

            // Header row
            val rowModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.d_2.a, padding, 0.0F, 0.0F, 14
            )
            val verticalAlignment = Y.a_2.a_3.k
            val horizontalArrangement = A.b_2.a_2.a
            C.x_2.j("", "")
            val rowPolicy = A.Q_2.a(horizontalArrangement, verticalAlignment, composerImpl, 54)
            C.x_2.j("", "")
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.P()
            val rowMaterialized = Y.e_2.b(composerImpl, rowModifier)
            C.x_2.j("", "")
            composerImpl.t()
            if (composerImpl.O) {
                composerImpl.o(constructorFactory)
            } else {
                composerImpl.B()
            }
            O3.a_2.o(setMeasurePolicy, composerImpl, rowPolicy)
            O3.a_2.o(setLocalMap, composerImpl, rowLocals)
            if (composerImpl.O || composerImpl.h() != rowHash) {
                A.g_2.m(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            O3.a_2.o(setModifier, composerImpl, rowMaterialized)
            C.x_2.j("", "")
            val titlePainter = B0.b_2.a(2131558417, composerImpl)
            val tint = p2.F_2.d(4281545523L)
            val tintFilter = f0.n_2(
                tint, 5,
                if (Build.VERSION.SDK_INT >= 29) f0.o_2.a.a(tint, 5)
                else PorterDuffColorFilter(p2.F_2.A(tint), f0.b_2.b(5))
            )
            w.Q_2.a(
                titlePainter, androidx.compose.foundation.layout.d_2.f(baseModifier, 200f, 26f), null, null, 0.0F,
                tintFilter, composerImpl, 1573296, 56
            )

            composerImpl.J(-1921851821)
            val contextChanged2 = composerImpl.m(context)
            var headerRemembered = composerImpl.h()
            if (contextChanged2 || headerRemembered == empty) {
                headerRemembered = HeaderButtonAction(1, context)
                composerImpl.D(headerRemembered)
            }
            val onHeaderClick = headerRemembered as Function0<*>
            composerImpl.T(false)
            J.k_2.b(
                onHeaderClick, null, false, null, null, null, androidx.compose.foundation.layout.c_2.a(0.0F, 3), null,
                ToolScreensLambdas.headerButtonContent, composerImpl, 817889280, 382
            )
            composerImpl.T(true)

            // Tool grid
            val columns = B.b_2(0)
            val gridPadding = A.J_2(padding, padding, padding, padding)
            val spacing = 10f
            val spacingAlignment = A.c_2.b
            val verticalSpacing = A.b_2.h_2(spacing, spacingAlignment)
            val horizontalSpacing = A.b_2.h_2(spacing, spacingAlignment)
            composerImpl.J(-1394792120)
            val actionsChanged = ((m4 and 0x70) == 32) or ((m4 and 0xE) == 4) or ((m4 and 0x380) == 256) or
                ((m4 and 0x1C00) == 2048)
            var gridRemembered = composerImpl.h()
            if (actionsChanged || gridRemembered == empty) {
                gridRemembered = ToolGridContent(primaryAction, secondaryAction, tertiaryAction, quaternaryAction)
                composerImpl.D(gridRemembered)
            }
            val gridContent = gridRemembered as Function1<*, *>
            composerImpl.T(false)
            B.h_2.a(
                columns, null, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, gridContent,
                composerImpl, 1772544
            )
            composerImpl.T(true)
        }
        val scope = composerImpl.V()
        if (scope != null) {
            scope.d = ToolScreenRecompose(primaryAction, secondaryAction, tertiaryAction, quaternaryAction, paramFlags)
        }
    }
}
