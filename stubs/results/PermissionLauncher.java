// Stands in for androidx.activity's ActivityResultLauncher as DeferredTask.kt (kind 26) calls it; no call
// site builds that kind (the permission request goes through app.agenda.ui.LauncherAction(26, launcher)), so it only has to compile.
package results;

public interface PermissionLauncher {
    void launch(Object input);
}
