/*
 * Saves a float to the DeviceSettings.screenAutoLightPercent preference from a coroutine. The
 * constructor captures the context and the percentage. invoke clones the coroutine via create with
 * the new continuation and runs invokeSuspend, which writes once and may suspend once while the
 * write is pending.
 */
package app.flashlight.screen;

import android.content.Context;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspension.SuspendLambda;
import strings.ObfuscatedStrings;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import stdlib.ResultKt;
import stdlib.UnitResult;
import androidx.datastore.preferences.core.Preferences.Key;
import app.device.DeviceSettings;

@DebugMetadata(c = "com.quarolor.find.phone.tool.ui.screen.ScreenScreenLightKt$ScreenScreenLight$2$3$2$1$1", f = "ScreenScreenLight.kt", l = {186}, m = "invokeSuspend")
public final class ScreenLightAutoBrightnessCoroutine extends SuspendLambda implements Function2 {
    public final float $autoLightPercent;
    public final Context $mCtx;
    public int label;

    public ScreenLightAutoBrightnessCoroutine(Context context, float autoLightPercent, Continuation<? super ScreenLightAutoBrightnessCoroutine> continuation) {
        super(2, continuation);
        this.$mCtx = context;
        this.$autoLightPercent = autoLightPercent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ScreenLightAutoBrightnessCoroutine(this.$mCtx, this.$autoLightPercent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ScreenLightAutoBrightnessCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            Key key = DeviceSettings.screenAutoLightPercent;
            // The captured float is boxed for the write; 0.75 is stored as Float 0.75.
            Float value = new Float(this.$autoLightPercent);
            // label is set before calling, so a resumption goes to the else branch and does not
            // write a second time.
            this.label = 1;
            // Returning COROUTINE_SUSPENDED hands the wait back to the caller; otherwise the write
            // is already done.
            if (DeviceSettings.setPreferenceValue(this.$mCtx, key, value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 throw IllegalStateException.
            if (state != 1) {
                throw new IllegalStateException(ObfuscatedStrings.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        }
        return UnitResult.INSTANCE;
    }
}
