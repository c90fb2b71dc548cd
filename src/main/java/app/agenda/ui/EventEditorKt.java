package app.agenda.ui;

import T.B2_2;
import T.I2_2;

import app.coroutines2.SuspendLambdaTask;
import app.event2.AccountInfo;
import app.event2.EventScope;
import app.event2.Recurrence;
import app.event2.Saisie;
import app.repo.MutableStateHolder;
import app.sync.AgendaViewModel;
import app.sync.EventEdition;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The event editor, shown over the agenda for a pending EventEdition: a top bar (close, save), the
 * form (EventFormScreen), the date and time pickers the form opens, and the question asked before
 * changes are dropped.
 */
public abstract class EventEditorKt {
    private static final Pattern ADDRESS = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");

    public static final void EventEditor(AgendaViewModel model, EventEdition edition, W.t_2 composer, int changed) {
        composer.X(-1330263541);
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.f(edition) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            W.X_2 empty = W.n_2.a;
            Saisie saisie = edition.saisie;
            // The form's states start from the edition's input, and start again for another edition.
            boolean editionChanged = composer.f(edition);
            Object formHolder = composer.K();
            if (editionChanged || formHolder == empty) {
                formHolder = new Form(edition);
                composer.g0(formHolder);
            }
            Form form = (Form) formHolder;
            boolean modified = form.isModified(saisie);
            // Back closes the form, after asking when something was changed.
            boolean backChanged = composer.g(modified) | composer.h(model);
            Object onBack = composer.K();
            if (backChanged || onBack == empty) {
                onBack = new ActionCallback(modified, model, form.discard, 0);
                composer.g0(onBack);
            }
            J2.b_2.a(false, (C3.a_2) onBack, composer, 0, 1);
            // A new event with no title yet gets the keyboard on its title.
            boolean focusChanged = composer.f(edition);
            Object focusTask = composer.K();
            if (focusChanged || focusTask == empty) {
                focusTask = new SuspendLambdaTask(edition, saisie, form.titleFocus, null, 9);
                composer.g0(focusTask);
            }
            W.b_2.f(focusTask, composer, edition);
            // The calendars a new event can go to: the writable ones shown in the agenda.
            ArrayList calendars = new ArrayList<>();
            AccountInfo calendar = null;
            long calendarId = form.calendarSelection.g();
            for (Object item : (Iterable) model.agendas.getValue()) {
                AccountInfo info = (AccountInfo) item;
                if (info.accessLevel >= 500 && info.visible) {
                    calendars.add(info);
                }
                if (info.id == calendarId) {
                    calendar = info;
                }
            }
            // Attendees are offered for the accounts the app synchronises itself (their servers send
            // the invitations), and shown whenever the event has some.
            boolean showAttendees = !form.attendees.isEmpty() || calendar != null
                    && (AccountInfo.TYPE_MICROSOFT.equals(calendar.accountType) || AccountInfo.TYPE_GOOGLE.equals(calendar.accountType));
            I2_2.a(null, e0.i_2.d(-1207364870, new Part(0, model, edition, form, modified ? 1 : 0), composer), null, null, null,
                    0, 0L, 0L, null,
                    e0.i_2.d(1553398416, new EventFormScreen(form.titleFocus, model, edition, form.reminders, showAttendees,
                            form.attendees, form.title, calendar, calendars, form.calendarSelection, form.allDay, form.startDate,
                            form.startTime, form.picker, form.endDate, form.endTime, form.ruleText, form.recurrence, form.location,
                            form.description), composer),
                    composer, 805306416, 509);
            // The picker the form asked for ("debutDate", "debutHeure", "finDate" or "finHeure")
            String picker = (String) form.picker.getValue();
            Object onClosePicker = composer.K();
            if (onClosePicker == empty) {
                onClosePicker = new FormAction(0, form.picker);
                composer.g0(onClosePicker);
            }
            C3.a_2 closePicker = (C3.a_2) onClosePicker;
            boolean formChanged = composer.h(form);
            Object handlerHolder = composer.K();
            if (formChanged || handlerHolder == empty) {
                handlerHolder = new PickerChangeHandler[]{
                        new PickerChangeHandler(form.startTime, form.startDate, form.endDate, form.endTime, form.allDay, 3),
                        new PickerChangeHandler(form.startDate, form.startTime, form.endDate, form.endTime, form.allDay, 0),
                        new PickerChangeHandler(form.endTime, form.startDate, form.startTime, form.allDay, form.endDate, 1),
                        new PickerChangeHandler(form.endDate, form.startDate, form.startTime, form.allDay, form.endTime, 2)};
                composer.g0(handlerHolder);
            }
            PickerChangeHandler[] handlers = (PickerChangeHandler[]) handlerHolder;
            if ("debutDate".equals(picker)) {
                composer.W(-1865716542);
                AgendaScreensKt.DateChoiceDialog((LocalDate) form.startDate.getValue(), handlers[0], closePicker, composer, 0);
            } else if ("debutHeure".equals(picker)) {
                composer.W(-1865567301);
                AgendaScreensKt.TimeChoiceDialog((LocalTime) form.startTime.getValue(), handlers[1], closePicker, composer, 0);
            } else if ("finDate".equals(picker)) {
                composer.W(-1865418060);
                AgendaScreensKt.DateChoiceDialog((LocalDate) form.endDate.getValue(), handlers[2], closePicker, composer, 0);
            } else if ("finHeure".equals(picker)) {
                composer.W(-1865268819);
                AgendaScreensKt.TimeChoiceDialog((LocalTime) form.endTime.getValue(), handlers[3], closePicker, composer, 0);
            } else {
                composer.W(-1865119578);
            }
            composer.p(false);
            if ((Boolean) form.discard.getValue()) {
                composer.W(-1864970337);
                Object onStay = composer.K();
                if (onStay == empty) {
                    onStay = new FormAction(7, form.discard);
                    composer.g0(onStay);
                }
                // "Abandonner les modifications ?" with "Abandonner" and "Continuer la saisie"
                B2_2.a(onStay, e0.i_2.d(-2062358197, new Part(1, model, edition, form, 0), composer), null,
                        e0.i_2.d(-1962151094, new Part(2, model, edition, form, 0), composer), AgendaScreensKt.contentCache35,
                        null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734, 16340);
            } else {
                composer.W(-1864821096);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Part(4, model, edition, null, changed);
        }
    }

