/*
 * Restarts ToolScreens.ToolScreen when Compose re-runs its scope. The four captured callbacks are
 * passed positionally with the Composer from invoke and the stored change flags with their lowest
 * bit forced on. The Integer argument given to invoke is unboxed only.
 */
package app.flashlight.screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@code ToolScreens.ToolListScreen} with
 * the four captured callbacks and updated change flags.
 */
public final class FlashlightFourArgLambda implements Function2 {

    public final Function0<Unit> bedPoint;

    public final Function0<Unit> intent;

    public final Function0<Unit> findPhone;

    public final Function0<Unit> speakerPhone;

    public final int changed;

    /**
     * The order of the four callbacks here is the order they reach ToolScreen, so reordering the
     * arguments swaps which action each slot triggers.
     */
    public FlashlightFourArgLambda(Function0<Unit> bedPoint, Function0<Unit> intent, Function0<Unit> findPhone, Function0<Unit> speakerPhone, int changed) {
        this.bedPoint = bedPoint;
        this.intent = intent;
        this.findPhone = findPhone;
        this.speakerPhone = speakerPhone;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // For example, stored flags of 0 become 1 before updateChangedFlags is applied.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        Function0<Unit> function0 = this.findPhone;
        Function0<Unit> function02 = this.speakerPhone;
        ToolScreens.ToolScreen(this.bedPoint, this.intent, function0, function02, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
