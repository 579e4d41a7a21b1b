/*
 * Toggles the DeviceSettings.findPhoneSoundEnabled preference from a coroutine by writing the
 * negation of the Boolean in the captured Compose state; ScreenLightSwitchHandler launches it.
 * create pairs the captured context and state with a new continuation, and invokeSuspend runs the
 * write, suspending at most once.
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
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences.Key;
import app.device.DeviceSettings;

@DebugMetadata(c = "com.quarolor.find.phone.tool.ui.screen.ScreenFindPhoneKt$ScreenFindPhone$1$4$4$2$1$1", f = "ScreenFindPhone.kt", l = {273}, m = "invokeSuspend")
public final class FindPhoneSoundToggleCoroutine extends SuspendLambda implements Function2 {
    public final Context $mCtx;
    public final MutableState $valueState$delegate;
    public int label;

    public FindPhoneSoundToggleCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$mCtx = context;
        this.$valueState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FindPhoneSoundToggleCoroutine(this.$mCtx, this.$valueState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FindPhoneSoundToggleCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            Key key = DeviceSettings.findPhoneSoundEnabled;
            // The state is read when the coroutine runs and must hold a non-null Boolean, or the
            // cast throws; true in the state leads to false being saved.
            Boolean bool = !((Boolean) this.$valueState$delegate.getValue()).booleanValue();
            // label is advanced before the suspending call so that resumption lands in the else
            // branch.
            this.label = 1;
            if (DeviceSettings.setPreferenceValue(this.$mCtx, key, bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 throws IllegalStateException.
            if (state != 1) {
                throw new IllegalStateException(ObfuscatedStrings.decode("", ""));
            }
            // A failed write surfaces here as the rethrown exception on resume.
            ResultKt.throwOnFailure(result);
        }
        return UnitResult.INSTANCE;
    }
}
