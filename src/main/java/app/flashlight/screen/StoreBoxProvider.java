package app.flashlight.screen;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer: variant 0 creates the {@link ScreenFlashlightMode} serializer.
 */
public final class StoreBoxProvider implements Function0 {

    public final int variant;

    public StoreBoxProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ObjectSerializer<>(ScreenFlashlightMode.class.getName(), ScreenFlashlightMode.INSTANCE, new Annotation[0]);
    }
}