    /**
     * A new start (from its date or time picker). The end moves with it, so the event keeps its
     * length; for an all-day event, its number of days.
     */
    public static final void updateStartDateTime(W.c0_2 startDate, W.c0_2 startTime, W.c0_2 endDate, W.c0_2 endTime,
            W.c0_2 allDay, LocalDate date, LocalTime time) {
        LocalDate oldStartDate = (LocalDate) startDate.getValue();
        LocalDate oldEndDate = (LocalDate) endDate.getValue();
        if ((Boolean) allDay.getValue()) {
            long days = Math.max(0L, ChronoUnit.DAYS.between(oldStartDate, oldEndDate));
            startDate.setValue(date);
            startTime.setValue(time);
            endDate.setValue(date.plusDays(days));
            return;
        }
        Duration length = Duration.between(LocalDateTime.of(oldStartDate, (LocalTime) startTime.getValue()),
                LocalDateTime.of(oldEndDate, (LocalTime) endTime.getValue()));
        if (length.isNegative()) {
            length = Duration.ZERO;
        }
        LocalDateTime end = LocalDateTime.of(date, time).plus(length);
        startDate.setValue(date);
        startTime.setValue(time);
        endDate.setValue(end.toLocalDate());
        endTime.setValue(end.toLocalTime());
    }

    /**
     * A new end (from its date or time picker). An end before the start takes the start back with
     * it, keeping the event's length (for an all-day event, to the same day).
     */
    public static final void updateEndDateTime(W.c0_2 startDate, W.c0_2 startTime, W.c0_2 allDay, W.c0_2 endDate,
            W.c0_2 endTime, LocalDate date, LocalTime time) {
        LocalDate oldStartDate = (LocalDate) startDate.getValue();
        if ((Boolean) allDay.getValue()) {
            if (date.isBefore(oldStartDate)) {
                startDate.setValue(date);
            }
            endDate.setValue(date);
            endTime.setValue(time);
            return;
        }
        LocalDateTime start = LocalDateTime.of(oldStartDate, (LocalTime) startTime.getValue());
        LocalDateTime end = LocalDateTime.of(date, time);
        if (end.isBefore(start)) {
            Duration length = Duration.between(start, LocalDateTime.of((LocalDate) endDate.getValue(), (LocalTime) endTime.getValue()));
            LocalDateTime newStart = end.minus(length.isNegative() ? Duration.ZERO : length);
            startDate.setValue(newStart.toLocalDate());
            startTime.setValue(newStart.toLocalTime());
        }
        endDate.setValue(date);
        endTime.setValue(time);
    }

