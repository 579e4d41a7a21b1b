/*
 * Singleton marker type with a cached kotlinx serializer built by SerializerDefaultFactory on the
 * first call to serializer().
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
public final class ScreenFlashlightColor {

    /**
     * The factory reads INSTANCE, which is assigned after this field. Because the Lazy runs only
     * on getValue, after static initialization has completed, that reference is already set.
     */
    public static final Lazy<KSerializer<ScreenFlashlightColor>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerDefaultFactory());

    public static final ScreenFlashlightColor INSTANCE = new ScreenFlashlightColor();

    public ScreenFlashlightColor() {
    }

    public final KSerializer<ScreenFlashlightColor> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
