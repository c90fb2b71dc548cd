package app.agenda.ui;

import app.event2.Occurrence;

/**
 * phase always starts at 1. selectedIndex keeps Java's default of 0 until it is assigned.
 */
public final class PollSlotState {
    public final Occurrence draft;
    public final Occurrence event;
    public final int startIndex;
    public final int endIndex;
    public int phase;
    public int selectedIndex;

    public PollSlotState(Occurrence occurrence, int startIndex, int endIndex) {
        this.draft = occurrence;
        this.event = occurrence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.phase = 1;
    }
}
