/*
 * Recomposition entry for an AboutScreen composable. invoke passes the captured content callback,
 * the Composer from its first argument, and the stored change flags with bit 0 set through
 * ChangedFlags.updateChangedFlags.
 */
package app.flashlight.screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@code AboutScreen.showFacebookScreen}
 * with the captured content and updated change flags.
 */
public final class FlashlightSectionLambda implements Function2 {

    public final Function0 content;
    public FlashlightSectionLambda(Function0 function0, int i) {
        this.content = function0;
        this.changed = i;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flags of 8 are passed through as updateChangedFlags(9).
        AboutScreen.showFacebookScreen(this.content, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
