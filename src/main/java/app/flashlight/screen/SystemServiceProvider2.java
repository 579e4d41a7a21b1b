package app.flashlight.screen;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer: variant 0 creates the {@link ScreenFlashlightBrightness} serializer.
 */
public final class SystemServiceProvider2 implements Function0 {

    public final int variant;

    public SystemServiceProvider2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ObjectSerializer<>(ScreenFlashlightBrightness.class.getName(), ScreenFlashlightBrightness.INSTANCE, new Annotation[0]);
    }
}
