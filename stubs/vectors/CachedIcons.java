// The cache slot of a material icon getter (Icons.Outlined.SystemUpdate) the files build themselves.
package vectors;

public final class CachedIcons {
    public static vector.ImageVector systemUpdate;

    private CachedIcons() {
    }
}
