/*
 * Supplies one of two lazily built values, chosen by the variant given to the constructor. Variant
 * 0 returns a kotlinx ObjectSerializer for the ScreenFlashlightTimer singleton, as
 * ScreenFlashlightTimer's cached delegate requests. Any other number builds an AppInfo from
 * AdHelper.getApp() and two decoded strings. Each invoke makes a new object, so reuse depends on
 * the Lazy that holds the factory.
 */
package app.flashlight.screen;

import com.quarolor.find.phone.tool.utils.RingApp;

import app.ads.AppInfo;
import app.device.AdHelper;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer: variant 0 creates the {@link ScreenFlashlightTimer}
 * serializer, any other variant creates an {@link AppInfo}.
 */
public final class AppInfoFactory implements Function0 {

    public final int variant;

    public AppInfoFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.variant) {
            case 0 ->
                    new ObjectSerializer<>(ScreenFlashlightTimer.class.getName(), ScreenFlashlightTimer.INSTANCE, new Annotation[0]);
            default -> {
                RingApp app = AdHelper.getApp();
                ObfuscatedStrings.decode("", "");
                ObfuscatedStrings.decode("", "");
                ObfuscatedStrings.decode("", "");
                String firstArgument = ObfuscatedStrings.decode("", "");
                ObfuscatedStrings.decode("", "");
                String secondArgument = ObfuscatedStrings.decode("", "");
                ObfuscatedStrings.decode("", "");
                // AppInfo takes the app first, then firstArgument, then secondArgument,
                // positionally.
                yield new AppInfo(app, firstArgument, secondArgument);
            }
        };
    }
}
