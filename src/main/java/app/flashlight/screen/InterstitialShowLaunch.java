/*
 * No-argument callback that starts a ConditionalCallbackJob in the captured scope with the
 * launcher and the two actions, returning without waiting. InterstitialLoadCallback stores an
 * instance as AdHelper.fallbackAction.
 */
package app.flashlight.screen;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a {@link ConditionalCallbackJob} coroutine for the captured
 * launcher and callbacks.
 */
public final class InterstitialShowLaunch implements Function0 {

    public final Function0<Unit> firstAction;

    public final CoroutineScope scope;

    public final ActivityResultLauncher launcher;

    public final Function0<Unit> secondAction;

    /**
     * This constructor takes the scope and launcher before the two actions, unlike
     * InterstitialLoadCallback, which takes the actions first.
     */
    public InterstitialShowLaunch(CoroutineScope coroutineScope, ActivityResultLauncher activityResultLauncher, Function0<Unit> function0, Function0<Unit> function02) {
        this.firstAction = function0;
        this.scope = coroutineScope;
        this.launcher = activityResultLauncher;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The job receives the launcher, then firstAction, then secondAction, in that order.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConditionalCallbackJob(this.launcher, this.firstAction, this.secondAction, null));
        return Unit.INSTANCE;
    }
}
