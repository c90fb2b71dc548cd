// Stands in for foundation's LazyListItemInfo as DeferredTask.kt (kind 27) reads it.
package lists;

public final class VisibleItem {
    public int index;
}
