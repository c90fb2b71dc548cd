// Another name of androidx.compose.ui.unit.LayoutDirection. Only a library lambda merged into
// screens.ComposableLambda (kind 6, an arrangement) names it, which never runs here: a plain
// declaration.
package metrics;

public enum LayoutDirection {
    Ltr, Rtl
}
