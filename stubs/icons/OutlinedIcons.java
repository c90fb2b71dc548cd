// Readable name of the cached Icons.Outlined.Settings: settings is built by the files on first use.
package icons;

public final class OutlinedIcons {
    public static vector.ImageVector settings;

    private OutlinedIcons() {
    }
}
