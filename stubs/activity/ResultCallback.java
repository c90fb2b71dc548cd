// Stands in for androidx.activity's ActivityResultCallback; only library code merged into
// app.core.Wrapper (fragment result dispatch) implements it.
package activity;

public interface ResultCallback {
    void onActivityResult(Object result);
}
