// Name the shrinker gave ViewModelProvider.Factory.
package androidx.lifecycle;

public interface W_2 extends ViewModelProvider.Factory {
}
