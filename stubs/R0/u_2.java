// Name the shrinker gave LinkAnnotation as the merged link-handling code reads it. That code never
// runs here.
package R0;

public abstract class u_2 {
}
