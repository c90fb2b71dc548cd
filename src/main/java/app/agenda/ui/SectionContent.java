package app.agenda.ui;

import app.event2.Occurrence;

/**
 * Wraps a single EventCard call. Each e call redraws with the fields fixed at construction.
 */
public final class SectionContent implements C3.e_2 {
    public final Occurrence border;
    public final i0.r_2 modifier;
    public final boolean padding;
    public final float selected;
    public final C3.a_2 shape;
    public final boolean enabled;

    public SectionContent(Occurrence border, float selected, boolean padding, boolean enabled, i0.r_2 modifier, C3.a_2 shape, int flags) {
        this.border = border;
        this.selected = selected;
        this.padding = padding;
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        int flags = W.b_2.y(1);
        // Arguments follow the constructor order, not the field declaration order.
        WeekCalendarKt.EventCard(this.border, this.selected, this.padding, this.enabled, this.modifier, this.shape, (W.t_2) composer, flags);
        return p3.o_2.a;
    }
}
