// Stands in for kotlinx.coroutines' MutexImpl (f is unlock); only library code merged into
// SuspendLambdaTask.kt (kind 1, text classification) uses it.
package V3;

public abstract class c_2 implements a_2 {
    public void f(Object owner) {
        throw new UnsupportedOperationException("MutexImpl, served kotlinx.coroutines only");
    }
}
