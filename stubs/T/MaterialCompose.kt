// material3 components for the T.* names (and their readable twins in material.*): null means the
// material3 default. Called by the Java classes that decode the files' masks.
@file:JvmName("MaterialCompose")

package T

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import i0.r_2

private fun real(x: Any?): Any? = W.Wrap.real(x)

private fun col(v: Long?): Color? = if (v == null) null else Color(v.toULong())

/**
 * An unchecked cast, for the files' lambda objects seen as Kotlin function types: a plain checkcast
 * to the FunctionN interface, not Kotlin's arity check (which fails for e0.d_2 and the merged lambda
 * classes: they implement several FunctionN).
 */
@Suppress("UNCHECKED_CAST")
fun <T> fn(x: Any?): T = x as T

private fun slot(x: Any?): (@Composable () -> Unit)? = fn(x)

private fun click(x: Any?): () -> Unit = fn(x)

@Composable
fun AlertDialogBridge(
    onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
    shape: Any?, containerColor: Long?, iconContentColor: Long?, titleContentColor: Long?, textContentColor: Long?,
    tonalElevation: Float?, properties: Any?,
) {
    AlertDialog(
        onDismissRequest = click(onDismissRequest),
        confirmButton = slot(confirmButton)!!,
        modifier = r_2.of(modifier),
        dismissButton = slot(dismissButton),
        icon = slot(icon),
        title = slot(title),
        text = slot(text),
        shape = real(shape) as Shape? ?: AlertDialogDefaults.shape,
        containerColor = col(containerColor) ?: AlertDialogDefaults.containerColor,
        iconContentColor = col(iconContentColor) ?: AlertDialogDefaults.iconContentColor,
        titleContentColor = col(titleContentColor) ?: AlertDialogDefaults.titleContentColor,
        textContentColor = col(textContentColor) ?: AlertDialogDefaults.textContentColor,
        tonalElevation = tonalElevation?.dp ?: AlertDialogDefaults.TonalElevation,
        properties = real(properties) as DialogProperties? ?: DialogProperties(),
    )
}

