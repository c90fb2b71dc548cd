// Stands in for Compose runtime's MutableSnapshot; only library code merged into EventSyncAction
// (mode 0) uses it: h is the set of modified objects.
package g0;

public class b_2 extends g_2 {
    public i.H_2 h;
}
