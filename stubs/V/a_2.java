// Name the shrinker gave material3's CheckboxTokens: the colour tokens the default checkbox colours
// read, as ColorSchemeKeyTokens ordinals (b SelectedContainer, c SelectedDisabledContainer, d
// SelectedIcon, e UnselectedDisabledOutline, f UnselectedOutline).
package V;

import androidx.compose.material3.tokens.CheckboxTokens;

public final class a_2 {
    public static final int b = CheckboxTokens.INSTANCE.getSelectedContainerColor().ordinal();
    public static final int c = CheckboxTokens.INSTANCE.getSelectedDisabledContainerColor().ordinal();
    public static final int d = CheckboxTokens.INSTANCE.getSelectedIconColor().ordinal();
    public static final int e = CheckboxTokens.INSTANCE.getUnselectedDisabledOutlineColor().ordinal();
    public static final int f = CheckboxTokens.INSTANCE.getUnselectedOutlineColor().ordinal();

    private a_2() {
    }
}
