// Stands in for a Compose UI graphics node holding a shape t and its outline y; only library code merged
// into TaskRunner (kind 13) uses it.
package n;

public final class k_2 {
    public Object y;
    public Shape t;

    // Compose UI's Shape: a() is createOutline(size, layoutDirection, density)
    public interface Shape {
        Object a(Object size, Object layoutDirection, Object density);
    }
}