    /**
     * The typed address joins the attendees when it is an e-mail address not there yet (in lower
     * case, as the suggestions give them); the field and the suggestions are then emptied. Anything
     * else stays in the field to be corrected.
     */
    public static final void addAttendeeIfValid(MutableStateHolder query, MutableStateHolder suggestions, String address,
            List attendees) {
        String candidate = address.trim().toLowerCase(Locale.ROOT);
        if (!ADDRESS.matcher(candidate).matches()) {
            return;
        }
        if (!attendees.contains(candidate)) {
            attendees.add(candidate);
        }
        query.setValue("");
        suggestions.setValue(q3.s_2.e);
    }

    /** The states of one form, made from the edition's input. */
    static final class Form {
        final n0.n_2 titleFocus = new n0.n_2();
        final W.c0_2 title;
        final W.i0_2 calendarSelection;
        final W.c0_2 allDay;
        final W.c0_2 startDate;
        final W.c0_2 startTime;
        final W.c0_2 endDate;
        final W.c0_2 endTime;
        /** Which picker is open, or null. */
        final W.c0_2 picker = W.b_2.r(null);
        final W.c0_2 recurrence;
        /** The event's own rule when it matches no simple choice, else null. */
        final String ruleText;
        final W.c0_2 location;
        final W.c0_2 description;
        final g0.r_2 reminders = new g0.r_2();
        final g0.r_2 attendees = new g0.r_2();
        /** The "drop the changes?" question is shown. */
        final W.c0_2 discard = W.b_2.r(Boolean.FALSE);

        Form(EventEdition edition) {
            Saisie saisie = edition.saisie;
            this.title = W.b_2.r(saisie.titre);
            this.calendarSelection = new W.i0_2(saisie.agendaId);
            this.allDay = W.b_2.r(saisie.journee);
            this.startDate = W.b_2.r(saisie.debutDate);
            this.startTime = W.b_2.r(saisie.debutHeure);
            this.endDate = W.b_2.r(saisie.finDate);
            this.endTime = W.b_2.r(saisie.finHeure);
            Recurrence recurrence = Recurrence.of(saisie.rrule, saisie.debutDate);
            this.recurrence = W.b_2.r(recurrence);
            this.ruleText = recurrence == Recurrence.PERSONNALISEE ? saisie.rrule : null;
            this.location = W.b_2.r(saisie.lieu);
            this.description = W.b_2.r(saisie.description);
            this.reminders.addAll(saisie.rappels);
            if (saisie.participants != null) {
                this.attendees.addAll(saisie.participants);
            }
        }

        boolean isModified(Saisie saisie) {
            List participants = saisie.participants != null ? saisie.participants : q3.s_2.e;
            return !saisie.titre.equals(this.title.getValue()) || this.calendarSelection.g() != saisie.agendaId
                    || saisie.journee != (Boolean) this.allDay.getValue() || !saisie.debutDate.equals(this.startDate.getValue())
                    || !saisie.debutHeure.equals(this.startTime.getValue()) || !saisie.finDate.equals(this.endDate.getValue())
                    || !saisie.finHeure.equals(this.endTime.getValue())
                    || Recurrence.of(saisie.rrule, saisie.debutDate) != this.recurrence.getValue()
                    || !saisie.lieu.equals(this.location.getValue()) || !saisie.description.equals(this.description.getValue())
                    || !new HashSet<>(saisie.rappels).equals(new HashSet<>(this.reminders))
                    || !new HashSet<>(participants).equals(new HashSet<>(this.attendees));
        }

