// Name the shrinker gave kotlin.NoWhenBranchMatchedException.
package D1;

public class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2() {
    }
}