/** kind 0 Button, 1 OutlinedButton, 2 TextButton. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ButtonBridge(
    kind: Int, onClick: Any?, modifier: Any?, enabled: Boolean?, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, content: Any?,
) {
    val body = fn<@Composable RowScope.() -> Unit>(content)
    val m = r_2.of(modifier)
    val on = enabled ?: true
    val padding = real(contentPadding) as PaddingValues?
    when (kind) {
        0 -> Button(
            onClick = click(onClick), modifier = m, enabled = on, shape = real(shape) as Shape? ?: ButtonDefaults.shape,
            colors = real(colors) as ButtonColors? ?: ButtonDefaults.buttonColors(),
            elevation = real(elevation) as ButtonElevation? ?: ButtonDefaults.buttonElevation(),
            border = real(border) as BorderStroke?, contentPadding = padding ?: ButtonDefaults.ContentPadding, content = body,
        )
        1 -> OutlinedButton(
            onClick = click(onClick), modifier = m, enabled = on, shape = real(shape) as Shape? ?: ButtonDefaults.outlinedShape,
            colors = real(colors) as ButtonColors? ?: ButtonDefaults.outlinedButtonColors(),
            elevation = real(elevation) as ButtonElevation?,
            border = real(border) as BorderStroke? ?: ButtonDefaults.outlinedButtonBorder(on),
            contentPadding = padding ?: ButtonDefaults.ContentPadding, content = body,
        )
        else -> TextButton(
            onClick = click(onClick), modifier = m, enabled = on, shape = real(shape) as Shape? ?: ButtonDefaults.textShape,
            colors = real(colors) as ButtonColors? ?: ButtonDefaults.textButtonColors(),
            elevation = real(elevation) as ButtonElevation?, border = real(border) as BorderStroke?,
            contentPadding = padding ?: ButtonDefaults.TextButtonContentPadding, content = body,
        )
    }
}

@Composable
fun DividerBridge(modifier: Any?, thickness: Float?, color: Long?) {
    HorizontalDivider(
        modifier = r_2.of(modifier),
        thickness = thickness?.dp ?: DividerDefaults.Thickness,
        color = col(color) ?: DividerDefaults.color,
    )
}

@Composable
fun IconButtonBridge(onClick: Any?, modifier: Any?, enabled: Boolean?, colors: Any?, content: Any?) {
    IconButton(
        onClick = click(onClick),
        modifier = r_2.of(modifier),
        enabled = enabled ?: true,
        colors = real(colors) as IconButtonColors? ?: IconButtonDefaults.iconButtonColors(),
        content = slot(content)!!,
    )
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
@Suppress("UNCHECKED_CAST")
@Composable
fun TopAppBarBridge(
    title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float?, windowInsets: Any?, colors: Any?,
    scrollBehavior: Any?,
) {
    TopAppBar(
        title = slot(title)!!,
        modifier = r_2.of(modifier),
        navigationIcon = slot(navigationIcon) ?: {},
        actions = fn<(@Composable RowScope.() -> Unit)?>(actions) ?: {},
        expandedHeight = expandedHeight?.dp ?: TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets = real(windowInsets) as WindowInsets? ?: TopAppBarDefaults.windowInsets,
        colors = real(colors) as TopAppBarColors? ?: TopAppBarDefaults.topAppBarColors(),
        scrollBehavior = real(scrollBehavior) as TopAppBarScrollBehavior?,
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun DatePickerDialogBridge(
    onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, shape: Any?, tonalElevation: Float?,
    colors: Any?, properties: Any?, content: Any?,
) {
    DatePickerDialog(
        onDismissRequest = click(onDismissRequest),
        confirmButton = slot(confirmButton)!!,
        modifier = r_2.of(modifier),
        dismissButton = slot(dismissButton),
        shape = real(shape) as Shape? ?: DatePickerDefaults.shape,
        tonalElevation = tonalElevation?.dp ?: DatePickerDefaults.TonalElevation,
        colors = real(colors) as DatePickerColors? ?: DatePickerDefaults.colors(),
        properties = real(properties) as DialogProperties? ?: DialogProperties(usePlatformDefaultWidth = false),
        content = fn<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Composable
fun DatePickerBridge(
    state: Any?, modifier: Any?, dateFormatter: Any?, colors: Any?, title: Any?, headline: Any?, showModeToggle: Boolean?,
) {
    val pickerState = real(state) as DatePickerState
    val pickerColors = real(colors) as DatePickerColors? ?: DatePickerDefaults.colors()
    DatePicker(
        state = pickerState,
        modifier = r_2.of(modifier),
        dateFormatter = real(dateFormatter) as DatePickerFormatter? ?: DatePickerDefaults.dateFormatter(),
        colors = pickerColors,
        title = slot(title) ?: {
            DatePickerDefaults.DatePickerTitle(
                displayMode = pickerState.displayMode,
                modifier = Modifier,
                contentColor = pickerColors.titleContentColor,
            )
        },
        headline = slot(headline) ?: {
            DatePickerDefaults.DatePickerHeadline(
                selectedDateMillis = pickerState.selectedDateMillis,
                displayMode = pickerState.displayMode,
                dateFormatter = DatePickerDefaults.dateFormatter(),
                modifier = Modifier,
                contentColor = pickerColors.headlineContentColor,
            )
        },
        showModeToggle = showModeToggle ?: true,
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ScaffoldBridge(
    modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int?,
    containerColor: Long?, contentColor: Long?, contentWindowInsets: Any?, content: Any?,
) {
    val container = col(containerColor) ?: MaterialTheme.colorScheme.background
    Scaffold(
        modifier = r_2.of(modifier),
        topBar = slot(topBar) ?: {},
        bottomBar = slot(bottomBar) ?: {},
        snackbarHost = slot(snackbarHost) ?: {},
        floatingActionButton = slot(floatingActionButton) ?: {},
        floatingActionButtonPosition = when (floatingActionButtonPosition) {
            null, 2 -> FabPosition.End
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            else -> FabPosition.EndOverlay
        },
        containerColor = container,
        contentColor = col(contentColor) ?: contentColorFor(container),
        contentWindowInsets = real(contentWindowInsets) as WindowInsets? ?: ScaffoldDefaults.contentWindowInsets,
        content = fn<@Composable (PaddingValues) -> Unit>(content),
    )
}

@Composable
fun SurfaceBridge(
    modifier: Any?, shape: Any?, color: Long?, contentColor: Long?, tonalElevation: Float?, shadowElevation: Float?, border: Any?,
    content: Any?,
) {
    val surfaceColor = col(color) ?: MaterialTheme.colorScheme.surface
    Surface(
        modifier = r_2.of(modifier),
        shape = real(shape) as Shape? ?: RectangleShape,
        color = surfaceColor,
        contentColor = col(contentColor) ?: contentColorFor(surfaceColor),
        tonalElevation = tonalElevation?.dp ?: 0.dp,
        shadowElevation = shadowElevation?.dp ?: 0.dp,
        border = real(border) as BorderStroke?,
        content = slot(content)!!,
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun CheckboxBridge(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean?, colors: Any?) {
    Checkbox(
        checked = checked,
        onCheckedChange = fn<((Boolean) -> Unit)?>(onCheckedChange),
        modifier = r_2.of(modifier),
        enabled = enabled ?: true,
        colors = real(colors) as CheckboxColors? ?: CheckboxDefaults.colors(),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun SwitchBridge(checked: Boolean, onCheckedChange: Any?, modifier: Any?, thumbContent: Any?, enabled: Boolean?, colors: Any?) {
    Switch(
        checked = checked,
        onCheckedChange = fn<((Boolean) -> Unit)?>(onCheckedChange),
        modifier = r_2.of(modifier),
        thumbContent = slot(thumbContent),
        enabled = enabled ?: true,
        colors = real(colors) as SwitchColors? ?: SwitchDefaults.colors(),
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun DropdownMenuBridge(
    expanded: Boolean, onDismissRequest: Any?, modifier: Any?, offset: Long?, scrollState: Any?, properties: Any?, shape: Any?,
    containerColor: Long?, tonalElevation: Float?, shadowElevation: Float?, border: Any?, content: Any?,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = click(onDismissRequest),
        modifier = r_2.of(modifier),
        offset = if (offset == null) DpOffset(0.dp, 0.dp) else DpOffset(
            Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        scrollState = real(scrollState) as ScrollState? ?: rememberScrollState(),
        properties = real(properties) as PopupProperties? ?: PopupProperties(focusable = true),
        shape = real(shape) as Shape? ?: MenuDefaults.shape,
        containerColor = col(containerColor) ?: MenuDefaults.containerColor,
        tonalElevation = tonalElevation?.dp ?: MenuDefaults.TonalElevation,
        shadowElevation = shadowElevation?.dp ?: MenuDefaults.ShadowElevation,
        border = real(border) as BorderStroke?,
        content = fn<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Composable
fun DropdownMenuItemBridge(
    text: Any?, onClick: Any?, modifier: Any?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean?, colors: Any?,
    contentPadding: Any?,
) {
    DropdownMenuItem(
        text = slot(text)!!,
        onClick = click(onClick),
        modifier = r_2.of(modifier),
        leadingIcon = slot(leadingIcon),
        trailingIcon = slot(trailingIcon),
        enabled = enabled ?: true,
        colors = real(colors) as MenuItemColors? ?: MenuDefaults.itemColors(),
        contentPadding = real(contentPadding) as PaddingValues? ?: MenuDefaults.DropdownMenuItemContentPadding,
    )
}

@Composable
fun RememberDrawerState(initialValue: DrawerValue): DrawerState = rememberDrawerState(initialValue)

@Composable
fun ModalNavigationDrawerBridge(
    drawerContent: Any?, modifier: Any?, drawerState: Any?, gesturesEnabled: Boolean?, scrimColor: Long?, content: Any?,
) {
    ModalNavigationDrawer(
        drawerContent = slot(drawerContent)!!,
        modifier = r_2.of(modifier),
        drawerState = real(drawerState) as DrawerState? ?: rememberDrawerState(DrawerValue.Closed),
        gesturesEnabled = gesturesEnabled ?: true,
        scrimColor = col(scrimColor) ?: DrawerDefaults.scrimColor,
        content = slot(content)!!,
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ModalDrawerSheetBridge(
    modifier: Any?, shape: Any?, containerColor: Long?, contentColor: Long?, tonalElevation: Float?, windowInsets: Any?,
    content: Any?,
) {
    val container = col(containerColor) ?: DrawerDefaults.modalContainerColor
    ModalDrawerSheet(
        modifier = r_2.of(modifier),
        drawerShape = real(shape) as Shape? ?: DrawerDefaults.shape,
        drawerContainerColor = container,
        drawerContentColor = col(contentColor) ?: contentColorFor(container),
        drawerTonalElevation = tonalElevation?.dp ?: DrawerDefaults.ModalDrawerElevation,
        windowInsets = real(windowInsets) as WindowInsets? ?: DrawerDefaults.windowInsets,
        content = fn<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Composable
fun NavigationDrawerItemBridge(
    label: Any?, selected: Boolean, onClick: Any?, modifier: Any?, icon: Any?, badge: Any?, shape: Any?, colors: Any?,
) {
    val itemColors = real(colors) as NavigationDrawerItemColors? ?: NavigationDrawerItemDefaults.colors()
    val itemShape = real(shape) as Shape?
    if (itemShape == null) {
        NavigationDrawerItem(
            label = slot(label)!!, selected = selected, onClick = click(onClick), modifier = r_2.of(modifier), icon = slot(icon),
            badge = slot(badge), colors = itemColors,
        )
    } else {
        NavigationDrawerItem(
            label = slot(label)!!, selected = selected, onClick = click(onClick), modifier = r_2.of(modifier), icon = slot(icon),
            badge = slot(badge), shape = itemShape, colors = itemColors,
        )
    }
}

@Composable
fun FloatingActionButtonBridge(
    onClick: Any?, modifier: Any?, shape: Any?, containerColor: Long?, contentColor: Long?, elevation: Any?, content: Any?,
) {
    val container = col(containerColor) ?: FloatingActionButtonDefaults.containerColor
    FloatingActionButton(
        onClick = click(onClick),
        modifier = r_2.of(modifier),
        shape = real(shape) as Shape? ?: FloatingActionButtonDefaults.shape,
        containerColor = container,
        contentColor = col(contentColor) ?: contentColorFor(container),
        elevation = real(elevation) as FloatingActionButtonElevation? ?: FloatingActionButtonDefaults.elevation(),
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
