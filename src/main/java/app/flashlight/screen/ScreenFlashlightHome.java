/*
 * Singleton marker type with a cached kotlinx serializer. serializer() returns the value produced
 * on first access by LazyInitializer, built with argument 0.
 */
package app.flashlight.screen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

// Serializable object; its serializer is created lazily on first use.
@Serializable
public final class ScreenFlashlightHome {

    /**
     * Under PUBLICATION, concurrent first calls may each run the initializer, yet all callers
     * receive the same stored value.
     */
    public static final Lazy<KSerializer<ScreenFlashlightHome>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) new LazyInitializer(0));

    public static final ScreenFlashlightHome INSTANCE = new ScreenFlashlightHome();

    public ScreenFlashlightHome() {
    }

    public final KSerializer<ScreenFlashlightHome> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
