// Name the shrinker gave MutableScatterMap (a metadata, b keys, c values), for the saveable-registry
// code merged into app.buffer.ScreenLambda, which never runs here (declaration only).
package i;

public class G_2 {
    public long[] a;
    public Object[] b;
    public Object[] c;
}
