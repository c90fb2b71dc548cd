// Stands in for a merged library suspend lambda class: kind 2 the gesture-detection block a foundation
// pointer-input handler runs in coroutineScope, kind 5 the scroll block of foundation's ContentInViewNode
// (bring-into-view). Only library code merged into SuspendLambdaTask.kt (kinds 0, 13) builds it.
package C;

public final class U_2 {
    public U_2(Object first, Object second, Object third, Object fourth, t3.c_2 completion, int kind) {
    }
}
