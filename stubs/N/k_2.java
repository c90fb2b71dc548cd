// Stands in for foundation's LazyLayoutKeyIndexMap; only library code merged into TaskRunner
// (kinds 24, 26: lazy list and pager item providers) builds it.
package N;

public final class k_2 {
    public k_2(Object range, Object content) {
    }
}
