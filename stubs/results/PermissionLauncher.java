// Stands in for androidx.activity's ActivityResultLauncher as DeferredTask.kt (kind 26) calls it; no call
// site builds that kind (the permission request goes through A.e_2(26, launcher)), so it only has to compile.
package results;

public interface PermissionLauncher {
    void launch(Object input);
}
