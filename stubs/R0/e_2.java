// Name the shrinker gave AnnotatedString.Range as the merged link-handling code reads it (a its item).
// That code never runs here.
package R0;

public class e_2 {
    public Object a;
}
