/*
 * Serves three lazy initializers keyed by the constructor's variant. ScreenFlashlightPattern uses
 * variant 0 for its cached serializer. Every invoke returns a new instance.
 */
package app.flashlight.screen;

import androidx.lifecycle.MutableLiveData;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

// Lazy initializer: 0 creates the ScreenFlashlightPattern serializer, 1 a MutableLiveData holding false, anything else an empty list.
public final class ListFactory implements Function0 {

    public final int variant;

    public ListFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ObjectSerializer<>(ScreenFlashlightPattern.class.getName(), ScreenFlashlightPattern.INSTANCE, new Annotation[0]);
            case 1:
                // The holder starts at false, so observers that subscribe before any update
                // receive false first.
                return new MutableLiveData<>(false);
            default:
                return new ArrayList<>();
        }
    }
}
