/*
 * Recomposition entry for ToolScreens.ToolItem. It passes the captured phone string, int hours,
 * long minutes and content callback unchanged, together with the Composer from invoke and the
 * stored change flags with their lowest bit forced on.
 */
package app.flashlight.screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls {@code ToolScreens.ToolItem} with the
 * captured values and updated change flags.
 */
public final class FlashlightTimedLambda implements Function2 {

    public final String phone;

    public final int hours;

    public final long minutes;

    public final Function0<Unit> content;

    public final int changed;

    /**
     * The final constructor argument is the change flags, not a display value.
     */
    public FlashlightTimedLambda(String phone, int hours, long minutes, Function0<Unit> content, int changed) {
        this.phone = phone;
        this.hours = hours;
        this.minutes = minutes;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The numeric values reach ToolItem exactly as captured; for example, hours 2 and minutes
        // 30L arrive as 2 and 30L.
        ToolScreens.ToolItem(this.phone, hours, this.minutes, this.content, composer2, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
