// Another name of kotlin.jvm.functions.Function1 (and of its shrunk name C3.c_2).
package functions;

public interface ComposableFunction1 extends C3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
