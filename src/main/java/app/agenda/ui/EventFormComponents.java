/*
 * Composable rows of the event form, each taking a composer, a changed word and sometimes a mask
 * of defaulted parameters. Each function folds per-argument check results into a dirty word and
 * runs its body only when composer.N accepts it; otherwise it calls Q. Every drawn line opens its
 * layout through node and puts its leading column through iconSlot, so texts line up across rows.
 * Each function ends by giving the composer's scope a Restart that holds its own arguments and
 * calls the same function again. attendeesSection alone keeps state: its query, suggestions and
 * expanded holders are created once and shared with the objects it builds.
 */
package app.agenda.ui;

import T.T1_2;
import T.k3_2;

import android.content.Context;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.TaskRunner;
import app.repo.MutableStateHolder;

import java.util.List;

/**
 * Rows of the event form. The icon column is 22 wide after a start padding of 16, and the texts
 * start 6 further, at 44, like the title field of EventFormScreen.
 */
public abstract class EventFormComponents {
    /** The reminder offsets offered for a timed event. */
    public static final List PRESETS = ReminderOptions.TIMED;

    /**
     * A borderless text field with a placeholder. mask bits (parameter index): 3 modifier, 4 style
     * (body text), 5 singleLine (true), 6 email keyboard (false), 7 onDone (none).
     */
    public static final void textField(String value, C3.c_2 onValueChange, String placeholder, i0.r_2 modifier,
            R0.U_2 style, boolean singleLine, boolean emailKeyboard, Object onDone, W.t_2 composer, int changed, int mask) {
        composer.X(1946711310);
        // Each argument owns a 3-bit slot of dirty, and each slot is eight times the one before.
        // value gets 4 or 2, onValueChange 32 or 16, and placeholder 256 or 128, taking the larger
        // value when the f or h check returns true; the caller's changed is ORed in first.
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16) | (composer.f(placeholder) ? 256 : 128);
        // A parameter flagged in mask gets both bits of its slot instead of a check (3072 = 2048 +
        // 1024 for modifier), so a defaulted argument is never handed to f, g or h.
        if ((mask & 8) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            dirty |= 3072;
        }
        if ((mask & 16) == 0) {
            dirty |= composer.f(style) ? 16384 : 8192;
        } else {
            dirty |= 24576;
        }
        if ((mask & 32) == 0) {
            dirty |= composer.g(singleLine) ? 131072 : 65536;
        } else {
            dirty |= 196608;
        }
        if ((mask & 64) == 0) {
            dirty |= composer.g(emailKeyboard) ? 1048576 : 524288;
        } else {
            dirty |= 1572864;
        }
        if ((mask & 128) == 0) {
            dirty |= composer.h(onDone) ? 8388608 : 4194304;
        } else {
            dirty |= 12582912;
        }
        // 4793490 is the sum of every slot's lower value (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304), and the test mask adds bit 0. The Q branch runs only when bit 0 is
        // clear and every slot carries its lower bit; one check giving 4 instead of 2 makes the
        // sums differ.
        if (composer.N(dirty & 1, (dirty & 4793491) != 4793490)) {
            // Defaults are resolved here. With mask 48, as attendeesSection passes it, bits 16 and
            // 32 are set, so style becomes null and singleLine becomes true whatever was passed;
            // the email flag and onDone keep their passed values.
            i0.r_2 fieldModifier = (mask & 8) != 0 ? null : modifier;
            R0.U_2 fieldStyle = (mask & 16) != 0 ? null : style;
            boolean fieldSingleLine = (mask & 32) != 0 || singleLine;
            // The email flag defaults the other way from singleLine: a set mask bit forces false
            // here, but forces true on the line above.
            boolean fieldEmail = (mask & 64) == 0 && emailKeyboard;
            Object fieldDone = (mask & 128) != 0 ? null : onDone;
            EventFormFields.FormTextField(value, onValueChange, placeholder, fieldModifier, fieldStyle, fieldSingleLine,
                    fieldEmail, fieldDone, composer, 0);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            // Restart keeps the caller's original arguments and mask, not the resolved ones, so a
            // rerun resolves the defaults again the same way.
            scope.d = new Restart(0, new Object[]{value, onValueChange, placeholder, modifier, style, singleLine, emailKeyboard,
                    onDone}, changed, mask);
        }
    }

    /**
     * The start or end line: its date, then its time on the right (no time for an all-day event);
     * a tap on either opens its picker.
     */
    public static final void dateTimeRow(String dateText, String timeText, C3.a_2 onDate, C3.a_2 onTime, W.t_2 composer,
            int changed) {
        composer.X(-1281474447);
        int dirty = changed | (composer.f(dateText) ? 4 : 2) | (composer.f(timeText) ? 32 : 16)
                | (composer.h(onDate) ? 256 : 128) | (composer.h(onTime) ? 2048 : 1024);
        // 1170 = 2 + 16 + 128 + 1024, the lower values of the four slots. As in textField, Q runs
        // only when all four slots carry their lower bit and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            i0.o_2 base = i0.o_2.a;
            // The 44 is the 16 + 22 + 6 of the class comment. This row calls no iconSlot, so the
            // offset takes the place of the icon column.
            i0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.c_2.a, 44, 0.0F, 16,
                    0.0F, 10);
            node(composer, t.V_2.a(t.i_2.a, i0.c_2.o, composer, 48), rowModifier);
            // A weight of 1 with fill true makes the date take all the width the time leaves,
            // which pushes the time to the row's end. onDate is bound into this modifier, and
            // onTime into the time's own.
            i0.r_2 dateModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.c(
                    new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), false, null, onDate, 15), 0.0F, 14, 1);
            k3_2.b(dateText, dateModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            // A null timeText drops both the time text and its onTime handler, so onTime is then
            // never used.
            if (timeText != null) {
                composer.W(-1153066150);
                i0.r_2 timeModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.a_2.c(base, false, null, onTime, 15), 8, 14, 0);
                k3_2.b(timeText, timeModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            } else {
                composer.W(-1152862221);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            // dateTimeRow takes no mask, so 0 is stored; Restart's kind 1 does not read it.
            scope.d = new Restart(1, new Object[]{dateText, timeText, onDate, onTime}, changed, 0);
        }
    }

    /**
     * The attendees: one line per address with its remove button, then a field for a new address.
     * Typing two characters or more looks up known addresses (a menu of suggestions); "Done" adds
     * the typed address when it is a valid one.
     */
    public static final void attendeesSection(g0.r_2 attendees, W.t_2 composer, int changed) {
        composer.X(1380929775);
        // With one argument there is one slot of 4 or 2, so Q runs only when the check gave 2 and
        // bit 0 is clear.
        int dirty = changed | (composer.h(attendees) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            i0.o_2 base = i0.o_2.a;
            W.X_2 empty = W.n_2.a;
            // context is read before the holders and tested with h below. A new Context rebuilds
            // the lookup object, while query, suggestions and expanded are kept.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each of the three holders is built only when the slot read returns the W.n_2.a
            // marker: the query starts as "", suggestions as q3.s_2.e, and expanded as false. The
            // same holder objects go to ValueSetter, AttendeeSuggestions, SettingsToggleAction,
            // FormAction and AgendaLambda.
            Object queryHolder = composer.K();
            if (queryHolder == empty) {
                queryHolder = W.b_2.r("");
                composer.g0(queryHolder);
            }
            W.c0_2 query = (W.c0_2) queryHolder;
            Object suggestionsHolder = composer.K();
            if (suggestionsHolder == empty) {
                suggestionsHolder = W.b_2.r(q3.s_2.e);
                composer.g0(suggestionsHolder);
            }
            W.c0_2 suggestions = (W.c0_2) suggestionsHolder;
            Object expandedHolder = composer.K();
            if (expandedHolder == empty) {
                expandedHolder = W.b_2.r(Boolean.FALSE);
                composer.g0(expandedHolder);
            }
            W.c0_2 expanded = (W.c0_2) expandedHolder;
            // Suggestions follow the typed text.
            String typed = (String) query.getValue();
            boolean contextChanged = composer.h(context);
            Object lookup = composer.K();
            if (contextChanged || lookup == empty) {
                lookup = new AttendeeSuggestions(context, query, suggestions, expanded, null);
                composer.g0(lookup);
            }
            W.b_2.f(lookup, composer, typed);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, i0.c_2.q, composer, 0);
            node(composer, columnPolicy, androidx.compose.foundation.layout.c_2.a);
            composer.W(-1760213931);
            // The loop reads size once and only reads the list; changes to it go through the
            // objects that are handed attendees.
            int size = attendees.size();
            for (int index = 0; index < size; index++) {
                String address = (String) attendees.get(index);
                i0.r_2 lineModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.c_2.a, 16, 0.0F,
                        4, 0.0F, 10);
                node(composer, t.V_2.a(t.i_2.a, i0.c_2.o, composer, 48), lineModifier);
                // Only the first address line gets the icon. Later lines pass a null icon and a
                // null colour, so iconSlot puts its 22 spacer there and every address starts at
                // the same offset.
                iconSlot(index == 0 ? com.google.android.gms.internal.auth.g_2.t() : null, null, composer);
                k3_2.b(address, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                // The remove action is rebuilt when the list or this line's address changes, so
                // each button holds its own address. Duplicate addresses give each of their lines
                // an equal string.
                boolean removeChanged = composer.h(attendees) | composer.f(address);
                Object onRemove = composer.K();
                if (removeChanged || onRemove == empty) {
                    onRemove = new TaskRunner(16, attendees, address);
                    composer.g0(onRemove);
                }
                T.B2_2.d(onRemove, null, false, null, AgendaScreensKt.contentCache36, composer, 196608, 30);
                composer.p(true);
            }
            composer.p(false);
            // New address: the field and, anchored to it, the suggestions menu
            node(composer, t.l_2.d(i0.c_2.e, false), base);
            i0.r_2 fieldLine = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.c_2.a, 16, 0.0F, 16,
                    0.0F, 10);
            node(composer, t.V_2.a(t.i_2.a, i0.c_2.o, composer, 48), fieldLine);
            // The field line gets the icon only when the list is empty; otherwise the first
            // address line has it, so the section shows it on a single line.
            iconSlot(attendees.isEmpty() ? com.google.android.gms.internal.auth.g_2.t() : null, null, composer);
            Object onType = composer.K();
            if (onType == empty) {
                onType = new ValueSetter(query);
                composer.g0(onType);
            }
            // onDone is rebuilt whenever typed changes, because SettingsToggleAction is given the
            // typed string itself as well as the holders.
            boolean doneChanged = composer.f(typed) | composer.h(attendees);
            Object onDone = composer.K();
            if (doneChanged || onDone == empty) {
                onDone = new SettingsToggleAction((MutableStateHolder) query, (MutableStateHolder) suggestions, typed, attendees);
                composer.g0(onDone);
            }
            // Mask 48 sets bits 16 and 32, so style and singleLine take textField's defaults of
            // body text and a single line. The email keyboard and onDone are passed through.
            textField(typed, (C3.c_2) onType, "Ajouter des participants",
                    i0.r_2.box(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), null, true, true, onDone,
                    composer, 0, 48);
            // node opened the column, the box and this field row. This p(true) closes the row, and
            // the two after the menu close the box and then the column, in reverse order.
            composer.p(true);
            // menuOpen is read fresh from expanded on each pass. onDismiss is built once because
            // it holds only that holder, while the menu content gets suggestions, attendees and
            // expanded.
            boolean menuOpen = (Boolean) expanded.getValue();
            Object onDismiss = composer.K();
            if (onDismiss == empty) {
                onDismiss = new FormAction(7, expanded);
                composer.g0(onDismiss);
            }
            T.t_2.a(menuOpen, (C3.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    e0.i_2.d(-1468229512, new AgendaLambda(5, suggestions, attendees, expanded), composer), composer, 48, 2044);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Restart(2, new Object[]{attendees}, changed, 0);
        }
    }

    /**
     * A line of the form: the icon (or the calendar's colour dot, or nothing) in the icon column,
     * then the content (a row content). With onClick the whole line is clickable. mask bits: 1
     * color (none), 2 onClick (none).
     */
    public static final void formRow(u0.f_2 icon, Integer color, C3.a_2 onClick, Object content, W.t_2 composer, int changed,
            int mask) {
        composer.X(-214778343);
        // icon takes slot 0 (4 or 2) and content takes slot 3 (2048 or 1024). Slots 1 and 2 are
        // for color and onClick, which are checked only when their mask bits 2 and 4 are clear.
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.h(content) ? 2048 : 1024);
        if ((mask & 2) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        } else {
            dirty |= 48;
        }
        if ((mask & 4) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        } else {
            dirty |= 384;
        }
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            // With mask 6 both are defaulted: the line gets no click, and iconSlot gets no colour.
            // It then shows the icon, or the 22 spacer when the icon is null too.
            Integer lineColor = (mask & 2) != 0 ? null : color;
            C3.a_2 lineClick = (mask & 4) != 0 ? null : onClick;
            i0.r_2 lineModifier = androidx.compose.foundation.layout.c_2.a;
            // Both branches open a group of their own key, so a line gaining or losing its click
            // keeps the slots in step.
            if (lineClick != null) {
                composer.W(-1002566716);
                lineModifier = androidx.compose.foundation.a_2.c(lineModifier, false, null, lineClick, 15);
            } else {
                composer.W(-1002474108);
            }
            composer.p(false);
            lineModifier = androidx.compose.foundation.layout.b_2.n(lineModifier, 16, 8, 8, 8, 0);
            node(composer, t.V_2.a(t.i_2.a, i0.c_2.o, composer, 48), lineModifier);
            // iconSlot runs before content, so the content starts after the 22 column and the 6
            // spacer. content is then invoked as a Function3 with RowScopeInstance; a content
            // object of any other type fails with ClassCastException.
            iconSlot(icon, lineColor, composer);
            ((kotlin.jvm.functions.Function3) content).invoke(RowScopeInstance.INSTANCE, composer, 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        W.u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Restart(3, new Object[]{icon, color, onClick, content}, changed, mask);
        }
    }

    /** The 22-wide icon column and the 6 after it: the icon, else the colour dot, else nothing. */
    private static void iconSlot(u0.f_2 icon, Integer color, W.t_2 composer) {
        i0.o_2 base = i0.o_2.a;
        // The icon wins over the colour, so with both given the colour is ignored. Each of the
        // three branches opens its own group key, and the single p(false) after the chain follows
        // whichever branch ran.
        if (icon != null) {
            composer.W(1601526001);
            long tint = ((T.i0_2) composer.j(T.k0_2.a)).s;
            T1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(base, 22), tint, composer, 432, 0);
        } else if (color != null) {
            composer.W(1601682935);
            // A 14 dot in the middle of the column
            i0.r_2 dot = com.google.android.gms.internal.auth.g_2.j(androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.b_2.j(base, 4), 14), B.e_2.a);
            t.c_2.b(composer, androidx.compose.foundation.a_2.a(dot, p0.B_2.c(color), p0.B_2.a));
        } else {
            composer.W(1601836120);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, 22));
        }
        composer.p(false);
        // The 6 spacer follows every branch, so whatever fills the column, the content starts 22 +
        // 6 = 28 after the slot's start.
        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(base, 6));
    }

    /** Starts a layout node (row, column or box) with its policy and modifier; the caller ends it with p(true). */
    private static void node(W.t_2 composer, Object policy, i0.r_2 modifier) {
        // key is taken from composer.T before any writes. It is written through A.c_2.s only when
        // S is set or the stored slot fails the check against key.
        int key = Long.hashCode(composer.T);
        W.p0_2 locals = composer.l();
        i0.r_2 materialized = i0.a_2.c(composer, modifier);
        G0.C_2 constructor = G0.h_2.b;
        composer.Z();
        // After Z(), S picks between building through constructor with k and calling j0(). The
        // policy and the locals are written before the materialized modifier.
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.j0();
        }
        W.b_2.v(G0.h_2.e, composer, policy);
        W.b_2.v(G0.h_2.d, composer, locals);
        if (composer.S || !D3.k_2.a(composer.K(), key)) {
            A.c_2.s(key, composer, key, G0.h_2.f);
        }
        W.b_2.v(G0.h_2.c, composer, materialized);
    }

    /** The text field's change: the new text goes into the state. */
    static final class ValueSetter implements C3.c_2 {
        final W.c0_2 state;

        ValueSetter(W.c0_2 state) {
            this.state = state;
        }

        @Override
        public final Object f(Object value) {
            // Every new text goes into the holder unchanged, with no trimming or check of its own.
            this.state.setValue(value);
            return p3.o_2.a;
        }
    }

    /** Restart blocks of the four functions above (kind = their order), with their arguments. */
    static final class Restart implements C3.e_2 {
        final int kind;
        final Object[] args;
        final int changed;
        final int mask;

        Restart(int kind, Object[] args, int changed, int mask) {
            this.kind = kind;
            this.args = args;
            this.changed = changed;
            this.mask = mask;
        }

        @Override
        public final Object e(Object composerArg, Object force) {
            W.t_2 composer = (W.t_2) composerArg;
            Object[] args = this.args;
            // Bit 0 is ORed into the stored changed before W.b_2.y, whatever the caller had, and
            // each function reads dirty & 1 from the result.
            int flags = W.b_2.y(this.changed | 1);
            // Any kind other than 0, 1 or 2 reaches formRow, not only 3; args are cast back in the
            // order each function stored them.
            switch (this.kind) {
                case 0:
                    // args[5] and args[6] were boxed from primitive booleans, so these unboxing
                    // casts never meet null. The mask goes back only to textField and formRow.
                    textField((String) args[0], (C3.c_2) args[1], (String) args[2], (i0.r_2) args[3], (R0.U_2) args[4],
                            (Boolean) args[5], (Boolean) args[6], args[7], composer, flags, this.mask);
                    break;
                case 1:
                    dateTimeRow((String) args[0], (String) args[1], (C3.a_2) args[2], (C3.a_2) args[3], composer, flags);
                    break;
                case 2:
                    attendeesSection((g0.r_2) args[0], composer, flags);
                    break;
                default:
                    formRow((u0.f_2) args[0], (Integer) args[1], (C3.a_2) args[2], args[3], composer, flags, this.mask);
                    break;
            }
            return p3.o_2.a;
        }
    }
}
