// Stands in for kotlinx.coroutines' ChannelFlowTransformLatest; only library code merged into
// SuspendLambdaTask.kt (kind 5, the sharing coroutine of stateIn) builds it.
package R3;

public final class j_2 {
    public j_2(Object transform, Object flow, Object context, int capacity, P3.a_2 onBufferOverflow) {
    }
}
