// Name the shrinker gave material3's TypographyKt: a is LocalTypography (as T.P3_2).
package T;

public final class Q3_2 {
    public static final W.S0_2 a = new W.S0_2(ThemeCompose.LocalTypography);

    private Q3_2() {
    }
}
