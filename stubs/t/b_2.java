// Name the shrinker gave Arrangement.Horizontal.
package t;

public interface b_2 extends W.Real {
}
