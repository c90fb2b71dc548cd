// Name the shrinker gave AnnotatedString as the merged text code reads it (f its text). That code
// never runs here.
package R0;

public class g_2 {
    public String f;
}
