package app.flashlight.screen;

/** updateChangedFlags of the Compose runtime, for this package's restart lambdas. */
final class ChangedFlags {
    static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
