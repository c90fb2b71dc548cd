// FocusRequester.requestFocus() for n0.n_2 (its JVM name is mangled).
@file:JvmName("FocusBridge")

package n0

import androidx.compose.ui.focus.FocusRequester

fun request(requester: FocusRequester) {
    requester.requestFocus()
}
