// Name the shrinker gave androidx.compose.ui.input.pointer.PointerInputScope.
package A0;

import androidx.compose.ui.input.pointer.PointerInputScope;

public interface A_2 extends PointerInputScope {
}
