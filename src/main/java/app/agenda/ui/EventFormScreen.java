/*
 * Draws the event edit form as one vertically scrolling column inside the given padding. It holds
 * the title field, the calendar row with its dropdown, the all-day row and the start and end
 * date-time rows. A recurrence row and menu appear when the scope is TOUTES, then one row per
 * reminder, an add-reminder row with its menu, attendees when enabled, and the location and
 * description fields. Every state holder and list it shows comes from the constructor, and the
 * click and change handlers it builds write back into those holders. Each layout node is opened
 * with Z and finished with p(true), and conditional parts sit in W/p(false) groups, so these calls
 * must stay paired and in order.
 */
package app.agenda.ui;


import T.B2_2;
import T.P3_2;
import T.Q3_2;
import T.T1_2;

import W.R0_2;
import W.S0_2;

import app.event2.AccountInfo;
import app.event2.FrenchDateFormat;
import app.event2.EventScope;
import app.sync.AgendaViewModel;
import app.sync.EventEdition;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;

public final class EventFormScreen implements C3.f_2 {
    /**
     * Focus handle attached to the title field's modifier.
     */
    public final n0.n_2 titleFocus;
    /**
     * Settings object captured by the all-day toggle and its row content; a new value rebuilds the
     * toggle handler.
     */
    public final AgendaViewModel settings;
    /**
     * Only two parts are read: ev, which is null for a new event, and portee, where TOUTES shows
     * the recurrence row.
     */
    public final EventEdition request;
    /**
     * Reminder minute values. They are iterated for the reminder rows and checked for emptiness
     * for the add row's icon. They are also shared with the all-day toggle and the reminder menu.
     */
    public final g0.r_2 reminders;
    /**
     * When true, adds the attendees section and the separator after it.
     */
    public final boolean showAttendees;
    public final g0.r_2 attendees;
    public final W.c0_2 title;
    public final AccountInfo calendar;
    /**
     * Options given, together with calendarSelection and the open flag, to the calendar dropdown
     * content.
     */
    public final ArrayList calendars;
    public final W.i0_2 calendarSelection;
    public final W.c0_2 allDay;
    public final W.c0_2 startDate;
    public final W.c0_2 startTime;
    /**
     * One holder shared by the four date and time pick actions, each built with a different code.
     */
    public final W.c0_2 picker;
    public final W.c0_2 endDate;
    public final W.c0_2 endTime;
    /**
     * Given both to the recurrence row label and to the recurrence menu content.
     */
    public final String ruleText;
    public final W.c0_2 recurrence;
    public final W.c0_2 location;
    public final W.c0_2 description;

    public EventFormScreen(n0.n_2 titleFocus, AgendaViewModel settings, EventEdition request, g0.r_2 reminders,
            boolean showAttendees, g0.r_2 attendees, W.c0_2 title, AccountInfo calendar, ArrayList calendars,
            W.i0_2 calendarSelection, W.c0_2 allDay, W.c0_2 startDate, W.c0_2 startTime, W.c0_2 picker,
            W.c0_2 endDate, W.c0_2 endTime, String ruleText, W.c0_2 recurrence, W.c0_2 location,
            W.c0_2 description) {
        this.titleFocus = titleFocus;
        this.settings = settings;
        this.request = request;
        this.reminders = reminders;
        this.showAttendees = showAttendees;
        this.attendees = attendees;
        this.title = title;
        this.calendar = calendar;
        this.calendars = calendars;
        this.calendarSelection = calendarSelection;
        this.allDay = allDay;
        this.startDate = startDate;
        this.startTime = startTime;
        this.picker = picker;
        this.endDate = endDate;
        this.endTime = endTime;
        this.ruleText = ruleText;
        this.recurrence = recurrence;
        this.location = location;
        this.description = description;
    }

