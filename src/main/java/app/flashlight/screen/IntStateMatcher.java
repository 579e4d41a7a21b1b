/*
 * Zero-argument predicate that reports whether the Compose state's numeric value, taken as an int,
 * equals the expected value.
 */
package app.flashlight.screen;

import functions.Function0;
import androidx.compose.runtime.MutableState;

public final class IntStateMatcher implements Function0 {
    public final int expected;
    public final MutableState state;

    public IntStateMatcher(int expected, MutableState mutableState) {
        this.expected = expected;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // intValue truncates, so a state holding 2.7 matches 2.
        return Boolean.valueOf(((Number) state.getValue()).intValue() == expected);
    }
}
