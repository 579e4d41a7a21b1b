/*
 * Forwards a brightness slider value to a coroutine. invoke unboxes the Float and launches a
 * ScreenLightBrightnessCoroutine in the captured scope with the context and that value, returning
 * immediately. Each change starts a separate coroutine, so rapid changes may run concurrently.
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
 * {@link ScreenLightBrightnessCoroutine} with the new slider value.
 */
public final class BrightnessSliderCallback implements Function1 {

    public final CoroutineScope scope;

    public final Context context;

    public BrightnessSliderCallback(CoroutineScope coroutineScope, Context context) {
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Float argument throws ClassCastException before the launch.
        float floatValue = ((Float) obj).floatValue();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenLightBrightnessCoroutine(this.context, floatValue, null));
        return Unit.INSTANCE;
    }
}
