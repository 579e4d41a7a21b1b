package stdlib;

/** kotlin.Unit under the name the Java coroutine classes use. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
