/*
 * Singleton marker type with a cached kotlinx serializer. AppInfoFactory variant 0 builds an
 * ObjectSerializer for INSTANCE the first time serializer() is called.
 */
package app.flashlight.screen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

// Serializable object; its serializer is created lazily on first use.
@Serializable
public final class ScreenFlashlightTimer {

    /**
     * The factory reads INSTANCE only on first getValue, after static initialization has assigned
     * it.
     */
    public static final Lazy<KSerializer<ScreenFlashlightTimer>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInfoFactory(0));

    public static final ScreenFlashlightTimer INSTANCE = new ScreenFlashlightTimer();

    public ScreenFlashlightTimer() {
    }

    public final KSerializer<ScreenFlashlightTimer> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
