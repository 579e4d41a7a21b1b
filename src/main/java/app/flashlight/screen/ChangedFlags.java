package app.flashlight.screen;

/** updateChangedFlags of the Compose runtime under the name this package's restart lambdas use. */
final class ChangedFlags {
    static int updateChangedFlags(int flags) {
        return runtime.ComposerKt.updateChangedFlags(flags);
    }
}
