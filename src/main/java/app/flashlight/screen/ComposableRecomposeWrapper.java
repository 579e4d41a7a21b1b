/*
 * Re-runs ReminderSettingsScreen.SettingsScreen with a stored content lambda and stored flags
 * whenever it is called with a Composer and an Integer, so the screen can be composed again with
 * the same arguments.
 */
package app.flashlight.screen;

import kotlin.jvm.functions.Function0;
import functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import stdlib.UnitResult;

public final class ComposableRecomposeWrapper implements Function2 {
    public final Function0 content;
    public final int modifierFlags;

    public ComposableRecomposeWrapper(Function0 function0, int modifierFlags) {
        this.content = function0;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed but not used; instead the stored flags, with bit 0 set,
        // are passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
        ReminderSettingsScreen.SettingsScreen(this.content, composer, updateChangedFlags);
        return UnitResult.INSTANCE;
    }
}
