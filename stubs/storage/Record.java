// Name the files give a record of DataStore's storage. Only library code merged into
// SeriesRecurrenceLoader (kind 1) names it, which never runs here: a plain declaration.
package storage;

public class Record {
}
