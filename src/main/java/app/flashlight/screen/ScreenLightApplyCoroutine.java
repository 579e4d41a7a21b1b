/*
 * Applies the brightness held in a Compose state to the current window from a coroutine. It runs
 * in one step with no suspension point, so it keeps no label. create copies the captured context
 * and state for each new run, and invoke starts it.
 */
package app.flashlight.screen;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspension.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import stdlib.ResultKt;
import stdlib.UnitResult;
import androidx.compose.runtime.MutableState;

@DebugMetadata(c = "com.quarolor.find.phone.tool.ui.screen.ScreenScreenLightKt$ScreenScreenLight$2$3$3$1", f = "ScreenScreenLight.kt", l = {}, m = "invokeSuspend")
public final class ScreenLightApplyCoroutine extends SuspendLambda implements Function2 {
    public final Context $mCtx;
    public final MutableState $valueState;

    public ScreenLightApplyCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$mCtx = context;
        this.$valueState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ScreenLightApplyCoroutine(this.$mCtx, this.$valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ScreenLightApplyCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Window window = null;
        // Only an Activity has a window here; any other context leaves window null, and the method
        // returns without effect.
        Activity activity = this.$mCtx instanceof Activity ? (Activity) this.$mCtx : null;
        if (activity != null) {
            window = activity.getWindow();
        }
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // The state must hold a Number; its float value becomes the window brightness, where
            // Android treats 0 to 1 as the range and a negative value as no override, so 0.5 asks
            // for half brightness.
            attributes.screenBrightness = ((Number) this.$valueState.getValue()).floatValue();
        }
        if (window != null) {
            // Changing the attributes object alone changes nothing on screen; setAttributes pushes
            // the new brightness to the window.
            window.setAttributes(attributes);
        }
        return UnitResult.INSTANCE;
    }
}
