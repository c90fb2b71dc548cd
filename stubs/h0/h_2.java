// Stands in for the group and slot location found by Compose runtime's tooling lookup; only library code
// merged into TaskRunner (kind 11) uses it: a the group, b the slot or null.
package h0;

public final class h_2 {
    public final int a;
    public final Integer b;

    public h_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
