/*
 * One-argument callback that takes a Float and launches FindPhoneBrightnessCoroutine in the
 * captured scope to save it to the findPhoneLightPercent setting.
 */
package app.flashlight.screen;

import android.content.Context;

import functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import builders.BuildersKt;
import stdlib.UnitResult;

public final class ScreenLightBrightnessHandler implements Function1 {
    public final CoroutineScope scope;
    public final Context context;

    public ScreenLightBrightnessHandler(CoroutineScope coroutineScope, Context context) {
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Float or the cast throws before anything is launched.
        float floatValue = ((Float) obj).floatValue();
        Context context = this.context;
        FindPhoneBrightnessCoroutine coroutine =
                new FindPhoneBrightnessCoroutine(context, floatValue, null);
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return UnitResult.INSTANCE;
    }
}
