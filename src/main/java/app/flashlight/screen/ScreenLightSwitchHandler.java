/*
 * One-argument callback that launches FindPhoneSoundToggleCoroutine in the captured scope; that
 * coroutine stores the opposite of the Boolean held in the captured state.
 */
package app.flashlight.screen;

import android.content.Context;

import functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import builders.BuildersKt;
import stdlib.UnitResult;

public final class ScreenLightSwitchHandler implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state;

    public ScreenLightSwitchHandler(CoroutineScope coroutineScope, Context context,
                                    MutableState mutableState) {
        this.scope = coroutineScope;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The Boolean argument is only unboxed, not used; the new value comes from the state when
        // the coroutine runs, and a null argument throws before launch.
        Context context = this.context;
        MutableState mutableState = this.state;
        FindPhoneSoundToggleCoroutine coroutine =
                new FindPhoneSoundToggleCoroutine(context, mutableState, null);
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return UnitResult.INSTANCE;
    }
}
