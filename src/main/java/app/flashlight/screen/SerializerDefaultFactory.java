/*
 * Builds a fresh ObjectSerializer for the ScreenFlashlightColor singleton on each call;
 * ScreenFlashlightColor caches one through its Lazy.
 */
package app.flashlight.screen;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Creates the serializer for the {@link ScreenFlashlightColor} object.
 */
public final class SerializerDefaultFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The serial name is the class's Java name, and no annotations are attached.
        return new ObjectSerializer<>(ScreenFlashlightColor.class.getName(), ScreenFlashlightColor.INSTANCE, new Annotation[0]);
    }
}
