/*
 * Draws one event card: e calls WeekCalendarKt.EventCard with the occurrence, height, faded and
 * compact flags, modifier and click callback captured at construction, plus the given composer and
 * W.b_2.y(1). Nothing is recomputed between calls, so each run passes the card the same inputs.
 */
package app.agenda.ui;

import app.event2.Occurrence;

public final class EventBlockRestart implements C3.e_2 {
    public final Occurrence occurrence;
    public final i0.r_2 modifier;
    public final boolean faded;
    public final float height;
    public final C3.a_2 onClick;
    public final boolean compact;

    public EventBlockRestart(Occurrence occurrence, float height, boolean faded, boolean compact, i0.r_2 modifier, C3.a_2 onClick, int flags) {
        this.occurrence = occurrence;
        this.height = height;
        this.faded = faded;
        this.compact = compact;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        int flags = W.b_2.y(1);
        WeekCalendarKt.EventCard(this.occurrence, this.height, this.faded, this.compact, this.modifier, this.onClick, (W.t_2) composer, flags);
        return p3.o_2.a;
    }
}
