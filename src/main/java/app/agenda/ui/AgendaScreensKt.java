package app.agenda.ui;


import T.A0_2;
import T.B0_2;
import T.B2_2;
import T.D1_2;
import T.E0_2;
import T.I2_2;
import T.I3_2;
import T.J3_2;
import T.M3_2;
import T.P3_2;
import T.Q3_2;
import T.S2_2;
import T.T1_2;
import T.k3_2;
import T.m2_2;
import T.o1_2;
import T.p1_2;
import T.q1_2;

import W.P0_2;
import W.R0_2;
import W.S0_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.event2.AccountInfo;
import app.event2.Evenement;
import app.event2.FrenchDateFormat;
import app.event2.Occurrence;
import app.event2.OccurrenceOrder;
import app.event2.EventScope;
import app.prefs.AppSettings;
import app.sync.AgendaViewModel;
import app.sync.GalviNexState;
import app.sync.MicrosoftSyncState;
import app.sync.OccurrenceSheet;
import app.sync.PendingAction;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class AgendaScreensKt {
    /**
     * Static content objects, each an e0.d_2 built exactly once in the static block from an
     * integer key and a lambda object. Screens in this class pass several of them directly as
     * content arguments instead of building a new lambda on every pass, for example contentCache53
     * and contentCache54 for the two buttons of WelcomeScreen, contentCache11 to contentCache13
     * for the Google buttons and contentCache16 and contentCache17 for the Google disconnect
     * dialog.
     */
    public static final e0.d_2 contentCache01;
    public static final e0.d_2 contentCache02;
    public static final e0.d_2 contentCache03;
    public static final e0.d_2 contentCache04;
    public static final e0.d_2 contentCache05;
    public static final e0.d_2 contentCache06;
    public static final e0.d_2 contentCache07;
    public static final e0.d_2 contentCache08;
    public static final e0.d_2 contentCache09;
    public static final e0.d_2 contentCache10;
    public static final e0.d_2 contentCache11;
    public static final e0.d_2 contentCache12;
    public static final e0.d_2 contentCache13;
    public static final e0.d_2 disconnectLabel;
    public static final e0.d_2 cancelLabel;
    public static final e0.d_2 contentCache16;
    public static final e0.d_2 contentCache17;
    public static final e0.d_2 contentCache18;
    public static final e0.d_2 contentCache19;
    public static final e0.d_2 contentCache20;
    public static final e0.d_2 contentCache21;
    public static final e0.d_2 contentCache22;
    public static final e0.d_2 contentCache23;
    public static final e0.d_2 contentCache24;
    public static final e0.d_2 contentCache25;
    public static final e0.d_2 contentCache26;
    public static final e0.d_2 contentCache27;
    public static final e0.d_2 contentCache28;
    public static final e0.d_2 contentCache29;
    public static final e0.d_2 contentCache30;
    public static final e0.d_2 contentCache31;
    public static final e0.d_2 contentCache32;
    public static final e0.d_2 contentCache33;
    public static final e0.d_2 contentCache34;
    public static final e0.d_2 contentCache35;
    public static final e0.d_2 contentCache36;
    public static final e0.d_2 contentCache37;
    public static final e0.d_2 contentCache38;
    public static final e0.d_2 contentCache39;
    public static final e0.d_2 contentCache40;
    public static final e0.d_2 contentCache41;
    public static final e0.d_2 contentCache42;
    public static final e0.d_2 contentCache43;
    public static final e0.d_2 contentCache44;
    public static final e0.d_2 contentCache45;
    public static final e0.d_2 contentCache46;
    public static final e0.d_2 contentCache47;
    public static final e0.d_2 contentCache48;
    public static final e0.d_2 contentCache49;
    public static final e0.d_2 bottomSpacerItem;
    public static final e0.d_2 emptyDayItem;
    public static final e0.d_2 listBottomItem;
    public static final e0.d_2 contentCache53;
    public static final e0.d_2 contentCache54;
    public static final e0.d_2 nothingPlannedItem;
    public static final e0.d_2 contentCache56;
    public static final e0.d_2 contentCache57;
    public static final e0.d_2 settingsItemLabel;
    public static final e0.d_2 settingsItemIcon;
    public static final e0.d_2 updateItemLabel;
    public static final e0.d_2 updateItemIcon;
    public static final e0.d_2 contentCache62;
    public static final e0.d_2 contentCache63;

    static {
        // Each field pairs a distinct integer key with a lambda object whose constructor index
        // selects the content it produces. ButtonContent indices 0 to 29 are each used once but
        // not in field order (5 and 6 go to contentCache25 and contentCache26), ScreenLambda uses
        // 9 to 29, EmptyStateItem and screens.ComposableLambda use 0 to 5, and every call passes
        // false as the third argument. Changing an index changes which content a field yields
        // everywhere it is used.
        contentCache01 = new e0.d_2(798698825, new ButtonContent(0), false);
        contentCache02 = new e0.d_2(-1251710073, new ButtonContent(1), false);
        contentCache03 = new e0.d_2(268345539, new ButtonContent(2), false);
        contentCache04 = new e0.d_2(-1574130175, new ButtonContent(3), false);
        contentCache05 = new e0.d_2(1414965349, new ButtonContent(4), false);
        contentCache06 = new e0.d_2(-1639282715, new app.buffer.ScreenLambda(9), false);
        contentCache07 = new e0.d_2(835760678, new app.buffer.ScreenLambda(10), false);
        contentCache08 = new e0.d_2(299286092, new ButtonContent(7), false);
        contentCache09 = new e0.d_2(-2080231819, new ButtonContent(8), false);
        contentCache10 = new e0.d_2(-369580972, new ButtonContent(9), false);
        contentCache11 = new e0.d_2(-1127003399, new ButtonContent(10), false);
        contentCache12 = new e0.d_2(1048163888, new ButtonContent(11), false);
        contentCache13 = new e0.d_2(-865807952, new ButtonContent(12), false);
        disconnectLabel = new e0.d_2(218608472, new ButtonContent(13), false);
        cancelLabel = new e0.d_2(-1623867242, new ButtonContent(14), false);
        contentCache16 = new e0.d_2(33572145, new app.buffer.ScreenLambda(13), false);
        contentCache17 = new e0.d_2(1259817936, new app.buffer.ScreenLambda(14), false);
        contentCache18 = new e0.d_2(-1555886702, new ButtonContent(15), false);
        contentCache19 = new e0.d_2(681165563, new ButtonContent(16), false);
        contentCache20 = new e0.d_2(650391632, new ButtonContent(17), false);
        contentCache21 = new e0.d_2(442785337, new ButtonContent(18), false);
        contentCache22 = new e0.d_2(1531901819, new ButtonContent(19), false);
        contentCache23 = new e0.d_2(901639755, new ButtonContent(20), false);
        contentCache24 = new e0.d_2(-426505692, new app.buffer.ScreenLambda(15), false);
        contentCache25 = new e0.d_2(637588691, new ButtonContent(5), false);
        contentCache26 = new e0.d_2(1125635797, new ButtonContent(6), false);
        contentCache27 = new e0.d_2(-1336588198, new app.buffer.ScreenLambda(11), false);
        contentCache28 = new e0.d_2(1054919003, new app.buffer.ScreenLambda(12), false);
        contentCache29 = new e0.d_2(-775914784, new app.buffer.ScreenLambda(16), false);
        contentCache30 = new e0.d_2(1765605316, new ButtonContent(21), false);
        contentCache31 = new e0.d_2(-1239497304, new app.buffer.ScreenLambda(17), false);
        contentCache32 = new e0.d_2(-1100782928, new ButtonContent(22), false);
        contentCache33 = new e0.d_2(1118937493, new ButtonContent(23), false);
        contentCache34 = new e0.d_2(-1174143533, new ButtonContent(24), false);
        contentCache35 = new e0.d_2(937887726, new app.buffer.ScreenLambda(18), false);
        contentCache36 = new e0.d_2(-578966539, new app.buffer.ScreenLambda(19), false);
        contentCache37 = new e0.d_2(-1017655648, new app.buffer.ScreenLambda(20), false);
        contentCache38 = new e0.d_2(1843323745, new app.buffer.ScreenLambda(21), false);
        contentCache39 = new e0.d_2(-408852659, new app.buffer.ScreenLambda(22), false);
        contentCache40 = new e0.d_2(-2117918588, new app.buffer.ScreenLambda(23), false);
        contentCache41 = new e0.d_2(-1850569118, new app.buffer.ScreenLambda(24), false);
        contentCache42 = new e0.d_2(-1618712326, new ButtonContent(25), false);
        contentCache43 = new e0.d_2(-943552200, new ButtonContent(26), false);
        contentCache44 = new e0.d_2(1144782163, new app.buffer.ScreenLambda(25), false);
        contentCache45 = new e0.d_2(809784052, new app.buffer.ScreenLambda(26), false);
        contentCache46 = new e0.d_2(-1480157062, new app.buffer.ScreenLambda(27), false);
        contentCache47 = new e0.d_2(1307653385, new app.buffer.ScreenLambda(28), false);
        contentCache48 = new e0.d_2(-168876366, new app.buffer.ScreenLambda(29), false);
        contentCache49 = new e0.d_2(2070429649, new EmptyStateItem(0), false);
        bottomSpacerItem = new e0.d_2(368372181, new EmptyStateItem(1), false);
        emptyDayItem = new e0.d_2(-310980024, new EmptyStateItem(2), false);
        listBottomItem = new e0.d_2(394333004, new EmptyStateItem(3), false);
        contentCache53 = new e0.d_2(-1559862942, new ButtonContent(27), false);
        contentCache54 = new e0.d_2(645634853, new ButtonContent(28), false);
        nothingPlannedItem = new e0.d_2(-184639865, new EmptyStateItem(4), false);
        contentCache56 = new e0.d_2(1342019179, new EmptyStateItem(5), false);
        contentCache57 = new e0.d_2(299549546, new ButtonContent(29), false);
        settingsItemLabel = new e0.d_2(22323667, new screens.ComposableLambda(0), false);
        settingsItemIcon = new e0.d_2(-1480858253, new screens.ComposableLambda(1), false);
        updateItemLabel = new e0.d_2(-1669981925, new screens.ComposableLambda(2), false);
        updateItemIcon = new e0.d_2(-1292023873, new screens.ComposableLambda(3), false);
        contentCache62 = new e0.d_2(-1178521401, new screens.ComposableLambda(4), false);
        contentCache63 = new e0.d_2(828310534, new screens.ComposableLambda(5), false);
    }

    /**
     * Draws the top bar through T.B_2.b with three content lambdas: DatePickerContent, which
     * receives the remembered showDatePicker state together with the model;
     * CallbackButtonLambda(3, onMenu); and MainScreenSlots(model, 1). While showDatePicker holds
     * true, a DateChoiceDialog is drawn after the bar, preset to model.selectedDate, with
     * GoogleSignInResultHandler(model, 1) as the pick handler and FormAction(7, showDatePicker) as
     * the close handler.
     */
    public static final void AgendaTopBar(AgendaViewModel model, C3.a_2 onMenu, W.t_2 composer, int changed) {
        composer.X(1123217431);
        // Each argument contributes a pair of bits: h(model) sets 4 for a change and 2 otherwise,
        // h(onMenu) sets 32 or 16. With changed = 0 and neither argument reported as changed,
        // dirty = 2 | 16 = 18, so (dirty & 0x13) != 18 is false and N gets false as its second
        // argument; any change sets 4 or 32 instead and makes it true.
        int dirty = (composer.h(model) ? 4 : 2) | changed | (composer.h(onMenu) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            // The flag is created only when K returns the marker W.n_2.a, starting at FALSE, and
            // is then handed to g0. The same read-compare-create-g0 sequence recurs for every
            // state holder and callback in this class; where input checks are ORed in, the object
            // is also rebuilt when one of those inputs changes.
            if (remembered == empty) {
                remembered = W.b_2.r(Boolean.FALSE);
                composer.g0(remembered);
            }
            W.c0_2 showDatePicker = (W.c0_2) remembered;
            T.B_2.b(e0.i_2.d(-1579211301, new DatePickerContent(showDatePicker, model), composer), null,
                    e0.i_2.d(1408613597, new CallbackButtonLambda(3, onMenu), composer),
                    e0.i_2.d(-1292808186, new MainScreenSlots(model, 1), composer), 0.0F, null, null, composer, 3462,
                    242);
            // Both branches pass a distinct key to W and meet the shared p(false) after the if, so
            // the sequence of composer calls stays paired whichever branch runs.
            if ((Boolean) showDatePicker.getValue()) {
                composer.W(1375207632);
                LocalDate date = (LocalDate) model.selectedDate.getValue();
                boolean modelChanged = composer.h(model);
                Object onPick = composer.K();
                // The pick handler is rebuilt whenever h(model) reports a change, so it is always
                // built around the model of the current pass; the close handler needs no input
                // check because it only captures showDatePicker, which itself is created once.
                if (modelChanged || onPick == empty) {
                    onPick = new GoogleSignInResultHandler(model, 1);
                    composer.g0(onPick);
                }
                C3.c_2 pick = (C3.c_2) onPick;
                Object onClose = composer.K();
                if (onClose == empty) {
                    onClose = new FormAction(7, showDatePicker);
                    composer.g0(onClose);
                }
                DateChoiceDialog(date, pick, (C3.a_2) onClose, composer, 384);
            } else {
                composer.W(-325951925);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        // r() can return null, in which case nothing is recorded. Otherwise its d field receives
        // ScreenContent(model, onMenu, changed, 2), built from this call's arguments and the
        // original changed value rather than the computed dirty bits; every composable here ends
        // with the same step using its own object and index.
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(model, onMenu, changed, 2);
        }
    }

    /**
     * Shows a label and the current value in a column inside a box, plus a T.t_2 menu whose items
     * come from AgendaLambda(options, onSelect, expanded, 0). The expanded flag starts FALSE and
     * is shared by three objects: SnapshotStateReader(6) handed to foundation.a_2.c with the
     * column modifier, SnapshotStateReader(7) passed as the menu's second argument, and the
     * AgendaLambda that also holds onSelect. A c_2.c spacer of 2 follows the box.
     */
    public static final void DropdownSetting(String label, String value, List options, C3.c_2 onSelect, W.t_2 composer,
            int changed) {
        composer.X(225644634);
        int dirty = (composer.f(value) ? 32 : 16) | changed;
        // options is checked through h only when bits 0x180 of changed are clear; otherwise the
        // caller's bits for it are kept as they are. label is never checked, so its bits come only
        // from changed and a new label alone sets no change bit here.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.h(options) ? 256 : 128) : dirty)
                | (composer.h(onSelect) ? 2048 : 1024);
        // 0x493 is 1024 | 128 | 16 | 2 | 1 and 1170 is the same mask without bit 1. With changed =
        // 2 and value, options and onSelect all reported unchanged, dirty2 = 2 | 16 | 128 | 1024 =
        // 1170, so the second argument to N is false; a changed value, for example, sets 32
        // instead of 16 and makes it true.
        if (composer.N(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                remembered = W.b_2.r(Boolean.FALSE);
                composer.g0(remembered);
            }
            W.c0_2 expanded = (W.c0_2) remembered;
            // Every layout in this class is emitted with the same steps: take a measure policy, a
            // key from Long.hashCode(composer.T), the locals from l() and the modifier returned by
            // i0.a_2.c, call Z, call k(constructor) when S is true or j0 otherwise, then apply
            // policy, locals and modifier through the G0.h_2 setters. A.c_2.s runs for the key
            // only when S is true or the value K returns differs from the key, and a later p(true)
            // closes each such layout.
            E0.O boxPolicy = t.l_2.d(i0.c_2.e, false);
            int boxKey = Long.hashCode(composer.T);
            W.p0_2 boxLocals = composer.l();
            i0.o_2 baseModifier = i0.o_2.a;
            i0.r_2 boxModifier = i0.a_2.c(composer, baseModifier);
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setMeasurePolicy = G0.h_2.e;
            W.b_2.v(setMeasurePolicy, composer, boxPolicy);
            G0.g_2 setLocalMap = G0.h_2.d;
            W.b_2.v(setLocalMap, composer, boxLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), boxKey)) {
                A.c_2.s(boxKey, composer, boxKey, setCompositeKey);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, boxModifier);
            i0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            Object onOpen = composer.K();
            if (onOpen == empty) {
                onOpen = new app.auth.SnapshotStateReader(6, expanded);
                composer.g0(onOpen);
            }
            // onOpen, which captures expanded, is given to foundation.a_2.c together with the
            // full-width modifier and 15, and the result is wrapped by b_2.k with 16 and 10, so
            // the same column that holds both texts carries the open handler.
            i0.r_2 columnModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.a_2.c(fillWidth, false, null, (C3.a_2) onOpen, 15), 16, 10);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            W.p0_2 columnLocals = composer.l();
            i0.r_2 columnMaterialized = i0.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setMeasurePolicy, composer, columnPolicy);
            W.b_2.v(setLocalMap, composer, columnLocals);
            if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                A.c_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            W.b_2.v(setModifier, composer, columnMaterialized);
            k3_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            R0.U_2 bodySmall = ((P3_2) composer.j(Q3_2.a)).l;
            // The value is drawn with the s colour of the scheme read from T.k0_2.a and the l
            // style of Q3_2.a. dirty2 >> 3 & 0xe moves value's change pair down to the first
            // argument's position: 32 >> 3 = 4 for a change, 16 >> 3 = 2 otherwise.
            k3_2.b(value, null, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    bodySmall, composer, dirty2 >> 3 & 0xe, 3120, 55290);
            // This p(true) closes the column opened above; the p(true) after the menu call closes
            // the outer box, so the menu is emitted inside the box but outside the column.
            composer.p(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composer.K();
            if (onDismiss == empty) {
                onDismiss = new app.auth.SnapshotStateReader(7, expanded);
                composer.g0(onDismiss);
            }
            // isExpanded is read from the state on every pass and passed as the first argument, so
            // the menu follows the flag that the open, dismiss and item objects share.
            T.t_2.a(isExpanded, (C3.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    e0.i_2.d(-1769862971, new AgendaLambda(options, onSelect, expanded, 0), composer), composer,
                    48, 2044);
            composer.p(true);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 2));
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DropdownSettingRestart(label, value, options, onSelect, changed);
        }
    }

    /**
     * Date dialog preset to initial. The picker state is built by o1_2 from the initial
     * millisecond value (given twice), the year range B0_2.b, the selectable dates B0_2.d and the
     * composition locale from B2_2.g, restored through f0.k_2.d with a saver built from T.m0_2.q
     * and E0.g0_2. AgendaScreensLambda(pickerState, onChoix, onFermer, 4) receives the state
     * together with both callbacks, CallbackButtonLambda(0, onFermer) wraps the close callback,
     * and LabelContent(5, pickerState) receives the state alone.
     */
    public static final void DateChoiceDialog(LocalDate initial, C3.c_2 onChoix, C3.a_2 onFermer, W.t_2 composer,
            int changed) {
        composer.X(-1526743432);
        int dirty = (composer.h(initial) ? 4 : 2) | changed;
        // onChoix is checked only when bits 0x30 of changed are clear, and onFermer is never
        // checked, so bit 0x80 of the 0x93 mask can come only from the caller. With changed = 0x80
        // | 2 and both initial and onChoix unchanged, dirty = 128 | 16 | 2 = 146 and N receives
        // false.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChoix) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // UTC is used rather than the system zone, so the millisecond value is midnight of
            // that calendar day in UTC whatever the device offset; any caller reading the picked
            // value back must use UTC as well to get the same calendar day.
            Long initialMillis = initial.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            float pickerDefault = p1_2.a;
            I3.d_2 yearRange = B0_2.b;
            A0_2 selectableDates = B0_2.d;
            Locale locale = B2_2.g(composer);
            Object[] inputs = new Object[0];
            X.L_2 saver = f0.k_2.b(T.m0_2.q, new E0.g0_2(10, selectableDates, locale));
            // The factory is rebuilt when the date's milliseconds, the year range, the constant 0,
            // the selectable dates or the locale change; the callbacks are not part of this check
            // because the state does not hold them.
            boolean invalid = composer.f(initialMillis) | composer.f(initialMillis) | composer.h(yearRange)
                    | composer.d(0) | composer.f(selectableDates) | composer.h(locale);
            Object remembered = composer.K();
            Object init;
            if (!invalid && remembered != W.n_2.a) {
                init = remembered;
            } else {
                init = new o1_2(initialMillis, initialMillis, yearRange, selectableDates, locale, 0);
                composer.g0(init);
            }
            // The state object is cast to q1_2 and its c holder is given selectableDates again on
            // every pass through the body, not only when the state is first created.
            q1_2 pickerState = (q1_2) f0.k_2.d(inputs, saver, (C3.a_2) init, composer, 0, 4);
            pickerState.c.setValue(selectableDates);
            // onFermer is passed both directly as the first argument and inside
            // CallbackButtonLambda(0), and the content number 100666422 is the changed mask for
            // this call.
            E0_2.a(onFermer, e0.i_2.d(-465392090, new AgendaScreensLambda(pickerState, onChoix, onFermer, 4), composer), null,
                    e0.i_2.d(1779166308, new CallbackButtonLambda(0, onFermer), composer), null, 0.0F, null, null,
                    e0.i_2.d(-305853841, new LabelContent(5, pickerState), composer), composer, 100666422);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DateChoiceDialogRestart(initial, onChoix, onFermer, changed);
        }
    }

    /**
     * Time dialog preset to initial. Hour and minute are split out and fed to I3_2(hour, minute),
     * and the state comes from f0.k_2.d with a saver built from X.L_2(5, T.m0_2.A_3, T.I_2.A).
     * AgendaScreensLambda(onChoix, pickerState, onFermer, 2) gets both callbacks with the state,
     * CallbackButtonLambda(2, onFermer) wraps the close callback, and TimePickerSlot(14,
     * pickerState) receives the state alone, all passed to B2_2.a.
     */
    public static final void TimeChoiceDialog(LocalTime initial, C3.c_2 onChoix, C3.a_2 onFermer, W.t_2 composer,
            int changed) {
        composer.X(584952168);
        // Only initial is checked here; onChoix and onFermer contribute bits only through changed.
        // With changed = 0x80 | 0x10 and initial unchanged, dirty = 146 and the second argument to
        // N is false.
        int dirty = changed | (composer.h(initial) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            int hour = initial.getHour();
            int minute = initial.getMinute();
            float pickerDefault = J3_2.a_3;
            Object[] inputs = new Object[0];
            T.m0_2 save = T.m0_2.A_3;
            T.I_2 restore = T.I_2.A;
            X.L_2 saver = new X.L_2(5, save, restore);
            // The factory is rebuilt when the hour or the minute differs from the previous pass,
            // not when initial is a different object with the same time: for 14:30 the checks
            // compare 14 and 30, so another 14:30 value keeps the existing factory.
            boolean invalid = composer.d(hour) | composer.d(minute);
            Object init = composer.K();
            if (invalid || init == W.n_2.a) {
                init = new I3_2(hour, minute);
                composer.g0(init);
            }
            M3_2 pickerState = (M3_2) f0.k_2.d(inputs, saver, (C3.a_2) init, composer, 0, 4);
            B2_2.a(onFermer, e0.i_2.d(-526706656, new AgendaScreensLambda(onChoix, pickerState, onFermer, 2), composer), null,
                    e0.i_2.d(1925784926, new CallbackButtonLambda(2, onFermer), composer), null,
                    e0.i_2.d(1309555003, new TimePickerSlot(14, pickerState), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575990, 16308);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            // The restart object is an AgendaScreensLambda with five arguments and index 3, unlike
            // the four-argument forms with indices 2 and 4 used as content.
            scope.d = new AgendaScreensLambda(initial, onChoix, onFermer, changed, 3);
        }
    }

    /**
     * Asks which occurrences an action applies to. The choice state starts at
     * EventScope.CETTE_DATE and is created once per call site; it is handed to both
     * StateContentLambda(0, choice) and RecurrenceDialogLambda together with onFermer, onChoix and
     * confirmLabel. title goes only to TextLambda(title, 0, 0), and CallbackButtonLambda(1,
     * onFermer) wraps the close callback.
     */
    public static final void RecurrenceScopeDialog(String title, String confirmLabel, C3.c_2 onChoix, C3.a_2 onFermer,
            W.t_2 composer, int changed) {
        composer.X(-1043483298);
        // Only onChoix is checked; title, confirmLabel and onFermer contribute bits only through
        // changed. Callers in EventDetailScreen pass 3126, which sets bits 2, 4, 16, 32, 1024 and
        // 2048; with onChoix unchanged, dirty & 0x493 = 1024 + 128 + 16 + 2 = 1170 and N receives
        // false, while a changed onChoix sets 256 instead of 128, giving 1042.
        int dirty = changed | (composer.h(onChoix) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.K();
            if (remembered == W.n_2.a) {
                // Because the choice is created only when K returns the marker, closing and
                // reopening the dialog at the same call site within one composition keeps the last
                // choice rather than resetting to CETTE_DATE.
                remembered = W.b_2.r(EventScope.CETTE_DATE);
                composer.g0(remembered);
            }
            W.c0_2 choice = (W.c0_2) remembered;
            B2_2.a(onFermer,
                    e0.i_2.d(21019046, new RecurrenceDialogLambda(onFermer, onChoix, choice, confirmLabel), composer),
                    null, e0.i_2.d(882852648, new CallbackButtonLambda(1, onFermer), composer),
                    e0.i_2.d(1744686250, new TextLambda(title, 0, (byte) 0), composer),
                    e0.i_2.d(-2119364245, new StateContentLambda(0, choice), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772598, 16276);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RecurrenceDialogLambda(title, confirmLabel, onChoix, onFermer, changed);
        }
    }

    /**
     * First-run screen that asks for calendar and reminder access. It draws a calendar icon, a
     * title and an explanation, then a button running LauncherAction(26, launcher). The launcher
     * comes from F3.a_2.y with the contract D1.B_2(1) and ResultCallback(14, permissionDenied,
     * model, context) as its result handler. While permissionDenied holds true, a further
     * explanation and a second button running ReminderActions(context, 2) are added below.
     */
    public static final void WelcomeScreen(AgendaViewModel model, W.t_2 composer, int changed) {
        composer.X(1274966280);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                remembered = W.b_2.r(Boolean.FALSE);
                composer.g0(remembered);
            }
            W.c0_2 permissionDenied = (W.c0_2) remembered;
            D1.B_2 contract = new D1.B_2(1);
            // The result handler captures model and context, so it is rebuilt when either changes;
            // permissionDenied needs no check because it is created once and kept.
            boolean invalid = composer.h(model) | composer.h(context);
            Object onResult = composer.K();
            if (invalid || onResult == empty) {
                onResult = new ResultCallback(14, permissionDenied, model, context);
                composer.g0(onResult);
            }
            c.h_2 launcher = F3.a_2.y(contract, (C3.c_2) onResult, composer);
            i0.r_2 columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c,
                    32);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.e, i0.c_2.r, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            W.p0_2 columnLocals = composer.l();
            i0.r_2 columnMaterialized = i0.a_2.c(composer, columnModifier);
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(G0.h_2.e, composer, columnPolicy);
            W.b_2.v(G0.h_2.d, composer, columnLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                A.c_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            W.b_2.v(G0.h_2.c, composer, columnMaterialized);
            // Calendar icon, built once and cached
            u0.f_2 icon = com.google.android.gms.internal.auth.g_2.d;
            // The vector is built on the first pass only and kept in the static field g_2.d, so
            // every later pass, and any other code reading that field, reuses the same instance;
            // changing the path steps changes the icon for all of them.
            if (icon == null) {
                u0.e_2 builder = new u0.e_2("Filled.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = u0.G_2.a;
                p0.G_2 fill = new p0.G_2(p0.o_2.b);
                A1.q_2 path = new A1.q_2(24);
                path.z(19.0F, 4.0F);
                path.v(-1.0F);
                path.G(2.0F);
                path.v(-2.0F);
                path.H(2.0F);
                path.u(8.0F);
                path.G(2.0F);
                path.u(6.0F);
                path.H(2.0F);
                path.u(5.0F);
                path.r(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
                path.x(3.0F, 20.0F);
                path.s(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.v(14.0F);
                path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.G(6.0F);
                path.r(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
                path.q();
                path.z(19.0F, 20.0F);
                path.u(5.0F);
                path.G(10.0F);
                path.v(14.0F);
                path.G(20.0F);
                path.q();
                path.z(9.0F, 14.0F);
                path.u(7.0F);
                path.H(-2.0F);
                path.v(2.0F);
                path.G(14.0F);
                path.q();
                path.z(13.0F, 14.0F);
                path.v(-2.0F);
                path.H(-2.0F);
                path.v(2.0F);
                path.G(14.0F);
                path.q();
                path.z(17.0F, 14.0F);
                path.v(-2.0F);
                path.H(-2.0F);
                path.v(2.0F);
                path.G(14.0F);
                path.q();
                path.z(9.0F, 18.0F);
                path.u(7.0F);
                path.H(-2.0F);
                path.v(2.0F);
                path.G(18.0F);
                path.q();
                path.z(13.0F, 18.0F);
                path.v(-2.0F);
                path.H(-2.0F);
                path.v(2.0F);
                path.G(18.0F);
                path.q();
                path.z(17.0F, 18.0F);
                path.v(-2.0F);
                path.H(-2.0F);
                path.v(2.0F);
                path.G(18.0F);
                path.q();
                u0.e_2.a(builder, (ArrayList) path.e, fill);
                icon = builder.b();
                com.google.android.gms.internal.auth.g_2.d = icon;
            }
            S0_2 colorSchemeLocal = T.k0_2.a;
            long primary = ((T.i0_2) composer.j(colorSchemeLocal)).a;
            i0.o_2 baseModifier = i0.o_2.a;
            // The icon is drawn at a size of 72 with the primary colour a of the scheme read from
            // T.k0_2.a; that scheme local is read again below for the s colour of the explanation
            // text.
            T1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 72), primary, composer, 432, 0);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 16));
            S0_2 typographyLocal = Q3_2.a;
            R0.U_2 headline = ((P3_2) composer.j(typographyLocal)).f;
            k3_2.b("Bienvenue dans AgendaMax", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headline,
                    composer, 6, 0, 65534);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 12));
            k3_2.b("AgendaMax affiche les agendas d\u00e9j\u00e0 pr\u00e9sents sur ton t\u00e9l\u00e9phone (Google, Outlook\u2026) et y enregistre tes \u00e9v\u00e9nements. Il a besoin d'y acc\u00e9der, et de pouvoir t'envoyer les rappels.",
                    null, ((T.i0_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, new c1.k_2(3), 0L, 0, false,
                    0, 0, null, composer, 0, 0, 130554);
            float spacing = 24;
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing));
            boolean launcherChanged = composer.h(launcher);
            Object onGrant = composer.K();
            // LauncherAction is rebuilt whenever h(launcher) reports a change, so the button
            // always runs the launcher of the current pass.
            if (launcherChanged || onGrant == empty) {
                onGrant = new LauncherAction(26, launcher);
                composer.g0(onGrant);
            }
            B2_2.b((C3.a_2) onGrant, null, false, null, null, null, null, null, contentCache53, composer, 805306368,
                    510);
            // The denial block is the only optional part of the column; both branches pass a
            // distinct key to W before the shared p(false), and the p(true) after it closes the
            // column.
            if ((Boolean) permissionDenied.getValue()) {
                composer.W(-979416248);
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing));
                k3_2.b("L'acc\u00e8s aux agendas a \u00e9t\u00e9 refus\u00e9. Tu peux l'accorder dans les r\u00e9glages de l'appli (Autorisations \u2192 Agenda).",
                        null, 0L, 0L, null, 0L, null, new c1.k_2(3), 0L, 0, false, 0, 0,
                        ((P3_2) composer.j(typographyLocal)).l, composer, 6, 0, 65022);
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 8));
                boolean contextChanged = composer.h(context);
                Object onOpenSettings = composer.K();
                // ReminderActions(context, 2) captures the context, so it is rebuilt when the
                // context changes and is passed to B2_2.e with contentCache54 as content.
                if (contextChanged || onOpenSettings == empty) {
                    onOpenSettings = new ReminderActions(context, 2);
                    composer.g0(onOpenSettings);
                }
                B2_2.e((C3.a_2) onOpenSettings, null, false, null, null, null, null, contentCache54, composer,
                        805306368, 510);
            } else {
                composer.W(-992250992);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreenContent(model, changed, 8);
        }
    }

    /**
     * Search screen. It keeps the query text (starting empty), a results holder starting at null
     * and an n0.n_2 focus requester, each created once. UiEffect(focusRequester, null, 23) is
     * handed to W.b_2.f with the constant p3.o_2.a as key. The search itself is
     * SuspendLambdaTask(query, context, results, null, 11), handed to W.b_2.g keyed by the current
     * query text and model.dataVersion. The bar content receives the focus requester, the query
     * and the model, and SearchResultsContent(2, model, results) receives the results holder.
     */
    public static final void SearchScreen(AgendaViewModel model, W.t_2 composer, int changed) {
        composer.X(-874919732);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                remembered = W.b_2.r("");
                composer.g0(remembered);
            }
            R0_2 query = (W.c0_2) remembered;
            Object resultsHolder = composer.K();
            if (resultsHolder == empty) {
                resultsHolder = W.b_2.r(null);
                composer.g0(resultsHolder);
            }
            W.c0_2 results = (W.c0_2) resultsHolder;
            Object focusHolder = composer.K();
            if (focusHolder == empty) {
                focusHolder = new n0.n_2();
                composer.g0(focusHolder);
            }
            // The focus requester is created once and shared by the one-time effect and the bar
            // content, so both work on the same instance.
            n0.n_2 focusRequester = (n0.n_2) focusHolder;
            Object focusEffect = composer.K();
            if (focusEffect == empty) {
                focusEffect = new UiEffect(focusRequester, null, 23);
                composer.g0(focusEffect);
            }
            W.b_2.f((C3.e_2) focusEffect, composer, p3.o_2.a);
            String queryText = (String) query.getValue();
            // The data version is read on every pass and used as a key next to the query text, so
            // a new value in model.dataVersion with the same query still counts as a new key pair.
            Integer version = model.dataVersion.g();
            boolean contextChanged = composer.h(context);
            Object searchEffect = composer.K();
            // The search task is rebuilt only when the context changes; query and results are
            // state holders created once, so the same task object reads their current values
            // instead of capturing them.
            if (contextChanged || searchEffect == empty) {
                app.coroutines2.SuspendLambdaTask search = new app.coroutines2.SuspendLambdaTask(query, context, results, null, 11);
                composer.g0(search);
                searchEffect = search;
            }
            W.b_2.g(queryText, version, (C3.e_2) searchEffect, composer);
            I2_2.a(null, e0.i_2.d(1339733640, new AgendaScreensLambda(focusRequester, query, model, 7), composer), null, null,
                    null, 0, 0L, 0L, null, e0.i_2.d(-1142113123, new SearchResultsContent(2, model, results), composer), composer,
                    805306416, 509);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreenContent(model, changed, 9);
        }
    }

    /**
     * Settings screen: passes AgendaScreenContent(model, 0) as the second argument of I2_2.a and a
     * SettingsScreen content object as the last, built from the model, model.settings read on this
     * pass, the Android context from LocalContext and verifierMaj. A new content object is made on
     * every pass through the body.
     */
    public static final void SettingsScreen(AgendaViewModel model, C3.a_2 verifierMaj, W.t_2 composer, int changed) {
        composer.X(-1042340507);
        int dirty = (composer.h(model) ? 4 : 2) | changed | (composer.h(verifierMaj) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            AppSettings settings = model.settings;
            I2_2.a(null, e0.i_2.d(-261658327, new AgendaScreenContent(model, 0), composer), null, null, null, 0, 0L, 0L,
                    null, e0.i_2.d(-343888588, new SettingsScreen(model, settings, context, verifierMaj, 0),
                            composer), composer, 805306416, 509);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(model, verifierMaj, changed, 0);
        }
    }

    /**
     * Day header strip. The near-day test is computed here and passed to DateSection(1, day,
     * today, isNear) together with both dates, and the strip uses the n colour of the scheme as
     * background through S2_2.a.
     */
    public static final void DayHeader(LocalDate day, LocalDate today, W.t_2 composer, int changed) {
        composer.X(1663733875);
        int dirty = (composer.h(day) ? 4 : 2) | changed | (composer.h(today) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            // Yesterday, today and tomorrow get a relative label
            boolean isNear = day.equals(today) || day.equals(today.plusDays(1L)) || day.equals(today.minusDays(1L));
            long background = ((T.i0_2) composer.j(T.k0_2.a)).n;
            S2_2.a(androidx.compose.foundation.layout.c_2.a, null, background, 0L, 0.0F, 0.0F,
                    e0.i_2.d(-1217102130, new DateSection(1, day, today, isNear), composer), composer, 12582918,
                    122);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartBlock(changed, 16, day, today);
        }
    }

    /**
     * Secondary text line: draws text with the s colour and the k style of Q3_2.a, through a
     * modifier made by b_2.k with 16 and 4. Used for every explanatory block of the account
     * sections.
     */
    public static final void HintText(String text, W.t_2 composer, int changed) {
        composer.X(-1467973689);
        int dirty;
        // text is checked with f only when bits 6 of changed are clear; otherwise the caller's
        // bits are used as they are. dirty & 0xe | 0x30 forwards text's pair (4 or 2) to the
        // callee and adds 0x30 for its second argument.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            R0.U_2 bodyMedium = ((P3_2) composer.j(Q3_2.a)).k;
            long color = ((T.i0_2) composer.j(T.k0_2.a)).s;
            k3_2.b(text, androidx.compose.foundation.layout.b_2.k(i0.o_2.a, 16, 4), color, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, bodyMedium, composer, dirty & 0xe | 0x30, 0, 65528);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HintOrPagerRestart(text, changed);
        }
    }

    /**
     * Detail screen of one occurrence. The Evenement is loaded asynchronously into eventState,
     * which starts at null; the bar content EventActionLambda(…, 0) and the body EventDetailCard
     * receive it along with the occurrence, the model, the counter, dialogAction and the context.
     * Once an event is present, dialogAction selects a delete, edit or reply dialog; a null event
     * shows no dialog at all, whatever dialogAction holds.
     */
    public static final void EventDetailScreen(AgendaViewModel model, OccurrenceSheet sheet, W.t_2 composer,
            int changed) {
        composer.X(-1572721632);
        // sheet is checked with f and model with h; with changed = 0 and both unchanged, dirty = 2
        // | 16 = 18 and N receives false.
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.f(sheet) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Occurrence occurrence = sheet.occurrence;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Long eventId = occurrence.eventId;
            Integer version = model.dataVersion.g();
            // The load task SuspendLambdaTask(model, occurrence, null) is rebuilt when the model
            // or the occurrence changes; P0_2(loadEvent, eventState, null, 1) is rebuilt when the
            // task object changes, and is then handed to W.b_2.g keyed by eventId and
            // model.dataVersion.
            boolean invalid = composer.h(model) | composer.f(occurrence);
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (invalid || remembered == empty) {
                remembered = new app.coroutines2.SuspendLambdaTask(model, occurrence, null);
                composer.g0(remembered);
            }
            C3.e_2 loadEvent = (C3.e_2) remembered;
            Object eventHolder = composer.K();
            if (eventHolder == empty) {
                eventHolder = W.b_2.r(null);
                composer.g0(eventHolder);
            }
            W.c0_2 eventState = (W.c0_2) eventHolder;
            boolean loaderChanged = composer.h(loadEvent);
            Object loadEffect = composer.K();
            if (loaderChanged || loadEffect == empty) {
                loadEffect = new P0_2(loadEvent, eventState, null, 1);
                composer.g0(loadEffect);
            }
            W.b_2.g(eventId, version, (C3.e_2) loadEffect, composer);
            Object actionHolder = composer.K();
            if (actionHolder == empty) {
                actionHolder = W.b_2.r(null);
                composer.g0(actionHolder);
            }
            W.c0_2 dialogAction = (W.c0_2) actionHolder;
            Object counterHolder = composer.K();
            if (counterHolder == empty) {
                // counter is a W.h0_2 built with 1 and created once; it is shared by
                // EventDetailCard and the reply callback ResultCallback(model, event, counter,
                // 13), so both work on the same object.
                counterHolder = new W.h0_2(1);
                composer.g0(counterHolder);
            }
            W.h0_2 counter = (W.h0_2) counterHolder;
            Evenement event = (Evenement) eventState.getValue();
            I2_2.a(null, e0.i_2.d(1628895716, new EventActionLambda(model, event, occurrence, dialogAction, 0),
                    composer), null, null, null, 0, 0L, 0L, null,
                    e0.i_2.d(-477859473, new EventDetailCard(event, occurrence, model, counter, dialogAction,
                            context), composer), composer, 805306416, 509);
            // dialogAction starts null and is shared with EventActionLambda, EventDetailCard and
            // every dialog's close handler; FormAction with indices 1, 4, 5 and 6 receives it for
            // the four dialogs.
            if (event != null) {
                composer.W(855351122);
                String action = (String) dialogAction.getValue();
                if (action != null) {
                    // The switch compares hash codes first and then equals, so only the exact
                    // strings "supprimer", "repondre" and "modifier" open a dialog; any other
                    // string, including one with a matching hash, lands in the W(844404898) branch
                    // that draws nothing.
                    int hashCode = action.hashCode();
                    if (hashCode != -615513385) {
                        if (hashCode != -427173669) {
                            if (hashCode == -17307231 && action.equals("supprimer")) {
                                composer.W(443250485);
                                // Deletion of an event with neither a recurrence rule nor
                                // idOriginal gets a plain B2_2.a confirmation with
                                // EventActionLambda(…, 1) and contentCache44; any other event goes
                                // through RecurrenceScopeDialog, and the chosen scope reaches
                                // EventScopeCallback(model, event, occurrence, 1).
                                if (!event.hasRrule() && event.idOriginal == null) {
                                    composer.W(856126463);
                                    Object onDismiss = composer.K();
                                    if (onDismiss == empty) {
                                        onDismiss = new FormAction(1, dialogAction);
                                        composer.g0(onDismiss);
                                    }
                                    B2_2.a((C3.a_2) onDismiss, e0.i_2.d(-205538089,
                                            new EventActionLambda(model, event, occurrence, dialogAction, 1), composer),
                                            null, e0.i_2.d(469622037, new StateContentLambda(4, dialogAction), composer),
                                            contentCache44, null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734,
                                            16340);
                                    composer.p(false);
                                } else {
                                    composer.W(855866218);
                                    // The scope callback is rebuilt when the model, the event or
                                    // the occurrence changes, because it captures all three.
                                    boolean invalidDelete = composer.h(model) | composer.h(event)
                                            | composer.f(occurrence);
                                    Object onChoice = composer.K();
                                    if (invalidDelete || onChoice == empty) {
                                        onChoice = new EventScopeCallback(model, event, occurrence, 1);
                                        composer.g0(onChoice);
                                    }
                                    C3.c_2 choose = (C3.c_2) onChoice;
                                    Object onClose = composer.K();
                                    if (onClose == empty) {
                                        onClose = new FormAction(6, dialogAction);
                                        composer.g0(onClose);
                                    }
                                    RecurrenceScopeDialog("Supprimer l'\u00e9v\u00e9nement r\u00e9p\u00e9t\u00e9",
                                            "Supprimer", choose, (C3.a_2) onClose, composer, 3126);
                                    composer.p(false);
                                }
                                composer.p(false);
                            } else {
                                composer.W(844404898);
                                composer.p(false);
                            }
                        } else if (action.equals("repondre")) {
                            composer.W(443234164);
                            // Replies always go through the scope dialog; unlike deletion, this
                            // branch does not test hasRrule or idOriginal, and the callback gets
                            // the counter rather than the occurrence.
                            boolean invalidReply = composer.h(model) | composer.h(event);
                            Object onChoice = composer.K();
                            if (invalidReply || onChoice == empty) {
                                onChoice = new ResultCallback(model, event, counter, 13);
                                composer.g0(onChoice);
                            }
                            C3.c_2 choose = (C3.c_2) onChoice;
                            Object onClose = composer.K();
                            if (onClose == empty) {
                                onClose = new FormAction(4, dialogAction);
                                composer.g0(onClose);
                            }
                            RecurrenceScopeDialog("R\u00e9pondre \u00e0 l'invitation r\u00e9p\u00e9t\u00e9e", "Envoyer",
                                    choose, (C3.a_2) onClose, composer, 3126);
                            composer.p(false);
                        } else {
                            composer.W(844404898);
                            composer.p(false);
                        }
                    } else if (action.equals("modifier")) {
                        composer.W(443242666);
                        // Editing also always goes through the scope dialog, with
                        // EventScopeCallback index 0 instead of the index 1 used for deletion and
                        // "Continuer" as the confirm label.
                        boolean invalidEdit = composer.h(model) | composer.h(event) | composer.f(occurrence);
                        Object onChoice = composer.K();
                        if (invalidEdit || onChoice == empty) {
                            onChoice = new EventScopeCallback(model, event, occurrence, 0);
                            composer.g0(onChoice);
                        }
                        C3.c_2 choose = (C3.c_2) onChoice;
                        Object onClose = composer.K();
                        if (onClose == empty) {
                            onClose = new FormAction(5, dialogAction);
                            composer.g0(onClose);
                        }
                        RecurrenceScopeDialog("Modifier l'\u00e9v\u00e9nement r\u00e9p\u00e9t\u00e9", "Continuer",
                                choose, (C3.a_2) onClose, composer, 3126);
                        composer.p(false);
                    } else {
                        composer.W(844404898);
                        composer.p(false);
                    }
                } else {
                    composer.W(844404898);
                    composer.p(false);
                }
            } else {
                // With no event loaded yet, the key 844404898 is still given to W so the sequence
                // matches the loaded case, and the shared p(false) below closes it.
                composer.W(844404898);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartBlock(changed, 11, model, sheet);
        }
    }

    /**
     * Month grid of six weeks by seven days, starting on the Monday on or before the first day of
     * month. Occurrences for the whole grid are loaded once through rememberOccurrences, reduced
     * to at most three colours per day in colorsByDay, and each cell draws the day number in a
     * circle and a row of colour dots. Cells outside month are dimmed to 0.35, and each cell
     * carries ActionCallback(inMonth, model, day, 2).
     */
    public static final void MonthGrid(AgendaViewModel model, YearMonth month, W.t_2 composer, int changed) {
        composer.X(1303186647);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        boolean monthChanged = composer.h(month);
        int minCapacity = 16;
        int dirty2 = dirty | (monthChanged ? 32 : 16);
        if (composer.N(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            // If the month starts on a Wednesday, previousOrSame(MONDAY) steps back two days, so
            // the first row begins with the last Monday and Tuesday of the previous month; a month
            // starting on a Monday begins on its own first day.
            LocalDate gridStart = month.atDay(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            long from = startOfDayMillis(gridStart, zone);
            LocalDate gridEnd = gridStart.plusDays(42L);
            // The range is [start of gridStart, start of gridStart + 42 days) in the system zone,
            // exactly the 42 cells drawn. A null result, while nothing has been loaded or cached,
            // becomes the empty list, so the grid draws without dots rather than failing.
            Iterable occurrences = rememberOccurrences(model, from, startOfDayMillis(gridEnd, zone), composer);
            Iterable emptyList = q3.s_2.e;
            if (occurrences == null) {
                occurrences = emptyList;
            }
            // The colour map is rebuilt only when the occurrence list object or gridStart changes;
            // the selected date and today are read later per cell and do not rebuild it.
            boolean invalid = composer.f(occurrences) | composer.f(gridStart);
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (invalid || remembered == empty) {
                // Up to three distinct colours per day of the 6-week grid
                I3.f_2 range = new I3.f_2(0L, 41L);
                int expected = q3.v_2.F(q3.m_2.Y(range));
                // The initial map capacity is the value q3.v_2.F gives for 42 entries, but never
                // below minCapacity of 16.
                int capacity = expected >= 16 ? expected : minCapacity;
                LinkedHashMap colorsByDay = new LinkedHashMap<>(capacity);
                remembered = colorsByDay;
                Iterator iterator = range.iterator();
                while (true) {
                    I3.e_2 progression = (I3.e_2) iterator;
                    // The loop reads the progression's g flag before each nextLong and stops when
                    // it is false; the range 0 to 41 yields 42 offsets, one per cell.
                    if (!progression.g) {
                        break;
                    }
                    LocalDate day = gridStart.plusDays(progression.nextLong());
                    ArrayList dayOccurrences = new ArrayList<>();
                    // Each occurrence is tested against each of the 42 days with occursOn in the
                    // system zone, so one spanning three days contributes its colour to all three
                    // days.
                    for (Object item : occurrences) {
                        Occurrence occurrence = (Occurrence) item;
                        if (occurrence.occursOn(day, zone)) {
                            dayOccurrences.add(item);
                        }
                    }
                    ArrayList colors = new ArrayList<>(q3.m_2.Y(dayOccurrences));
                    int size = dayOccurrences.size();
                    int index = 0;
                    while (index < size) {
                        Object item = dayOccurrences.get(index);
                        index++;
                        colors.add(Integer.valueOf(((Occurrence) item).color));
                    }
                    // Colours are gathered in the order occurrences appear in the loaded list
                    // before q3.l_2.d0 and s0(3, …) are applied, so which three remain on a busy
                    // day depends on that order.
                    colorsByDay.put(day, q3.l_2.s0(3, q3.l_2.d0(colors)));
                }
                composer.g0(remembered);
            }
            Map colorsByDay = (Map) remembered;
            i0.o_2 baseModifier = i0.o_2.a;
            i0.r_2 gridModifier = androidx.compose.foundation.layout.b_2.l(baseModifier, 8, 0.0F, 2);
            t.s_2 gridPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            int gridKey = Long.hashCode(composer.T);
            W.p0_2 gridLocals = composer.l();
            i0.r_2 gridMaterialized = i0.a_2.c(composer, gridModifier);
            G0.C_2 gridConstructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(gridConstructor);
            } else {
                composer.j0();
            }
            W.b_2.v(G0.h_2.e, composer, gridPolicy);
            W.b_2.v(G0.h_2.d, composer, gridLocals);
            G0.g_2 gridSetKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), gridKey)) {
                A.c_2.s(gridKey, composer, gridKey, gridSetKey);
            }
            W.b_2.v(G0.h_2.c, composer, gridMaterialized);
            composer.W(-1962100660);
            // The two nested loops emit 6 × 7 = 42 cells, matching the 42 days used for loading
            // and for the colour map; changing either count without the other leaves cells without
            // data or data without cells.
            for (int week = 0; week < 6; week++) {
                i0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                t.W_2 weekPolicy = t.V_2.a(t.i_2.a, i0.c_2.n, composer, 0);
                int weekKey = Long.hashCode(composer.T);
                W.p0_2 weekLocals = composer.l();
                i0.r_2 weekMaterialized = i0.a_2.c(composer, fillWidth);
                G0.C_2 weekConstructor = G0.h_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(weekConstructor);
                } else {
                    composer.j0();
                }
                W.b_2.v(G0.h_2.e, composer, weekPolicy);
                W.b_2.v(G0.h_2.d, composer, weekLocals);
                G0.g_2 weekSetKey = G0.h_2.f;
                if (composer.S || !D3.k_2.a(composer.K(), weekKey)) {
                    A.c_2.s(weekKey, composer, weekKey, weekSetKey);
                }
                W.b_2.v(G0.h_2.c, composer, weekMaterialized);
                composer.W(4541526);
                for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++) {
                    // The offset is week * 7 + dayOfWeek: the fourth cell of the third row, week 2
                    // and dayOfWeek 3, is gridStart plus 17 days.
                    LocalDate day = gridStart.plusDays(week * 7 + dayOfWeek);
                    // inMonth is used twice: it is given to the click callback and decides the
                    // value 1.0 or 0.35 passed to a.a_2.k for the cell.
                    boolean inMonth = D3.k_2.a(YearMonth.from(day), month);
                    boolean selected = D3.k_2.a(day, model.selectedDate.getValue());
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    i0.r_2 cellModifier = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true),
                            48);
                    // The click callback captures inMonth, the model and the day, so it is rebuilt
                    // when any of them changes; with the same grid on the next pass the existing
                    // callbacks are kept.
                    boolean invalidClick = composer.g(inMonth) | composer.h(model) | composer.h(day);
                    Object onClick = composer.K();
                    if (invalidClick || onClick == empty) {
                        onClick = new ActionCallback(inMonth, model, day, 2);
                        composer.g0(onClick);
                    }
                    i0.r_2 clickableCell = a.a_2.k(androidx.compose.foundation.a_2.c(cellModifier, false, null,
                            (C3.a_2) onClick, 15), inMonth ? 1.0F : 0.35F);
                    i0.h_2 centerHorizontally = i0.c_2.r;
                    t.s_2 cellPolicy = t.q_2.a(t.i_2.e, centerHorizontally, composer, 54);
                    int cellKey = Long.hashCode(composer.T);
                    W.p0_2 cellLocals = composer.l();
                    i0.r_2 cellMaterialized = i0.a_2.c(composer, clickableCell);
                    G0.C_2 cellConstructor = G0.h_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(cellConstructor);
                    } else {
                        composer.j0();
                    }
                    G0.g_2 setMeasurePolicy = G0.h_2.e;
                    W.b_2.v(setMeasurePolicy, composer, cellPolicy);
                    G0.g_2 setLocalMap = G0.h_2.d;
                    W.b_2.v(setLocalMap, composer, cellLocals);
                    G0.g_2 setCompositeKey = G0.h_2.f;
                    if (composer.S || !D3.k_2.a(composer.K(), cellKey)) {
                        A.c_2.s(cellKey, composer, cellKey, setCompositeKey);
                    }
                    G0.g_2 setModifier = G0.h_2.c;
                    W.b_2.v(setModifier, composer, cellMaterialized);
                    i0.r_2 circle = com.google.android.gms.internal.auth.g_2.j(
                            androidx.compose.foundation.layout.c_2.k(baseModifier, 32), B.e_2.a);
                    long background;
                    // Background precedence: today takes the a colour even when it is also
                    // selected, a selected day that is not today takes h, and every other day
                    // takes p0.o_2.f.
                    if (D3.k_2.a(day, today)) {
                        composer.W(-1220274134);
                        background = ((T.i0_2) composer.j(T.k0_2.a)).a;
                        composer.p(false);
                    } else if (selected) {
                        composer.W(-1220271435);
                        background = ((T.i0_2) composer.j(T.k0_2.a)).h;
                        composer.p(false);
                    } else {
                        composer.W(-1220269106);
                        composer.p(false);
                        background = p0.o_2.f;
                    }
                    p0.A_2 rectangle = p0.B_2.a;
                    i0.r_2 boxModifier = androidx.compose.foundation.a_2.a(circle, background, rectangle);
                    E0.O boxPolicy = t.l_2.d(i0.c_2.i, false);
                    int boxKey = Long.hashCode(composer.T);
                    W.p0_2 boxLocals = composer.l();
                    i0.r_2 boxMaterialized = i0.a_2.c(composer, boxModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(cellConstructor);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(setMeasurePolicy, composer, boxPolicy);
                    W.b_2.v(setLocalMap, composer, boxLocals);
                    if (composer.S || !D3.k_2.a(composer.K(), boxKey)) {
                        A.c_2.s(boxKey, composer, boxKey, setCompositeKey);
                    }
                    W.b_2.v(setModifier, composer, boxMaterialized);
                    String dayNumber = String.valueOf(day.getDayOfMonth());
                    R0.U_2 bodyMedium = ((P3_2) composer.j(Q3_2.a)).j;
                    // Weight i is used for today or the selected day and g for all others, while
                    // the text colour is b only for today and q otherwise, so a selected day that
                    // is not today keeps the normal colour with the heavier weight.
                    V0.l_2 fontWeight = !selected && !day.equals(today) ? V0.l_2.g : V0.l_2.i;
                    long textColor;
                    if (day.equals(today)) {
                        composer.W(68448710);
                        textColor = ((T.i0_2) composer.j(T.k0_2.a)).b;
                    } else {
                        composer.W(68450022);
                        textColor = ((T.i0_2) composer.j(T.k0_2.a)).q;
                    }
                    composer.p(false);
                    k3_2.b(dayNumber, null, textColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium,
                            composer, 0, 0, 65498);
                    composer.p(true);
                    i0.r_2 dotsModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 7);
                    t.W_2 dotsPolicy = t.V_2.a(t.i_2.g(2), i0.c_2.o, composer, 54);
                    int dotsKey = Long.hashCode(composer.T);
                    W.p0_2 dotsLocals = composer.l();
                    i0.r_2 dotsMaterialized = i0.a_2.c(composer, dotsModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(cellConstructor);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(setMeasurePolicy, composer, dotsPolicy);
                    W.b_2.v(setLocalMap, composer, dotsLocals);
                    if (composer.S || !D3.k_2.a(composer.K(), dotsKey)) {
                        A.c_2.s(dotsKey, composer, dotsKey, setCompositeKey);
                    }
                    W.b_2.v(setModifier, composer, dotsMaterialized);
                    composer.W(1267498795);
                    // A day missing from the map falls back to the same empty list used for null
                    // occurrences, so the dots row is still emitted but stays empty.
                    Iterable dayColors = (List) colorsByDay.get(day);
                    if (dayColors == null) {
                        dayColors = emptyList;
                    }
                    for (Number color : (Iterable<Number>) dayColors) {
                        int colorValue = color.intValue();
                        t.l_2.a(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.auth.g_2.j(
                                androidx.compose.foundation.layout.c_2.k(baseModifier, 5), B.e_2.a),
                                p0.B_2.c(colorValue), rectangle), composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartBlock(changed, 15, model, month);
        }
    }

    /**
     * Row with an icon of size 20 tinted with the s colour, a horizontal spacer of 18 and a
     * weighted column that runs content with the value 6. Only icon is checked; content adds no
     * change bits, so a new content object alone does not make the second argument of N true.
     */
    public static final void IconRow(u0.f_2 icon, e0.d_2 content, W.t_2 composer, int changed) {
        composer.X(-1170587455);
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            i0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float iconSize = 20;
            i0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.n(fillWidth, 0.0F, iconSize, 0.0F, 0.0F, 13);
            t.W_2 rowPolicy = t.V_2.a(t.i_2.a, i0.c_2.n, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            W.p0_2 rowLocals = composer.l();
            i0.r_2 rowMaterialized = i0.a_2.c(composer, rowModifier);
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setMeasurePolicy = G0.h_2.e;
            W.b_2.v(setMeasurePolicy, composer, rowPolicy);
            G0.g_2 setLocalMap = G0.h_2.d;
            W.b_2.v(setLocalMap, composer, rowLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), rowKey)) {
                A.c_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, rowMaterialized);
            long tint = ((T.i0_2) composer.j(T.k0_2.a)).s;
            i0.o_2 baseModifier = i0.o_2.a;
            // dirty & 0xe | 0x1b0 forwards icon's pair (4 or 2) to the icon call and adds 0x1b0
            // for its other arguments.
            T1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, iconSize), tint, composer,
                    dirty & 0xe | 0x1b0, 0);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 18));
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            W.p0_2 columnLocals = composer.l();
            i0.r_2 columnMaterialized = i0.a_2.c(composer, element);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setMeasurePolicy, composer, columnPolicy);
            W.b_2.v(setLocalMap, composer, columnLocals);
            if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                A.c_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            W.b_2.v(setModifier, composer, columnMaterialized);
            // content runs inside the weighted column; the two p(true) calls close that column and
            // then the row.
            content.e(composer, 6);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartBlock(changed, 10, icon, content);
        }
    }

    /**
     * One list row for an occurrence on day jour: a time column, a coloured bar, and the title
     * with an optional location. The whole row runs onClick and is drawn at 0.5 when the
     * occurrence is finished or declined, 1.0 otherwise. The times shown depend on whether the
     * occurrence is all-day, fits in one day, or spans several days and jour is its start, end or
     * a middle day.
     */
    public static final void OccurrenceRow(Occurrence occurrence, LocalDate jour, C3.a_2 onClick, W.t_2 composer,
            int changed) {
        // The four fields are read before X is called, so occurrence must be non-null even on
        // passes where the body is skipped.
        String location = occurrence.location;
        boolean allDay = occurrence.allDay;
        long start = occurrence.start;
        long end = occurrence.end;
        composer.X(-1295332440);
        int dirty = changed | (composer.f(occurrence) ? 4 : 2) | (composer.h(jour) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ZoneId zone = ZoneId.systemDefault();
            // An all-day occurrence stays current for the whole of today
            boolean finished;
            // A timed occurrence whose end is at or before the current time is finished. An
            // all-day one past its end stays unfinished while occursOn(today) holds, and one whose
            // end is still in the future is never finished, whatever its type.
            if (end <= System.currentTimeMillis()) {
                if (allDay) {
                    LocalDate today = LocalDate.now(zone);
                    finished = !occurrence.occursOn(today, zone);
                } else {
                    finished = true;
                }
            } else {
                finished = false;
            }
            LocalDate startDay = occurrence.startDate(zone);
            LocalDate endDay = occurrence.endDate(zone);
            p3.h_2 times;
            // Examples: an all-day event shows "Journée" and nothing below. A timed one from 9:00
            // to 10:30 on one day shows both times. One from 23:00 to 01:00 shows the start time
            // and "…" on its first day and "…" with the end time on its second. A day strictly
            // between the start and end days shows "Journée".
            if (allDay) {
                times = new p3.h_2("Journ\u00e9e", "");
            } else if (startDay.equals(endDay)) {
                String fromText = FrenchDateFormat.formatEpochTime(start, zone);
                // When end is not after start, the second line is the empty string, so only the
                // start time is drawn.
                String toText = end > start ? FrenchDateFormat.formatEpochTime(end, zone) : "";
                times = new p3.h_2(fromText, toText);
            } else if (jour.equals(startDay)) {
                String fromText = FrenchDateFormat.formatEpochTime(start, zone);
                times = new p3.h_2(fromText, "\u2026");
            } else if (jour.equals(endDay)) {
                String toText = FrenchDateFormat.formatEpochTime(end, zone);
                times = new p3.h_2("\u2026", toText);
            } else {
                times = new p3.h_2("Journ\u00e9e", "");
            }
            // The pair's e part is the first line and f the second; the second text is emitted
            // only when it is non-empty, with the s colour and the l style.
            String firstLine = (String) times.e;
            String secondLine = (String) times.f;
            // The click handler, the two b_2 modifiers and the alpha all apply to the whole row,
            // so tapping the time column, the bar or the text runs the same onClick.
            i0.r_2 rowModifier = a.a_2.k(androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.a, false, null, onClick, 15), 16, 7)),
                    !finished && !occurrence.isDeclined() ? 1.0F : 0.5F);
            i0.i_2 centerVertically = i0.c_2.o;
            t.W_2 rowPolicy = t.V_2.a(t.i_2.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            W.p0_2 rowLocals = composer.l();
            i0.r_2 rowMaterialized = i0.a_2.c(composer, rowModifier);
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setMeasurePolicy = G0.h_2.e;
            W.b_2.v(setMeasurePolicy, composer, rowPolicy);
            G0.g_2 setLocalMap = G0.h_2.d;
            W.b_2.v(setLocalMap, composer, rowLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), rowKey)) {
                A.c_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, rowMaterialized);
            i0.o_2 baseModifier = i0.o_2.a;
            i0.r_2 timeModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 54);
            t.d_2 top = t.i_2.c;
            i0.h_2 alignStart = i0.c_2.q;
            t.s_2 timePolicy = t.q_2.a(top, alignStart, composer, 0);
            int timeKey = Long.hashCode(composer.T);
            W.p0_2 timeLocals = composer.l();
            i0.r_2 timeMaterialized = i0.a_2.c(composer, timeModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setMeasurePolicy, composer, timePolicy);
            W.b_2.v(setLocalMap, composer, timeLocals);
            if (composer.S || !D3.k_2.a(composer.K(), timeKey)) {
                A.c_2.s(timeKey, composer, timeKey, setCompositeKey);
            }
            W.b_2.v(setModifier, composer, timeMaterialized);
            S0_2 typographyLocal = Q3_2.a;
            k3_2.b(firstLine, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    ((P3_2) composer.j(typographyLocal)).k, composer, 0, 3072, 57342);
            if (secondLine.length() > 0) {
                composer.W(-498397635);
                R0.U_2 bodySmall = ((P3_2) composer.j(typographyLocal)).l;
                k3_2.b(secondLine, null, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false,
                        1, 0, bodySmall, composer, 0, 3072, 57338);
            } else {
                composer.W(-502319724);
            }
            composer.p(false);
            composer.p(true);
            i0.r_2 barModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 4)
                    .d(androidx.compose.foundation.layout.c_2.b);
            float smallSpacing = 2;
            // The bar takes its colour from occurrence.color through p0.B_2.c and the same
            // smallSpacing of 2 used for the text column's padding.
            t.l_2.a(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.auth.g_2.j(barModifier,
                    B.e_2.a(smallSpacing)), p0.B_2.c(occurrence.color), p0.B_2.a), composer, 0);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, 12));
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            i0.r_2 textModifier = androidx.compose.foundation.layout.b_2.l(new LayoutWeightElement(1.0F, true), 0.0F,
                    smallSpacing, 1);
            t.s_2 textPolicy = t.q_2.a(top, alignStart, composer, 0);
            int textKey = Long.hashCode(composer.T);
            W.p0_2 textLocals = composer.l();
            i0.r_2 textMaterialized = i0.a_2.c(composer, textModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setMeasurePolicy, composer, textPolicy);
            W.b_2.v(setLocalMap, composer, textLocals);
            if (composer.S || !D3.k_2.a(composer.K(), textKey)) {
                A.c_2.s(textKey, composer, textKey, setCompositeKey);
            }
            W.b_2.v(setModifier, composer, textMaterialized);
            String title = occurrence.title;
            R0.U_2 bodyLarge = ((P3_2) composer.j(typographyLocal)).j;
            // The title is always drawn with weight h and the j style; a declined occurrence
            // additionally passes c1.l_2.d, otherwise null.
            k3_2.b(title, null, 0L, 0L, V0.l_2.h, 0L, occurrence.isDeclined() ? c1.l_2.d : null, null, 0L, 2, false,
                    2, 0, bodyLarge, composer, 196608, 3120, 55006);
            // The location line is drawn only when L3.i_2.p0(location) is false, with the s colour
            // and the l style.
            if (!L3.i_2.p0(location)) {
                composer.W(-677698888);
                R0.U_2 bodySmall = ((P3_2) composer.j(typographyLocal)).l;
                k3_2.b(location, null, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, null, 0L, 2, false, 1,
                        0, bodySmall, composer, 0, 3120, 55290);
            } else {
                composer.W(-682450165);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreensLambda(occurrence, jour, onClick, changed, 1);
        }
    }

    /**
     * Lists the occurrences of one date, loaded through rememberOccurrences for [start of date,
     * start of the next day) in the system zone. The list content AgendaListContent(occurrences,
     * date, model, 0) is handed to J2.b_2.d with a modifier made from weight and the full-width
     * modifier; occurrences is passed as is, null included while nothing has loaded.
     */
    public static final void DayOccurrenceList(AgendaViewModel model, LocalDate date, LayoutWeightElement weight,
            W.t_2 composer, int changed) {
        composer.X(460783691);
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.h(date) ? 32 : 16)
                | (composer.f(weight) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            ZoneId zone = ZoneId.systemDefault();
            long from = startOfDayMillis(date, zone);
            LocalDate nextDay = date.plusDays(1L);
            List occurrences = rememberOccurrences(model, from, startOfDayMillis(nextDay, zone), composer);
            i0.r_2 listModifier = i0.r_2.box(weight).d(androidx.compose.foundation.layout.c_2.a);
            // The content object is rebuilt when the date, the occurrence list or the model
            // changes; weight only feeds the modifier, which is rebuilt on every pass.
            boolean invalid = composer.h(date) | composer.h(occurrences) | composer.h(model);
            Object content = composer.K();
            if (invalid || content == W.n_2.a) {
                content = new AgendaListContent(occurrences, date, model, 0);
                composer.g0(content);
            }
            J2.b_2.d(listModifier, null, null, null, null, null, false, null, (C3.c_2) content, composer, 0, 510);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreensLambda(model, date, weight, changed, 8);
        }
    }

    /**
     * Root screen. Until model.ready holds true it draws only S2_2.a with
     * AgendaScreenContent(model, 6) and returns. Once ready it builds the drawer state and a
     * coroutine scope, passes DrawerContentLambda (model, closeDrawer, verifierMaj) and
     * MainScreenContent (model, scope, drawer state) to m2_2.c inside a full-size box, and, while
     * a pending action exists, adds a second layer over it.
     */
    public static final void MainScreen(AgendaViewModel model, C3.a_2 verifierMaj, W.t_2 composer, int changed) {
        composer.X(-809704715);
        int dirty = (composer.h(model) ? 4 : 2) | changed | (composer.h(verifierMaj) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            // The not-ready branch gives the scope its restart object and returns before the
            // drawer state and coroutine scope are created, so neither exists until the model is
            // ready. Its W/p pair is closed inside the branch because the method leaves early.
            if (!(Boolean) model.ready.getValue()) {
                composer.W(-1376734282);
                S2_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0F, 0.0F,
                        e0.i_2.d(-606144469, new AgendaScreenContent(model, 6), composer), composer, 12582918, 126);
                composer.p(false);
                W.u0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ScreenContent(model, verifierMaj, changed, 1);
                    return;
                }
                return;
            }
            // The ready path passes its own key to W and closes it at once, so the two branches
            // start with a distinct key.
            composer.W(-1380714899);
            composer.p(false);
            D1_2 drawerState = m2_2.f(composer);
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                // The coroutine scope comes from W.b_2.k and is created once; the close callback
                // DrawerToggleLambda(coroutineScope, drawerState, 1) is rebuilt when the scope or
                // the drawer state object changes.
                remembered = W.b_2.k(composer);
                composer.g0(remembered);
            }
            N3.u_2 coroutineScope = (N3.u_2) remembered;
            boolean invalid = composer.h(coroutineScope) | composer.f(drawerState);
            Object closeHolder = composer.K();
            if (invalid || closeHolder == empty) {
                closeHolder = new DrawerToggleLambda(coroutineScope, drawerState, 1);
                composer.g0(closeHolder);
            }
            C3.a_2 closeDrawer = (C3.a_2) closeHolder;
            // drawerState.c() is read twice, for the first argument of J2.b_2.a together with
            // BackHandlerLambda(0, closeDrawer), and again for the fourth argument of m2_2.c.
            boolean drawerOpen = drawerState.c();
            boolean closeChanged = composer.f(closeDrawer);
            Object backHandler = composer.K();
            if (closeChanged || backHandler == empty) {
                backHandler = new BackHandlerLambda(0, closeDrawer);
                composer.g0(backHandler);
            }
            J2.b_2.a(drawerOpen, (C3.a_2) backHandler, composer, 0, 0);
            i0.r_2 fillSize = androidx.compose.foundation.layout.c_2.c;
            E0.O boxPolicy = t.l_2.d(i0.c_2.e, false);
            int boxKey = Long.hashCode(composer.T);
            W.p0_2 boxLocals = composer.l();
            i0.r_2 boxMaterialized = i0.a_2.c(composer, fillSize);
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(G0.h_2.e, composer, boxPolicy);
            W.b_2.v(G0.h_2.d, composer, boxLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), boxKey)) {
                A.c_2.s(boxKey, composer, boxKey, setCompositeKey);
            }
            W.b_2.v(G0.h_2.c, composer, boxMaterialized);
            boolean gesturesEnabled = drawerState.c();
            m2_2.c(e0.i_2.d(-578913726, new DrawerContentLambda(model, closeDrawer, verifierMaj), composer), null,
                    drawerState, gesturesEnabled, 0L,
                    e0.i_2.d(1751058845, new MainScreenContent(model, coroutineScope, drawerState, 1), composer),
                    composer, 196614);
            // q3.l_2.l0 picks one PendingAction or null from model.pendingActions; with a non-null
            // value the overlay content is AgendaScreensLambda(pending, model, verifierMaj, 6),
            // drawn after the drawer inside the same box.
            PendingAction pending = (PendingAction) q3.l_2.l0(model.pendingActions);
            if (pending != null) {
                composer.W(2063586366);
                boolean modelChanged = composer.h(model);
                Object onBack = composer.K();
                if (modelChanged || onBack == empty) {
                    // AccountActions(model, 14) is passed to J2.b_2.a with false and 1, and the
                    // pointer handler ConsumeAllPointerInput.INSTANCE is created once and given to
                    // A0.E_2.b with the full-size modifier and the constant key p3.o_2.a.
                    onBack = new AccountActions(model, 14);
                    composer.g0(onBack);
                }
                J2.b_2.a(false, (C3.a_2) onBack, composer, 0, 1);
                Object handlerHolder = composer.K();
                if (handlerHolder == empty) {
                    handlerHolder = ConsumeAllPointerInput.INSTANCE;
                    composer.g0(handlerHolder);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerHolder;
                // Overlay that swallows touches while the pending action is shown
                S2_2.a(A0.E_2.b(fillSize, p3.o_2.a, handler), null, 0L, 0L, 0.0F, 0.0F,
                        e0.i_2.d(-2117584463, new AgendaScreensLambda(pending, model, verifierMaj, 6), composer), composer, 12582912,
                        126);
            } else {
                composer.W(2057830503);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(model, verifierMaj, changed, 3);
        }
    }

    /**
     * Section heading with the primary a colour, weight i and the i style, through a modifier made
     * by b_2.n with 16, 16, 0 and 4. title is never checked, so its change bits come only from
     * changed: with changed = 2, N receives false, and the caller must set bit 4 for a new title
     * to count.
     */
    public static final void SectionTitle(String title, W.t_2 composer, int changed) {
        composer.X(1781806112);
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            R0.U_2 titleStyle = ((P3_2) composer.j(Q3_2.a)).i;
            V0.l_2 bold = V0.l_2.i;
            long primary = ((T.i0_2) composer.j(T.k0_2.a)).a;
            float padding = 16;
            k3_2.b(title, androidx.compose.foundation.layout.b_2.n(i0.o_2.a, padding, padding, 0.0F, 4, 4), primary,
                    0L, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196662, 0, 65496);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextLambda(title, changed);
        }
    }

    /**
     * Google account block of the settings screen, driven by model.googleState. Three cases: not
     * configured shows one hint; connected with aReconnecter false shows a status text, sync and
     * disconnect buttons and hints about duplicate calendars from model.calendars; every other
     * configured state shows an explanation and a connect button. The disconnect confirmation
     * depends only on showDisconnect and is drawn after whichever case ran.
     */
    public static final void GoogleAccountSection(AgendaViewModel model, W.t_2 composer, int changed) {
        composer.X(414029090);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            W.k0_2 googleState = model.googleState;
            W.k0_2 calendarsHolder = model.calendars;
            GalviNexState state = (GalviNexState) googleState.getValue();
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                remembered = W.b_2.r(Boolean.FALSE);
                composer.g0(remembered);
            }
            W.c0_2 showDisconnect = (W.c0_2) remembered;
            // The launcher uses the contract D1.B_2(3) with GoogleSignInResultHandler(model, 0);
            // the connect action TaskRunner(15, model, launcher) captures both, so it is rebuilt
            // when either changes.
            D1.B_2 contract = new D1.B_2(3);
            boolean modelChanged = composer.h(model);
            Object onResult = composer.K();
            if (modelChanged || onResult == empty) {
                onResult = new GoogleSignInResultHandler(model, 0);
                composer.g0(onResult);
            }
            c.h_2 launcher = F3.a_2.y(contract, (C3.c_2) onResult, composer);
            boolean invalid = composer.h(model) | composer.h(launcher);
            Object onConnect = composer.K();
            if (invalid || onConnect == empty) {
                onConnect = new app.auth.TaskRunner(15, model, launcher);
                composer.g0(onConnect);
            }
            C3.a_2 connect = (C3.a_2) onConnect;
            SectionTitle("Google Agenda", composer, 6);
            boolean configured = state.configure;
            boolean accessRevoked = state.aReconnecter;
            boolean syncing = state.enCours;
            // A section that is not configured shows only the hint; no button is drawn and connect
            // goes unused on that pass.
            if (!configured) {
                composer.W(-1549977259);
                HintText("Connexion directe \u00e0 Google pas encore configur\u00e9e dans cette version.", composer, 6);
                composer.p(false);
            } else {
                boolean connected = state.connecte;
                i0.o_2 baseModifier = i0.o_2.a;
                // A connected account with aReconnecter set falls to the else branch, which
                // prefixes the reconnect sentence to the explanation and shows the connect button,
                // as for an account never connected.
                if (connected && !accessRevoked) {
                    composer.W(-803680937);
                    long lastSync = state.derniere;
                    // A last-sync value of 0 reads "jamais"; while enCours is set the text is
                    // replaced by "en cours…", whatever the stored time.
                    String lastSyncText = lastSync == 0L ? "jamais" : formatTimestamp(lastSync);
                    String account = state.adresse;
                    if (account == null) {
                        account = "";
                    }
                    if (syncing) {
                        lastSyncText = "en cours\u2026";
                    }
                    // With instantane false the fixed inactive text is used; A.c_2.h receives
                    // agendasSurveilles only in the true case.
                    String watchText = state.instantane
                            ? A.c_2.h(state.agendasSurveilles, "Surveillance par le serveur : active (", " agenda(s))")
                            : "Surveillance par le serveur : inactive (synchro toutes les 30 min)";
                    String error = state.erreur;
                    // A non-null error is appended after a blank line and a warning sign; a null
                    // one adds nothing.
                    String errorText = error != null ? "\n\n\u26a0 ".concat(error) : "";
                    p3.m_2 incident = state.incident;
                    String incidentText;
                    // The incident holds the time as e, the reason as f and a recovered flag as g;
                    // a recovered incident ends in "(rétabli tout seul)", any other in "(en
                    // cours)".
                    if (incident != null) {
                        long incidentTime = ((Long) incident.e).longValue();
                        String reason = (String) incident.f;
                        boolean recovered = (Boolean) incident.g;
                        incidentText = "\n\nDernier incident d'acc\u00e8s Google : " + formatTimestamp(incidentTime)
                                + ", " + reason + (recovered ? " (r\u00e9tabli tout seul)" : " (en cours)");
                    } else {
                        incidentText = "";
                    }
                    HintText("Connect\u00e9 : " + account + "\nDerni\u00e8re synchro : " + lastSyncText + "\n"
                            + watchText + errorText + incidentText, composer, 0);
                    float sidePadding = 16;
                    float gap = 8;
                    i0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, sidePadding, gap, 0.0F,
                            0.0F, 12);
                    t.W_2 rowPolicy = t.V_2.a(t.i_2.a, i0.c_2.n, composer, 0);
                    int rowKey = Long.hashCode(composer.T);
                    W.p0_2 rowLocals = composer.l();
                    i0.r_2 rowMaterialized = i0.a_2.c(composer, rowModifier);
                    G0.C_2 constructor = G0.h_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(G0.h_2.e, composer, rowPolicy);
                    W.b_2.v(G0.h_2.d, composer, rowLocals);
                    G0.g_2 setCompositeKey = G0.h_2.f;
                    if (composer.S || !D3.k_2.a(composer.K(), rowKey)) {
                        A.c_2.s(rowKey, composer, rowKey, setCompositeKey);
                    }
                    W.b_2.v(G0.h_2.c, composer, rowMaterialized);
                    boolean modelChangedSync = composer.h(model);
                    Object onSync = composer.K();
                    if (modelChangedSync || onSync == empty) {
                        onSync = new AccountActions(model, 7);
                        composer.g0(onSync);
                    }
                    C3.a_2 sync = (C3.a_2) onSync;
                    // Both the sync button and the disconnect button are disabled while enCours is
                    // set, since each receives !syncing.
                    boolean enabled = !syncing;
                    B2_2.e(sync, null, enabled, null, null, null, null, contentCache11, composer, 805306368, 506);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, gap));
                    Object onDisconnect = composer.K();
                    if (onDisconnect == empty) {
                        onDisconnect = new app.auth.SnapshotStateReader(10, showDisconnect);
                        composer.g0(onDisconnect);
                    }
                    B2_2.e((C3.a_2) onDisconnect, null, enabled, null, null, null, null, contentCache12, composer,
                            805306374, 506);
                    composer.p(true);
                    Iterable calendars = (Iterable) calendarsHolder.getValue();
                    boolean visibleGoogleCopy = false;
                    // The loop stops at the first calendar with account type "com.google" that is
                    // visible; only then is the duplicate hint drawn together with the button
                    // running AccountActions(model, 8).
                    for (Object item : calendars) {
                        AccountInfo calendar = (AccountInfo) item;
                        if (D3.k_2.a(calendar.accountType, "com.google") && calendar.visible) {
                            visibleGoogleCopy = true;
                            break;
                        }
                    }
                    if (visibleGoogleCopy) {
                        composer.W(-802574609);
                        HintText("Pour ne pas voir tes \u00e9v\u00e9nements en double, masque les agendas recopi\u00e9s par l'appli Google Agenda.",
                                composer, 6);
                        boolean modelChangedHide = composer.h(model);
                        Object onHide = composer.K();
                        if (modelChangedHide || onHide == empty) {
                            onHide = new AccountActions(model, 8);
                            composer.g0(onHide);
                        }
                        B2_2.e((C3.a_2) onHide, androidx.compose.foundation.layout.b_2.n(baseModifier, sidePadding, 4,
                                0.0F, 0.0F, 12), false, null, null, null, null, contentCache13, composer, 805306416,
                                508);
                        composer.p(false);
                    } else {
                        // Without a visible Google-type calendar, a second scan accepts any
                        // calendar of that type, visible or not, and shows the hint that the
                        // separate Google calendar app is no longer needed; with none at all
                        // nothing is added.
                        Iterable calendarsAgain = (Iterable) calendarsHolder.getValue();
                        boolean anyGoogle = false;
                        for (Object item : calendarsAgain) {
                            if (D3.k_2.a(((AccountInfo) item).accountType, "com.google")) {
                                anyGoogle = true;
                                break;
                            }
                        }
                        if (anyGoogle) {
                            composer.W(-802166711);
                            HintText("Tu peux d\u00e9sactiver l'appli Google Agenda : AgendaMax n'en a plus besoin.",
                                    composer, 6);
                        } else {
                            composer.W(-816844064);
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.W(-804503119);
                    HintText((accessRevoked ? "L'acc\u00e8s \u00e0 tes agendas Google a \u00e9t\u00e9 retir\u00e9 ou a expir\u00e9 : reconnecte-toi.\n\n"
                            : "")
                            .concat("Connecte ton compte Google : tes agendas Google (et ceux qu'on te partage) arrivent directement dans AgendaMax, sans l'appli Google Agenda. Google affiche une fois \u00ab Google n'a pas valid\u00e9 cette application \u00bb : touche \u00ab Param\u00e8tres avanc\u00e9s \u00bb, puis \u00ab Acc\u00e9der \u00e0 AgendaMax \u00bb."),
                            composer, 0);
                    B2_2.b(connect, androidx.compose.foundation.layout.b_2.n(baseModifier, 16, 8, 0.0F, 0.0F, 12),
                            !syncing, null, null, null, null, null,
                            e0.i_2.d(-390129933, new LabelContent(7, state), composer), composer, 805306416, 504);
                    composer.p(false);
                }
            }
            // The confirmation is drawn in every branch while showDisconnect holds true;
            // SnapshotStateReader(11) receives it as the dismiss callback, and
            // DatePickerContent(model, showDisconnect, 1) receives both the model and the flag.
            if ((Boolean) showDisconnect.getValue()) {
                composer.W(-801999187);
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    onDismiss = new app.auth.SnapshotStateReader(11, showDisconnect);
                    composer.g0(onDismiss);
                }
                B2_2.a((C3.a_2) onDismiss, e0.i_2.d(-576443723, new DatePickerContent(model, showDisconnect, 1),
                        composer), null, e0.i_2.d(1876047859, new StateContentLambda(2, showDisconnect), composer),
                        contentCache16, contentCache17, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            } else {
                composer.W(-816844064);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreenContent(model, changed, 4);
        }
    }

    /**
     * Microsoft 365 block of the settings screen, driven by model.microsoftState. Not configured
     * shows one hint, not connected shows an explanation and a connect button, and connected shows
     * a status text, a row with sync and disconnect, a second row with AccountActions 3 and 4, and
     * a hint when a visible Outlook calendar exists. A notice dialog follows while model.lastError
     * is non-null, then the disconnect confirmation while showDisconnect is true.
     */
    public static final void MicrosoftAccountSection(AgendaViewModel model, W.t_2 composer, int changed) {
        composer.X(-1562433847);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            MicrosoftSyncState state = (MicrosoftSyncState) model.microsoftState.getValue();
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                remembered = W.b_2.r(Boolean.FALSE);
                composer.g0(remembered);
            }
            W.c0_2 showDisconnect = (W.c0_2) remembered;
            SectionTitle("Microsoft 365 (Outlook)", composer, 6);
            boolean configured = state.configure;
            boolean syncing = state.enCours;
            if (!configured) {
                composer.W(1739633955);
                HintText("Connexion directe \u00e0 Microsoft 365 pas encore configur\u00e9e dans cette version.",
                        composer, 6);
                composer.p(false);
            } else {
                boolean connected = state.connecte;
                i0.o_2 baseModifier = i0.o_2.a;
                String errorText = "";
                // Unlike the Google block, a connected account is always shown as connected here;
                // aReconnecter only adds the expiry sentence inside the not-connected branch.
                if (!connected) {
                    composer.W(-1905788786);
                    HintText((state.aReconnecter ? "L'acc\u00e8s \u00e0 ton compte Microsoft a expir\u00e9 : reconnecte-toi.\n\n" : "")
                            .concat("Connecte ton compte Microsoft 365 : tes agendas Outlook (et ceux que tes coll\u00e8gues t'ont partag\u00e9s) arrivent directement dans AgendaMax, sans l'appli Outlook."),
                            composer, 0);
                    boolean enabled = !syncing;
                    i0.r_2 buttonModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, 16, 8, 0.0F, 0.0F,
                            12);
                    boolean modelChanged = composer.h(model);
                    Object onConnect = composer.K();
                    if (modelChanged || onConnect == empty) {
                        onConnect = new AccountActions(model, 1);
                        composer.g0(onConnect);
                    }
                    B2_2.b((C3.a_2) onConnect, buttonModifier, enabled, null, null, null, null, null,
                            e0.i_2.d(-936310952, new LabelContent(6, state), composer), composer, 805306416, 504);
                    composer.p(false);
                } else {
                    composer.W(-1905057403);
                    long lastSync = state.derniere;
                    // wakeupDay starts as "aujourd'hui" and is replaced only when the last
                    // notification fell on another day, so the same variable serves both cases.
                    String wakeupDay = "aujourd'hui";
                    String lastSyncText;
                    // The last-sync text is built like formatTimestamp: "aujourd'hui" or a French
                    // day-and-month with year, then " à " and the time, using the system zone and
                    // LocalDate.now().
                    if (lastSync == 0L) {
                        lastSyncText = "jamais";
                    } else {
                        ZonedDateTime time = Instant.ofEpochMilli(lastSync).atZone(ZoneId.systemDefault());
                        String syncDay;
                        if (D3.k_2.a(time.toLocalDate(), LocalDate.now())) {
                            syncDay = "aujourd'hui";
                        } else {
                            LocalDate date = time.toLocalDate();
                            syncDay = FrenchDateFormat.formatDayOfMonthAndMonthWithYear(date);
                        }
                        LocalTime timeOfDay = time.toLocalTime();
                        lastSyncText = syncDay + " \u00e0 " + FrenchDateFormat.formatTime(timeOfDay);
                    }
                    String account = state.adresse;
                    if (account == null) {
                        account = "";
                    }
                    if (syncing) {
                        lastSyncText = "en cours\u2026";
                    }
                    String watchText = state.instantane
                            ? A.c_2.h(state.agendasSurveilles, "Surveillance par le serveur : active (", " agenda(s))")
                            : "Surveillance par le serveur : inactive (synchro toutes les 30 min)";
                    String problem = state.alerte;
                    String problemText;
                    if (problem != null) {
                        // alerte maps "reconnexion", "injoignable" and "microsoft" to a warning
                        // line each, matched by hash code and then equals; a null or any other
                        // value adds nothing.
                        int hashCode = problem.hashCode();
                        if (hashCode != -1940614666) {
                            if (hashCode != -524190720) {
                                if (hashCode == -94228242 && problem.equals("microsoft")) {
                                    problemText = "\n\u26a0 Le serveur n'arrive plus \u00e0 lire tes agendas Microsoft";
                                } else {
                                    problemText = "";
                                }
                            } else if (problem.equals("injoignable")) {
                                problemText = "\n\u26a0 Le serveur ne r\u00e9pond plus";
                            } else {
                                problemText = "";
                            }
                        } else if (problem.equals("reconnexion")) {
                            problemText = "\n\u26a0 Acc\u00e8s Microsoft expir\u00e9 : reconnecte ton compte";
                        } else {
                            problemText = "";
                        }
                    } else {
                        problemText = "";
                    }
                    long lastWakeup = state.derniereNotification;
                    String wakeupText;
                    // A zero notification time reads "aucune pour l'instant"; any other value is
                    // formatted like the last-sync time.
                    if (lastWakeup == 0L) {
                        wakeupText = "aucune pour l'instant";
                    } else {
                        ZonedDateTime time = Instant.ofEpochMilli(lastWakeup).atZone(ZoneId.systemDefault());
                        if (!D3.k_2.a(time.toLocalDate(), LocalDate.now())) {
                            LocalDate date = time.toLocalDate();
                            wakeupDay = FrenchDateFormat.formatDayOfMonthAndMonthWithYear(date);
                        }
                        LocalTime timeOfDay = time.toLocalTime();
                        wakeupText = wakeupDay + " \u00e0 " + FrenchDateFormat.formatTime(timeOfDay);
                    }
                    String error = state.erreur;
                    if (error != null) {
                        errorText = "\n\n\u26a0 ".concat(error);
                    }
                    // Order of the status text: account, last sync, server watch, the optional
                    // alerte line, last wakeup, then the optional error after a blank line.
                    HintText("Connect\u00e9 : " + account + "\nDerni\u00e8re synchro : " + lastSyncText + "\n"
                            + watchText + problemText + "\nDernier r\u00e9veil re\u00e7u : " + wakeupText + errorText,
                            composer, 0);
                    float sidePadding = 16;
                    float gap = 8;
                    i0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, sidePadding, gap, 0.0F,
                            0.0F, 12);
                    t.b_2 horizontalStart = t.i_2.a;
                    i0.i_2 alignTop = i0.c_2.n;
                    t.W_2 rowPolicy = t.V_2.a(horizontalStart, alignTop, composer, 0);
                    int rowKey = Long.hashCode(composer.T);
                    W.p0_2 rowLocals = composer.l();
                    i0.r_2 rowMaterialized = i0.a_2.c(composer, rowModifier);
                    G0.C_2 constructor = G0.h_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    G0.g_2 setMeasurePolicy = G0.h_2.e;
                    W.b_2.v(setMeasurePolicy, composer, rowPolicy);
                    G0.g_2 setLocalMap = G0.h_2.d;
                    W.b_2.v(setLocalMap, composer, rowLocals);
                    G0.g_2 setCompositeKey = G0.h_2.f;
                    if (composer.S || !D3.k_2.a(composer.K(), rowKey)) {
                        A.c_2.s(rowKey, composer, rowKey, setCompositeKey);
                    }
                    G0.g_2 setModifier = G0.h_2.c;
                    W.b_2.v(setModifier, composer, rowMaterialized);
                    boolean modelChangedSync = composer.h(model);
                    Object onSync = composer.K();
                    if (modelChangedSync || onSync == empty) {
                        onSync = new AccountActions(model, 2);
                        composer.g0(onSync);
                    }
                    C3.a_2 sync = (C3.a_2) onSync;
                    boolean enabled = !syncing;
                    B2_2.e(sync, null, enabled, null, null, null, null, contentCache18, composer, 805306368, 506);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, gap));
                    Object onDisconnect = composer.K();
                    if (onDisconnect == empty) {
                        onDisconnect = new app.auth.SnapshotStateReader(9, showDisconnect);
                        composer.g0(onDisconnect);
                    }
                    B2_2.e((C3.a_2) onDisconnect, null, enabled, null, null, null, null, contentCache19, composer,
                            805306374, 506);
                    composer.p(true);
                    // The second row is indented by 8 through b_2.n; both of its buttons also take
                    // !syncing, so every account action is disabled while enCours is set.
                    i0.r_2 secondRowModifier = androidx.compose.foundation.layout.b_2.n(baseModifier, gap, 0.0F, 0.0F,
                            0.0F, 14);
                    t.W_2 secondRowPolicy = t.V_2.a(horizontalStart, alignTop, composer, 0);
                    int secondRowKey = Long.hashCode(composer.T);
                    W.p0_2 secondRowLocals = composer.l();
                    i0.r_2 secondRowMaterialized = i0.a_2.c(composer, secondRowModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    W.b_2.v(setMeasurePolicy, composer, secondRowPolicy);
                    W.b_2.v(setLocalMap, composer, secondRowLocals);
                    if (composer.S || !D3.k_2.a(composer.K(), secondRowKey)) {
                        A.c_2.s(secondRowKey, composer, secondRowKey, setCompositeKey);
                    }
                    W.b_2.v(setModifier, composer, secondRowMaterialized);
                    boolean modelChangedFirst = composer.h(model);
                    Object onFirstAction = composer.K();
                    if (modelChangedFirst || onFirstAction == empty) {
                        onFirstAction = new AccountActions(model, 3);
                        composer.g0(onFirstAction);
                    }
                    B2_2.f((C3.a_2) onFirstAction, null, enabled, null, null, null, contentCache20, composer, 805306368,
                            506);
                    boolean modelChangedSecond = composer.h(model);
                    Object onSecondAction = composer.K();
                    if (modelChangedSecond || onSecondAction == empty) {
                        onSecondAction = new AccountActions(model, 4);
                        composer.g0(onSecondAction);
                    }
                    B2_2.f((C3.a_2) onSecondAction, null, enabled, null, null, null, contentCache21, composer,
                            805306368, 506);
                    composer.p(true);
                    // The scan stops at the first calendar for which isOutlook() is true and
                    // visible is set; only then is the hint drawn with the AccountActions(model,
                    // 5) button.
                    Iterable calendars = (Iterable) model.calendars.getValue();
                    boolean visibleOutlookCopy = false;
                    for (Object item : calendars) {
                        AccountInfo calendar = (AccountInfo) item;
                        if (calendar.isOutlook() && calendar.visible) {
                            visibleOutlookCopy = true;
                            break;
                        }
                    }
                    if (visibleOutlookCopy) {
                        composer.W(-1902798402);
                        HintText("Pour ne pas voir tes r\u00e9unions en double, masque les agendas de l'appli Outlook, puis coupe sa synchro d'agenda (ou d\u00e9sinstalle-la si tu ne t'en sers plus pour les e-mails).",
                                composer, 0);
                        boolean modelChangedHide = composer.h(model);
                        Object onHide = composer.K();
                        if (modelChangedHide || onHide == empty) {
                            onHide = new AccountActions(model, 5);
                            composer.g0(onHide);
                        }
                        B2_2.e((C3.a_2) onHide, androidx.compose.foundation.layout.b_2.n(baseModifier, sidePadding, 4,
                                0.0F, 0.0F, 12), false, null, null, null, null, contentCache22, composer, 805306416,
                                508);
                        composer.p(false);
                    } else {
                        composer.W(-1921627399);
                        composer.p(false);
                    }
                    composer.p(false);
                }
            }
            // The notice dialog appears whenever lastError is not null, whatever the
            // connection state. Dismissing it runs ModelAction with index 6.
            String notice = (String) model.lastError.getValue();
            // The confirm content is AgendaScreenContent(model, 2) and the text content
            // TextLambda(notice, 1, 0), both built anew on each pass while a notice exists.
            if (notice == null) {
                composer.W(-1902259375);
                composer.p(false);
            } else {
                composer.W(-1902259374);
                boolean modelChanged = composer.h(model);
                Object onDismissNotice = composer.K();
                if (modelChanged || onDismissNotice == empty) {
                    onDismissNotice = new AccountActions(model, 6);
                    composer.g0(onDismissNotice);
                }
                C3.a_2 dismissNotice = (C3.a_2) onDismissNotice;
                e0.d_2 confirmButton = e0.i_2.d(-1444063320, new AgendaScreenContent(model, 2), composer);
                e0.d_2 noticeText = e0.i_2.d(-172116285, new TextLambda(notice, 1, (byte) 0), composer);
                B2_2.a(dismissNotice, confirmButton, null, null, contentCache24, noticeText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1769520, 16284);
                composer.p(false);
            }
            // This dialog has its own flag, created once and starting FALSE;
            // SnapshotStateReader(9) sets it from the disconnect button and (8) receives it for
            // dismissal, and DatePickerContent(model, showDisconnect, 0) receives both.
            if ((Boolean) showDisconnect.getValue()) {
                composer.W(-1901876648);
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    onDismiss = new app.auth.SnapshotStateReader(8, showDisconnect);
                    composer.g0(onDismiss);
                }
                B2_2.a((C3.a_2) onDismiss, e0.i_2.d(1982284886, new DatePickerContent(model, showDisconnect, 0),
                        composer), null, e0.i_2.d(-1824635304, new StateContentLambda(1, showDisconnect), composer),
                        contentCache27, contentCache28, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            } else {
                composer.W(-1921627399);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreenContent(model, changed, 1);
        }
    }

    /**
     * Drawer sheet of width 300: passes AgendaLambda(model, onClose, verifierMaj, 6) as content to
     * m2_2.b. All three arguments are checked; with changed = 0 and none changed, dirty = 2 | 16 |
     * 128 = 146 and N receives false.
     */
    public static final void DrawerContent(AgendaViewModel model, C3.a_2 onClose, C3.a_2 verifierMaj, W.t_2 composer,
            int changed) {
        composer.X(-1732266606);
        int dirty = (composer.h(model) ? 4 : 2) | changed | (composer.h(onClose) ? 32 : 16)
                | (composer.h(verifierMaj) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            i0.r_2 sheetModifier = androidx.compose.foundation.layout.c_2.o(i0.o_2.a, 300);
            m2_2.b(0.0F, 1572870, 0L, 0L, composer,
                    e0.i_2.d(514794038, new AgendaLambda(model, onClose, verifierMaj, 6), composer),
                    sheetModifier, null, null);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DrawerContentLambda(model, onClose, verifierMaj, changed);
        }
    }

    /**
     * Month screen: a row of weekday initials, a pager of MonthGrid pages built by
     * PagerAndHeaderContent(0, model, monthForPage), then the day list for the selected date
     * filling the rest with weight 1. Two effects tie the pager to the model: MonthPagerEffect
     * index 19 keyed on model.jumpRequest, which receives the anchor month, the model and the
     * pager state, and index 20 keyed on the pager state, which receives the page-to-month
     * function.
     */
    public static final void MonthView(AgendaViewModel model, W.t_2 composer, int changed) {
        W.k0_2 selectedDate = model.selectedDate;
        composer.X(-1292578927);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                // The anchor month is taken from the selected date on the first pass only and
                // never rebuilt, so later changes of selectedDate leave it fixed.
                remembered = YearMonth.from((TemporalAccessor) selectedDate.getValue());
                composer.g0(remembered);
            }
            YearMonth month = (YearMonth) remembered;
            Object pageCount = composer.K();
            if (pageCount == empty) {
                pageCount = new app.auth.DefaultLocalProvider(20);
                composer.g0(pageCount);
            }
            // y.A_2.b receives 1200 and DefaultLocalProvider(20), which is created once;
            // MonthForPage(24, month) is rebuilt only when the anchor month changes, which as
            // shown it does not after the first pass.
            y.c_2 pagerState = y.A_2.b(1200, (C3.a_2) pageCount, composer);
            boolean monthChanged = composer.h(month);
            Object pageToMonth = composer.K();
            if (monthChanged || pageToMonth == empty) {
                pageToMonth = new MonthForPage(24, month);
                composer.g0(pageToMonth);
            }
            C3.c_2 monthForPage = (C3.c_2) pageToMonth;
            // The jump effect is rebuilt when the month, the model or the pager state changes, and
            // is keyed on the current jumpRequest value, so each new request value is a new key
            // for W.b_2.f.
            Object jumpKey = model.jumpRequest.getValue();
            boolean invalid = composer.h(month) | composer.h(model) | composer.f(pagerState);
            Object jumpEffect = composer.K();
            if (invalid || jumpEffect == empty) {
                jumpEffect = new MonthPagerEffect(month, model, pagerState, null, 19);
                composer.g0(jumpEffect);
            }
            W.b_2.f((C3.e_2) jumpEffect, composer, jumpKey);
            boolean invalidPage = composer.f(pagerState) | composer.f(monthForPage) | composer.h(model);
            Object pageEffect = composer.K();
            if (invalidPage || pageEffect == empty) {
                pageEffect = new MonthPagerEffect(pagerState, monthForPage, model, null, 20);
                composer.g0(pageEffect);
            }
            W.b_2.f((C3.e_2) pageEffect, composer, pagerState);
            i0.r_2 fillSize = androidx.compose.foundation.layout.c_2.c;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            W.p0_2 columnLocals = composer.l();
            i0.r_2 columnMaterialized = i0.a_2.c(composer, fillSize);
            G0.C_2 constructor = G0.h_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            G0.g_2 setMeasurePolicy = G0.h_2.e;
            W.b_2.v(setMeasurePolicy, composer, columnPolicy);
            G0.g_2 setLocalMap = G0.h_2.d;
            W.b_2.v(setLocalMap, composer, columnLocals);
            G0.g_2 setCompositeKey = G0.h_2.f;
            if (composer.S || !D3.k_2.a(composer.K(), columnKey)) {
                A.c_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            G0.g_2 setModifier = G0.h_2.c;
            W.b_2.v(setModifier, composer, columnMaterialized);
            i0.r_2 labelsModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a,
                    8, 4);
            t.W_2 labelsPolicy = t.V_2.a(t.i_2.a, i0.c_2.n, composer, 0);
            int labelsKey = Long.hashCode(composer.T);
            W.p0_2 labelsLocals = composer.l();
            i0.r_2 labelsMaterialized = i0.a_2.c(composer, labelsModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            W.b_2.v(setMeasurePolicy, composer, labelsPolicy);
            W.b_2.v(setLocalMap, composer, labelsLocals);
            if (composer.S || !D3.k_2.a(composer.K(), labelsKey)) {
                A.c_2.s(labelsKey, composer, labelsKey, setCompositeKey);
            }
            W.b_2.v(setModifier, composer, labelsMaterialized);
            composer.W(346900466);
            // The seven initials are listed from Monday, matching gridStart in MonthGrid; each
            // gets weight 1 so they share the row width equally.
            for (String label : (List<String>) e4.k_2.Q(new String[]{"L", "M", "M", "J", "V", "S", "D"})) {
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                R0.U_2 labelSmall = ((P3_2) composer.j(Q3_2.a)).n;
                k3_2.b(label, element, ((T.i0_2) composer.j(T.k0_2.a)).s, 0L, null, 0L, null, new c1.k_2(3), 0L, 0,
                        false, 0, 0, labelSmall, composer, 0, 0, 65016);
            }
            composer.p(false);
            composer.p(true);
            i0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            Object pageKey = composer.K();
            if (pageKey == empty) {
                pageKey = new GridKeys(6);
                composer.g0(pageKey);
            }
            // GridKeys(6) is created once and given as the key function to J2.b_2.c together with
            // the pager state.
            J2.b_2.c(pagerState, fillWidth, null, null, 0.0F, null, null, false, (C3.c_2) pageKey, null, null, null,
                    e0.i_2.d(1547591560, new PagerAndHeaderContent(0, model, monthForPage), composer), composer, 48);
            B2_2.c(null, 0.0F, ((T.i0_2) composer.j(T.k0_2.a)).B, composer, 0, 3);
            LocalDate date = (LocalDate) selectedDate.getValue();
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 0xe forwards only the model's change pair as DayOccurrenceList's changed
            // value: 4 if h(model) reported a change, 2 otherwise; the date and weight are checked
            // by the callee itself.
            DayOccurrenceList(model, date, new LayoutWeightElement(1.0F, true), composer, dirty & 0xe);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AgendaScreenContent(model, changed, 11);
        }
    }

    /**
     * Planning list. It loads occurrences between two remembered bounds, spreads them over the
     * days they cover, and turns the result into month headers, day headers, an empty row for
     * today when free, and the occurrences of each day sorted by start. Three effects share those
     * states: AccountSyncCoroutine keyed on jumpRequest receives both bounds and the target date,
     * a SuspendLambdaTask keyed on the items and the target receives the list state, and
     * PlanningScrollEffect keyed on the list state and the items receives both bounds, today, the
     * scrolled flag and the target.
     */
    public static final void VuePlanning(AgendaViewModel model, W.t_2 composer, int changed) {
        W.k0_2 selectedDate = model.selectedDate;
        composer.X(-797728207);
        int dirty = (composer.h(model) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            Object remembered = composer.K();
            W.X_2 empty = W.n_2.a;
            if (remembered == empty) {
                // Both bounds are taken from the selected date on the first pass only: 30 days
                // before and 120 days after it. Only the effects holding startBound and endBound
                // can move them afterwards.
                remembered = W.b_2.r(((LocalDate) selectedDate.getValue()).minusDays(30L));
                composer.g0(remembered);
            }
            W.c0_2 startBound = (W.c0_2) remembered;
            Object endHolder = composer.K();
            if (endHolder == empty) {
                endHolder = W.b_2.r(((LocalDate) selectedDate.getValue()).plusDays(120L));
                composer.g0(endHolder);
            }
            W.c0_2 endBound = (W.c0_2) endHolder;
            LocalDate rangeStart = (LocalDate) startBound.getValue();
            long from = startOfDayMillis(rangeStart, zone);
            LocalDate rangeEnd = (LocalDate) endBound.getValue();
            // The range is [start of startBound, start of endBound) in the system zone, so the
            // endBound day itself is never loaded; the clamp below uses last - 1 for the same
            // reason.
            List occurrences = rememberOccurrences(model, from, startOfDayMillis(rangeEnd, zone), composer);
            LocalDate startKey = (LocalDate) startBound.getValue();
            LocalDate endKey = (LocalDate) endBound.getValue();
            boolean listChanged = composer.f(occurrences);
            // The item list is rebuilt when either bound or the occurrence list object changes;
            // today is not part of the check, so the placeholder for today is refreshed only when
            // one of those changes.
            boolean invalid = composer.f(startKey) | listChanged | composer.f(endKey);
            Object itemsHolder = composer.K();
            if (invalid || itemsHolder == empty) {
                if (occurrences != null) {
                    LocalDate first = (LocalDate) startBound.getValue();
                    LocalDate last = (LocalDate) endBound.getValue();
                    // Spread every occurrence over each day it covers within the loaded range
                    TreeMap byDay = new TreeMap<>();
                    for (Occurrence occurrence : (List<Occurrence>) occurrences) {
                        LocalDate day = occurrence.startDate(zone);
                        // Each occurrence is clamped to [first, last - 1]. One starting three days
                        // before first and ending two days after it is listed on first, first + 1
                        // and first + 2, and one ending after last stops at last - 1; one ending
                        // before first adds nothing.
                        if (day.compareTo(first) < 0) {
                            day = first;
                        }
                        LocalDate lastDay = occurrence.endDate(zone);
                        LocalDate limit = last.minusDays(1L);
                        if (lastDay.compareTo(limit) > 0) {
                            lastDay = limit;
                        }
                        while (!day.isAfter(lastDay)) {
                            Object bucket = byDay.get(day);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                byDay.put(day, bucket);
                            }
                            ((Collection) bucket).add(occurrence);
                            day = day.plusDays(1L);
                        }
                    }
                    // Today gets an empty bucket only when first <= today < last and no occurrence
                    // covers it, so it always has a row inside the loaded range.
                    if (!today.isBefore(first) && today.isBefore(last) && byDay.get(today) == null) {
                        byDay.put(today, new ArrayList<>());
                    }
                    ArrayList items = new ArrayList<>();
                    YearMonth currentMonth = null;
                    for (Map.Entry entry : (Set<Map.Entry>) byDay.entrySet()) {
                        LocalDate key = (LocalDate) entry.getKey();
                        List dayOccurrences = (List) entry.getValue();
                        // A month header is inserted before the first day of each month present in
                        // the map; a month with no entries gets no header.
                        if (!D3.k_2.a(YearMonth.from(key), currentMonth)) {
                            currentMonth = YearMonth.from(key);
                            String monthKey = "m" + YearMonth.from(key);
                            items.add(new MonthHeaderItem(monthKey, key));
                        }
                        // Keys are a letter prefix plus the value's text, "m" for months, "j" for
                        // days and "r" for empty rows, so the three kinds never share a key for
                        // the same date.
                        String dayKey = "j" + key;
                        items.add(new DayHeaderItem(dayKey, key));
                        // Every bucket from the loop is created with at least one occurrence, so
                        // only the bucket added for today can be empty and produce an
                        // EmptyDayItem.
                        if (dayOccurrences.isEmpty()) {
                            String emptyKey = "r" + key;
                            items.add(new EmptyDayItem(emptyKey, key));
                            continue;
                        }
                        // Each day's occurrences are sorted with OccurrenceOrder.BY_START; an
                        // occurrence spanning several days gets one OccurrenceItem per day, paired
                        // with that day.
                        for (Occurrence occurrence : (List<Occurrence>) q3.l_2.r0(dayOccurrences,
                                OccurrenceOrder.BY_START)) {
                            items.add(new OccurrenceItem(occurrence, key));
                        }
                    }
                    itemsHolder = items;
                } else {
                    // With occurrences still null the items are null too, and that null is handed
                    // to g0 as well, so the list is not drawn until data arrives.
                    itemsHolder = null;
                }
                composer.g0(itemsHolder);
            }
            List items = (List) itemsHolder;
            // listState comes from v.C_2.a, and targetDate starts at the selected date on the
            // first pass while scrolled starts FALSE.
            v.A_2 listState = v.C_2.a(0, composer, 3);
            Object targetHolder = composer.K();
            if (targetHolder == empty) {
                targetHolder = W.b_2.r(selectedDate.getValue());
                composer.g0(targetHolder);
            }
            W.c0_2 targetDate = (W.c0_2) targetHolder;
            Object scrolledHolder = composer.K();
            if (scrolledHolder == empty) {
                scrolledHolder = W.b_2.r(Boolean.FALSE);
                composer.g0(scrolledHolder);
            }
            W.c0_2 scrolled = (W.c0_2) scrolledHolder;
            Object jumpKey = model.jumpRequest.getValue();
            boolean modelChanged = composer.h(model);
            Object jumpEffect = composer.K();
            if (modelChanged || jumpEffect == empty) {
                jumpEffect = new app.auth.AccountSyncCoroutine(model, startBound, endBound, targetDate, null);
                composer.g0(jumpEffect);
            }
            W.b_2.f((C3.e_2) jumpEffect, composer, jumpKey);
            LocalDate target = (LocalDate) targetDate.getValue();
            // The scroll effect is rebuilt when the item list or the list state changes and is
            // keyed on the items and the target date, so both a new list and a new target are new
            // keys.
            boolean invalidScroll = composer.h(items) | composer.f(listState);
            Object scrollEffect = composer.K();
            if (invalidScroll || scrollEffect == empty) {
                scrollEffect = new app.coroutines2.SuspendLambdaTask(items, listState, targetDate, scrolled, null, 12);
                composer.g0(scrollEffect);
            }
            W.b_2.g(items, target, (C3.e_2) scrollEffect, composer);
            // The extension effect captures the list state, the items, the model and today, so it
            // is rebuilt when any of them changes, and it is keyed on the list state and the
            // items.
            boolean invalidExtend = composer.f(listState) | composer.h(items) | composer.h(model) | composer.h(today);
            Object extendEffect = composer.K();
            if (invalidExtend || extendEffect == empty) {
                PlanningScrollEffect effect = new PlanningScrollEffect(listState, items, today, scrolled, targetDate,
                        model, endBound, startBound, null);
                composer.g0(effect);
                extendEffect = effect;
            }
            W.b_2.g(listState, items, (C3.e_2) extendEffect, composer);
            // All three effects are set up before this early return, so they stay active while the
            // list is empty; the restart object uses index 12 here and 13 at the normal exit.
            if (items == null) {
                W.u0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new AgendaScreenContent(model, changed, 12);
                    return;
                }
                return;
            }
            i0.r_2 fillSize = androidx.compose.foundation.layout.c_2.c;
            boolean invalidContent = composer.h(items) | composer.h(today) | composer.h(model);
            Object content = composer.K();
            if (invalidContent || content == empty) {
                content = new AgendaListContent(items, today, model, 1);
                composer.g0(content);
            }
            J2.b_2.d(fillSize, listState, null, null, null, null, false, null, (C3.c_2) content, composer, 6, 508);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new AgendaScreenContent(model, changed, 13);
    }

    /**
     * Formats a count of minutes in French: 45 gives "45 minutes", 60 gives "1 heure", 120 gives
     * "2 heures", 90 gives "1 h 30" and 65 gives "1 h 5", with no zero padding. Zero and negative
     * values take the first branch, for example "0 minutes".
     */
    public static final String formatDuration(int minutes) {
        if (minutes < 60) {
            return minutes + " minutes";
        }
        int rest = minutes % 60;
        if (rest == 0) {
            // Whole hours: the plural "s" is added from 120 upward, so 60 stays singular.
            return minutes / 60 + " heure" + (minutes >= 120 ? "s" : "");
        }
        return minutes / 60 + " h " + rest;
    }

    /**
     * Start of date in zone as epoch milliseconds. atStartOfDay(zone) gives the first valid time
     * of that day, so on a day where a clock change skips midnight the result is not midnight, and
     * the screens' day ranges follow that.
     */
    public static final long startOfDayMillis(LocalDate date, ZoneId zone) {
        return date.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /**
     * Returns the occurrences between from and to, both in epoch milliseconds with to exclusive as
     * the callers build it. The result holder is seeded, on its first creation only, with
     * model.occurrenceCache at the key "version:from-to", for example "7:1000-2000"; a missing
     * entry leaves it null. LoadOccurrencesTask is rebuilt when the model, from or to changes, and
     * P0_2(load, result, null, 2) when that task object changes.
     */
    public static final List rememberOccurrences(AgendaViewModel model, long from, long to, W.t_2 composer) {
        W.h0_2 version = model.dataVersion;
        int versionValue = version.g();
        // Start from the cached result, if any, while the fresh one loads
        List cached = (List) model.occurrenceCache.get(version.g() + ":" + from + "-" + to);
        Long fromKey = from;
        Long toKey = to;
        Integer versionKey = versionValue;
        boolean invalid = composer.h(model) | composer.e(from) | composer.e(to);
        Object remembered = composer.K();
        W.X_2 empty = W.n_2.a;
        if (invalid || remembered == empty) {
            LoadOccurrencesTask task = new LoadOccurrencesTask(model, from, to, null);
            composer.g0(task);
            remembered = task;
        }
        C3.e_2 load = (C3.e_2) remembered;
        Object resultHolder = composer.K();
        // The holder is created once per call site and seeded only then; a later range or data
        // version does not reseed it from the cache, so it keeps its current value until P0_2
        // writes into it.
        if (resultHolder == empty) {
            resultHolder = W.b_2.r(cached);
            composer.g0(resultHolder);
        }
        W.c0_2 result = (W.c0_2) resultHolder;
        boolean loadChanged = composer.h(load);
        Object producer = composer.K();
        if (loadChanged || producer == empty) {
            producer = new P0_2(load, result, null, 2);
            composer.g0(producer);
        }
        C3.e_2 produce = (C3.e_2) producer;
        t3.h_2 context = composer.R;
        // versionKey only matters here: a W.V_2 built from the composer's R context and produce is
        // made and handed to g0 when from, to or the data version differ from the previous pass,
        // while the load task itself ignores the version.
        boolean keysChanged = composer.f(fromKey) | composer.f(toKey) | composer.f(versionKey);
        Object effect = composer.K();
        if (keysChanged || effect == empty) {
            effect = new W.V_2(context, produce);
            composer.g0(effect);
        }
        W.V_2 launchedEffect = (W.V_2) effect;
        // The current value is returned as is, so callers must accept null; MonthGrid replaces it
        // with an empty list and VuePlanning treats it as not loaded.
        return (List) result.getValue();
    }

    /**
     * French time stamp in the system zone: "aujourd'hui" for a time falling on the current date,
     * otherwise FrenchDateFormat's day-and-month with year, then " à " and the time of day.
     * Comparing against LocalDate.now() in the same default zone keeps both dates on one calendar.
     */
    public static final String formatTimestamp(long millis) {
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        String day;
        if (D3.k_2.a(time.toLocalDate(), LocalDate.now())) {
            day = "aujourd'hui";
        } else {
            LocalDate date = time.toLocalDate();
            day = FrenchDateFormat.formatDayOfMonthAndMonthWithYear(date);
        }
        LocalTime timeOfDay = time.toLocalTime();
        return day + " \u00e0 " + FrenchDateFormat.formatTime(timeOfDay);
    }

    // The other files call several of these functions under other names.


    private static C3.a_2 action(Object f) {
        // Adapts a value to C3.a_2: null and C3.a_2 pass through, anything else is wrapped so the
        // cast to Function0 happens only when the wrapper is invoked, and a value of another type
        // then fails with ClassCastException at that moment.
        return f == null || f instanceof C3.a_2 ? (C3.a_2) f : () -> ((kotlin.jvm.functions.Function0) f).invoke();
    }

    private static C3.c_2 action1(Object f) {
        // Same adaptation for one-argument callbacks: the wrapper casts to Function1 at invocation
        // and passes its argument through unchanged.
        return f == null || f instanceof C3.c_2 ? (C3.c_2) f : x -> ((kotlin.jvm.functions.Function1) f).invoke(x);
    }

    public static final void ManageAccountSection(AgendaViewModel model, Object verifierMaj, Object composer, int changed) {
        // Runs SettingsScreen with verifierMaj adapted to C3.a_2; composer must be a W.t_2 or the
        // cast fails here.
        SettingsScreen(model, action(verifierMaj), (W.t_2) composer, changed);
    }

    public static final void CalendarSyncStatusSection(AgendaViewModel model, Object verifierMaj, Object composer, int changed) {
        // Runs MainScreen with the adapted callback and the same changed value.
        MainScreen(model, action(verifierMaj), (W.t_2) composer, changed);
    }

    public static final void DateSelectorField(AgendaViewModel model, Object onMenu, Object composer, int changed) {
        // Runs AgendaTopBar, adapting onMenu.
        AgendaTopBar(model, action(onMenu), (W.t_2) composer, changed);
    }

    public static final void BottomSheetContainer(AgendaViewModel model, Object onClose, Object verifierMaj, Object composer,
            int changed) {
        // Runs DrawerContent, adapting both callbacks separately.
        DrawerContent(model, action(onClose), action(verifierMaj), (W.t_2) composer, changed);
    }

    public static final void MonthPage(AgendaViewModel model, YearMonth month, Object composer, int changed) {
        // Runs MonthGrid for the given month; only the composer needs a cast.
        MonthGrid(model, month, (W.t_2) composer, changed);
    }

    public static final void MonthCalendarView(AgendaViewModel model, Object composer, int changed) {
        // Runs MonthView.
        MonthView(model, (W.t_2) composer, changed);
    }

    public static final void PlanningView(AgendaViewModel model, Object composer, int changed) {
        // Runs VuePlanning.
        VuePlanning(model, (W.t_2) composer, changed);
    }

    public static final void AgendaEventRow(Occurrence occurrence, LocalDate jour, Object onClick, Object composer, int changed) {
        // Runs OccurrenceRow, adapting onClick; occurrence must be non-null, since OccurrenceRow
        // reads its fields before anything else.
        OccurrenceRow(occurrence, jour, action(onClick), (W.t_2) composer, changed);
    }

    public static final void OutlookAgendaSection(AgendaViewModel model, Object composer, int changed) {
        // Runs MicrosoftAccountSection.
        MicrosoftAccountSection(model, (W.t_2) composer, changed);
    }

    public static final void GoogleAgendaSection(AgendaViewModel model, Object composer, int changed) {
        // Runs GoogleAccountSection.
        GoogleAccountSection(model, (W.t_2) composer, changed);
    }

    public static final void AccountsSection(AgendaViewModel model, Object composer, int changed) {
        // Runs MicrosoftAccountSection, the same target as OutlookAgendaSection.
        MicrosoftAccountSection(model, (W.t_2) composer, changed);
    }

    public static final void SyncSection(AgendaViewModel model, Object composer, int changed) {
        // Runs GoogleAccountSection, the same target as GoogleAgendaSection.
        GoogleAccountSection(model, (W.t_2) composer, changed);
    }

    public static final void CalendarEditorFields(AgendaViewModel model, Object composer, int changed) {
        // Runs SearchScreen.
        SearchScreen(model, (W.t_2) composer, changed);
    }

    public static final void SubsectionTitle(String title, Object composer, int changed) {
        // Runs SectionTitle, so the caller's changed must carry title's change bits.
        SectionTitle(title, (W.t_2) composer, changed);
    }

    public static final void SectionHeader(String text, Object composer, int changed) {
        // Runs HintText with text as its only content.
        HintText(text, (W.t_2) composer, changed);
    }

    public static final void ChoiceSection(String label, String value, List options, Object onSelect, Object composer,
            int changed) {
        // Runs DropdownSetting, adapting onSelect to C3.c_2 through action1.
        DropdownSetting(label, value, options, action1(onSelect), (W.t_2) composer, changed);
    }

    public static final void EmptyStateIllustration(Object icon, e0.d_2 content, Object composer, int changed) {
        // Runs IconRow; icon must be a u0.f_2 or the cast fails before anything is drawn.
        IconRow((u0.f_2) icon, content, (W.t_2) composer, changed);
    }
}
