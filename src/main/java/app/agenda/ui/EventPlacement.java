package app.agenda.ui;

import app.event2.Occurrence;

/**
 * columnCount always starts at 1. column keeps Java's default of 0 until it is assigned.
 */
public final class EventPlacement {
    public final Occurrence event;
    public final int startMinute;
    public final int endMinute;
    public int columnCount;
    public int column;

    public EventPlacement(Occurrence occurrence, int startMinute, int endMinute) {
        this.event = occurrence;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.columnCount = 1;
    }
}
