// Stands in for a Compose UI modifier node that requests a toolbar; only library code merged into
// app.core.Wrapper reads it.
package toolbar;

public final class ToolbarRequester {
    public boolean attached;
    public jobs.CoroutineJob job;

    public Object getScope() {
        throw new UnsupportedOperationException("modifier node, served library only");
    }
}
