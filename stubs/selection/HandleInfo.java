// Stands in for foundation's SelectionHandleInfo; only library code merged into MultiStepLambda (kind 1)
// builds it.
package selection;

public final class HandleInfo {
    public HandleInfo(app.auth.EventBlockLambda handle, long position, Anchor anchor, boolean visible) {
    }
}
