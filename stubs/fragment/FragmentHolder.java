// Stands in for androidx.fragment's DialogFragment as read by its view lifecycle observer; only library
// code merged into app.core.Wrapper uses it.
package fragment;

public final class FragmentHolder {
    public boolean showsDialog;
}
