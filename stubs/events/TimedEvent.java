// Stands in for a library event with a timestamp; only library code merged into ResultConsumer (kind 0)
// reads it.
package events;

public final class TimedEvent {
    public long timestamp;
}
