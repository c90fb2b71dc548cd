// Another name of kotlin.NoWhenBranchMatchedException.
package errors;

public class UnsupportedItem extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedItem() {
    }
}
