/*
 * Restarts one of two composables when Compose re-runs its scope. Variant 0 calls
 * HomeScreen.HomeContent and any other value calls FlashlightScreenKt.ScreenFlashlight. Each call
 * passes the captured content callback, the Composer given to invoke and the stored change flags
 * with their lowest bit set.
 */
package app.flashlight.screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls one of two composables, chosen by
 * {@link #variant}, with the captured content and updated change flags.
 */
public final class ContentSlotLambda implements Function2 {

    public final int variant;

    public final Function0 content;

    /**
     * The second constructor argument is the change flags and the third is the variant, even
     * though the fields are stored in a different order.
     */
    public ContentSlotLambda(Function0<Unit> function0, int i, int i2) {
        this.variant = i2;
        this.content = function0;
        this.changed = i;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (variant) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest flag bit before ChangedFlags.updateChangedFlags sees it;
                // for example, stored flags 6 become 7, and 7 stays 7.
                HomeScreen.HomeContent(this.content, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FlashlightScreenKt.ScreenFlashlight(this.content, composer2, ChangedFlags.updateChangedFlags(this.changed | 1));
                yield Unit.INSTANCE;
            }
        };
    }
}
