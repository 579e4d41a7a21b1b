/*
 * Reacts to a shared Boolean signal. On true it installs two interstitial handlers in AdHelper's
 * static fields and starts one ad load. On false it does nothing. The handlers replace any set
 * earlier, so the most recent callback's scope, owner, launcher and actions are the ones used.
 */
package app.flashlight.screen;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import app.device.AdHelper;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * On {@code true}, registers the interstitial callbacks and starts loading
 * the interstitial ad once.
 */
public final class InterstitialLoadCallback implements Function1 {

    public final CoroutineScope scope;

    public final LifecycleOwner owner;

    public final ActivityResultLauncher launcher;

    public final Function0<Unit> firstAction;

    public final Function0<Unit> secondAction;

    public InterstitialLoadCallback(Function0<Unit> function0, Function0<Unit> function02, CoroutineScope coroutineScope, LifecycleOwner lifecycleOwner, ActivityResultLauncher activityResultLauncher) {
        this.scope = coroutineScope;
        this.owner = lifecycleOwner;
        this.launcher = activityResultLauncher;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            CoroutineScope coroutineScope = this.scope;
            ActivityResultLauncher activityResultLauncher = this.launcher;
            // adListener launches a DelayedLaunch with the owner and launcher; fallbackAction
            // launches a ConditionalCallbackJob with the launcher and both actions.
            AdHelper.adListener = new InterstitialScopeLaunch(coroutineScope, this.owner, activityResultLauncher);
            AdHelper.fallbackAction = new InterstitialShowLaunch(coroutineScope, activityResultLauncher, this.firstAction, this.secondAction);
            // AdHelper.shown stays true after the first load, so later true values re-register
            // handlers but never call loadAd again.
            if (!AdHelper.shown) {
                ((TPInterstitial) AdHelper.interstitial.getValue()).loadAd();
                AdHelper.shown = true;
            }
        }
        return Unit.INSTANCE;
    }
}
