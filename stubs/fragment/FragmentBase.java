// Stands in for androidx.fragment's Fragment; only library code merged into app.core.Wrapper calls it.
package fragment;

import android.content.Intent;

public class FragmentBase {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        throw new UnsupportedOperationException("Fragment, served library only");
    }
}
