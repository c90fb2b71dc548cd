// Stands in for Compose runtime's composition data view (tooling); only library code merged into
// TaskRunner (kind 11) reads its composer e.
package h0;

public final class c_2 {
    public W.t_2 e;
}
