// detectTapGestures for p.C0_2 (its default onPress is private to foundation, so Java cannot pass it).
@file:JvmName("TapCompose")

package p

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun detectTaps(scope: PointerInputScope, onLongPress: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?) =
    scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
