// Stands in for a library default value holding a map; only library code merged into
// DefaultLocalProvider (kind 12) builds it.
package statemaps;

import java.util.LinkedHashMap;

public final class StateMap {
    public StateMap(LinkedHashMap map) {
    }
}
