// Stands in for Compose UI's TextGeometricTransform; only library code merged into ValueConverter.kt (kind 26) uses it (the served library does that work, so it only has to compile).
package style;

public final class GeometricTransform {
    public GeometricTransform(float scaleX, float skewX) {
    }
}
