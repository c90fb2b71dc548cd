/*
 * Captures a view model, a day, that day's events, two flags and a colour set. On invoke it
 * forwards all of them to WeekCalendarKt.DayEvents, together with the composer and a change mask
 * computed from 1, discarding the incoming mask, and returns Unit.INSTANCE.
 */
package app.agenda.ui;

import app.repo.ComposeUtils;
import app.repo.Composer;
import app.sync.AgendaViewModel;
import kotlin.Unit;
import functions.ComposeFunction2;
import ui.ColorSet;

import java.time.LocalDate;
import java.util.ArrayList;

public final class DayEventsContent implements ComposeFunction2 {
    public final AgendaViewModel viewModel;
    public final LocalDate date;
    public final ArrayList events;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final ColorSet colorSet;

    /**
     * The trailing int is not stored. The events list is kept by reference, so changes made to it
     * later are seen on the next invoke.
     */
    public DayEventsContent(AgendaViewModel viewModel, LocalDate date, ArrayList events, boolean primaryFlag, boolean secondaryFlag, ColorSet colorSet, int i) {
        this.viewModel = viewModel;
        this.date = date;
        this.events = events;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.colorSet = colorSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
        WeekCalendarKt.DayEvents(this.viewModel, this.date, this.events, this.primaryFlag, this.secondaryFlag, this.colorSet, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
