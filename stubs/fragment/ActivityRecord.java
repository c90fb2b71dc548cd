// Stands in for androidx.fragment's LaunchedFragmentInfo; only library code merged into app.core.Wrapper
// reads it.
package fragment;

public final class ActivityRecord {
    public String who;
    public int requestCode;
}
