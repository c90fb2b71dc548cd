// Stands in for kotlinx.coroutines' StateFlowImpl as the merged sharing code of stateIn sees it
// (SuspendLambdaTask.kt kinds 4, 5): g() the subscription count flow, h() updateState.
package Q3;

public final class K_2 {
    public d_2 g() {
        throw new UnsupportedOperationException("StateFlowImpl, served kotlinx.coroutines only");
    }

    public boolean h(Object expected, Object update) {
        throw new UnsupportedOperationException("StateFlowImpl, served kotlinx.coroutines only");
    }
}
