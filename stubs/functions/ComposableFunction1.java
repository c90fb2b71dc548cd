// Another name of kotlin.jvm.functions.Function1.
package functions;

public interface ComposableFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
