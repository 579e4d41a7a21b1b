/*
 * Adapts a no-argument callback into a coroutine launch. invoke starts a DelayedLaunch in the
 * captured scope with the lifecycle owner and result launcher, then returns at once.
 * InterstitialLoadCallback installs it as AdHelper.adListener.
 */
package app.flashlight.screen;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a {@link DelayedLaunch} coroutine for the captured owner and
 * launcher.
 */
public final class InterstitialScopeLaunch implements Function0 {

    public final CoroutineScope scope;

    public final LifecycleOwner owner;

    public final ActivityResultLauncher launcher;

    public InterstitialScopeLaunch(CoroutineScope coroutineScope, LifecycleOwner lifecycleOwner, ActivityResultLauncher activityResultLauncher) {
        this.scope = coroutineScope;
        this.owner = lifecycleOwner;
        this.launcher = activityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation launches a separate DelayedLaunch; nothing prevents overlapping runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedLaunch(this.owner, this.launcher, null));
        return Unit.INSTANCE;
    }
}
