/*
 * Clears the window's brightness override back to the system brightness setting, then runs an
 * optional follow-up callback. The stored setting is read through the context's ContentResolver
 * and scaled into the window's range. When the context is not an Activity, the window is left
 * alone but the callback still runs.
 */
package app.flashlight.screen;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the activity window brightness back to the system brightness
 * setting, then runs the optional callback.
 */
public final class BrightnessRestorer implements Function0 {

    public final Context context;

    public final Function0<Unit> callback;

    public BrightnessRestorer(Context context, Function0<Unit> function0) {
        this.context = context;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        try {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Window window = activity != null ? activity.getWindow() : null;
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                // System brightness is stored as 0 to 255 while window brightness takes 0.0 to
                // 1.0; for example, a setting of 128 gives about 0.502. getInt throws
                // SettingNotFoundException when the setting is absent.
                attributes.screenBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
            }
            if (window != null) {
                // Passing the attributes back to the window is what applies the new value;
                // changing the returned object alone does not.
                window.setAttributes(attributes);
            }
            Function0<Unit> function0 = this.callback;
            if (function0 != null) {
                function0.invoke();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including the checked settings exception, propagates unchanged and the
            // callback is then not run.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception such as SettingNotFoundException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
