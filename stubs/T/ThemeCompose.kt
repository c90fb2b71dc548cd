// The material3 theme under the files' names: colour schemes (T.i0_2) to and from material3's, and
// the CompositionLocals the files read (T.k0_2.a the scheme, T.Q3_2.a the typography, and their
// readable twins material.AppColors and material.ThemeTokens), provided with MaterialTheme.
@file:JvmName("ThemeCompose")

package T

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

fun toScheme(c: ColorScheme): i0_2 = i0_2.of(longArrayOf(
    c.primary.value.toLong(), c.onPrimary.value.toLong(), c.primaryContainer.value.toLong(), c.onPrimaryContainer.value.toLong(),
    c.inversePrimary.value.toLong(), c.secondary.value.toLong(), c.onSecondary.value.toLong(), c.secondaryContainer.value.toLong(),
    c.onSecondaryContainer.value.toLong(), c.tertiary.value.toLong(), c.onTertiary.value.toLong(), c.tertiaryContainer.value.toLong(),
    c.onTertiaryContainer.value.toLong(), c.background.value.toLong(), c.onBackground.value.toLong(), c.surface.value.toLong(),
    c.onSurface.value.toLong(), c.surfaceVariant.value.toLong(), c.onSurfaceVariant.value.toLong(), c.surfaceTint.value.toLong(),
    c.inverseSurface.value.toLong(), c.inverseOnSurface.value.toLong(), c.error.value.toLong(), c.onError.value.toLong(),
    c.errorContainer.value.toLong(), c.onErrorContainer.value.toLong(), c.outline.value.toLong(), c.outlineVariant.value.toLong(),
    c.scrim.value.toLong(), c.surfaceBright.value.toLong(), c.surfaceContainer.value.toLong(), c.surfaceContainerHigh.value.toLong(),
    c.surfaceContainerHighest.value.toLong(), c.surfaceContainerLow.value.toLong(), c.surfaceContainerLowest.value.toLong(),
    c.surfaceDim.value.toLong()))

private fun col(v: Long) = Color(v.toULong())

fun toReal(s: i0_2): ColorScheme = lightColorScheme().copy(
    primary = col(s.a), onPrimary = col(s.b), primaryContainer = col(s.c), onPrimaryContainer = col(s.d), inversePrimary = col(s.e),
    secondary = col(s.f), onSecondary = col(s.g), secondaryContainer = col(s.h), onSecondaryContainer = col(s.i), tertiary = col(s.j),
    onTertiary = col(s.k), tertiaryContainer = col(s.l), onTertiaryContainer = col(s.m), background = col(s.n), onBackground = col(s.o),
    surface = col(s.p), onSurface = col(s.q), surfaceVariant = col(s.r), onSurfaceVariant = col(s.s), surfaceTint = col(s.t),
    inverseSurface = col(s.u), inverseOnSurface = col(s.v), error = col(s.w), onError = col(s.x), errorContainer = col(s.y),
    onErrorContainer = col(s.z), outline = col(s.A), outlineVariant = col(s.B), scrim = col(s.C), surfaceBright = col(s.D),
    surfaceContainer = col(s.E), surfaceContainerHigh = col(s.F), surfaceContainerHighest = col(s.G), surfaceContainerLow = col(s.H),
    surfaceContainerLowest = col(s.I), surfaceDim = col(s.J))

fun lightDefaults(): i0_2 = toScheme(lightColorScheme())

fun darkDefaults(): i0_2 = toScheme(darkColorScheme())

@JvmField val LocalScheme = staticCompositionLocalOf { lightDefaults() }
@JvmField val LocalTypography = staticCompositionLocalOf { P3_2(Typography()) }
@JvmField val LocalAppColors = staticCompositionLocalOf { material.AppColors(lightDefaults()) }
@JvmField val LocalThemeTokens = staticCompositionLocalOf { material.ThemeTokens(P3_2(Typography())) }

/** MaterialTheme with the scheme, and the files' own locals beside material3's. */
@Composable
fun Theme(scheme: i0_2, content: Any?) {
    val body: @Composable () -> Unit = W.lambda(content)
    // Only the colour scheme reaches MaterialTheme here: shapes and typography stay those of any
    // enclosing MaterialTheme, or material3's defaults, and the typography locals below are built
    // from that typography.
    MaterialTheme(colorScheme = toReal(scheme)) {
        val typography = P3_2(MaterialTheme.typography)
        CompositionLocalProvider(
            LocalScheme provides scheme, LocalTypography provides typography,
            LocalAppColors provides material.AppColors(scheme), LocalThemeTokens provides material.ThemeTokens(typography),
            content = body,
        )
    }
}
