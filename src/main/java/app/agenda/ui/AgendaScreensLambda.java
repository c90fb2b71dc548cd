/*
 * Dispatches on kind to one composable body of the agenda screens, each drawn with the composer
 * passed to e. The three Object fields hold that kind's arguments by position and are cast back
 * only in the branch that uses them, so a kind paired with the wrong arguments throws
 * ClassCastException when it is drawn. The restart kinds forward flags derived from changed. The
 * picker kinds build a confirm callback that reads the picker state only when tapped, hands the
 * value on, then calls the close callback.
 */
package app.agenda.ui;

import app.agenda.ui.AgendaScreensKt;
import app.agenda.ui.EventEditorKt;
import app.event2.Occurrence;
import app.sync.AgendaViewModel;
import app.sync.EventEdition;
import app.sync.OccurrenceSheet;
import app.sync.PendingAction;
import viewmodel.SearchAction;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

/**
 * Lambdas of AgendaScreensKt picked by kind: restart blocks (1 OccurrenceRow, 3 TimeChoiceDialog,
 * 8 DayOccurrenceList), the confirm buttons of the date (4) and time (2) pickers, the overlay of the
 * top pending action (6) and the search bar (7).
 */
public final class AgendaScreensLambda implements C3.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    /**
     * Leaves changed at 0, so the flags computed in e come from W.b_2.y(1).
     */
    public AgendaScreensLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    public AgendaScreensLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        // The lowest bit of changed is always set before the call. The result goes only to the
        // restart kinds 1, 3 and 8; the other kinds pass 0 or their own constants.
        int flags = W.b_2.y(this.changed | 1);
        switch (this.kind) {
            case 1:
                AgendaScreensKt.OccurrenceRow((Occurrence) first, (LocalDate) second, (C3.a_2) third, composer, flags);
                break;
            case 3:
                AgendaScreensKt.TimeChoiceDialog((LocalTime) first, (C3.c_2) second, (C3.a_2) third, composer, flags);
                break;
            case 8:
                AgendaScreensKt.DayOccurrenceList((AgendaViewModel) first, (LocalDate) second, (LayoutWeightElement) third,
                        composer, flags);
                break;
            case 2: {
                // The picked hour and minute go to onChoix, then the dialog closes.
                C3.c_2 onChoix = (C3.c_2) first;
                C3.a_2 onFermer = (C3.a_2) third;
                // Rebuilt on every call to e. The state is read inside the callback, so the hour
                // and minute are the ones shown at the moment of the tap, not at composition.
                C3.a_2 confirm = () -> {
                    TimePickerState state = (TimePickerState) W.Wrap.real(second);
                    onChoix.f(LocalTime.of(state.getHour(), state.getMinute()));
                    return onFermer.a();
                };
                T.B2_2.f(confirm, null, false, null, null, null, AgendaScreensKt.contentCache03, composer, 0, 62);
                break;
            }
            case 4: {
                // The picker gives UTC midnight of the picked day, read back in UTC.
                C3.c_2 onChoix = (C3.c_2) second;
                C3.a_2 onFermer = (C3.a_2) third;
                C3.a_2 confirm = () -> {
                    // getSelectedDateMillis is null when no day is selected. In that case onChoix
                    // is skipped, but the dialog still closes.
                    Long millis = ((DatePickerState) W.Wrap.real(first)).getSelectedDateMillis();
                    if (millis != null) {
                        onChoix.f(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate());
                    }
                    return onFermer.a();
                };
                T.B2_2.f(confirm, null, false, null, null, null, AgendaScreensKt.contentCache01, composer, 0, 62);
                break;
            }
            case 6: {
                // The page of the top pending action: its sheet, its form, the search or the settings.
                PendingAction pending = (PendingAction) first;
                AgendaViewModel model = (AgendaViewModel) second;
                // The checks run in order, and the last branch takes every other pending action,
                // null included, so anything not matched above shows the settings page. Each
                // branch opens a group with its own key from 1 to 4, and the p(false) after the
                // chain closes whichever one was opened.
                if (pending instanceof OccurrenceSheet) {
                    composer.W(1);
                    AgendaScreensKt.EventDetailScreen(model, (OccurrenceSheet) pending, composer, 0);
                } else if (pending instanceof EventEdition) {
                    composer.W(2);
                    EventEditorKt.EventEditor(model, (EventEdition) pending, composer, 0);
                } else if (pending instanceof SearchAction) {
                    composer.W(3);
                    AgendaScreensKt.SearchScreen(model, composer, 0);
                } else {
                    composer.W(4);
                    AgendaScreensKt.SettingsScreen(model, (C3.a_2) third, composer, 0);
                }
                composer.p(false);
                break;
            }
            default:
                // Kind 7 and any kind not listed above land here, and they cast second and third
                // the way the search bar expects.
                Contents.SearchBar(first, (W.c0_2) second, (AgendaViewModel) third, composer, 0);
                break;
        }
        return p3.o_2.a;
    }
}
