// Stands in for a library suspend lambda that serves a toolbar request; only library code merged into
// app.core.Wrapper builds it.
package app.coroutines;

public final class ActionCoroutine {
    public ActionCoroutine(toolbar.ToolbarRequester requester, toolbarnode.ToolbarRequest request, Object completion, int kind) {
    }
}
