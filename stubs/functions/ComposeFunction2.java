// Another name of kotlin.jvm.functions.Function2 (and of its shrunk name C3.e_2).
package functions;

public interface ComposeFunction2 extends C3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
