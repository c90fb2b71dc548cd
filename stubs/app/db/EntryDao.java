// Stands in for a library dao whose observe() flow gives groups of items; only library code merged into SuspendTask.kt (case 4) uses it (the served library does that work, so it only has to compile).
package app.db;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface EntryDao {
    Flow<Group> observe();

    interface Group {
        List<Object> items();
    }
}
