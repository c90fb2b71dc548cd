// Another name of androidx.compose.ui.unit.Constraints (an inline class, packed in a Long).
package metrics

object Constraints {
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth
}
