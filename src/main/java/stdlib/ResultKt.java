package stdlib;

/** kotlin.ResultKt under the name the Java coroutine classes use. */
public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
