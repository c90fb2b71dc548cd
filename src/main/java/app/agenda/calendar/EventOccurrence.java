package app.agenda.calendar;

/** Une occurrence d'événement vue par la liste du planning (voir {@link app.event2.Occurrence}). */
public interface EventOccurrence {
    String occurrenceKey();
}
