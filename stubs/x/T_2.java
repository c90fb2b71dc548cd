// Stands in for a foundation saveable-state holder entry; only library code merged into TaskRunner
// (kind 25) builds it.
package x;

public final class T_2 {
    public T_2(Object registry, Object values, Object entry) {
    }
}
