// Name the files give DataStore's storage connection. Only library code merged into
// SeriesRecurrenceLoader (kind 1) names it, which never runs here: a plain declaration.
package storage;

public class Repository {
    public void update(Record record, Long version) {
        throw new UnsupportedOperationException("DataStore runs in the served library");
    }
}
