/*
 * Wires the shared Boolean live data from KeepAlive.lazyScheduler to an InterstitialLoadCallback.
 * Observation is bound to the owner's lifecycle. Each invoke registers a new observer, so calling
 * it twice for the same owner makes each change reach two callbacks.
 */
package app.flashlight.screen;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.ads.KeepAlive;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Observes the shared live data for the lifetime of the owner and hands
 * each change to an {@link InterstitialLoadCallback}.
 */
public final class LifecycleObserverInitializer implements Function0 {

    public final LifecycleOwner owner;

    public final CoroutineScope scope;

    public final ActivityResultLauncher launcher;

    public final Function0<Unit> firstAction;

    public final Function0<Unit> secondAction;

    public LifecycleObserverInitializer(Function0<Unit> function0, Function0<Unit> function02, CoroutineScope coroutineScope, LifecycleOwner lifecycleOwner, ActivityResultLauncher activityResultLauncher) {
        this.owner = lifecycleOwner;
        this.scope = coroutineScope;
        this.launcher = activityResultLauncher;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lazy value is cast to MutableLiveData, so whatever initializes lazyScheduler must
        // yield that type or a ClassCastException occurs here.
        LiveData liveData = (MutableLiveData) KeepAlive.lazyScheduler.getValue();
        LifecycleOwner lifecycleOwner = this.owner;
        CoroutineScope coroutineScope = this.scope;
        ActivityResultLauncher activityResultLauncher = this.launcher;
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this.firstAction, this.secondAction, coroutineScope, lifecycleOwner, activityResultLauncher);
        // Under LiveData's rules the observer receives values only while the owner is at least
        // started, gets the current value when it becomes active, and is removed when the owner is
        // destroyed.
        liveData.observe(lifecycleOwner, loadCallback::invoke);
        return Unit.INSTANCE;
    }
}
