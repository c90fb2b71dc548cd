// The text field of the event form (EventFormComponents.textField): a borderless BasicTextField
// with its placeholder, in the theme's text colour. Arguments under the files' names (modifier,
// style wrappers, function objects); null is the default.
@file:JvmName("EventFormFields")

package app.agenda.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The keyboard offers the Done action only when onDone is given, and the default IME action
 * otherwise; the email flag switches to the email keyboard type. value and singleLine go straight
 * to BasicTextField.
 */
@Composable
fun FormTextField(
    value: String,
    onValueChange: Any,
    placeholder: String,
    modifier: Any?,
    style: Any?,
    singleLine: Boolean,
    emailKeyboard: Boolean,
    onDone: Any?,
) {
    val scheme = MaterialTheme.colorScheme
    // A null style, which is textField's default, falls back to bodyLarge, the body text named in
    // textField's comment.
    val base = (W.Wrap.real(style) as TextStyle?) ?: MaterialTheme.typography.bodyLarge
    // merge keeps the base style but replaces its colour with onSurface, so a passed style cannot
    // set its own text colour.
    val textStyle = base.merge(TextStyle(color = scheme.onSurface))
    // These casts fail with ClassCastException when the objects are not functions of these shapes;
    // a null onDone stays null.
    @Suppress("UNCHECKED_CAST")
    val change = onValueChange as (Any?) -> Any?
    @Suppress("UNCHECKED_CAST")
    val done = onDone as (() -> Any?)?
    BasicTextField(
        value = value,
        onValueChange = { change(it) },
        modifier = i0.r_2.of(modifier),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (emailKeyboard) KeyboardType.Email else KeyboardType.Text,
            imeAction = if (done != null) ImeAction.Done else ImeAction.Default,
        ),
        keyboardActions = KeyboardActions(onDone = done?.let { action -> { action() } }),
        singleLine = singleLine,
        cursorBrush = SolidColor(scheme.primary),
        decorationBox = { inner ->
            Box(Modifier.padding(vertical = 14.dp)) {
                // The placeholder is drawn in onSurfaceVariant, behind the input, and only while
                // value is empty.
                if (value.isEmpty()) {
                    Text(placeholder, style = textStyle.copy(color = scheme.onSurfaceVariant))
                }
                inner()
            }
        },
    )
}
