/*
 * Builds several menu and drawer bodies of the agenda screen behind one callable, with
 * switchingField picking which body c runs and the untyped slots first, second and third carrying
 * that body's captured values, cast back to its own types inside each case. Cases 0, 2, 3 and 5
 * emit one menu entry per option (generic pairs, reminder offsets not chosen yet, accounts, keyed
 * pairs). Case 1 shows a recurrence summary, case 4 an all-day toggle row, and case 6 the drawer
 * with view chips, calendars grouped by account and two footer items. The default case draws one
 * event row. Every case asks composer.N whether to draw, calls composer.Q otherwise, and returns
 * p3.o_2.a.
 */
package app.agenda.ui;

import T.B2_2;
import T.P3_2;
import T.Q3_2;
import T.f2_2;
import T.k3_2;
import T.m2_2;

import W.R0_2;


import app.auth.TaskRunner;
import app.auth.ChangeLambda;
import app.auth.CheckLambda;
import app.auth.ScreenLambda;
import app.auth.LabelLambda;

import app.event2.AccountInfo;
import app.event2.Recurrence;
import app.event2.Occurrence;

import app.format.RecurrenceFormatter;

import app.repo.RepoLambda;

import app.sync.AgendaViewModel;
import app.sync.CalendarView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AgendaLambda implements C3.f_2 {
    /**
     * Selects the case run in c; any value other than 0 to 6 falls through to the event-row case.
     */
    public final int switchingField;
    /**
     * Captured values whose types depend on switchingField, e.g. for case 0 first is the option
     * list, second the expanded state and third the selection callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Keeps each argument in the slot of the same name.
     */
    public AgendaLambda(int switchingField, W.c0_2 second, Object first, Object third) {
        this.switchingField = switchingField;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Also keeps each argument in the slot of the same name, only the parameter order differs from
     * the first constructor.
     */
    public AgendaLambda(W.c0_2 second, List first, W.c0_2 third, int switchingField) {
        this.switchingField = switchingField;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Unlike the other constructors, obj2 goes into third and obj3 into second, so callers must
     * pass arguments in this order for the casts in c to hold.
     */
    public AgendaLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switchingField = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    // Each case is a separate composable lambda; switchingField selects which one runs.
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // obj2 is the composer and obj3 the Integer change flags in every case; obj is read only
        // by case 4, as the row scope.
        switch (this.switchingField) {
            case 0:
                {
                    List<p3.h_2> options = (List<p3.h_2>) first;
                    C3.c_2 onSelect = (C3.c_2) third;
                    W.c0_2 expanded = (W.c0_2) second;
                    W.t_2 composer = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    // N gets bit 0 of changed and whether the bits under mask 0x11 differ from 16;
                    // e.g. changed = 16 gives N(0, false), changed = 17 gives N(1, true); when N
                    // returns false the body is skipped for Q.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        for (p3.h_2 option : options) {
                            // Each option is a p3.h_2 pair whose e is used as the key and whose f
                            // as the label string.
                            Object key = option.e;
                            String label = (String) option.f;
                            e0.d_2 text = e0.i_2.d(-1607818212, new TextContentLambda(label, 3, (byte) 0), composer);
                            // The non-short-circuit | makes both composer calls run even when the
                            // first already yields true.
                            boolean invalid = composer.f(onSelect) | composer.h(key);
                            Object onClick = composer.K();
                            // The cached handler from K is reused unless invalid is set or the
                            // slot holds W.n_2.a, the value case 6 names empty; only then is a new
                            // one built and handed to g0.
                            if (invalid || onClick == W.n_2.a) {
                                // RepoLambda with code 5 captures the callback, the option key and
                                // the expanded state.
                                onClick = new RepoLambda(onSelect, key, expanded, 5);
                                composer.g0(onClick);
                            }
                            T.t_2.b(text, (C3.a_2) onClick, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.Q();
                    }
                    return p3.o_2.a;
                }
            case 1:
                {
                    String customLabel = (String) first;
                    R0_2 selection = (W.c0_2) second;
                    R0_2 date = (W.c0_2) third;
                    W.t_2 composer2 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer2.N(changed & 1, (changed & 0x11) != 16)) {
                        String text;
                        // Only PERSONNALISEE with a non-null customLabel goes through
                        // RecurrenceFormatter; any other selection, or PERSONNALISEE without a
                        // label, uses Recurrence.label for the same date.
                        if ((Recurrence) selection.getValue() == Recurrence.PERSONNALISEE && customLabel != null) {
                            text = RecurrenceFormatter.format(customLabel, (LocalDate) date.getValue());
                        } else {
                            text = ((Recurrence) selection.getValue()).label((LocalDate) date.getValue());
                        }
                        k3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.Q();
                    }
                    return p3.o_2.a;
                }
            case 2:
                {
                    W.c0_2 allDay = (W.c0_2) second;
                    g0.r_2 chosen = (g0.r_2) first;
                    W.c0_2 expanded = (W.c0_2) third;
                    W.t_2 composer3 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    int index = 0;
                    if (composer3.N(changed & 1, (changed & 0x11) != 16)) {
                        // The allDay flag picks which offset list is offered,
                        // ReminderOptions.ALL_DAY when true and ReminderOptions.TIMED otherwise.
                        Iterable offsets = ((Boolean) allDay.getValue()).booleanValue() ? ReminderOptions.ALL_DAY : ReminderOptions.TIMED;
                        // Only offer the values that are not chosen yet.
                        ArrayList<Object> available = new ArrayList<>();
                        for (Object offset : offsets) {
                            // Offsets are compared as int values, so e.g. offsets 0, 15, 30 with
                            // 15 already chosen leave 0 and 30 in available.
                            if (!chosen.contains(((Number) offset).intValue())) {
                                available.add(offset);
                            }
                        }
                        int size = available.size();
                        while (index < size) {
                            Object offset = available.get(index);
                            index++;
                            int offsetValue = ((Number) offset).intValue();
                            // The label lambda gets the offset and the allDay state, cast to
                            // app.repo.MutableStateHolder.
                            e0.d_2 text = e0.i_2.d(805886590, new ScreenLambda(offsetValue, (app.repo.MutableStateHolder) allDay), composer3);
                            // Only offsetValue feeds invalid, so a handler cached for the same
                            // offset is kept even if expanded or chosen are different objects.
                            boolean invalid = composer3.d(offsetValue);
                            Object onClick = composer3.K();
                            if (invalid || onClick == W.n_2.a) {
                                // ReminderSelectAction captures the offset together with the
                                // expanded state and the chosen collection.
                                onClick = new ReminderSelectAction(offsetValue, expanded, chosen);
                                composer3.g0(onClick);
                            }
                            T.t_2.b(text, (C3.a_2) onClick, null, null, false, null, null, composer3, 6, 508);
                        }
                    } else {
                        composer3.Q();
                    }
                    return p3.o_2.a;
                }
            case 3:
                {
                    // first holds the AccountInfo list and third the W.i0_2 selection written by
                    // the click handler.
                    ArrayList<?> accounts = (ArrayList<?>) first;
                    W.i0_2 selection = (W.i0_2) third;
                    W.c0_2 expanded = (W.c0_2) second;
                    W.t_2 composer4 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    int index = 0;
                    if (composer4.N(changed & 1, (changed & 0x11) != 16)) {
                        int size = accounts.size();
                        while (index < size) {
                            Object item = accounts.get(index);
                            index++;
                            AccountInfo accountInfo = (AccountInfo) item;
                            e0.d_2 text = e0.i_2.d(1043377960, new AccountItemLambda(accountInfo, 0), composer4);
                            // Only accountInfo feeds invalid, so selection and expanded captured
                            // by an older handler are kept while the account is unchanged.
                            boolean invalid = composer4.f(accountInfo);
                            Object onClick = composer4.K();
                            if (invalid || onClick == W.n_2.a) {
                                // RepoLambda with code 9 captures the account, the selection and
                                // the expanded state.
                                onClick = new RepoLambda(accountInfo, selection, expanded, 9);
                                composer4.g0(onClick);
                            }
                            // This entry also passes a second AccountItemLambda (flag 1) in the
                            // fourth slot, which is why the flags here are 3078 and 500 instead of
                            // 6 and 508.
                            T.t_2.b(text, (C3.a_2) onClick, null, e0.i_2.d(-202928955, new AccountItemLambda(accountInfo, 1), composer4), false, null, null,
                                    composer4, 3078, 500);
                        }
                    } else {
                        composer4.Q();
                    }
                    return p3.o_2.a;
                }
            case 4:
                {
                    AgendaViewModel viewModel = (AgendaViewModel) first;
                    W.c0_2 allDay = (W.c0_2) second;
                    g0.r_2 reminders = (g0.r_2) third;
                    t.X_2 rowScope = (t.X_2) obj;
                    W.t_2 composer5 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    // When both bits under mask 6 are clear, bit 2 or bit 1 is set from
                    // composer.f(rowScope), so e.g. changed = 0 becomes 4 or 2 before the N check.
                    if ((changed & 6) == 0) {
                        changed |= composer5.f(rowScope) ? 4 : 2;
                    }
                    // The mask 0x13 against 18 includes those rowScope bits: changed = 18 gives
                    // N(0, false), while changed = 20 gives 16 under the mask and so N(0, true).
                    if (composer5.N(changed & 1, (changed & 0x13) != 18)) {
                        k3_2.b("Toute la journée", t.X_2.a(rowScope), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer5, 6, 0, 131068);
                        boolean checked = (Boolean) allDay.getValue();
                        // Only viewModel feeds invalid, so a new allDay or reminders object does
                        // not rebuild the cached ChangeLambda.
                        boolean invalid = composer5.h(viewModel);
                        Object onChange = composer5.K();
                        if (invalid || onChange == W.n_2.a) {
                            // ChangeLambda with code 12 gets the allDay state, the reminder set
                            // and the view model.
                            onChange = new ChangeLambda(12, allDay, reminders, viewModel);
                            composer5.g0(onChange);
                        }
                        androidx.compose.material3.a_2.a(checked, (C3.c_2) onChange, null, false, null, composer5, 0);
                    } else {
                        composer5.Q();
                    }
                    return p3.o_2.a;
                }
            case 5:
                {
                    // second holds a state whose value is the list of key and label pairs, read
                    // fresh on each pass.
                    W.c0_2 listOfKeys = (W.c0_2) second;
                    List whitelist = (List) first;
                    W.c0_2 expanded = (W.c0_2) third;
                    W.t_2 composer6 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer6.N(changed & 1, (changed & 0x11) != 16)) {
                        for (p3.h_2 option : (List<p3.h_2>) listOfKeys.getValue()) {
                            String key = (String) option.e;
                            String label = (String) option.f;
                            e0.d_2 text = e0.i_2.d(-1716708439, new LabelLambda(8, label, key), composer6);
                            // whitelist is checked with h and the key with f, both always
                            // evaluated because of the single |.
                            boolean invalid = composer6.h(whitelist) | composer6.f(key);
                            Object onClick = composer6.K();
                            if (invalid || onClick == W.n_2.a) {
                                // OptionSelectAction captures the expanded state, the option list
                                // state, the chosen key and the whitelist.
                                onClick = new OptionSelectAction(expanded, listOfKeys, key, whitelist);
                                composer6.g0(onClick);
                            }
                            T.t_2.b(text, (C3.a_2) onClick, null, null, false, null, null, composer6, 6, 508);
                        }
                    } else {
                        composer6.Q();
                    }
                    return p3.o_2.a;
                }
            case 6:
                {
                    AgendaViewModel viewModel = (AgendaViewModel) first;
                    C3.a_2 closeDrawer = (C3.a_2) third;
                    C3.a_2 onDismiss = (C3.a_2) second;
                    W.t_2 composer7 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer7.N(changed & 1, (changed & 0x11) != 16)) {
                        // A scroll state starting at 0 is made here and applied to the base
                        // modifier on the next step, so the whole drawer column scrolls.
                        n.f0_2 scrollState = com.google.android.gms.internal.auth.g_2.z(0, composer7, 1);
                        i0.o_2 base = i0.o_2.a;
                        i0.r_2 scrolled = com.google.android.gms.internal.auth.g_2.E(base, scrollState);
                        float padding = 16;
                        i0.r_2 columnModifier = androidx.compose.foundation.layout.b_2.n(scrolled, 0.0F, 0.0F, 0.0F, padding, 7);
                        t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer7, 0);
                        int keyHash = Long.hashCode(composer7.T);
                        W.p0_2 localMap = composer7.l();
                        i0.r_2 materialized = i0.a_2.c(composer7, columnModifier);
                        G0.C_2 factory = G0.h_2.b;
                        // Z here is closed by composer7.p(true) at the end of this case; inside
                        // it, each W call is closed by a p(false), and each row's Z by its own
                        // p(true), so any added early return must keep these pairs.
                        composer7.Z();
                        // When S is set a new node is made through factory, otherwise j0 is
                        // called; the four following updates then set policy, locals, key hash and
                        // modifier in that order.
                        if (composer7.S) {
                            composer7.k(factory);
                        } else {
                            composer7.j0();
                        }
                        W.b_2.v(G0.h_2.e, composer7, columnPolicy);
                        W.b_2.v(G0.h_2.d, composer7, localMap);
                        G0.g_2 setKeyHash = G0.h_2.f;
                        // The key hash is written only when S is set or the value read by K
                        // differs from keyHash according to D3.k_2.a.
                        if (composer7.S || !D3.k_2.a(composer7.K(), keyHash)) {
                            A.c_2.s(keyHash, composer7, keyHash, setKeyHash);
                        }
                        W.b_2.v(G0.h_2.c, composer7, materialized);
                        R0.U_2 titleStyle = ((P3_2) composer7.j(Q3_2.a)).g;
                        long titleColor = ((T.i0_2) composer7.j(T.k0_2.a)).a;
                        // start 28 and gap 12 are reused below for the account headers and both
                        // dividers, so changing them shifts all of these.
                        float start = 28;
                        float gap = 12;
                        k3_2.b("AgendaMax", androidx.compose.foundation.layout.b_2.n(base, start, 20, 0.0F, gap, 4), titleColor, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer7, 54, 0, 65528);
                        composer7.W(28245127);
                        W.X_2 empty = W.n_2.a;
                        for (Object entry : CalendarView.ALL) {
                            CalendarView calendarView = (CalendarView) entry;
                            // A chip is marked selected only when the view model's currentView
                            // holds this exact CalendarView.
                            boolean selected = viewModel.currentView.getValue() == calendarView;
                            i0.r_2 itemModifier = androidx.compose.foundation.layout.b_2.i(base, f2_2.a);
                            e0.d_2 label = e0.i_2.d(428267584, new ViewChipLambda(calendarView, 0), composer7);
                            // The ordinal is part of invalid so each view keeps its own cached
                            // handler.
                            boolean invalid = composer7.h(viewModel) | composer7.d(calendarView.ordinal()) | composer7.f(closeDrawer);
                            Object onClick = composer7.K();
                            if (invalid || onClick == empty) {
                                // RepoLambda with code 10 captures the view model, the view and
                                // closeDrawer.
                                onClick = new RepoLambda(viewModel, calendarView, closeDrawer, 10);
                                composer7.g0(onClick);
                            }
                            m2_2.d(label, selected, (C3.a_2) onClick, itemModifier, e0.i_2.d(1035963460, new ViewChipLambda(calendarView, 1), composer7), null, null, composer7,
                                    24582);
                        }
                        composer7.p(false);
                        float dividerGap = 8;
                        B2_2.c(androidx.compose.foundation.layout.b_2.k(base, start, dividerGap), 0.0F, 0L, composer7, 0, 6);
                        composer7.W(28265683);
                        Iterable calendars = (Iterable) viewModel.calendars.getValue();
                        // Group the calendars by account, keeping their order.
                        LinkedHashMap<String, List<AccountInfo>> groups = new LinkedHashMap<>();
                        for (Object item : calendars) {
                            AccountInfo accountInfo = (AccountInfo) item;
                            String group = accountInfo.accountName();
                            // The first calendar seen for an account creates its list; e.g.
                            // calendars A(x), B(y), C(x) give x with A and C, then y with B, since
                            // LinkedHashMap keeps first insertion order.
                            List<AccountInfo> members = groups.get(group);
                            if (members == null) {
                                members = new ArrayList<>();
                                groups.put(group, members);
                            }
                            members.add(accountInfo);
                        }
                        for (Map.Entry<String, List<AccountInfo>> entry : groups.entrySet()) {
                            String accountName = entry.getKey();
                            List<AccountInfo> accountCalendars = entry.getValue();
                            R0.U_2 headerStyle = ((P3_2) composer7.j(Q3_2.a)).n;
                            long headerColor = ((T.i0_2) composer7.j(T.k0_2.a)).s;
                            k3_2.b(accountName, androidx.compose.foundation.layout.b_2.m(base, start, gap, padding, 2), headerColor, 0L, null, 0L,
                                    null, null, 0L, 2, false, 1, 0, headerStyle, composer7, 0, 3120, 55288);
                            composer7.W(28279619);
                            for (AccountInfo accountInfo : accountCalendars) {
                                i0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                                boolean invalid = composer7.h(viewModel) | composer7.f(accountInfo);
                                Object onClick = composer7.K();
                                if (invalid || onClick == empty) {
                                    // TaskRunner with code 18 gets the view model and this
                                    // calendar and serves as the row click.
                                    onClick = new TaskRunner(18, viewModel, accountInfo);
                                    composer7.g0(onClick);
                                }
                                i0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.a_2.c(fillWidth,
                                        false, null, (C3.a_2) onClick, 15), padding, 0.0F, padding, 0.0F, 10);
                                i0.i_2 centerVertically = i0.c_2.o;
                                t.W_2 rowPolicy = t.V_2.a(t.i_2.a, centerVertically, composer7, 48);
                                int rowKeyHash = Long.hashCode(composer7.T);
                                W.p0_2 rowLocalMap = composer7.l();
                                i0.r_2 rowMaterialized = i0.a_2.c(composer7, rowModifier);
                                G0.C_2 rowFactory = G0.h_2.b;
                                composer7.Z();
                                if (composer7.S) {
                                    composer7.k(rowFactory);
                                } else {
                                    composer7.j0();
                                }
                                W.b_2.v(G0.h_2.e, composer7, rowPolicy);
                                W.b_2.v(G0.h_2.d, composer7, rowLocalMap);
                                G0.g_2 setRowKeyHash = G0.h_2.f;
                                if (composer7.S || !D3.k_2.a(composer7.K(), rowKeyHash)) {
                                    A.c_2.s(rowKeyHash, composer7, rowKeyHash, setRowKeyHash);
                                }
                                W.b_2.v(G0.h_2.c, composer7, rowMaterialized);
                                // The checkbox state comes from the calendar's visible flag and
                                // its colors from the calendar's color.
                                boolean visible = accountInfo.visible;
                                int color = accountInfo.color;
                                boolean invalidToggle = composer7.h(viewModel) | composer7.f(accountInfo);
                                Object onCheckedChange = composer7.K();
                                if (invalidToggle || onCheckedChange == empty) {
                                    // CheckLambda with code 23 gets the view model and this
                                    // calendar as the checkbox change handler.
                                    onCheckedChange = new CheckLambda(23, viewModel, accountInfo);
                                    composer7.g0(onCheckedChange);
                                }
                                C3.c_2 changeListener = (C3.c_2) onCheckedChange;
                                // Checked and unchecked colors are both derived from the same
                                // calendar color.
                                long checkedColor = p0.B_2.c(color);
                                long uncheckedColor = p0.B_2.c(color);
                                long checkmarkColor = p0.o_2.g;
                                T.i0_2 colorScheme = (T.i0_2) composer7.j(T.k0_2.a);
                                // The default checkbox colors are built once per color scheme and
                                // stored in its P field, so later rows and passes reuse them.
                                T.O defaults = colorScheme.P;
                                if (defaults == null) {
                                    long transparent;
                                    int checkedToken;
                                    int disabledToken;
                                    defaults = new T.O(T.k0_2.b(colorScheme, V.a_2.d), transparent = p0.o_2.f, T.k0_2.b(colorScheme, checkedToken = V.a_2.b), transparent,
                                            p0.o_2.b(0.38F, T.k0_2.b(colorScheme, disabledToken = V.a_2.c)), transparent,
                                            p0.o_2.b(0.38F, T.k0_2.b(colorScheme, disabledToken)), T.k0_2.b(colorScheme, checkedToken),
                                            T.k0_2.b(colorScheme, V.a_2.f), p0.o_2.b(0.38F, T.k0_2.b(colorScheme, disabledToken)),
                                            p0.o_2.b(0.38F, T.k0_2.b(colorScheme, V.a_2.e)), p0.o_2.b(0.38F, T.k0_2.b(colorScheme, disabledToken)));
                                    colorScheme.P = defaults;
                                }
                                // 16L is the unspecified color: fall back to the theme default.
                                long transparentColor = p0.o_2.f;
                                long checkmark = checkmarkColor != 16L ? checkmarkColor : defaults.a;
                                long uncheckedCheckmark;
                                if (transparentColor != 16L) {
                                    uncheckedCheckmark = transparentColor;
                                } else {
                                    uncheckedCheckmark = defaults.b;
                                }
                                // checkedSet is a three-way comparison with 16L and only equality
                                // counts as unset; e.g. any checkedColor other than 16L keeps it
                                // as the checked box color.
                                int checkedSet = checkedColor < 16L ? -1 : checkedColor == 16L ? 0 : 1;
                                long checkedBox;
                                if (checkedSet != 0) {
                                    checkedBox = checkedColor;
                                } else {
                                    checkedBox = defaults.c;
                                }
                                long uncheckedBox = transparentColor != 16L ? transparentColor : defaults.d;
                                long disabledCheckedBox = checkmarkColor != 16L ? checkmarkColor : defaults.e;
                                long disabledUncheckedBox = transparentColor != 16L ? transparentColor : defaults.f;
                                long disabledIndeterminateBox = checkmarkColor != 16L ? checkmarkColor : defaults.g;
                                // When checkedColor was unspecified, checkedBox above has already
                                // taken defaults.c and checkedColor itself is now replaced by
                                // defaults.h.
                                if (checkedSet == 0) {
                                    checkedColor = defaults.h;
                                }
                                long uncheckedBorder = uncheckedColor != 16L ? uncheckedColor : defaults.i;
                                long disabledBorder = checkmarkColor != 16L ? checkmarkColor : defaults.j;
                                long disabledUncheckedBorder = checkmarkColor != 16L ? checkmarkColor : defaults.k;
                                if (checkmarkColor == 16L) {
                                    checkmarkColor = defaults.l;
                                }
                                // The twelve colors go into T.O in the same positions the defaults
                                // object was built with, and the box is always enabled.
                                T.V_2.a(visible, changeListener, null, false, new T.O(checkmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox,
                                        disabledUncheckedBox, disabledIndeterminateBox, checkedColor, uncheckedBorder, disabledBorder, disabledUncheckedBorder, checkmarkColor),
                                        composer7, 0);
                                k3_2.b(accountInfo.name, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer7, 0, 3120,
                                        120830);
                                // Closes the row node opened by its Z.
                                composer7.p(true);
                            }
                            composer7.p(false);
                        }
                        composer7.p(false);
                        B2_2.c(androidx.compose.foundation.layout.b_2.k(base, start, dividerGap), 0.0F, 0L, composer7, 0, 6);
                        t.Q itemPadding = f2_2.a;
                        // Both footer items share the padded modifier and are never shown as
                        // selected.
                        i0.r_2 firstItemModifier = androidx.compose.foundation.layout.b_2.i(base, itemPadding);
                        e0.d_2 firstLabel = AgendaScreensKt.settingsItemLabel;
                        boolean invalidFirst = composer7.h(viewModel) | composer7.f(closeDrawer);
                        Object firstClick = composer7.K();
                        if (invalidFirst || firstClick == empty) {
                            // TaskRunner with code 19 gets the view model and closeDrawer for the
                            // settings item.
                            firstClick = new TaskRunner(19, viewModel, closeDrawer);
                            composer7.g0(firstClick);
                        }
                        m2_2.d(firstLabel, false, (C3.a_2) firstClick, firstItemModifier, AgendaScreensKt.settingsItemIcon, null, null, composer7, 24630);
                        i0.r_2 secondItemModifier = androidx.compose.foundation.layout.b_2.i(base, itemPadding);
                        e0.d_2 secondLabel = AgendaScreensKt.updateItemLabel;
                        boolean invalidSecond = composer7.f(onDismiss) | composer7.f(closeDrawer);
                        Object secondClick = composer7.K();
                        if (invalidSecond || secondClick == empty) {
                            // TaskRunner with code 20 gets onDismiss and closeDrawer, so this item
                            // does not depend on the view model.
                            secondClick = new TaskRunner(20, onDismiss, closeDrawer);
                            composer7.g0(secondClick);
                        }
                        m2_2.d(secondLabel, false, (C3.a_2) secondClick, secondItemModifier, AgendaScreensKt.updateItemIcon, null, null, composer7, 24630);
                        composer7.p(true);
                    } else {
                        composer7.Q();
                    }
                    return p3.o_2.a;
                }
            default:
                {
                    // Fallback case: first is the occurrence, third its date and second the view
                    // model.
                    Occurrence occurrence = (Occurrence) first;
                    LocalDate localDate = (LocalDate) third;
                    AgendaViewModel agendaViewModel = (AgendaViewModel) second;
                    W.t_2 composer8 = (W.t_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer8.N(changed & 1, (changed & 0x11) != 16)) {
                        boolean invalid = composer8.h(agendaViewModel) | composer8.f(occurrence);
                        Object onClick = composer8.K();
                        if (invalid || onClick == W.n_2.a) {
                            // EventClickAction with code 0 captures the view model and the
                            // occurrence; it is rebuilt when either changes.
                            onClick = new EventClickAction(agendaViewModel, occurrence, 0);
                            composer8.g0(onClick);
                        }
                        AgendaScreensKt.AgendaEventRow(occurrence, localDate, (C3.a_2) onClick, composer8, 0);
                    } else {
                        composer8.Q();
                    }
                    return p3.o_2.a;
                }
        }
    }
}
