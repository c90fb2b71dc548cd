// Stands in for foundation's LazyListItemProviderImpl; only library code merged into TaskRunner
// (kind 24) builds it.
package w;

public final class i_2 {
    public i_2(Object scope, Object content, Object keyIndexMap) {
    }
}
