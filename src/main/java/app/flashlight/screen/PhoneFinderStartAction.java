/*
 * Zero-argument callback that launches FlashlightToggleCoroutine in the captured scope with the
 * captured context and state, returning Unit before that coroutine finishes.
 */
package app.flashlight.screen;

import android.content.Context;

import functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import builders.BuildersKt;
import androidx.compose.runtime.MutableState;
import stdlib.UnitResult;

public final class PhoneFinderStartAction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state;

    public PhoneFinderStartAction(CoroutineScope coroutineScope, Context context,
                                  MutableState mutableState) {
        this.scope = coroutineScope;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new coroutine instance, so calling twice starts two separate runs
        // that share the same state.
        FlashlightToggleCoroutine coroutine =
                new FlashlightToggleCoroutine(this.context, this.state, null);
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return UnitResult.INSTANCE;
    }
}
