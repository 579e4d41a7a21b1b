/*
 * Suspending task that flips a stored boolean preference. On its first step it reads the current
 * MutableState value, negates it, and writes the result under DeviceSettings.booleanPref6 through
 * DeviceSettings.setPreferenceValue. label tracks whether that write has been started, so a
 * resumed call only checks the result and finishes.
 */
package app.flashlight.screen;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences;
import app.device.DeviceSettings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that stores the inverse of the current toggle state under a
 * boolean preference.
 */
@DebugMetadata(c = "com.quarolor.find.phone.tool.ui.screen.ScreenFlashlightKt$ScreenFlashlight$1$2$1$1", f = "ScreenFlashlight.kt", l = {86}, m = "invokeSuspend")
public final class FlashlightToggleCoroutine extends SuspendLambda implements Function2 {

    public final Context context;

    public final MutableState state;
    // 0 before the preference write, 1 once it has been started; any other value is rejected.
    public int label;
    public FlashlightToggleCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance each time, so each invoke starts at label 0 regardless of
        // earlier runs.
        return ((FlashlightToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlashlightToggleCoroutine(this.context, this.state, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Preferences.Key<Boolean> key = DeviceSettings.booleanPref6;
            MutableState<Boolean> mutableState = this.state;
            // The value is read once, before suspending; for example, a state of true stores
            // false. A later change to the state during the write is not picked up.
            boolean z = !((Boolean) mutableState.getValue()).booleanValue();
            // Set before the call so that, if the write suspends, the resumed call takes the label
            // 1 branch instead of writing again.
            this.label = 1;
            // COROUTINE_SUSPENDED means the write has not finished yet; this instance is resumed
            // later with its outcome.
            if (DeviceSettings.setPreferenceValue(this.context, key, Boolean.valueOf(z), this) == obj2) {
                return obj2;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(ObfuscatedStrings.decode("", ""));
            }
            // Resumed after the write; a failed write is rethrown here instead of being ignored.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
