// Name the shrinker gave Arrangement.Vertical.
package t;

public interface d_2 extends W.Real {
}
