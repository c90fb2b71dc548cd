/*
 * Lays out the event card body inside the given padding: an outer column whose first row holds a
 * colour bar, a gap and a text column with the title and two date lines. The dates always come
 * from occurrence; colour and title come from evenement when present, otherwise from occurrence.
 * Only when evenement is non-null do detail rows follow, each an
 * AgendaScreensKt.EmptyStateIllustration pairing an icon with content: repetition, organizer
 * response, location, reminders, calendar, participants and description. Most rows appear only
 * when the event holds that data. The two icons drawn here are built on the first pass and then
 * reused from static fields.
 */
package app.agenda.ui;

import T.P3_2;
import T.Q3_2;
import T.k3_2;

import W.S0_2;

import app.auth.ScopeActionLambda;
import app.event2.Evenement;
import app.event2.FrenchDateFormat;
import app.event2.Occurrence;
import app.sync.AgendaViewModel;

import android.content.Context;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

/**
 * Body of the event card: a column with a colour bar, the title and two date lines, then one row
 * per detail the event carries. evenement may be null, but occurrence may not, because the title style and
 * the dates always read it.
 */
public final class EventDetailCard implements C3.f_2 {

    /**
     * When null, only the colour bar, title and date lines are drawn, and colour and title come
     * from occurrence.
     */
    public final Evenement evenement;
    /**
     * Read on every pass for the dates, the all-day flag and the declined state; its colour and
     * title serve only as fallbacks.
     */
    public final Occurrence occurrence;
    public final AgendaViewModel viewModel;
    /**
     * Handed only to PresenceResponseContent in the organizer row; this class never reads it.
     */
    public final W.h0_2 pendingAnswer;
    public final W.c0_2 dialogAction;
    /**
     * Used only by the location row, through ScopeActionLambda kind 9.
     */
    public final Context appContext;

