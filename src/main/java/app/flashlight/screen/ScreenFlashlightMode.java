/*
 * Singleton marker type with a cached kotlinx serializer. serializer() returns the value that
 * StoreBoxProvider, built with argument 0, produces on first access.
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
public final class ScreenFlashlightMode {

    /**
     * With PUBLICATION, the first computed value wins and later calls reuse it without running the
     * initializer again.
     */
    public static final Lazy<KSerializer<ScreenFlashlightMode>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StoreBoxProvider(0));

    public static final ScreenFlashlightMode INSTANCE = new ScreenFlashlightMode();

    public ScreenFlashlightMode() {
    }

    public final KSerializer<ScreenFlashlightMode> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
