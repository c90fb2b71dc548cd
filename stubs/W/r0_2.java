// Name the shrinker gave ProduceStateScope: the state a produceState producer writes, and its scope.
package W;

public interface r0_2 extends c0_2, androidx.compose.runtime.ProduceStateScope<Object>, N3.u_2 {
}
