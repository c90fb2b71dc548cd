// Another name of kotlin.jvm.functions.Function0 (and of its shrunk name C3.a_2): perform() and a()
// are invoke(); an implementation gives one of the three.
package functions;

public interface ClickAction extends C3.a_2 {
    @Override
    default Object invoke() {
        return perform();
    }

    default Object perform() {
        return a();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
