// Name the files give foundation's text-field selection state. Only library code merged into the
// files (ScreenContentLambda, TextLayoutBinder, AccountSyncCoroutine kind 0, DeferredTask.kt) names
// it, which never runs here: a plain declaration.
package selection;

public class SelectionController {
    public void setToolbarVisible(boolean visible) {
        throw new UnsupportedOperationException("text selection runs in the served foundation library");
    }

    public void setHandleState(Object state) {
        throw new UnsupportedOperationException("text selection runs in the served foundation library");
    }

    public void setSelecting(boolean selecting) {
        throw new UnsupportedOperationException("text selection runs in the served foundation library");
    }

    public Object snapshot() {
        throw new UnsupportedOperationException("text selection runs in the served foundation library");
    }
}
