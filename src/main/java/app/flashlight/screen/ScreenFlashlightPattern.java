/*
 * Singleton marker type with a cached kotlinx serializer. ListFactory variant 0 builds an
 * ObjectSerializer for INSTANCE on the first call to serializer().
 */
package app.flashlight.screen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

// Serializable object; its serializer is created lazily on first use.
@Serializable
public final class ScreenFlashlightPattern {

    /**
     * INSTANCE is declared after this field, but the factory reads it only when getValue first
     * runs, by which time it is assigned.
     */
    public static final Lazy<KSerializer<ScreenFlashlightPattern>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListFactory(0));

    public static final ScreenFlashlightPattern INSTANCE = new ScreenFlashlightPattern();

    public ScreenFlashlightPattern() {
    }

    public final KSerializer<ScreenFlashlightPattern> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
