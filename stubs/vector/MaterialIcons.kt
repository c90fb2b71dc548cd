// Material icons whose getters the shrinker merged into classes of the files (a.a_2.x, e4.k_2.z
// and I, y0.c_2.p, helpers.ErrorHandler.calendarIcon): each built once from its material path data
// the way material icons are (24 dp, 24 x 24 viewport, black fill), and cached.
package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object MaterialIcons {
    private val cache = HashMap<String, ImageVector>()

    /**
     * Unlike the library's per-icon lazy fields, all icons share one map keyed by name, guarded by
     * its lock, so later calls return the same ImageVector.
     */
    private fun icon(name: String, pathData: String, autoMirror: Boolean = false): ImageVector = synchronized(cache) {
        cache.getOrPut(name) {
            ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
                .addPath(pathData = addPathNodes(pathData), fill = SolidColor(Color.Black))
                .build()
        }
    }

    @JvmStatic
    fun notifications(): ImageVector = icon("Outlined.Notifications",
        "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.9,2 2,2zM18,16v-5c0,-3.07 -1.63,-5.64 -4.5,-6.32L13.5,4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.64,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2zM16,17L8,17v-6c0,-2.48 1.51,-4.5 4,-4.5s4,2.02 4,4.5v6z")

    @JvmStatic
    fun close(): ImageVector = icon("Filled.Close",
        "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z")

    @JvmStatic
    fun schedule(): ImageVector = icon("Outlined.Schedule",
        "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2zM12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8zM12.5,7H11v6l5.25,3.15 0.75,-1.23 -4.5,-2.67z")

    @JvmStatic
    fun notes(): ImageVector = icon("AutoMirrored.Outlined.Notes",
        "M3,18h12v-2L3,16v2zM3,6v2h18L21,6L3,6zM3,13h18v-2L3,11v2z", autoMirror = true)

    @JvmStatic
    fun dateRange(): ImageVector = icon("Outlined.DateRange",
        "M7,11h2v2L7,13zM21,6v14c0,1.1 -0.9,2 -2,2L5,22c-1.11,0 -2,-0.9 -2,-2l0.01,-14c0,-1.1 0.88,-2 1.99,-2h1L6,2h2v2h8L16,2h2v2h1c1.1,0 2,0.9 2,2zM5,8h14L19,6L5,6v2zM19,20L19,10L5,10v10h14zM15,13h2v-2h-2v2zM11,13h2v-2h-2v2z")
}
