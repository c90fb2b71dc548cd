// Stands in for Compose UI's AnnotatedString.Annotation; only library code merged into ValueConverter.kt (kind 21) uses it (the served library does that work, so it only has to compile).
package text;

public interface AnnotationValue {
}
