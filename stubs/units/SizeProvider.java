// Stands in for a Compose UI node that gives its packed size; only library code merged into DeferredTask.kt (kind 4) uses it (the served library does that work, so it only has to compile).
package units;

public interface SizeProvider {
    long packedSize();
}
