/*
 * Zero-argument callback that, when invoked, starts FindPhoneIndexCoroutine in the captured scope
 * to save the captured index to settings.
 */
package app.flashlight.screen;

import android.content.Context;

import functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import builders.BuildersKt;
import stdlib.UnitResult;

public final class FindPhoneLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final int index;

    public FindPhoneLaunchAction(CoroutineScope coroutineScope, Context context, int index) {
        this.scope = coroutineScope;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        FindPhoneIndexCoroutine coroutine =
                new FindPhoneIndexCoroutine(this.context, this.index, null);
        // launch does not wait for the coroutine, so invoke returns Unit before the index is
        // stored.
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return UnitResult.INSTANCE;
    }
}
