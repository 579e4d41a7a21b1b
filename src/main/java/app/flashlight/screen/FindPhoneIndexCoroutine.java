/*
 * Stores an int in the DeviceSettings.findPhoneIndex preference from a coroutine, and
 * FindPhoneLaunchAction launches it with the chosen index. create copies the captured context and
 * value onto a new continuation. invokeSuspend performs the write as a two-step state machine
 * keyed by label.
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

@DebugMetadata(c = "com.quarolor.find.phone.tool.ui.screen.ScreenFindPhoneKt$ScreenFindPhone$1$4$6$1$1$1$1", f = "ScreenFindPhone.kt", l = {338}, m = "invokeSuspend")
public final class FindPhoneIndexCoroutine extends SuspendLambda implements Function2 {
    public final Context $mCtx;
    public final int $value;
    public int label;

    public FindPhoneIndexCoroutine(Context context, int value, Continuation<? super FindPhoneIndexCoroutine> continuation) {
        super(2, continuation);
        this.$mCtx = context;
        this.$value = value;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FindPhoneIndexCoroutine(this.$mCtx, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FindPhoneIndexCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            Key key = DeviceSettings.findPhoneIndex;
            // The captured int is boxed before the write; an index of 2 is stored as Integer 2.
            Integer num = new Integer(this.$value);
            this.label = 1;
            // If the write has to wait, COROUTINE_SUSPENDED is returned and this method is entered
            // again later with label 1.
            if (DeviceSettings.setPreferenceValue(this.$mCtx, key, num, this) == coroutineSingletons) {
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
