// Another name of kotlin.jvm.functions.Function3 (and of its shrunk name C3.f_2).
package functions;

public interface ComposeFunction3 extends C3.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
