/*
 * Draws a multi-day calendar for an AgendaViewModel: WeekPager owns a horizontal pager whose page
 * indexes become dates through WeekPageToDate, and two effects keep the visible page and the
 * model's selected date aligned. Each page is drawn by HorizontalDayPage. WeekGrid loads
 * occurrences for a list of days, splits them into all-day and timed lists, then draws a day
 * header, an all-day row of AllDayChip entries and a scrollable grid made of an hour gutter and
 * one DayColumn per day. DayColumn clips timed occurrences to minutes of its own day, groups
 * overlapping ones and calls layoutOverlaps to give each a side-by-side column before
 * EventListLambda draws them. TIME_GUTTER_WIDTH and HOUR_HEIGHT are shared, so the header, gutter,
 * grid lines and columns line up.
 */
package app.agenda.ui;

import T.B2_2;
import T.P3_2;
import T.Q3_2;
import T.k3_2;

import W.S0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.event2.Occurrence;
import app.event2.FrenchDateFormat;
import app.sync.AgendaViewModel;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Week view: pager of weeks, day header, all-day row, hour gutter and timed day columns. */
public abstract class WeekCalendarKt {
    /**
     * Width of the hour-label gutter (44). It is also the start padding of the day header and
     * all-day row, so their per-day cells sit directly above the day columns.
     */
    public static final float TIME_GUTTER_WIDTH;
    /**
     * Height of one hour in the grid (48), so a full day is 24 × 48 = 1152 tall. DayColumn and
     * WeekGrid also turn it into hourPx for TapDateHandler and GridLinesDrawer.
     */
    public static final float HOUR_HEIGHT;

    static {
        TIME_GUTTER_WIDTH = 44;
        HOUR_HEIGHT = 48;
    }

