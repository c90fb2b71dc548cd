// Name the shrinker gave LayoutModifier, for the text field code merged into
// app.auth.VerticalScrollModifier (declaration only).
package E0;

public interface x_2 {
    P e(Q scope, N_2 measurable, long constraints);
}
