/*
 * Singleton marker type with a cached kotlinx serializer. serializer() reads a Lazy that
 * SystemServiceProvider2, built with argument 0, fills on first access.
 */
package app.flashlight.screen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

// Serializable object; its serializer is created lazily on first use.
@Serializable
public final class ScreenFlashlightBrightness {

    /**
     * PUBLICATION mode may run the initializer on several threads at once, but only the first
     * result is stored and returned to all callers.
     */
    public static final Lazy<KSerializer<ScreenFlashlightBrightness>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SystemServiceProvider2(0));

    public static final ScreenFlashlightBrightness INSTANCE = new ScreenFlashlightBrightness();

    public ScreenFlashlightBrightness() {
    }

    public final KSerializer<ScreenFlashlightBrightness> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
