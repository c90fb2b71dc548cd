// Another name of kotlin.Pair (first, second); it is also the files' p3.h_2.
package basics;

public final class EventRecord extends p3.h_2 {
    public EventRecord(Object first, Object second) {
        super(first, second);
    }
}
