// material3 components for the T.* names (and their readable twins in material.*): null means the
// material3 default. Called by the Java classes that decode the files' masks.
@file:JvmName("MaterialCompose")

package T

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import i0.r_2

private fun real(x: Any?): Any? = W.Wrap.real(x)

private fun col(v: Long?): Color? = if (v == null) null else Color(v.toULong())

private fun slot(x: Any?): (@Composable () -> Unit)? = W.lambda(x)

private fun click(x: Any?): () -> Unit = W.lambda(x)

@Composable
fun AlertDialogBridge(onDismissRequest: Any?, confirmButton: Any?, dismissButton: Any?, title: Any?, text: Any?) {
    AlertDialog(
        onDismissRequest = click(onDismissRequest),
        confirmButton = slot(confirmButton)!!,
        dismissButton = slot(dismissButton),
        title = slot(title),
        text = slot(text),
    )
}

/** kind 0 Button, 1 OutlinedButton, 2 TextButton. */
@Composable
fun ButtonBridge(kind: Int, onClick: Any?, modifier: Any?, enabled: Boolean?, content: Any?) {
    val body = W.lambda<@Composable RowScope.() -> Unit>(content)
    val m = r_2.of(modifier)
    val on = enabled ?: true
    when (kind) {
        0 -> Button(onClick = click(onClick), modifier = m, enabled = on, content = body)
        1 -> OutlinedButton(onClick = click(onClick), modifier = m, enabled = on, content = body)
        else -> TextButton(onClick = click(onClick), modifier = m, enabled = on, content = body)
    }
}

@Composable
fun DividerBridge(modifier: Any?, color: Long?) {
    HorizontalDivider(modifier = r_2.of(modifier), color = col(color) ?: DividerDefaults.color)
}

@Composable
fun IconButtonBridge(onClick: Any?, content: Any?) {
    IconButton(onClick = click(onClick), content = slot(content)!!)
}

@Composable
fun IconBridge(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long?) {
    Icon(
        imageVector = real(imageVector) as ImageVector,
        contentDescription = contentDescription,
        modifier = r_2.of(modifier),
        tint = col(tint) ?: LocalContentColor.current,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarBridge(title: Any?, navigationIcon: Any?, actions: Any?) {
    // navigationIcon must be non-null here and a null one throws, while material3's TopAppBar
    // defaults it to an empty slot.
    TopAppBar(
        title = slot(title)!!,
        navigationIcon = slot(navigationIcon)!!,
        actions = W.lambda<(@Composable RowScope.() -> Unit)?>(actions) ?: {},
    )
}

@Composable
fun DatePickerDialogBridge(onDismissRequest: Any?, confirmButton: Any?, dismissButton: Any?, content: Any?) {
    DatePickerDialog(
        onDismissRequest = click(onDismissRequest),
        confirmButton = slot(confirmButton)!!,
        dismissButton = slot(dismissButton),
        content = W.lambda<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Composable
fun DatePickerBridge(state: Any?) {
    DatePicker(state = real(state) as DatePickerState)
}

@Composable
fun ScaffoldBridge(topBar: Any?, floatingActionButton: Any?, content: Any?) {
    // topBar must be non-null here and a null one throws, while material3's Scaffold defaults it
    // to an empty slot.
    Scaffold(
        topBar = slot(topBar)!!,
        floatingActionButton = slot(floatingActionButton) ?: {},
        content = W.lambda<@Composable (PaddingValues) -> Unit>(content),
    )
}

@Composable
fun SurfaceBridge(modifier: Any?, color: Long?, content: Any?) {
    Surface(
        modifier = r_2.of(modifier),
        color = col(color) ?: MaterialTheme.colorScheme.surface,
        content = slot(content)!!,
    )
}

@Composable
fun CheckboxBridge(checked: Boolean, onCheckedChange: Any?, colors: Any?) {
    Checkbox(
        checked = checked,
        onCheckedChange = W.lambda<((Boolean) -> Unit)?>(onCheckedChange),
        colors = real(colors) as CheckboxColors? ?: CheckboxDefaults.colors(),
    )
}

@Composable
fun SwitchBridge(checked: Boolean, onCheckedChange: Any?) {
    Switch(checked = checked, onCheckedChange = W.lambda<((Boolean) -> Unit)?>(onCheckedChange))
}

@Composable
fun DropdownMenuBridge(expanded: Boolean, onDismissRequest: Any?, content: Any?) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = click(onDismissRequest),
        content = W.lambda<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Composable
fun DropdownMenuItemBridge(text: Any?, onClick: Any?, leadingIcon: Any?) {
    DropdownMenuItem(text = slot(text)!!, onClick = click(onClick), leadingIcon = slot(leadingIcon))
}

@Composable
fun RememberDrawerState(initialValue: DrawerValue): DrawerState = rememberDrawerState(initialValue)

@Composable
fun ModalNavigationDrawerBridge(drawerContent: Any?, drawerState: Any?, gesturesEnabled: Boolean, content: Any?) {
    ModalNavigationDrawer(
        drawerContent = slot(drawerContent)!!,
        drawerState = real(drawerState) as DrawerState,
        gesturesEnabled = gesturesEnabled,
        content = slot(content)!!,
    )
}

@Composable
fun ModalDrawerSheetBridge(modifier: Any?, content: Any?) {
    ModalDrawerSheet(modifier = r_2.of(modifier), content = W.lambda<@Composable ColumnScope.() -> Unit>(content))
}

@Composable
fun NavigationDrawerItemBridge(label: Any?, selected: Boolean, onClick: Any?, modifier: Any?, icon: Any?) {
    NavigationDrawerItem(
        label = slot(label)!!, selected = selected, onClick = click(onClick), modifier = r_2.of(modifier), icon = slot(icon),
    )
}

/**
 * Both colours must be passed here, and modifier, shape and elevation cannot be, while material3's
 * FloatingActionButton has defaults for all of them.
 */
@Composable
fun FloatingActionButtonBridge(onClick: Any?, containerColor: Long, contentColor: Long, content: Any?) {
    FloatingActionButton(
        onClick = click(onClick),
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        content = slot(content)!!,
    )
}

@Composable
fun RememberScrollState(initial: Int): ScrollState = rememberScrollState(initial)

/** Modifier.verticalScroll(state) with its defaults. */
fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

fun checkboxColors(
    a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long,
): CheckboxColors = CheckboxColors(
    Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()), Color(f.toULong()),
    Color(g.toULong()), Color(h.toULong()), Color(i.toULong()), Color(j.toULong()), Color(k.toULong()), Color(l.toULong()),
)
