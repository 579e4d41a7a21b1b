package functions;

/** kotlin.jvm.functions.Function1 under the name the Java lambda classes use. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
