/*
 * Recomposition entry for LoadingScreenKt.LoadingScreen. It passes firstAction and secondAction in
 * that order, the Composer from invoke, and the stored change flags with bit 0 set through
 * ChangedFlags.updateChangedFlags.
 */
package app.flashlight.screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@code LoadingScreenKt.LoadingScreen}
 * with the two captured callbacks and updated change flags.
 */
public final class FlashlightPairLambda implements Function2 {

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final int changed;

    public FlashlightPairLambda(Function0 function0, Function0 function02, int i) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With stored flags 2, LoadingScreen is given updateChangedFlags(3).
        LoadingScreenKt.LoadingScreen(this.firstAction, this.secondAction, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
