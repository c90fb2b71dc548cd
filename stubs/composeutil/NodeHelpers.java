// Readable name of the helper that sets a node's compound key hash (A.c_2.s).
package composeutil;

import androidx.compose.runtime.Composer;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
        A.c_2.s(hash, composer, value, setter);
    }
}