        /** The input to save. A single date of a series keeps the rule it had (the form hides it). */
        Saisie toSaisie(EventEdition edition) {
            Saisie saisie = edition.saisie;
            Recurrence recurrence = (Recurrence) this.recurrence.getValue();
            String rrule = edition.portee != EventScope.TOUTES ? saisie.rrule
                    : recurrence == Recurrence.PERSONNALISEE ? this.ruleText : recurrence.rrule();
            return new Saisie(this.calendarSelection.g(), ((String) this.title.getValue()).trim(), (Boolean) this.allDay.getValue(),
                    (LocalDate) this.startDate.getValue(), (LocalTime) this.startTime.getValue(), (LocalDate) this.endDate.getValue(),
                    (LocalTime) this.endTime.getValue(), ((String) this.location.getValue()).trim(),
                    ((String) this.description.getValue()).trim(), rrule, new ArrayList<>(this.reminders),
                    new ArrayList<>(this.attendees));
        }
    }

    /**
     * The editor's slots, chosen by kind: 0 the top bar, 5 its save button (a row content), 1 and 2
     * the buttons of the discard question, 3 the save click, 4 the editor's restart block.
     */
    static final class Part implements C3.e_2, C3.f_2, C3.a_2 {
        final int kind;
        final AgendaViewModel model;
        final EventEdition edition;
        final Form form;
        /** Kind 0: 1 when the form was changed; kind 4: the changed flags. */
        final int flags;

        Part(int kind, AgendaViewModel model, EventEdition edition, Form form, int flags) {
            this.kind = kind;
            this.model = model;
            this.edition = edition;
            this.form = form;
            this.flags = flags;
        }

        @Override
        public final Object e(Object composerArg, Object changedArg) {
            W.t_2 composer = (W.t_2) composerArg;
            if (this.kind == 4) {
                EventEditor(this.model, this.edition, composer, W.b_2.y(this.flags | 1));
                return p3.o_2.a;
            }
            int changed = (Integer) changedArg;
            if (!composer.N(changed & 1, (changed & 3) != 2)) {
                composer.Q();
                return p3.o_2.a;
            }
            AgendaViewModel model = this.model;
            Form form = this.form;
            W.X_2 empty = W.n_2.a;
            switch (this.kind) {
                case 0:
                    // No title; the close button asks before dropping changes.
                    T.B_2.b(AgendaScreensKt.contentCache37, null,
                            e0.i_2.d(1171283569, new DateSection(0, model, form.discard, this.flags != 0), composer),
                            e0.i_2.d(-1402233370, new Part(5, model, this.edition, form, 0), composer), 0.0F, null, null,
                            composer, 3462, 242);
                    break;
                case 1: {
                    boolean modelChanged = composer.h(model);
                    Object onDrop = composer.K();
                    if (modelChanged || onDrop == empty) {
                        onDrop = new DismissAction(model, (MutableStateHolder) form.discard, 2);
                        composer.g0(onDrop);
                    }
                    B2_2.f(onDrop, null, false, null, null, null, AgendaScreensKt.contentCache33, composer, 805306368, 510);
                    break;
                }
                default: {
                    Object onStay = composer.K();
                    if (onStay == empty) {
                        onStay = new FormAction(7, form.discard);
                        composer.g0(onStay);
                    }
                    B2_2.f(onStay, null, false, null, null, null, AgendaScreensKt.contentCache34, composer, 805306368, 510);
                    break;
                }
            }
            return p3.o_2.a;
        }

        /** Kind 5: the "Enregistrer" button of the top bar (the row scope is not used). */
        @Override
        public final Object c(Object scope, Object composerArg, Object changedArg) {
            W.t_2 composer = (W.t_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.N(changed & 1, (changed & 17) != 16)) {
                boolean invalid = composer.h(this.model) | composer.f(this.edition) | composer.h(this.form);
                Object onSave = composer.K();
                if (invalid || onSave == W.n_2.a) {
                    onSave = new Part(3, this.model, this.edition, this.form, 0);
                    composer.g0(onSave);
                }
                B2_2.f(onSave, null, false, null, null, null, AgendaScreensKt.contentCache30, composer, 805306368, 510);
            } else {
                composer.Q();
            }
            return p3.o_2.a;
        }

        /** Kind 3: the form is saved; the view model closes it once written. */
        @Override
        public final Object a() {
            this.model.saveEdition(this.edition, this.form.toSaisie(this.edition));
            return p3.o_2.a;
        }
    }
}
