// Stands in for foundation's text classification suggestion block (a suspend lambda); only library code
// merged into SuspendLambdaTask.kt (kind 2) builds it.
package N;

public final class u_2 extends v3.i_2 implements C3.e_2 {
    public u_2(long range, v_2 session, CharSequence text, t3.c_2 completion) {
        super(2, completion);
    }

    @Override
    public t3.c_2 m(Object value, t3.c_2 completion) {
        throw new UnsupportedOperationException("library suspend lambda, served library only");
    }

    @Override
    public Object o(Object result) {
        throw new UnsupportedOperationException("library suspend lambda, served library only");
    }

    @Override
    public Object e(Object p1, Object p2) {
        throw new UnsupportedOperationException("library suspend lambda, served library only");
    }
}
