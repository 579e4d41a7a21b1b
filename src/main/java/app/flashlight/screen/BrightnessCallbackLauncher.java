/*
 * Turns a slider change into background work. invoke unboxes the Float and starts a
 * ScreenLightAutoBrightnessCoroutine in the captured scope with the context and that value, then
 * returns without waiting. Every call launches its own coroutine, so quick successive moves can
 * overlap.
 */
package app.flashlight.screen;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * {@code (Float) -> Unit} handler that launches a
 * {@link ScreenLightAutoBrightnessCoroutine} with the new slider value.
 */
public final class BrightnessCallbackLauncher implements Function1 {

    public final CoroutineScope scope;

    public final Context context;

    public BrightnessCallbackLauncher(CoroutineScope coroutineScope, Context context) {
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Float throws ClassCastException here, before anything is
        // launched.
        float floatValue = ((Float) obj).floatValue();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenLightAutoBrightnessCoroutine(this.context, floatValue, null));
        return Unit.INSTANCE;
    }
}