    @Override
    public final Object c(Object paddingArg, Object composerArg, Object changedArg) {
        t.P padding = (t.P) paddingArg;
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        i0.j_2 topStart = i0.c_2.e;
        D3.k_2.e(padding, "marges");
        // When bits 1 and 2 of changed are both clear, f probes the padding: the result is 4 if f
        // returns true and 2 otherwise. For example, changed 0 with f false becomes 2, and 2 &
        // 0x13 is 2, not 18, so the second argument to N is true.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // When N returns false, nothing is emitted and Q is called instead. With changed 18, no
        // probe runs and the second argument is false.
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            i0.o_2 modifier = i0.o_2.a;
            i0.r_2 scrollModifier = com.google.android.gms.internal.auth.g_2.E(i0.a_2.a(
                    androidx.compose.foundation.layout.b_2.i(modifier, padding)
                            .d(androidx.compose.foundation.layout.c_2.c), new t.e0_2()),
                    com.google.android.gms.internal.auth.g_2.z(0, composer, 1));
            t.s_2 columnMeasure = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            // Node setup used for each box and row below: take the key from composer.T, read the
            // locals and the modifier, and open the node with Z. k then runs with the constructor
            // when S is set, and j0 runs otherwise.
            int columnKey = Long.hashCode(composer.T);
            W.p0_2 columnLocals = composer.l();
            i0.r_2 columnModifier = i0.a_2.c(composer, scrollModifier);
            G0.i_2.a.getClass();
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setMeasurePolicy = G0.h_2.e;
            W.b_2.v(setMeasurePolicy, composer, columnMeasure);
            G0.g_2 setLocals = G0.h_2.d;
            W.b_2.v(setLocals, composer, columnLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            // The composite key is written only on the S path or when the stored value differs
            // from columnKey.
            if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                A.c_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, columnModifier);
            W.c0_2 title = this.title;
            String titleValue = (String) title.getValue();
            R0.U_2 titleStyle = ((P3_2) composer.j(Q3_2.a)).f;
            i0.r_2 titleModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.n(modifier,
                    44, 0.0F, 0.0F, 0.0F, 14), titleFocus);
            // Handlers and flags are kept in composer slots. K reads the slot, and only when it
            // holds the empty marker is a new object built and stored with g0, so later passes get
            // the stored one back.
            Object titleChange = composer.K();
            W.X_2 empty = W.n_2.a;
            if (titleChange == empty) {
                titleChange = new TextFieldChange(7, title);
                composer.g0(titleChange);
            }
            // The title field has the placeholder "Ajouter un titre", a start padding of 44 and
            // the focus handle.
            EventFormComponents.textField(titleValue, (C3.c_2) titleChange, "Ajouter un titre", titleModifier,
                    titleStyle, false, false, null, composer, 432, 224);
            S0_2 colorScheme = T.k0_2.a;
            // Called with colour B of the scheme read from k0_2.a; the same call sits between the
            // sections below.
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(colorScheme)).B, composer, 0, 3);
            Object calendarMenuState = composer.K();
            if (calendarMenuState == empty) {
                // Open flag for the calendar dropdown, starting at FALSE.
                calendarMenuState = W.b_2.r(Boolean.FALSE);
                composer.g0(calendarMenuState);
            }
            W.c0_2 calendarMenuOpen = (W.c0_2) calendarMenuState;
            // Box with topStart alignment that holds the calendar row and its dropdown; p(true)
            // closes it after the menu.
            E0.O calendarBoxMeasure = t.l_2.d(topStart, false);
            int calendarBoxKey = Long.hashCode(composer.T);
            W.p0_2 calendarBoxLocals = composer.l();
            i0.r_2 calendarBoxModifier = i0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setMeasurePolicy, composer, calendarBoxMeasure);
            W.b_2.v(setLocals, composer, calendarBoxLocals);
            if (composer.S || !D3.k_2.a(composer.K(), calendarBoxKey)) {
                A.c_2.s(calendarBoxKey, composer, calendarBoxKey, setCompositeKey);
            }
            W.b_2.v(setModifier, composer, calendarBoxModifier);
            AccountInfo calendar = this.calendar;
            u0.f_2 addReminderIcon = null;
            // With no calendar there is no colour, so formRow gets null for it.
            Integer calendarColor = calendar != null ? Integer.valueOf(calendar.color) : null;
            EventEdition request = this.request;
            C3.a_2 openCalendarMenu;
            // Only a new event, one with no ev, gets an action on the calendar row. An
            // existing event passes null.
            if (request.ev == null) {
                // Each branch opens its own W group and closes it with p(false), which keeps the
                // slot layout separate for new and existing events.
                composer.W(-1659657253);
                Object openMenu = composer.K();
                if (openMenu == empty) {
                    openMenu = new app.auth.SnapshotStateReader(22, calendarMenuOpen);
                    composer.g0(openMenu);
                }
                openCalendarMenu = (C3.a_2) openMenu;
                composer.p(false);
            } else {
                composer.W(-1659630005);
                composer.p(false);
                openCalendarMenu = null;
            }
            // The row content is LabelContent built from the calendar, wrapped by e0.i_2.d with a
            // fixed key.
            EventFormComponents.formRow(null, calendarColor, openCalendarMenu,
                    e0.i_2.d(-1036336377, new LabelContent(8, calendar), composer), composer, 3078, 0);
            boolean calendarMenuExpanded = (Boolean) calendarMenuOpen.getValue();
            Object closeCalendarMenu = composer.K();
            if (closeCalendarMenu == empty) {
                closeCalendarMenu = new app.auth.SnapshotStateReader(23, calendarMenuOpen);
                composer.g0(closeCalendarMenu);
            }
            // The dropdown is always composed and expands on calendarMenuOpen, but for an existing
            // event the row above was given no action.
            T.t_2.a(calendarMenuExpanded, (C3.a_2) closeCalendarMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    e0.i_2.d(378689389, new AgendaLambda(calendars, calendarSelection, calendarMenuOpen, 3), composer),
                    composer, 48, 2044);
            composer.p(true);
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(colorScheme)).B, composer, 0, 3);
            u0.f_2 allDayIcon = e4.k_2.I();
            AgendaViewModel settings = this.settings;
            // h(settings) reports whether settings differs from the last pass. Because the toggle
            // captures settings, it is rebuilt in that case as well as when the slot is empty.
            boolean settingsChanged = composer.h(settings);
            Object toggleAllDay = composer.K();
            g0.r_2 reminders = this.reminders;
            W.c0_2 allDay = this.allDay;
            if (settingsChanged || toggleAllDay == empty) {
                toggleAllDay = new AllDayRowToggle(allDay, reminders, settings, 6);
                composer.g0(toggleAllDay);
            }
            EventFormComponents.formRow(allDayIcon, null, (C3.a_2) toggleAllDay,
                    e0.i_2.d(-1909991539, new AgendaLambda(4, allDay, settings, reminders), composer), composer, 3072, 2);
            R0_2 startDate = this.startDate;
            String startDateText = FrenchDateFormat.formatDayOfMonthAndMonthWithYear((LocalDate) startDate.getValue());
            // With all-day on, the time text is null and dateTimeRow gets only the date; this
            // applies to both start and end.
            String startTimeText = ((Boolean) allDay.getValue()).booleanValue() ? null
                    : FrenchDateFormat.formatTime((LocalTime) startTime.getValue());
            Object pickStartDateAction = composer.K();
            W.c0_2 picker = this.picker;
            if (pickStartDateAction == empty) {
                pickStartDateAction = new app.auth.SnapshotStateReader(25, picker);
                composer.g0(pickStartDateAction);
            }
            // The four pick actions all wrap picker, using codes 25, 26, 27 and 16 for start date,
            // start time, end date and end time.
            C3.a_2 pickStartDate = (C3.a_2) pickStartDateAction;
            Object pickStartTime = composer.K();
            if (pickStartTime == empty) {
                pickStartTime = new app.auth.SnapshotStateReader(26, picker);
                composer.g0(pickStartTime);
            }
            EventFormComponents.dateTimeRow(startDateText, startTimeText, pickStartDate, (C3.a_2) pickStartTime,
                    composer, 3456);
            String endDateText = FrenchDateFormat.formatDayOfMonthAndMonthWithYear((LocalDate) this.endDate.getValue());
            String endTimeText = ((Boolean) allDay.getValue()).booleanValue() ? null
                    : FrenchDateFormat.formatTime((LocalTime) endTime.getValue());
            Object pickEndDateAction = composer.K();
            if (pickEndDateAction == empty) {
                pickEndDateAction = new app.auth.SnapshotStateReader(27, picker);
                composer.g0(pickEndDateAction);
            }
            C3.a_2 pickEndDate = (C3.a_2) pickEndDateAction;
            Object pickEndTime = composer.K();
            if (pickEndTime == empty) {
                pickEndTime = new app.auth.SnapshotStateReader(16, picker);
                composer.g0(pickEndTime);
            }
            EventFormComponents.dateTimeRow(endDateText, endTimeText, pickEndDate, (C3.a_2) pickEndTime, composer,
                    3456);
            // Recurrence controls appear only when portee is TOUTES; any other scope takes the
            // else group and shows none.
            if (request.portee == EventScope.TOUTES) {
                composer.W(481521557);
                Object recurrenceMenuState = composer.K();
                if (recurrenceMenuState == empty) {
                    recurrenceMenuState = W.b_2.r(Boolean.FALSE);
                    composer.g0(recurrenceMenuState);
                }
                W.c0_2 recurrenceMenuOpen = (W.c0_2) recurrenceMenuState;
                E0.O recurrenceBoxMeasure = t.l_2.d(topStart, false);
                int recurrenceBoxKey = Long.hashCode(composer.T);
                W.p0_2 recurrenceBoxLocals = composer.l();
                i0.r_2 recurrenceBoxModifier = i0.a_2.c(composer, modifier);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                W.b_2.v(setMeasurePolicy, composer, recurrenceBoxMeasure);
                W.b_2.v(setLocals, composer, recurrenceBoxLocals);
                if (composer.S || !D3.k_2.a(composer.K(), recurrenceBoxKey)) {
                    A.c_2.s(recurrenceBoxKey, composer, recurrenceBoxKey, setCompositeKey);
                }
                W.b_2.v(setModifier, composer, recurrenceBoxModifier);
                u0.f_2 recurrenceIcon = e4.c_2.y();
                Object openRecurrenceMenu = composer.K();
                if (openRecurrenceMenu == empty) {
                    openRecurrenceMenu = new app.auth.SnapshotStateReader(17, recurrenceMenuOpen);
                    composer.g0(openRecurrenceMenu);
                }
                W.c0_2 recurrence = this.recurrence;
                String ruleText = this.ruleText;
                EventFormComponents.formRow(recurrenceIcon, null, (C3.a_2) openRecurrenceMenu,
                        e0.i_2.d(1877708044, new AgendaLambda(1, recurrence, ruleText, startDate), composer), composer,
                        3456, 2);
                boolean recurrenceMenuExpanded = (Boolean) recurrenceMenuOpen.getValue();
                Object closeRecurrenceMenu = composer.K();
                if (closeRecurrenceMenu == empty) {
                    closeRecurrenceMenu = new app.auth.SnapshotStateReader(18, recurrenceMenuOpen);
                    composer.g0(closeRecurrenceMenu);
                }
                // The menu content is SettingsScreen, built from the rule text, the start date,
                // the recurrence holder and the open flag.
                T.t_2.a(recurrenceMenuExpanded, (C3.a_2) closeRecurrenceMenu, null, 0L, null, null, null, 0L, 0.0F,
                        0.0F, e0.i_2.d(234445298,
                        new SettingsScreen(ruleText, startDate, recurrence, recurrenceMenuOpen, 1), composer),
                        composer, 48, 2044);
                // p(true) closes the recurrence box, and p(false) closes the W group opened for
                // this branch.
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(469806378);
                composer.p(false);
            }
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(colorScheme)).B, composer, 0, 3);
            composer.W(-400065716);
            // Reminder rows come from q3.l_2.q0(reminders), one per element. The group around the
            // loop is closed by p(false) after it.
            Iterator iterator = q3.l_2.q0(reminders).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only drops below 0 after int overflow. Then e4.k_2.W runs, and if it
                // returns, throw null raises a NullPointerException.
                if (index < 0) {
                    e4.k_2.W();
                    throw null;
                }
                // Each element is a Number read as minutes and handed to ReminderRowContent with
                // allDay and the reminder list.
                int minutes = ((Number) item).intValue();
                // Only the first row shows the icon.
                EventFormComponents.formRow(index == 0 ? a.a_2.x() : null, null, null,
                        e0.i_2.d(-2133763317, new ReminderRowContent(minutes, allDay, reminders), composer), composer,
                        3072, 6);
                index = nextIndex;
            }
            composer.p(false);
            Object reminderMenuState = composer.K();
            if (reminderMenuState == empty) {
                reminderMenuState = W.b_2.r(Boolean.FALSE);
                composer.g0(reminderMenuState);
            }
            W.c0_2 reminderMenuOpen = (W.c0_2) reminderMenuState;
            E0.O reminderBoxMeasure = t.l_2.d(topStart, false);
            int reminderBoxKey = Long.hashCode(composer.T);
            W.p0_2 reminderBoxLocals = composer.l();
            i0.r_2 reminderBoxModifier = i0.a_2.c(composer, modifier);
            G0.i_2.a.getClass();
            G0.C_2 nodeConstructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            G0.g_2 measurePolicySetter = G0.h_2.e;
            W.b_2.v(measurePolicySetter, composer, reminderBoxMeasure);
            G0.g_2 localsSetter = G0.h_2.d;
            W.b_2.v(localsSetter, composer, reminderBoxLocals);
            G0.g_2 compositeKeySetter = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), reminderBoxKey)) {
                A.c_2.s(reminderBoxKey, composer, reminderBoxKey, compositeKeySetter);
            }
            G0.g_2 modifierSetter = G0.h_2.c;
            W.b_2.v(modifierSetter, composer, reminderBoxModifier);
            // The add row gets the icon only when there are no reminder rows. With two reminders,
            // the first reminder row has the icon and this row has none; with zero reminders, this
            // row carries it.
            if (reminders.isEmpty()) {
                addReminderIcon = a.a_2.x();
            }
            Object openReminderMenu = composer.K();
            if (openReminderMenu == empty) {
                openReminderMenu = new app.auth.SnapshotStateReader(20, reminderMenuOpen);
                composer.g0(openReminderMenu);
            }
            // The row content is the shared AgendaScreensKt.contentCache32, and the menu below
            // opens on reminderMenuOpen.
            EventFormComponents.formRow(addReminderIcon, null, (C3.a_2) openReminderMenu,
                    AgendaScreensKt.contentCache32, composer, 3456, 2);
            boolean reminderMenuExpanded = (Boolean) reminderMenuOpen.getValue();
            Object closeReminderMenu = composer.K();
            if (closeReminderMenu == empty) {
                closeReminderMenu = new app.auth.SnapshotStateReader(21, reminderMenuOpen);
                composer.g0(closeReminderMenu);
            }
            // The menu content AgendaLambda gets allDay, the reminders and the open flag.
            T.t_2.a(reminderMenuExpanded, (C3.a_2) closeReminderMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    e0.i_2.d(1529312662, new AgendaLambda(allDay, reminders, reminderMenuOpen, 2), composer), composer,
                    48, 2044);
            composer.p(true);
            S0_2 colors = T.k0_2.a;
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(colors)).B, composer, 0, 3);
            // Both branches open a W group, which the shared p(false) after the if closes.
            if (showAttendees) {
                composer.W(484311681);
                EventFormComponents.attendeesSection(attendees, composer, 6);
                B2_2.c(null, 0.0F, ((T.i0_2) composer.j(colors)).B, composer, 0, 3);
            } else {
                composer.W(469806378);
            }
            composer.p(false);
            i0.i_2 centerVertically = i0.c_2.o;
            t.b_2 rowStart = t.i_2.a;
            // Location row: a Row with start arrangement and vertical centering. It holds a
            // 22-size icon with start padding 16, then the field with start padding 6.
            t.W_2 locationRowMeasure = t.V_2.a(rowStart, centerVertically, composer, 48);
            int locationRowKey = Long.hashCode(composer.T);
            W.p0_2 locationRowLocals = composer.l();
            i0.r_2 locationRowModifier = i0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            W.b_2.v(measurePolicySetter, composer, locationRowMeasure);
            W.b_2.v(localsSetter, composer, locationRowLocals);
            if (composer.S || !D3.k_2.a(composer.K(), locationRowKey)) {
                A.c_2.s(locationRowKey, composer, locationRowKey, compositeKeySetter);
            }
            W.b_2.v(modifierSetter, composer, locationRowModifier);
            u0.f_2 locationIcon = com.google.android.gms.internal.auth.l_2.s();
            long locationTint = ((T.i0_2) composer.j(colors)).s;
            float iconStart = 16;
            i0.r_2 locationIconModifier = androidx.compose.foundation.layout.b_2.n(modifier, iconStart, 0.0F, 0.0F,
                    0.0F, 14);
            float iconSize = 22;
            T1_2.b(locationIcon, null, androidx.compose.foundation.layout.c_2.k(locationIconModifier, iconSize),
                    locationTint, composer, 432, 0);
            W.c0_2 location = this.location;
            String locationValue = (String) location.getValue();
            Object locationChange = composer.K();
            if (locationChange == empty) {
                locationChange = new TextFieldChange(8, location);
                composer.g0(locationChange);
            }
            C3.c_2 onLocationChange = (C3.c_2) locationChange;
            float fieldStart = 6;
            EventFormComponents.textField(locationValue, onLocationChange, "Ajouter un lieu",
                    androidx.compose.foundation.layout.b_2.n(modifier, fieldStart, 0.0F, 0.0F, 0.0F, 14), null,
                    false, false, null, composer, 3504, 240);
            composer.p(true);
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(colors)).B, composer, 0, 3);
            // The description row uses alignment i0.c_2.n instead of the centering above, and its
            // icon also gets a top padding of 16.
            t.W_2 descriptionRowMeasure = t.V_2.a(rowStart, i0.c_2.n, composer, 0);
            int descriptionRowKey = Long.hashCode(composer.T);
            W.p0_2 descriptionRowLocals = composer.l();
            i0.r_2 descriptionRowModifier = i0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            W.b_2.v(measurePolicySetter, composer, descriptionRowMeasure);
            W.b_2.v(localsSetter, composer, descriptionRowLocals);
            if (composer.S || !D3.k_2.a(composer.K(), descriptionRowKey)) {
                A.c_2.s(descriptionRowKey, composer, descriptionRowKey, compositeKeySetter);
            }
            W.b_2.v(modifierSetter, composer, descriptionRowModifier);
            u0.f_2 descriptionIcon = y0.c_2.p();
            long descriptionTint = ((T.i0_2) composer.j(colors)).s;
            T1_2.b(descriptionIcon, null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.n(modifier,
                    iconStart, iconStart, 0.0F, 0.0F, 12), iconSize), descriptionTint, composer, 432, 0);
            W.c0_2 description = this.description;
            String descriptionValue = (String) description.getValue();
            Object descriptionChange = composer.K();
            if (descriptionChange == empty) {
                descriptionChange = new TextFieldChange(9, description);
                composer.g0(descriptionChange);
            }
            EventFormComponents.textField(descriptionValue, (C3.c_2) descriptionChange, "Ajouter une description",
                    androidx.compose.foundation.layout.b_2.n(modifier, fieldStart, 0.0F, 0.0F, 0.0F, 14), null,
                    false, false, null, composer, 200112, 208);
            composer.p(true);
            // t.c_2.b with a modifier padded 48 at the bottom ends the column, and then p(true)
            // closes it.
            t.c_2.b(composer, androidx.compose.foundation.layout.b_2.n(modifier, 0.0F, 0.0F, 0.0F, 48, 7));
            composer.p(true);
        } else {
            composer.Q();
        }
        // Returned on both paths, whether the body ran or was skipped.
        return p3.o_2.a;
    }
}