    /** Timed event block inside a day column. */
    public static final void EventBlock(Occurrence occurrence, float height, boolean faded, boolean compact,
            i0.r_2 modifier, C3.a_2 onClick, W.t_2 composer, int changed) {
        // Draws one timed occurrence as a box holding a column with the title and, when the block
        // is tall enough, a time row. height sets how many text lines fit. faded, compact and the
        // occurrence's declined state each switch one styling argument. onClick is passed into the
        // box's modifier chain.
        composer.X(-1006446570);
        // Each parameter gets its own bit slot: the higher value (4, 32, 256, 2048, 16384, 131072)
        // when the check on that argument returns true, the lower one (2, 16, 128, 1024, 8192,
        // 65536) otherwise. These are ORed with changed.
        int dirty = changed | (composer.f(occurrence) ? 4 : 2) | (composer.c(height) ? 32 : 16)
                | (composer.g(faded) ? 256 : 128) | (composer.g(compact) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192) | (composer.h(onClick) ? 131072 : 65536);
        // The mask keeps bit 0 and bits 1, 4, 7, 10, 13 and 16. It equals 74898
        // (2+16+128+1024+8192+65536) only when bit 0 is clear and every slot took its lower value.
        // In that case the body is skipped and composer.Q() runs instead.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            int colorArgb = occurrence.color;
            String location = occurrence.location;
            long color = p0.B_2.c(colorArgb);
            T.i0_2 scheme = AppTheme.lightColors;
            // Dark text on light event colors, light text otherwise
            long textColor = p0.B_2.p(color) > 0.5F ? p0.B_2.d(4280032286L) : p0.o_2.c;
            float inset = 4;
            // Number of 15-high text lines that fit after removing the 4 inset, truncated toward
            // zero and raised to at least 1. Example: height 64 gives 60/15 = 4 lines, height 40
            // gives 36/15 = 2, and height 10 gives 0, which becomes 1.
            int lines = (int) ((height - inset) / 15);
            if (lines < 1) {
                lines = 1;
            }
            // The modifier chain, from inside out: a 0.6 or 1.0 value chosen by faded, a shape of
            // size inset, a background whose color gets factor 0.4 for declined occurrences and
            // 1.0 otherwise, the click handler, and padding of 3 when compact or 4 otherwise.
            i0.r_2 blockModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.auth.g_2.j(a.a_2.k(modifier,
                    faded ? 0.6F : 1.0F), B.e_2.a(inset)), p0.o_2.b(occurrence.isDeclined() ? 0.4F : 1.0F, color), p0.B_2.a), false, null, onClick, 15),
                    compact ? 3 : inset, 2);
            E0.O boxPolicy = t.l_2.d(i0.c_2.e, false);
            int compositeKey = Long.hashCode(composer.T);
            W.p0_2 locals = composer.l();
            i0.r_2 materialized = i0.a_2.c(composer, blockModifier);
            G0.i_2.a.getClass();
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setPolicy = G0.h_2.e;
            W.b_2.v(setPolicy, composer, boxPolicy);
            G0.g_2 setLocals = G0.h_2.d;
            W.b_2.v(setLocals, composer, locals);
            G0.g_2 setHash = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), compositeKey)) {
                A.c_2.s(compositeKey, composer, compositeKey, setHash);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, materialized);
            // Every layout node in this file goes through the same setup sequence: measure policy,
            // locals, the composite-key hash (set only when it differs or composer.S is true),
            // then the materialized modifier.
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            W.p0_2 columnLocals = composer.l();
            i0.r_2 columnMaterialized = i0.a_2.c(composer, i0.o_2.a);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setPolicy, composer, columnPolicy);
            W.b_2.v(setLocals, composer, columnLocals);
            if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                A.c_2.s(columnKey, composer, columnKey, setHash);
            }
            W.b_2.v(setModifier, composer, columnMaterialized);
            String title = occurrence.title;
            // compact selects a text size of 11 instead of 12 and a line height of 13 instead of
            // 14. The time row below uses 11 and 13 either way.
            long titleSize = compact ? e4.c_2.B(11) : e4.c_2.B(12);
            long lineHeight = compact ? e4.c_2.B(13) : e4.c_2.B(14);
            V0.l_2 bold = V0.l_2.i;
            // Leave one line for the time row when it is shown
            int titleLines = lines >= 3 ? lines - 1 : lines;
            // The title is drawn bold and gets decoration c1.l_2.d when the occurrence is
            // declined. With lines = 4 it may use 3 lines and leave room for the time row. With
            // lines = 2 it keeps both lines and no time row is drawn.
            k3_2.b(title, null, textColor, titleSize, bold, 0L, occurrence.isDeclined() ? c1.l_2.d : null, null, lineHeight, 2, false, titleLines, 0, null, composer, 196608, 48,
                    119506);
            // The time row needs at least three lines of room: with 64 height (4 lines) it shows,
            // with 40 height (2 lines) it does not.
            if (lines >= 3) {
                composer.W(-1392750407);
                long start = occurrence.start;
                ZoneId startZone = ZoneId.systemDefault();
                D3.k_2.d(startZone, "systemDefault(...)");
                // Start and end are each formatted in the system default zone, joined by an en
                // dash. " · location" is appended unless L3.i_2.p0(location) returns true, and the
                // row is limited to one line.
                String startText = FrenchDateFormat.formatEpochTime(start, startZone);
                long end = occurrence.end;
                ZoneId endZone = ZoneId.systemDefault();
                D3.k_2.d(endZone, "systemDefault(...)");
                k3_2.b(startText + " \u2013 " + FrenchDateFormat.formatEpochTime(end, endZone) + (!L3.i_2.p0(location) ? " \u00b7 ".concat(location) : ""), null,
                        p0.o_2.b(0.85F, textColor), e4.c_2.B(11), null, 0L, null, null, e4.c_2.B(13), 2, false, 1, 0, null, composer,
                        3072, 3126, 119794);
            } else {
                composer.W(-1407469176);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // When composer.r() returns an object, its d field receives an EventBlockRestart built
        // from this call's original arguments, including the unmodified changed value.
        W.u0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new EventBlockRestart(occurrence, height, faded, compact, modifier, onClick, changed);
        }
    }

    /** Timed events of one day, laid out side by side where they overlap. */
    public static final void DayColumn(AgendaViewModel model, LocalDate date, ArrayList events, boolean isToday, boolean isWeek, i0.r_2 modifier, W.t_2 composer,
            int changed) {
        // Lays out the timed occurrences of one date as minute ranges, groups runs that overlap,
        // assigns each run's columns with layoutOverlaps, and draws them through EventListLambda.
        // A TapDateHandler on the column maps taps back to the model.
        composer.X(326694830);
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.h(date) ? 32 : 16) | (composer.h(events) ? 256 : 128)
                | (composer.g(isToday) ? 2048 : 1024) | (composer.g(isWeek) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536);
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            ZoneId zone = ZoneId.systemDefault();
            // hourPx is derived from HOUR_HEIGHT through the value read from
            // composer.j(H0.l0_2.h). It feeds the tap handler, which is rebuilt when hourPx
            // changes.
            float hourPx = ((d1.c_2) composer.j(H0.l0_2.h)).z(HOUR_HEIGHT);
            boolean eventsChanged = composer.f(events) | composer.f(date);
            Object cached = composer.K();
            W.X_2 empty = W.n_2.a;
            // The placement list is rebuilt only when the checks on events or date report a
            // change, or when nothing has been stored yet. Otherwise the stored list is reused, so
            // re-running this function does not sort and group again.
            if (eventsChanged || cached == empty) {
                D3.k_2.b(zone);
                long dayStart = AgendaScreensKt.startOfDayMillis(date, zone);
                LocalDate nextDay = date.plusDays(1L);
                D3.k_2.d(nextDay, "plusDays(...)");
                // dayStart and dayEnd are the start of this date and of the next one. Occurrences
                // crossing either bound are cut to this day's part, so an overnight event listed
                // on two days is drawn once in each column.
                long dayEnd = AgendaScreensKt.startOfDayMillis(nextDay, zone);
                int capacity = q3.m_2.Y(events);
                ArrayList placements = new ArrayList<>(capacity);
                int size = events.size();
                int index = 0;
                while (index < size) {
                    Object item = events.get(index);
                    index++;
                    Occurrence occurrence = (Occurrence) item;
                    // Minutes from the start of the day; at least 20 long, clamped to the day
                    long offset = Math.max(occurrence.start, dayStart) - dayStart;
                    long minute = 60000;
                    // Example: an occurrence starting at 09:00 gives offset 9 × 3,600,000 ms and
                    // startMin 540. One that began the previous evening is first raised to
                    // dayStart, giving 0.
                    int startMin = (int) (offset / minute);
                    // Continuing the example, an end at 09:10 gives 550, which is raised to 540 +
                    // 20 = 560 so short events stay tappable. An end after midnight is first cut
                    // to dayEnd.
                    int endMin = Math.max((int) ((Math.min(occurrence.end, dayEnd) - dayStart) / minute), startMin + 20);
                    // The 20-minute minimum can pass the end of the day: a start at 23:50 gives
                    // max(1440, 1450) = 1450, which is capped back to 1440.
                    if (endMin > 1440) {
                        endMin = 1440;
                    }
                    placements.add(new EventPlacement(occurrence, startMin, endMin));
                }
                // Placements are ordered with a comparator built from the GridKeys(4) and
                // GridKeys(5) selectors. The grouping below only compares each start against the
                // running maximum end, so it depends on this order.
                List sorted = q3.l_2.r0(placements, e4.c_2.m(new GridKeys(4), new GridKeys(5)));
                ArrayList laidOut = new ArrayList<>();
                cached = laidOut;
                // Collect runs of overlapping events and assign their columns
                D3.w_2 group = new D3.w_2();
                group.e = new ArrayList<>();
                // -1 means no run is open yet. It is reset after each flush and raised to the
                // largest endMinute seen in the current run.
                int groupEnd = -1;
                for (EventPlacement placement : (List<EventPlacement>) sorted) {
                    // A run closes once a placement starts at or after every earlier end. Example:
                    // 540–600 and 570–630 share a run (570 < 600, groupEnd becomes 630). A
                    // following 630–660 starts a new run because 630 ≥ 630.
                    if (!((Collection) group.e).isEmpty() && placement.startMinute >= groupEnd) {
                        layoutOverlaps(group, laidOut);
                        groupEnd = -1;
                    }
                    ((Collection) group.e).add(placement);
                    groupEnd = Math.max(groupEnd, placement.endMinute);
                }
                // Flushes the last run. With no events, group.e is empty and nothing is laid out,
                // so the stored list stays empty.
                layoutOverlaps(group, laidOut);
                composer.g0(cached);
            }
            List laidOut = (List) cached;
            boolean gestureChanged = composer.c(hourPx) | composer.h(model) | composer.h(date);
            Object gesture = composer.K();
            // The pointer handler is rebuilt when hourPx, model or date change, so a tap always
            // maps against the current scale and date.
            if (gestureChanged || gesture == empty) {
                gesture = new TapDateHandler(hourPx, model, date);
                composer.g0(gesture);
            }
            // The column's modifier gets a pointer-input element keyed on date with the tap
            // handler. The content lambda receives the laid-out placements together with isToday,
            // the zone, isWeek and the model.
            t.c_2.a(A0.E_2.b(modifier, date, (PointerInputEventHandler) gesture), null,
                    e0.i_2.d(441446788, new screens.EventListLambda(laidOut, isToday, zone, isWeek, model), composer), composer, 3072);
        } else {
            composer.Q();
        }
        W.u0_2 restartScope = composer.r();
        if (restartScope != null) {
            // Stores a DayEventsContent with the original arguments on the object returned by
            // composer.r(), when there is one.
            restartScope.d = new DayEventsContent(model, date, events, isToday, isWeek, modifier, changed);
        }
    }

    /** One week page: day header, all-day row and the scrollable hour grid. */
    public static final void WeekGrid(AgendaViewModel model, ArrayList days, W.t_2 composer, int changed) {
        // Draws one page for the given days. The loaded occurrences for the whole range are split
        // once into all-day and timed lists, and each is then filtered per day with occursOn in
        // the header and grid loops.
        i0.h_2 alignStart = i0.c_2.q;
        i0.i_2 alignTop = i0.c_2.n;
        composer.X(994408132);
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.h(days) ? 32 : 16);
        // Only two parameter slots exist here. The mask 0x13 keeps bits 0, 1 and 4, and the body
        // is skipped only when that equals 18 (2 + 16), meaning neither slot reported a change and
        // bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            LocalDate firstDay = (LocalDate) q3.l_2.e0(days);
            D3.k_2.b(zone);
            long rangeStart = AgendaScreensKt.startOfDayMillis(firstDay, zone);
            LocalDate afterLastDay = ((LocalDate) q3.l_2.k0(days)).plusDays(1L);
            D3.k_2.d(afterLastDay, "plusDays(...)");
            // The range runs from the start of the day q3.l_2.e0 picks to the start of the day
            // after the one q3.l_2.k0 picks, both in the system zone. It is the window passed to
            // rememberOccurrences.
            long rangeEnd = AgendaScreensKt.startOfDayMillis(afterLastDay, zone);
            int modelChanged = dirty & 0xe;
            Iterable loaded = AgendaScreensKt.rememberOccurrences(model, rangeStart, rangeEnd, composer);
            // A null result from rememberOccurrences is replaced with q3.s_2.e, so the split below
            // still has something to iterate while data is loading.
            Iterable occurrences = loaded == null ? q3.s_2.e : loaded;
            ArrayList allDay = new ArrayList<>();
            ArrayList timed = new ArrayList<>();
            for (Object item : occurrences) {
                Occurrence occurrence = (Occurrence) item;
                // Timed means not flagged allDay and shorter than 86,400,000 ms (24 h). A
                // 23:00-to-23:00-next-day occurrence lasts exactly 24 h, so it goes to the all-day
                // row.
                if (!occurrence.allDay && occurrence.end - occurrence.start < 86400000L) {
                    timed.add(item);
                } else {
                    allDay.add(item);
                }
            }
            d1.c_2 density = (d1.c_2) composer.j(H0.l0_2.h);
            float hourHeight = HOUR_HEIGHT;
            float hourPx = density.z(hourHeight);
            // Initial scroll: saved offset, else the current hour (today in view) or 7:30
            int savedScroll = model.weekScroll;
            // The value here is in the scroll state's units, hourPx per hour. At 14:xx with today
            // shown, 14 − 1.5 = 12.5 goes through a.a_2.o with bounds 0 and 16 before multiplying.
            // A saved value of 0 or more is used as is.
            n.f0_2 scrollState = com.google.android.gms.internal.auth.g_2.z(savedScroll < 0
                    ? (int) ((days.contains(today) ? a.a_2.o(LocalTime.now().getHour() - 1.5F, 0.0F, 16.0F) : 7.5F) * hourPx)
                    : savedScroll, composer, 0);
            boolean scrollChanged = composer.f(scrollState) | composer.h(model);
            Object saveScroll = composer.K();
            W.X_2 empty = W.n_2.a;
            if (scrollChanged || saveScroll == empty) {
                // UiEffect receives the scroll state and the model and is rebuilt when either
                // changes. It is launched keyed on scrollState.
                saveScroll = new UiEffect(scrollState, model, null, 24);
                composer.g0(saveScroll);
            }
            W.b_2.f((C3.e_2) saveScroll, composer, scrollState);
            i0.r_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, alignStart, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            W.p0_2 locals = composer.l();
            i0.r_2 materialized = i0.a_2.c(composer, fillMaxSize);
            G0.i_2.a.getClass();
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setPolicy = G0.h_2.e;
            W.b_2.v(setPolicy, composer, columnPolicy);
            G0.g_2 setLocals = G0.h_2.d;
            W.b_2.v(setLocals, composer, locals);
            G0.g_2 setHash = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), compositeKey)) {
                A.c_2.s(compositeKey, composer, compositeKey, setHash);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, materialized);
            // Day header row
            i0.r_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float inset = 4;
            // The header starts after TIME_GUTTER_WIDTH with 4 on each side, and every day cell
            // below has weight 1, matching the equal-width DayColumn cells.
            i0.r_2 headerModifier = androidx.compose.foundation.layout.b_2.n(fillMaxWidth, TIME_GUTTER_WIDTH, inset, 0.0F, inset, 4);
            t.W_2 headerPolicy = t.V_2.a(t.i_2.a, alignTop, composer, 0);
            int headerKey = Long.hashCode(composer.T);
            W.p0_2 headerLocals = composer.l();
            i0.r_2 headerMaterialized = i0.a_2.c(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setPolicy, composer, headerPolicy);
            W.b_2.v(setLocals, composer, headerLocals);
            if (composer.S || !D3.k_2.a(composer.K(), headerKey)) {
                A.c_2.s(headerKey, composer, headerKey, setHash);
            }
            W.b_2.v(setModifier, composer, headerMaterialized);
            composer.W(763610569);
            int dayCount = days.size();
            int dayIndex = 0;
            i0.o_2 modifierCompanion;
            while (true) {
                modifierCompanion = i0.o_2.a;
                if (dayIndex >= dayCount) {
                    break;
                }
                Object item = days.get(dayIndex);
                dayIndex++;
                LocalDate day = (LocalDate) item;
                boolean isToday = D3.k_2.a(day, today);
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // Header cells react to clicks only when more than one day is shown. A single-day
                // page has nothing to switch to.
                boolean clickable = days.size() > 1;
                boolean selectChanged = composer.h(model) | composer.h(day);
                Object onSelect = composer.K();
                if (selectChanged || onSelect == empty) {
                    // The selection callback is a TaskRunner with tag 22 holding the model and
                    // this day. It is rebuilt only when either of them changes.
                    onSelect = new app.auth.TaskRunner(22, model, day);
                    composer.g0(onSelect);
                }
                i0.r_2 cellModifier = androidx.compose.foundation.a_2.c(weight, clickable, null, (C3.a_2) onSelect, 14);
                i0.h_2 centerHorizontally = i0.c_2.r;
                t.s_2 cellPolicy = t.q_2.a(t.i_2.c, centerHorizontally, composer, 48);
                int cellKey = Long.hashCode(composer.T);
                W.p0_2 cellLocals = composer.l();
                i0.r_2 cellMaterialized = i0.a_2.c(composer, cellModifier);
                G0.i_2.a.getClass();
                G0.C_2 cellConstructor = G0.h_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(cellConstructor);
                } else {
                    composer.j0();
                }
                G0.g_2 cellSetPolicy = G0.h_2.e;
                W.b_2.v(cellSetPolicy, composer, cellPolicy);
                G0.g_2 cellSetLocals = G0.h_2.d;
                W.b_2.v(cellSetLocals, composer, cellLocals);
                G0.g_2 cellSetHash = G0.h_2.f;
                if (composer.S || !D3.k_2.a(composer.K(), cellKey)) {
                    A.c_2.s(cellKey, composer, cellKey, cellSetHash);
                }
                G0.g_2 cellSetModifier = G0.h_2.c;
                W.b_2.v(cellSetModifier, composer, cellMaterialized);
                D3.k_2.e(day, "d");
                // Weekday names use the short text style in FrenchDateFormat.FRENCH, whatever the
                // device locale.
                String weekday = day.getDayOfWeek().getDisplayName(TextStyle.SHORT, FrenchDateFormat.FRENCH);
                D3.k_2.d(weekday, "getDisplayName(...)");
                S0_2 localTypography = Q3_2.a;
                R0.U_2 weekdayStyle = ((P3_2) composer.j(localTypography)).o;
                long weekdayColor;
                // Today's weekday label, circle and day number use different color fields from the
                // current theme colors (a, a and b) than other days do (s, p0.o_2.f and q).
                if (isToday) {
                    composer.W(486978173);
                    weekdayColor = ((T.i0_2) composer.j(T.k0_2.a)).a;
                    composer.p(false);
                } else {
                    composer.W(486979430);
                    weekdayColor = ((T.i0_2) composer.j(T.k0_2.a)).s;
                    composer.p(false);
                }
                k3_2.b(weekday, null, weekdayColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, weekdayStyle, composer, 0, 0, 65530);
                // The day number sits centered in a 30-size shape that is filled only for today.
                i0.r_2 circle = com.google.android.gms.internal.auth.g_2.j(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 30),
                        B.e_2.a);
                long circleColor;
                if (isToday) {
                    composer.W(486988093);
                    circleColor = ((T.i0_2) composer.j(T.k0_2.a)).a;
                    composer.p(false);
                } else {
                    composer.W(486988705);
                    composer.p(false);
                    circleColor = p0.o_2.f;
                }
                i0.r_2 circleModifier = androidx.compose.foundation.a_2.a(circle, circleColor, p0.B_2.a);
                E0.O circlePolicy = t.l_2.d(i0.c_2.i, false);
                int circleKey = Long.hashCode(composer.T);
                W.p0_2 circleLocals = composer.l();
                i0.r_2 circleMaterialized = i0.a_2.c(composer, circleModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(cellConstructor);
                } else {
                    composer.j0();
                }
                W.b_2.v(cellSetPolicy, composer, circlePolicy);
                W.b_2.v(cellSetLocals, composer, circleLocals);
                if (composer.S || !D3.k_2.a(composer.K(), circleKey)) {
                    A.c_2.s(circleKey, composer, circleKey, cellSetHash);
                }
                W.b_2.v(cellSetModifier, composer, circleMaterialized);
                String dayNumber = String.valueOf(day.getDayOfMonth());
                R0.U_2 numberStyle = ((P3_2) composer.j(localTypography)).h;
                long numberColor;
                if (isToday) {
                    composer.W(-595510459);
                    numberColor = ((T.i0_2) composer.j(T.k0_2.a)).b;
                } else {
                    composer.W(-595509147);
                    numberColor = ((T.i0_2) composer.j(T.k0_2.a)).q;
                }
                composer.p(false);
                k3_2.b(dayNumber, null, numberColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // All-day row, at most three chips per day
            if (!allDay.isEmpty()) {
                composer.W(259361778);
                i0.r_2 bannerModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.c_2.a, TIME_GUTTER_WIDTH,
                        0.0F, 0.0F, inset, 6);
                t.W_2 bannerPolicy = t.V_2.a(t.i_2.a, alignTop, composer, 0);
                int bannerKey = Long.hashCode(composer.T);
                W.p0_2 bannerLocals = composer.l();
                i0.r_2 bannerMaterialized = i0.a_2.c(composer, bannerModifier);
                G0.i_2.a.getClass();
                G0.C_2 bannerConstructor = G0.h_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(bannerConstructor);
                } else {
                    composer.j0();
                }
                W.b_2.v(G0.h_2.e, composer, bannerPolicy);
                W.b_2.v(G0.h_2.d, composer, bannerLocals);
                G0.g_2 bannerSetHash = G0.h_2.f;
                if (composer.S || !D3.k_2.a(composer.K(), bannerKey)) {
                    A.c_2.s(bannerKey, composer, bannerKey, bannerSetHash);
                }
                W.b_2.v(G0.h_2.c, composer, bannerMaterialized);
                composer.W(-1190914614);
                int bannerDayCount = days.size();
                int bannerIndex = 0;
                while (bannerIndex < bannerDayCount) {
                    Object item = days.get(bannerIndex);
                    bannerIndex++;
                    LocalDate day = (LocalDate) item;
                    ArrayList dayAllDay = new ArrayList<>();
                    int allDayCount = allDay.size();
                    int allDayIndex = 0;
                    while (allDayIndex < allDayCount) {
                        Object candidate = allDay.get(allDayIndex);
                        allDayIndex++;
                        // An all-day occurrence is listed under every shown day for which occursOn
                        // returns true, so a three-day event can appear in three cells.
                        if (((Occurrence) candidate).occursOn(day, zone)) {
                            dayAllDay.add(candidate);
                        }
                    }
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    i0.r_2 slotModifier = androidx.compose.foundation.layout.b_2.l(new LayoutWeightElement(1.0F, true), 1, 0.0F,
                            2);
                    t.s_2 slotPolicy = t.q_2.a(t.i_2.c, alignStart, composer, 0);
                    int slotKey = Long.hashCode(composer.T);
                    W.p0_2 slotLocals = composer.l();
                    i0.r_2 slotMaterialized = i0.a_2.c(composer, slotModifier);
                    G0.i_2.a.getClass();
                    G0.C_2 slotConstructor = G0.h_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(slotConstructor);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(G0.h_2.e, composer, slotPolicy);
                    W.b_2.v(G0.h_2.d, composer, slotLocals);
                    G0.g_2 slotSetHash = G0.h_2.f;
                    if (composer.S || !D3.k_2.a(composer.K(), slotKey)) {
                        A.c_2.s(slotKey, composer, slotKey, slotSetHash);
                    }
                    W.b_2.v(G0.h_2.c, composer, slotMaterialized);
                    composer.W(212013028);
                    // At most three chips are drawn per day, in the order the occurrences were
                    // loaded. Each chip's click handler is an OccurrenceClick with tag 1, rebuilt
                    // when the model or occurrence changes.
                    for (Occurrence occurrence : (List<Occurrence>) q3.l_2.s0(3, dayAllDay)) {
                        boolean openChanged = composer.h(model) | composer.f(occurrence);
                        Object onOpen = composer.K();
                        if (openChanged || onOpen == empty) {
                            onOpen = new OccurrenceClick(model, occurrence, 1);
                            composer.g0(onOpen);
                        }
                        AllDayChip(occurrence, (C3.a_2) onOpen, composer, 0);
                    }
                    composer.p(false);
                    if (dayAllDay.size() > 3) {
                        composer.W(-2017424237);
                        // The overflow label counts what was not drawn: 5 all-day occurrences on a
                        // day show three chips and "+2".
                        String more = A.c_2.i("+", dayAllDay.size() - 3);
                        R0.U_2 moreStyle = ((P3_2) composer.j(Q3_2.a)).o;
                        long moreColor = ((T.i0_2) composer.j(T.k0_2.a)).s;
                        k3_2.b(more, androidx.compose.foundation.layout.b_2.n(modifierCompanion, inset, 0.0F, 0.0F, 0.0F, 14), moreColor, 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, moreStyle, composer, 48, 0, 65528);
                    } else {
                        composer.W(-2024457455);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.W(252718664);
            }
            composer.p(false);
            S0_2 localColors = T.k0_2.a;
            // Divider between the header rows and the scrollable grid, using the theme's B color.
            // The same color is kept in lineColor for the grid lines.
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(localColors)).B, composer, 0, 3);
            long lineColor = ((T.i0_2) composer.j(localColors)).B;
            // Scrollable time grid: hour gutter and day columns
            i0.r_2 scrollModifier = com.google.android.gms.internal.auth.g_2.E(androidx.compose.foundation.layout.c_2.c, scrollState);
            t.W_2 gridPolicy = t.V_2.a(t.i_2.a, alignTop, composer, 0);
            int gridKey = Long.hashCode(composer.T);
            W.p0_2 gridLocals = composer.l();
            i0.r_2 gridMaterialized = i0.a_2.c(composer, scrollModifier);
            G0.i_2.a.getClass();
            G0.C_2 gridConstructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(gridConstructor);
            } else {
                composer.j0();
            }
            G0.g_2 gridSetPolicy = G0.h_2.e;
            W.b_2.v(gridSetPolicy, composer, gridPolicy);
            G0.g_2 gridSetLocals = G0.h_2.d;
            W.b_2.v(gridSetLocals, composer, gridLocals);
            G0.g_2 gridSetHash = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), gridKey)) {
                A.c_2.s(gridKey, composer, gridKey, gridSetHash);
            }
            G0.g_2 gridSetModifier = G0.h_2.c;
            W.b_2.v(gridSetModifier, composer, gridMaterialized);
            i0.r_2 gutterWidth = androidx.compose.foundation.layout.c_2.o(modifierCompanion, TIME_GUTTER_WIDTH);
            // Gutter and day columns share this height, 24 × 48 = 1152, so the hour labels and the
            // drawn lines cover the same span.
            float dayHeight = 24 * hourHeight;
            i0.r_2 gutterModifier = androidx.compose.foundation.layout.c_2.c(gutterWidth, dayHeight);
            E0.O gutterPolicy = t.l_2.d(i0.c_2.e, false);
            int gutterKey = Long.hashCode(composer.T);
            W.p0_2 gutterLocals = composer.l();
            i0.r_2 gutterMaterialized = i0.a_2.c(composer, gutterModifier);
            composer.Z();
            if (composer.S) {
                composer.k(gridConstructor);
            } else {
                composer.j0();
            }
            W.b_2.v(gridSetPolicy, composer, gutterPolicy);
            W.b_2.v(gridSetLocals, composer, gutterLocals);
            if (composer.S || !D3.k_2.a(composer.K(), gutterKey)) {
                A.c_2.s(gutterKey, composer, gutterKey, gridSetHash);
            }
            W.b_2.v(gridSetModifier, composer, gutterMaterialized);
            composer.W(-730403455);
            // Labels cover 01:00 to 23:00, and midnight at either edge gets none. Each is offset
            // to hour × 48 − 7, so 09:00 is placed at 425, 7 above its grid line.
            for (int hour = 1; hour < 24; hour++) {
                String label = String.format("%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(hour)}, 1));
                R0.U_2 labelStyle = ((P3_2) composer.j(Q3_2.a)).o;
                long labelColor = ((T.i0_2) composer.j(T.k0_2.a)).s;
                k3_2.b(label, androidx.compose.foundation.layout.b_2.h(6, hour * hourHeight - 7), labelColor, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
            }
            composer.p(false);
            composer.p(true);
            double weightValue = 1.0F;
            if (!(weightValue > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            i0.r_2 daysModifier = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true), dayHeight);
            // GridLinesDrawer is rebuilt when the line color, hourPx or the day list changes, so
            // it draws over the current number of columns.
            boolean gridChanged = composer.e(lineColor) | composer.c(hourPx) | composer.h(days);
            Object drawGrid = composer.K();
            if (gridChanged || drawGrid == empty) {
                drawGrid = new GridLinesDrawer(lineColor, hourPx, days);
                composer.g0(drawGrid);
            }
            i0.r_2 linedModifier = androidx.compose.ui.draw.a_2.a(daysModifier, (C3.c_2) drawGrid);
            t.W_2 daysPolicy = t.V_2.a(t.i_2.a, alignTop, composer, 0);
            int daysKey = Long.hashCode(composer.T);
            W.p0_2 daysLocals = composer.l();
            i0.r_2 daysMaterialized = i0.a_2.c(composer, linedModifier);
            G0.i_2.a.getClass();
            G0.C_2 daysConstructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(daysConstructor);
            } else {
                composer.j0();
            }
            W.b_2.v(G0.h_2.e, composer, daysPolicy);
            W.b_2.v(G0.h_2.d, composer, daysLocals);
            G0.g_2 daysSetHash = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), daysKey)) {
                A.c_2.s(daysKey, composer, daysKey, daysSetHash);
            }
            W.b_2.v(G0.h_2.c, composer, daysMaterialized);
            composer.W(1544991210);
            int columnCount = days.size();
            int columnIndex = 0;
            while (columnIndex < columnCount) {
                Object item = days.get(columnIndex);
                columnIndex++;
                LocalDate day = (LocalDate) item;
                // Timed occurrences are filtered per day with occursOn. An overnight one lands in
                // both days, and each DayColumn clips it to its own day.
                ArrayList dayTimed = new ArrayList<>();
                int timedCount = timed.size();
                int timedIndex = 0;
                while (timedIndex < timedCount) {
                    Object candidate = timed.get(timedIndex);
                    timedIndex++;
                    if (((Occurrence) candidate).occursOn(day, zone)) {
                        dayTimed.add(candidate);
                    }
                }
                boolean isToday = D3.k_2.a(day, today);
                // Seven or more days count as a full week. The flag is passed to DayColumn as
                // isWeek.
                boolean fullWeek = days.size() >= 7;
                if (!(weightValue > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // Each column gets weight 1 combined with
                // androidx.compose.foundation.layout.c_2.c, and modelChanged (the first
                // parameter's slot bits) is passed as its changed value.
                DayColumn(model, day, dayTimed, isToday, fullWeek,
                        i0.r_2.box(new LayoutWeightElement(1.0F, true)).d(androidx.compose.foundation.layout.c_2.c), composer, modelChanged);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 restartScope = composer.r();
        if (restartScope != null) {
            // Stores a RestartBlock with tag 13, this call's changed value, model and days on the
            // object returned by composer.r(), when there is one.
            restartScope.d = new RestartBlock(changed, 13, model, days);
        }
    }

    /** Single-line chip for an all-day event. */
    public static final void AllDayChip(Occurrence occurrence, C3.a_2 onClick, W.t_2 composer, int changed) {
        // Draws one all-day occurrence as a text item whose modifier gives it a shape, background
        // and click handler. The color rules match EventBlock: text color by comparing
        // p0.B_2.p(color) with 0.5, a background factor of 0.4 for declined occurrences, and
        // decoration c1.l_2.d on their title.
        composer.X(155782866);
        int dirty = changed | (composer.f(occurrence) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            long color = p0.B_2.c(occurrence.color);
            String title = occurrence.title;
            T.i0_2 scheme = AppTheme.lightColors;
            long textColor = p0.B_2.p(color) > 0.5F ? p0.B_2.d(4280032286L) : p0.o_2.c;
            long fontSize = e4.c_2.B(12);
            V0.l_2 weight = V0.l_2.h;
            c1.l_2 decoration = occurrence.isDeclined() ? c1.l_2.d : null;
            i0.r_2 base = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.a, 0.0F, 1, 1);
            float inset = 4;
            k3_2.b(title,
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.auth.g_2.j(base,
                    B.e_2.a(inset)), p0.o_2.b(occurrence.isDeclined() ? 0.4F : 1.0F, color), p0.B_2.a), false, null, onClick, 15), inset, 2), textColor, fontSize,
                    weight, 0L, decoration, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120528);
        } else {
            composer.Q();
        }
        W.u0_2 restartScope = composer.r();
        if (restartScope != null) {
            // Stores a RestartBlock with tag 14 holding the occurrence and onClick, using the same
            // pattern as WeekGrid's tag 13.
            restartScope.d = new RestartBlock(changed, 14, occurrence, onClick);
        }
    }

    /** Horizontal pager of weeks kept in sync with the model's selected date. */
    public static final void WeekPager(AgendaViewModel m, int dayCount, W.t_2 composer, int changed) {
        // Throws if m is null, before anything else runs.
        D3.k_2.e(m, "m");
        composer.X(-626918994);
        int dirty = (composer.h(m) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedWeekStart = composer.K();
            W.X_2 empty = W.n_2.a;
            // WeekStartAdjuster is built from the first dayCount seen and stored only while
            // nothing is stored yet, so a later call with a different dayCount keeps the first
            // adjuster.
            if (cachedWeekStart == empty) {
                cachedWeekStart = new WeekStartAdjuster(dayCount);
                composer.g0(cachedWeekStart);
            }
            C3.c_2 toWeekStart = (C3.c_2) cachedWeekStart;
            Object cachedAnchor = composer.K();
            // The anchor is the adjusted selected date taken the first time only. Page indexes are
            // measured from it, so later selection changes move the pager rather than the anchor.
            if (cachedAnchor == empty) {
                Object value = m.selectedDate.getValue();
                D3.k_2.d(value, "<get-value>(...)");
                cachedAnchor = (LocalDate) toWeekStart.f(value);
                composer.g0(cachedAnchor);
            }
            LocalDate anchor = (LocalDate) cachedAnchor;
            Object pageCount = composer.K();
            if (pageCount == empty) {
                // The page-count provider DefaultLocalProvider with tag 19 is created once and
                // handed to the pager state.
                pageCount = new app.auth.DefaultLocalProvider(19);
                composer.g0(pageCount);
            }
            // Pages start at 10000 so the user can scroll both ways from the anchor week
            y.c_2 pagerState = y.A_2.b(10000, (C3.a_2) pageCount, composer);
            boolean anchorChanged = composer.h(anchor);
            Object cachedPageToDate = composer.K();
            if (anchorChanged || cachedPageToDate == empty) {
                // Maps a page index to the first date of that page, using dayCount and the anchor.
                // It is rebuilt if the anchor object changes.
                cachedPageToDate = new WeekPageToDate(dayCount, 1, anchor);
                composer.g0(cachedPageToDate);
            }
            C3.c_2 pageToDate = (C3.c_2) cachedPageToDate;
            Object request = m.jumpRequest.getValue();
            boolean scrollChanged = composer.f(toWeekStart) | composer.h(m) | composer.h(anchor) | composer.f(pagerState);
            Object scrollEffect = composer.K();
            if (scrollChanged || scrollEffect == empty) {
                ScrollToSelectedWeek effect = new ScrollToSelectedWeek(toWeekStart, m, anchor, dayCount, pagerState, null);
                composer.g0(effect);
                scrollEffect = effect;
            }
            // The scroll-to-selection effect is keyed on the current jumpRequest value, so each
            // new request relaunches it. It is rebuilt when the adjuster, model, anchor or pager
            // state changes.
            W.b_2.f((C3.e_2) scrollEffect, composer, request);
            boolean pageChanged = composer.f(pagerState) | composer.f(pageToDate) | composer.h(m);
            Object pageEffect = composer.K();
            if (pageChanged || pageEffect == empty) {
                WeekPageEffect effect = new WeekPageEffect(pagerState, pageToDate, dayCount, m, null);
                composer.g0(effect);
                pageEffect = effect;
            }
            // The page-change effect is keyed on pagerState. It receives the page-to-date mapping,
            // dayCount and the model.
            W.b_2.f((C3.e_2) pageEffect, composer, pagerState);
            i0.r_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Object pageKey = composer.K();
            if (pageKey == empty) {
                // GridKeys(6) supplies the pager's page keys and is created once.
                pageKey = new GridKeys(6);
                composer.g0(pageKey);
            }
            // The pager fills the available space. Each page's content is a HorizontalDayPage
            // built from dayCount, the page-to-date mapping and the model.
            J2.b_2.c(pagerState, fillMaxSize, null, null, 0.0F, null, null, false, (C3.c_2) pageKey, null, null, null,
                    e0.i_2.d(-1088701265, new HorizontalDayPage(dayCount, (functions.ComposableFunction1) pageToDate, m), composer), composer, 48);
        } else {
            composer.Q();
        }
        W.u0_2 restartScope = composer.r();
        if (restartScope != null) {
            // Stores a HintOrPagerRestart with m, dayCount and changed on the object returned by
            // composer.r(), when there is one.
            restartScope.d = new HintOrPagerRestart(m, dayCount, changed);
        }
    }

    /**
     * Gives each placement of an overlapping group the first column whose last event has ended,
     * sets the group's column count, then moves the group into {@code out}.
     */
    public static final void layoutOverlaps(D3.w_2 group, ArrayList out) {
        // First-fit column assignment. columnEnds[i] is the last end minute placed in column i.
        // Example: A 540–600 gets column 0 and ends [600]. B 570–630 does not fit (600 > 570), so
        // it opens column 1 and ends become [600, 630]. C 600–620 fits column 0 because 600 ≤ 600,
        // and ends become [620, 630].
        ArrayList columnEnds = new ArrayList<>();
        for (EventPlacement placement : (List<EventPlacement>) group.e) {
            int size = columnEnds.size();
            int column = 0;
            int index = 0;
            while (true) {
                if (index >= size) {
                    column = -1;
                    break;
                }
                Object end = columnEnds.get(index);
                index++;
                if (((Number) end).intValue() <= placement.startMinute) {
                    break;
                }
                column++;
            }
            // column is −1 when no existing column ended by this start. A new column is then
            // appended with index columnEnds.size().
            if (column >= 0) {
                placement.column = column;
                columnEnds.set(column, placement.endMinute);
            } else {
                placement.column = columnEnds.size();
                columnEnds.add(Integer.valueOf(placement.endMinute));
            }
        }
        // Every member of the run gets the same columnCount, the number of columns the run needed.
        // In the example that is 2 for A, B and C, even for an event that never overlaps two
        // others.
        Iterator iterator = ((Iterable) group.e).iterator();
        while (iterator.hasNext()) {
            ((EventPlacement) iterator.next()).columnCount = columnEnds.size();
        }
        q3.q_2.a0(out, (Iterable) group.e);
        // group.e gets a fresh list, so the caller can collect the next run in the same holder.
        group.e = new ArrayList<>();
    }

    // The other files call these functions under other names.

    public static final void DayEvents(AgendaViewModel model, LocalDate date, ArrayList events, boolean isToday,
            boolean isWeek, Object modifier, Object composer, int changed) {
        // Casts composer to W.t_2 and wraps modifier with i0.r_2.of and box before delegating. A
        // composer of another type fails the cast with ClassCastException.
        DayColumn(model, date, events, isToday, isWeek, i0.r_2.box(i0.r_2.of(modifier)), (W.t_2) composer, changed);
    }

    public static final void WeekView(AgendaViewModel model, ArrayList days, Object composer, int changed) {
        // Delegates to WeekGrid after casting composer to W.t_2.
        WeekGrid(model, days, (W.t_2) composer, changed);
    }

    public static final void EventCard(Occurrence occurrence, float height, boolean faded, boolean compact,
            Object modifier, Object onClick, Object composer, int changed) {
        // A null onClick or one that is already a C3.a_2 is passed through. Anything else is
        // wrapped in a lambda that casts it to Function0 only when invoked, so a wrong type fails
        // at click time, not here.
        C3.a_2 action = onClick == null || onClick instanceof C3.a_2 ? (C3.a_2) onClick
                : () -> ((kotlin.jvm.functions.Function0) onClick).invoke();
        EventBlock(occurrence, height, faded, compact, i0.r_2.box(i0.r_2.of(modifier)), action, (W.t_2) composer, changed);
    }

    public static final void WeekScreen(AgendaViewModel m, int dayCount, Object composer, int changed) {
        // Delegates to WeekPager after casting composer to W.t_2. A null m is rejected inside
        // WeekPager.
        WeekPager(m, dayCount, (W.t_2) composer, changed);
    }
}
