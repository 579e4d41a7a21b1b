package functions;

/** kotlin.jvm.functions.Function0 under the name the Java lambda classes use. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
