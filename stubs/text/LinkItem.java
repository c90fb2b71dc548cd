// Stands in for Compose UI's LinkAnnotation; only library code merged into ValueConverter.kt (kind 11) uses it (the served library does that work, so it only has to compile).
package text;

public class LinkItem {
    public LinkStyles styles() {
        throw new UnsupportedOperationException("LinkAnnotation, served library only");
    }
}
