// Name the shrinker gave FocusRequesterModifierKt: a() is Modifier.focusRequester(requester).
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    public static i0.r_2 a(Object modifier, Object requester) {
        return new i0.r_2(FocusRequesterModifierKt.focusRequester(i0.r_2.of(modifier), (FocusRequester) W.Wrap.real(requester)));
    }
}
