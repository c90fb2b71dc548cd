// Stands in for a kotlinx.coroutines channel type as the merged library code sees it; only library code
// merged into TaskRunner (kind 12) uses it.
package P3;

public interface g_2 {
    Object r(Object element);
}
