// Name the shrinker gave OverscrollKt: a is LocalOverscrollFactory.
package androidx.compose.foundation;

public final class c_2 {
    public static final app.repo.CompositionLocalKey a = new app.repo.CompositionLocalKey(OverscrollKt.getLocalOverscrollFactory());

    private c_2() {
    }
}