    public EventDetailCard(Evenement evenement, Occurrence occurrence, AgendaViewModel newEventViewModel, W.h0_2 mutableState, W.c0_2 mutableState2, Context context) {
        this.evenement = evenement;
        this.occurrence = occurrence;
        this.viewModel = newEventViewModel;
        this.pendingAnswer = mutableState;
        this.dialogAction = mutableState2;
        this.appContext = context;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.P marges = (t.P) obj;
        W.t_2 composer = (W.t_2) obj2;
        int intValue = ((Number) obj3).intValue();
        D3.k_2.e(marges, "marges");
        // Mask 6 covers marges. When the caller left it unset, composer.f(marges) fills it with 4
        // or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(marges) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 read 0, 1, 1. For example, flags
        // 16 with marges giving 2 yields 18 & 19 = 18, so it is false. With 4 instead, 20 & 19 =
        // 16, so it is true.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            i0.o_2 modifier = i0.o_2.a;
            i0.r_2 scrollModifier = com.google.android.gms.internal.auth.g_2.E(androidx.compose.foundation.layout.b_2.i(modifier, marges)
                    .d(androidx.compose.foundation.layout.c_2.c), com.google.android.gms.internal.auth.g_2.z(0, composer, 1));
            // w (20) is used twice: as the side padding value here and as the width of the gap
            // after the colour bar.
            float w = 20;
            i0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.n(scrollModifier, w, 0.0f, w, 32, 2);
            t.d_2 arrangement = t.i_2.c;
            i0.h_2 alignment = i0.c_2.q;
            // textPolicy below is built from the same arrangement and alignment, so the outer and
            // inner columns are arranged alike.
            t.s_2 columnPolicy = t.q_2.a(arrangement, alignment, composer, 0);
            // The same setup runs three times: for the outer column, the row and the text column.
            // It reads a key hash and locals, calls Z, chooses k(factory) or j0() by composer.S,
            // then sets policy, locals, key hash and modifier in that order.
            int keyHash = Long.hashCode(composer.T);
            W.p0_2 localMap = composer.l();
            i0.r_2 columnModifier = i0.a_2.c(composer, paddedModifier);
            G0.i_2.a.getClass();
            G0.C_2 factory = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            G0.g_2 setPolicy = G0.h_2.e;
            W.b_2.v(setPolicy, composer, columnPolicy);
            G0.g_2 setLocalMap = G0.h_2.d;
            W.b_2.v(setLocalMap, composer, localMap);
            G0.g_2 setKeyHash = G0.h_2.f;
            // The key setter runs only when composer.S is true or composer.K() differs from
            // keyHash.
            if (composer.S || !D3.k_2.a(composer.K(), keyHash)) {
                A.c_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, columnModifier);
            // Paired with the p(false) in the evenement-null branch, or with the one after the
            // description row, so both paths end with one matching call.
            composer.W(-1219244164);
            // The row uses t.i_2.a and i0.c_2.n, not the column's arrangement and alignment.
            t.W_2 rowPolicy = t.V_2.a(t.i_2.a, i0.c_2.n, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            W.p0_2 rowLocalMap = composer.l();
            i0.r_2 rowModifier = i0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            W.b_2.v(setPolicy, composer, rowPolicy);
            W.b_2.v(setLocalMap, composer, rowLocalMap);
            if (composer.S || !D3.k_2.a(composer.K(), rowKeyHash)) {
                A.c_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            W.b_2.v(setModifier, composer, rowModifier);
            i0.r_2 colorBar = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.n(modifier, 0.0f, 8,
                    0.0f, 0.0f, 13), 18);
            Evenement evenement = this.evenement;
            Occurrence occurrence = this.occurrence;
            // Colour bar: the event's colour, or the occurrence's when there is no event.
            t.l_2.a(androidx.compose.foundation.a_2.a(colorBar, p0.B_2.c(evenement != null ? evenement.couleur : occurrence.couleur), B.e_2.a(5)), composer, 0);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, w));
            t.s_2 textPolicy = t.q_2.a(arrangement, alignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            W.p0_2 textLocalMap = composer.l();
            i0.r_2 textModifier = i0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            W.b_2.v(setPolicy, composer, textPolicy);
            W.b_2.v(setLocalMap, composer, textLocalMap);
            if (composer.S || !D3.k_2.a(composer.K(), textKeyHash)) {
                A.c_2.s(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            W.b_2.v(setModifier, composer, textModifier);
            // Like the colour bar, the title falls back to occurrence only when evenement is null.
            String title;
            if (evenement != null) {
                title = evenement.titre;
            } else {
                title = occurrence.titre;
            }
            // When L3.i_2.p0(title) is true, the fixed text "(Sans titre)" replaces the title.
            String displayTitle = L3.i_2.p0(title) ? "(Sans titre)" : title;
            S0_2 themeLocal = Q3_2.a;
            R0.U_2 titleStyle = ((P3_2) composer.j(themeLocal)).f;
            // Only a declined occurrence passes c1.l_2.d in this slot; any other passes null.
            k3_2.b(displayTitle, null, 0L, 0L, null, 0L, occurrence.isDeclined() ? c1.l_2.d : null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65278);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
            // One zone feeds startDay, endDay and every time format below, so both lines agree on
            // the days.
            ZoneId defaultZoneId = ZoneId.systemDefault();
            D3.k_2.d(defaultZoneId, "systemDefault(...)");
            LocalDate localDate = occurrence.startDay(defaultZoneId);
            LocalDate endDate = occurrence.endDay(defaultZoneId);
            boolean journeeComplete = occurrence.journee;
            // First line: the date(s); second line: the hours or "all day".
            p3.h_2 pair;
            // journee is tested first, so an all-day occurrence never shows hours. One all-day day
            // gives the full date and "Toute la journée". Several all-day days give "Du … au …". A
            // timed same-day occurrence gives the full date and a slot range. A timed occurrence
            // running from 22:00 one day to 01:00 the next takes the last branch: the capitalised
            // start day with its time, then "jusqu'au" with the end day and time.
            if (journeeComplete && localDate.equals(endDate)) {
                pair = new p3.h_2(FrenchDateFormat.formatFullDate(localDate), "Toute la journ\u00e9e");
            } else if (journeeComplete) {
                pair = new p3.h_2("Du " + FrenchDateFormat.formatDayAndDate(localDate) + " au " + FrenchDateFormat.formatDayAndDate(endDate), "Toute la journ\u00e9e");
            } else if (localDate.equals(endDate)) {
                pair = new p3.h_2(FrenchDateFormat.formatFullDate(localDate), FrenchDateFormat.formatSlotRange(occurrence, localDate, defaultZoneId));
            } else {
                pair = new p3.h_2(FrenchDateFormat.capitalizeFirst(FrenchDateFormat.formatDayAndDate(localDate)) + " " + FrenchDateFormat.formatEpochTime(occurrence.debut, defaultZoneId), "jusqu'au " + FrenchDateFormat.formatDayAndDate(endDate) + " " + FrenchDateFormat.formatEpochTime(occurrence.fin, defaultZoneId));
            }
            // e is the first value given to the pair, f the second.
            String dateLine = (String) pair.e;
            String detailLine = (String) pair.f;
            k3_2.b(dateLine, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((P3_2) composer.j(themeLocal)).j, composer, 0, 0, 65534);
            R0.U_2 detailStyle = ((P3_2) composer.j(themeLocal)).j;
            // Only the second line passes a colour, read from composer.j(T.k0_2.a).
            k3_2.b(detailLine, null, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0,
                    65530);
            // These two calls match the row and text-column setups; the outer column's matching
            // call comes after the detail rows.
            composer.p(true);
            composer.p(true);
            if (evenement == null) {
                composer.p(false);
            } else {
                // rrule takes precedence over serieDirecte. With neither, only the W/p(false) pair
                // runs, so every branch makes the same pair of calls.
                if (evenement.rrule != null) {
                    composer.W(-1218407289);
                    // EventDetailContent kinds used here: 0 repetition, 1 reminders, 2 calendar, 3
                    // participants, 4 description.
                    AgendaScreensKt.EmptyStateIllustration(e4.c_2.y(), e0.i_2.d(2081284267, new EventDetailContent(evenement, 0), composer), composer, 48);
                    composer.p(false);
                } else if (evenement.serieDirecte != null) {
                    composer.W(-1218184399);
                    // serieDirecte shows fixed content (contentCache41) that is not given
                    // evenement.
                    AgendaScreensKt.EmptyStateIllustration(e4.c_2.y(), AgendaScreensKt.contentCache41, composer, 48);
                    composer.p(false);
                } else {
                    composer.W(-1224655959);
                    composer.p(false);
                }
                // The organizer row gets pendingAnswer and dialogAction, the same states that
                // RespondClickAction writes.
                if (evenement.hasOrganizerParticipant()) {
                    composer.W(-1218019727);
                    // Built from the drawing commands below only while J2.b_2.c_3 is null, then
                    // stored there; later passes reuse it.
                    u0.f_2 howToRegIcon = J2.b_2.c_3;
                    if (howToRegIcon == null) {
                        u0.e_2 builder = new u0.e_2("Outlined.HowToReg", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = u0.G_2.a;
                        p0.G_2 fill = new p0.G_2(p0.o_2.b);
                        A1.q_2 path = new A1.q_2(24);
                        path.z(11.0f, 12.0f);
                        path.s(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        path.C(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.C(-4.0f, 1.79f, -4.0f, 4.0f);
                        path.C(1.79f, 4.0f, 4.0f, 4.0f);
                        path.q();
                        path.z(11.0f, 6.0f);
                        path.s(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        path.C(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.C(-2.0f, -0.9f, -2.0f, -2.0f);
                        path.C(0.9f, -2.0f, 2.0f, -2.0f);
                        path.q();
                        path.z(5.0f, 18.0f);
                        path.s(0.2f, -0.63f, 2.57f, -1.68f, 4.96f, -1.94f);
                        path.y(2.04f, -2.0f);
                        path.s(-0.39f, -0.04f, -0.68f, -0.06f, -1.0f, -0.06f);
                        path.s(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        path.H(2.0f);
                        path.v(9.0f);
                        path.y(-2.0f, -2.0f);
                        path.x(5.0f, 18.0f);
                        path.q();
                        path.z(20.6f, 12.5f);
                        path.y(-5.13f, 5.17f);
                        path.y(-2.07f, -2.08f);
                        path.x(12.0f, 17.0f);
                        path.y(3.47f, 3.5f);
                        path.x(22.0f, 13.91f);
                        path.q();
                        u0.e_2.a(builder, (ArrayList) path.e, fill);
                        howToRegIcon = builder.b();
                        J2.b_2.c_3 = howToRegIcon;
                    }
                    AgendaScreensKt.EmptyStateIllustration(howToRegIcon, e0.i_2.d(1044167690, new PresenceResponseContent(evenement, this.viewModel, this.pendingAnswer, this.dialogAction), composer), composer, 48);
                    composer.p(false);
                } else {
                    composer.W(-1224655959);
                    composer.p(false);
                }
                // The location row is drawn only when L3.i_2.p0(lieu) is false.
                if (L3.i_2.p0(evenement.lieu)) {
                    composer.W(-1224655959);
                    composer.p(false);
                } else {
                    composer.W(-1216596331);
                    AgendaScreensKt.EmptyStateIllustration(com.google.android.gms.internal.auth.l_2.s(), e0.i_2.d(7051113, new ScopeActionLambda(9, evenement, this.appContext), composer), composer, 48);
                    composer.p(false);
                }
                // rappels, participants and description are dereferenced directly, so a loaded
                // evenement must carry these values.
                if (evenement.rappels.isEmpty()) {
                    composer.W(-1224655959);
                    composer.p(false);
                } else {
                    composer.W(-1216254618);
                    AgendaScreensKt.EmptyStateIllustration(a.a_2.x(), e0.i_2.d(-1030065464, new EventDetailContent(evenement, 1), composer), composer, 48);
                    composer.p(false);
                }
                // Cached in w2.a_2.e the same way as the organizer icon.
                u0.f_2 calendarIcon = w2.a_2.e;
                if (calendarIcon == null) {
                    u0.e_2 builder = new u0.e_2("Outlined.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFill = u0.G_2.a;
                    p0.G_2 fill = new p0.G_2(p0.o_2.b);
                    A1.q_2 path = new A1.q_2(24);
                    path.z(20.0f, 3.0f);
                    path.v(-1.0f);
                    path.x(19.0f, 1.0f);
                    path.v(-2.0f);
                    path.H(2.0f);
                    path.x(7.0f, 3.0f);
                    path.x(7.0f, 1.0f);
                    path.x(5.0f, 1.0f);
                    path.H(2.0f);
                    path.x(4.0f, 3.0f);
                    path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.H(16.0f);
                    path.s(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.v(16.0f);
                    path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.x(22.0f, 5.0f);
                    path.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.q();
                    path.z(20.0f, 21.0f);
                    path.x(4.0f, 21.0f);
                    path.x(4.0f, 10.0f);
                    path.v(16.0f);
                    path.H(11.0f);
                    path.q();
                    path.z(20.0f, 8.0f);
                    path.x(4.0f, 8.0f);
                    path.x(4.0f, 5.0f);
                    path.v(16.0f);
                    path.H(3.0f);
                    path.q();
                    u0.e_2.a(builder, (ArrayList) path.e, fill);
                    calendarIcon = builder.b();
                    w2.a_2.e = calendarIcon;
                }
                // This row has no condition and no W/p pair around it: every loaded event shows
                // the calendar row.
                AgendaScreensKt.EmptyStateIllustration(calendarIcon, e0.i_2.d(1841660221, new EventDetailContent(evenement, 2), composer), composer, 48);
                if (evenement.participants.isEmpty()) {
                    composer.W(-1224655959);
                    composer.p(false);
                } else {
                    composer.W(-1215683784);
                    AgendaScreensKt.EmptyStateIllustration(com.google.android.gms.internal.auth.g_2.t(), e0.i_2.d(-2067182041, new EventDetailContent(evenement, 3), composer), composer, 48);
                    composer.p(false);
                }
                if (L3.i_2.p0(evenement.description)) {
                    composer.W(-1224655959);
                    composer.p(false);
                } else {
                    composer.W(-1213986534);
                    AgendaScreensKt.EmptyStateIllustration(y0.c_2.p(), e0.i_2.d(1190668678, new EventDetailContent(evenement, 4), composer), composer, 48);
                    composer.p(false);
                }
                // Matches the W call made before the row; in the evenement-null branch the earlier
                // p(false) does this instead.
                composer.p(false);
            }
            // Matches the outer column's setup; it runs on both the null and non-null evenement
            // paths.
            composer.p(true);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
