// Stands in for emoji2's MetadataRepoLoader; only library code merged into app.core.Wrapper implements it.
package support;

public interface MetadataLoader {
    void startInitialization(callbacks.SurfaceKt callback);
}
