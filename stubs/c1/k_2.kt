// Name the shrinker gave TextAlign (an inline class): the project makes one from its Int value;
// real() is the boxed TextAlign.
package c1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) : W.Real {
    override fun real(): Any = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
