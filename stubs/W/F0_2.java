// Name the shrinker gave the slot table, as the merged library code reads it.
package W;

public final class F0_2 {
}
