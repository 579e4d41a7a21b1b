package runtime;

/** updateChangedFlags of the Compose runtime under the name the Java restart lambdas use. */
public final class ComposerKt {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
