// Name the shrinker gave LinkAnnotation.Url as the merged link-handling code reads it (a the url).
// That code never runs here.
package R0;

public class t_2 extends u_2 {
    public String a;
}
