/*
 * Singleton marker type with a cached kotlinx serializer. serializer() returns the value that
 * SystemServiceProvider, built with argument 0, creates on first access.
 */
package app.flashlight.screen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Serializable object; its serializer is created lazily on first use.
 */
@Serializable
public final class ScreenFlashlightSettings {

    /**
     * PUBLICATION allows the initializer to run more than once under contention, while every
     * caller still receives the single stored result.
     */
    public static final Lazy<KSerializer<ScreenFlashlightSettings>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) new SystemServiceProvider(0));

    public static final ScreenFlashlightSettings INSTANCE = new ScreenFlashlightSettings();

    public ScreenFlashlightSettings() {
    }

    public final KSerializer<ScreenFlashlightSettings> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
