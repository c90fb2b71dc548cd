// Another name of kotlin.jvm.functions.Function0: perform() is invoke(); an implementation gives one
// of the two.
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return perform();
    }

    default Object perform() {
        return invoke();
    }
}
