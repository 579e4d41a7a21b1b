/*
 * Bridges a Boolean callback to a coroutine. invoke unboxes the Boolean but does not forward it.
 * It launches a FindPhoneStateToggleCoroutine in the captured scope, handing it the context and
 * the MutableState, and returns without waiting.
 */
package app.flashlight.screen;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * {@code (Boolean) -> Unit} handler that launches a
 * {@link FindPhoneStateToggleCoroutine} for the captured state.
 */
public final class FlashStateHandler implements Function1 {

    /**
     * The launched coroutine receives this same state object, not the Boolean from the caller.
     */
    public final MutableState state;

    public final CoroutineScope scope;

    public final Context context;

    public FlashStateHandler(CoroutineScope coroutineScope, Context context, MutableState mutableState) {
        this.state = mutableState;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // A new coroutine starts on every call; calls are not merged, so repeated toggles each
        // launch work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindPhoneStateToggleCoroutine(this.context, this.state, null));
        return Unit.INSTANCE;
    }
}
