// Stands in for a Compose UI node type; only library code merged into app.core.Wrapper names it.
package toolbarnode;

public final class ToolbarRequest {
}
