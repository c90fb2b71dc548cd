// Name the shrinker gave the text-selection gesture's classify lambda (foundation text internals). Only
// library code merged into SuspendLambdaTask builds it, which never runs here: the served library runs its own.
package C;

public final class e0_2 implements C3.e_2 {
    public e0_2(Object classifier, C3.e_2 block, t3.c_2 continuation) {
    }

    @Override
    public Object e(Object scope, Object continuation) {
        throw new UnsupportedOperationException("text selection runs in the served foundation library");
    }
}
