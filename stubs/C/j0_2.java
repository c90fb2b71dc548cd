// Stands in for foundation's selection Handle enum; only library code merged into TaskRunner
// (kinds 7, 9) uses it, through ordinal().
package C;

public enum j0_2 {
}
