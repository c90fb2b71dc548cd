/*
 * Packs many small callbacks into one class: kind picks a branch of a(), and first and second
 * carry that branch's inputs, cast to the types the branch expects. The branches cover state
 * updates, text transforms, link and place launches, pending-intent sends, selection-handle
 * positioning, slot-table searches and agenda view-model actions. Most branches act for their side
 * effect and return p3.o_2.a, while the rest return a computed value. Any Throwable raised in a
 * branch, checked or not, leaves a() through rethrow unchanged.
 */
package app.auth;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import app.event2.AccountInfo;
import app.event2.Evenement;
import app.sync.AgendaViewModel;
import app.sync.CalendarView;
import app.sync.SettingsAction;
import app.sync.SyncActionCoroutine;
import app.agenda.ui.LauncherAction;
import app.agenda.ui.OccurrenceItem;
import app.agenda.ui.EventPlacement;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaskRunner implements functions.ClickAction {
    // selects which action a() performs on first and second
    public final int kind;
    /**
     * Inputs for the selected kind. Their runtime types must match the casts in that kind's branch
     * of a(), or the ClassCastException is rethrown to the caller.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller must pair kind with arguments of the types that kind's
     * branch casts to.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-2 runner from a range and a handler. textHolder only selects this overload and
     * is not stored.
     */
    public TaskRunner(C.k1_2 textHolder, R0.e_2 first, H0.Y_2 second) {
        this(2, first, second);
    }

    /**
     * Builds a kind-8 runner. block is cast to v3.i_2 here, so it must also be of that type or
     * construction fails.
     */
    public TaskRunner(N3.u_2 scope, C3.c_2 block) {
        this(8, scope, (v3.i_2) block);
    }

    /**
     * Dispatches on kind. first and second are each read once, as f and g, before the switch.
     */
    @Override
    public final Object a() {
        try {
            Object f = this.first;
            Object g = this.second;
            switch (kind) {
                case 0: {
                    W0.x_2 value = (W0.x_2) f;
                    W.c0_2 state = (W.c0_2) g;
                    // The stored value is replaced only when one of the two checks reports false:
                    // field b through R0.T_2.b, or field c through D3.k_2.a. If both pass, state
                    // is not written.
                    if (!R0.T_2.b(value.b, ((W0.x_2) state.getValue()).b) || !D3.k_2.a(value.c, ((W0.x_2) state.getValue()).c)) {
                        state.setValue(value);
                    }
                    return p3.o_2.a;
                }
                case 1: {
                    C.k1_2 textHolder = (C.k1_2) f;
                    R0.g_2 text = (R0.g_2) g;
                    // With no holder, the incoming text is returned as it is.
                    if (textHolder != null) {
                        g0.r_2 transforms = textHolder.c;
                        R0.g_2 transformed;
                        if (transforms.isEmpty()) {
                            transformed = textHolder.b;
                        } else {
                            // Each transform, in list order, mutates one C.F0_2 seeded with the
                            // holder's text, and the builder's final b is the result.
                            C.F0_2 builder = new C.F0_2(textHolder.b);
                            int size = transforms.size();
                            for (int index = 0; index < size; index++) {
                                ((C3.c_2) transforms.get(index)).f(builder);
                            }
                            transformed = builder.b;
                        }
                        // Writing the result back means the next call starts from text that is
                        // already transformed, so the transforms apply again on top of it. A null
                        // result leaves the incoming text as the return value.
                        textHolder.b = transformed;
                        if (transformed != null) {
                            text = transformed;
                        }
                    }
                    return text;
                }
                case 2: {
                    R0.e_2 range = (R0.e_2) f;
                    H0.Y_2 uriHandler = (H0.Y_2) g;
                    R0.u_2 annotation = (R0.u_2) range.a;
                    // Only R0.t_2 annotations are acted on. For any other annotation type the
                    // click does nothing.
                    if (annotation instanceof R0.t_2) {
                        try {
                            // An IllegalArgumentException from the handler is swallowed, so a
                            // value the handler rejects does not escape the click.
                            uriHandler.a(((R0.t_2) annotation).a);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    return p3.o_2.a;
                }
                // Stores the supplier's current result in the holder's field e. Kind 14 does the
                // same with a value computed by G0.f_2.i.
                case 3:
                    ((D3.w_2) f).e = ((C3.a_2) g).a();
                    return p3.o_2.a;
                case 4: {
                    // The value from f0 is turned by a.a_2.G into a long, which is boxed as
                    // d1.j_2.
                    long packed = a.a_2.G(((J.e_2) f).f0((E0.v_2) ((C3.a_2) g).a()));
                    return new d1.j_2(packed);
                }
                case 5: {
                    F.d_2 target = (F.d_2) f;
                    J.b_2 event = (J.b_2) g;
                    // Forwards the event to the target's d field.
                    target.d.f(event);
                    return p3.o_2.a;
                }
                case 6: {
                    Context context = (Context) f;
                    TextClassification classification = (TextClassification) g;
                    // The request code is the hash of the classified text, or 0 when there is
                    // none, so different texts get separate pending intents.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, classification.getText() != null ? classification.getText().hashCode() : 0, classification.getIntent(), 67108864 | 134217728);
                    // From API level 34 the intent is sent with an options bundle from H.t_2.f,
                    // and a cancellation is only logged. On older levels send is called without
                    // options, and a CanceledException goes to the outer catch, which rethrows it.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(H.t_2.f(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return p3.o_2.a;
                }
                case 7: {
                    N.d0_2 manager = (N.d0_2) f;
                    // The container size is the packed long held by the state's d1.l_2 value.
                    long containerSize = ((d1.l_2) ((W.c0_2) g).getValue()).a;
                    N.B_2 selection = manager.g();
                    // packed unspecified offset
                    long result = 9205357640488583168L;
                    // Without a selection, or with no current handle, the unspecified value is
                    // returned.
                    if (selection != null) {
                        C.j0_2 handle = manager.f();
                        // The handle's ordinal is mapped through N.e0_2's switch table. Branch 1
                        // positions at selection.a and branch 2 at selection.b. Branch 3 and any
                        // other value throw.
                        int branch = handle == null ? -1 : N.e0_2.$SwitchMap$C$j0_2[handle.ordinal()];
                        if (branch != -1) {
                            if (branch == 1) {
                                result = N.f0_2.r(manager, containerSize, selection.a);
                            } else if (branch == 2) {
                                result = N.f0_2.r(manager, containerSize, selection.b);
                            } else if (branch == 3) {
                                throw new IllegalStateException("SelectionContainer does not support cursor");
                            } else {
                                throw new D1.o_2();
                            }
                        }
                    }
                    return new o0.b_2(result);
                }
                case 8: {
                    N3.u_2 scope = (N3.u_2) f;
                    v3.i_2 block = (v3.i_2) g;
                    // The block is not run here. It is wrapped in a new A0.L_2 and handed to
                    // N3.w_2.s together with the scope, and the caller gets p3.o_2.a.
                    N3.w_2.s(scope, null, new A0.L_2((C3.c_2) block, null), 1);
                    return p3.o_2.a;
                }
                case 9: {
                    N.z0_2 manager = (N.z0_2) f;
                    long containerSize = ((d1.l_2) ((W.c0_2) g).getValue()).a;
                    o0.b_2 position = manager.i();
                    long result;
                    // Any path that cannot compute a position falls through to the unspecified
                    // value at the end: no position, null or empty text, no handle, or a missing
                    // state, layout or layout text.
                    if (position != null) {
                        long rawPosition = position.a;
                        R0.g_2 text = manager.l();
                        if (text != null && text.f.length() != 0) {
                            C.j0_2 handle = (C.j0_2) manager.q.getValue();
                            int branch = handle == null ? -1 : N.B0_2.$SwitchMap$C$j0_2[handle.ordinal()];
                            if (branch != -1) {
                                int offset;
                                // Branches 1 and 2 take the offset from the high 32 bits of the
                                // packed range m().b, and branch 3 from the low 32 bits. For
                                // example, a range packed as (5 << 32) | 9 gives 5 for branches 1
                                // and 2 and 9 for branch 3.
                                if (branch != 1 && branch != 2) {
                                    if (branch == 3) {
                                        long range = manager.m().b;
                                        int rangeInit = R0.T_2.c;
                                        offset = (int) (range & 4294967295L);
                                    } else {
                                        throw new D1.o_2();
                                    }
                                } else {
                                    long range = manager.m().b;
                                    int rangeInit = R0.T_2.c;
                                    offset = (int) (range >> 32);
                                }
                                C.w0_2 textState = manager.d;
                                if (textState != null) {
                                    C.g1_2 layoutResult = textState.d();
                                    if (layoutResult != null) {
                                        C.w0_2 currentState = manager.d;
                                        if (currentState != null) {
                                            R0.g_2 layoutText = currentState.a.a;
                                            if (layoutText != null) {
                                                // The offset is mapped through manager.b.r and then
                                                // passed with 0 and the layout text's length to
                                                // a.a_2.p. The result picks the line.
                                                int transformedOffset = a.a_2.p(manager.b.r(offset), 0, layoutText.f.length());
                                                // The x coordinate is the high 32 bits of
                                                // layoutResult.d(rawPosition), reinterpreted as
                                                // float bits.
                                                float handleX = Float.intBitsToFloat((int) (layoutResult.d(rawPosition) >> 32));
                                                R0.Q textLayout = layoutResult.a;
                                                R0.w_2 multiParagraph = textLayout.b;
                                                int line = multiParagraph.d(transformedOffset);
                                                float lineLeft = textLayout.e(line);
                                                float lineRight = textLayout.f(line);
                                                // Taking min and max of the two edges makes the call
                                                // work whichever order e and f return the line's
                                                // edges in.
                                                float clampedX = a.a_2.o(handleX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // With a non-zero container size, a handleX farther
                                                // than half the container width from clampedX yields
                                                // the unspecified value. Width 300 gives halfWidth
                                                // 150, so handleX 400 against clampedX 200 returns
                                                // unspecified. The halving is integer division, so
                                                // width 301 also gives 150.
                                                if (!d1.l_2.a(containerSize, 0L)) {
                                                    float halfWidth = (int) (containerSize >> 32) / 2;
                                                    if (Math.abs(handleX - clampedX) > halfWidth) {
                                                        result = 9205357640488583168L;
                                                        return new o0.b_2(result);
                                                    }
                                                }
                                                float lineTop = multiParagraph.f(line);
                                                // The y coordinate is halfway between f(line) and
                                                // b(line): values 10 and 30 give 20.
                                                float centerY = (multiParagraph.b(line) - lineTop) / 2 + lineTop;
                                                // Packs clampedX into the high 32 bits and centerY
                                                // into the low 32 bits. The mask stops a negative
                                                // float's sign extension from overwriting the x
                                                // half.
                                                result = (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX) << 32);
                                                return new o0.b_2(result);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = 9205357640488583168L;
                    return new o0.b_2(result);
                }
                case 10: {
                    i.H_2 set = (i.H_2) f;
                    W.z_2 target = (W.z_2) g;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // Each metadata long covers 8 slots, one byte per slot. The scan ends at the
                    // second-to-last word, so the array's final word is never read.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // Words for which this mask test equals the constant are skipped
                            // without their slots being examined.
                            if ((word & (~word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. When index - lastIndex is -1 the shift gives 0, and
                                // when it is 0 the shift gives 1. With 3 words, word 0 covers
                                // elements 0 to 7 and word 1 covers elements 8 to 14.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A slot whose byte is below 128 holds an element, which is
                                    // passed to target.A. Shifting right by 8 brings the next
                                    // slot's byte into place.
                                    if ((word & 255) < 128) {
                                        target.A(elements[(index << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // A count other than 8 only occurs on the last word, so returning
                                // here ends the scan.
                                if (count != 8) {
                                    return p3.o_2.a;
                                }
                            }
                            // This also ends the scan when the mask test skipped the last word.
                            if (index == lastIndex) {
                                return p3.o_2.a;
                            }
                            index++;
                        }
                    } else {
                        return p3.o_2.a;
                    }
                }
                case 11: {
                    W.t_2 composer = ((h0.c_2) f).e;
                    W.F0_2 table = composer.c;
                    Object target = g;
                    // When composer.C is false, no search is done and the starting value q3.s_2.e
                    // is returned.
                    boolean z = composer.C;
                    Collection result = q3.s_2.e;
                    h0.h_2 location = null;
                    if (z) {
                        W.E0_2 reader = table.f();
                        try {
                            // find the group or slot that holds the target
                            for (int group = 0; group < table.f; group++) {
                                // A group matches if its node is the target itself, or a W.B0_2
                                // whose field a is the target. The node is checked before the
                                // group's slots.
                                if (reader.l(group)) {
                                    Object node = reader.n(group);
                                    W.B0_2 anchor = node instanceof W.B0_2 ? (W.B0_2) node : null;
                                    if (node == target || (anchor != null ? anchor.a : null) == target) {
                                        location = new h0.h_2(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int start = W.H0_2.c(groups, group);
                                int next = group + 1;
                                // Each group takes 5 ints. The slot count is the next group's
                                // entry 4 minus this group's start, or reader.e minus start when
                                // next is not below reader.c. For example, start 10 with a next
                                // entry of 14 gives 4 slots.
                                int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object slotValue = reader.h(group, slot);
                                    W.B0_2 slotAnchor = slotValue instanceof W.B0_2 ? (W.B0_2) slotValue : null;
                                    if (slotValue == target || (slotAnchor != null ? slotAnchor.a : null) == target) {
                                        location = new h0.h_2(group, slot);
                                        break;
                                    }
                                    slot++;
                                }
                                // The inner break only leaves the slot loop, so this check stops
                                // the group loop as well.
                                if (location != null) {
                                    break;
                                }
                            }
                        } finally {
                            // The reader is closed on every path, including a match or an
                            // exception, before a second reader is opened.
                            reader.c();
                        }
                        if (location != null) {
                            int groupIndex = location.a;
                            Integer slotIndex = location.b;
                            // composer.C is checked again before a second reader is opened for
                            // F3.a_2.I. The result, from that call or the starting value, is then
                            // combined with composer.D() by q3.l_2.o0.
                            if (composer.C) {
                                W.E0_2 groupReader = table.f();
                                try {
                                    result = F3.a_2.I(groupReader, groupIndex, slotIndex);
                                } finally {
                                    groupReader.c();
                                }
                            }
                            result = q3.l_2.o0(result, composer.D());
                        }
                    }
                    return result;
                }
                case 12:
                    ((P3.g_2) f).r(g);
                    return p3.o_2.a;
                case 13: {
                    n.k_2 node = (n.k_2) f;
                    G0.L_2 layoutNode = (G0.L_2) g;
                    // Recomputes node.y from node.t, passing layoutNode.e.c(), the layout
                    // direction and the layout node itself.
                    node.y = node.t.a(layoutNode.e.c(), layoutNode.getLayoutDirection(), layoutNode);
                    return p3.o_2.a;
                }
                case 14:
                    ((D3.w_2) f).e = G0.f_2.i((app.overscroll.C_2) g, E0.Y_2.a);
                    return p3.o_2.a;
                case 15: {
                    AgendaViewModel agendaViewModel = (AgendaViewModel) f;
                    c.h_2 launcher = (c.h_2) g;
                    // The callback is only passed on, to AuthCoroutine, in the second branch.
                    LauncherAction callback = new LauncherAction(23, launcher);
                    // When L3.i_2.p0 returns false for serveurEssai, fixed values are stored in
                    // the "google" preferences and a SyncActionCoroutine is launched. Otherwise an
                    // AuthCoroutine is launched with the callback.
                    if (!L3.i_2.p0(fr.telletia.agendamax.AgendaMax.serveurEssai)) {
                        SharedPreferences prefs = agendaViewModel.appContext().getApplicationContext().getSharedPreferences("google", 0);
                        D3.k_2.d(prefs, "prefs(...)");
                        SharedPreferences.Editor editor = prefs.edit();
                        // The fixed address, the relay code and the removal of a_reconnecter go
                        // into one edit. apply writes them asynchronously, and the coroutine is
                        // launched after the call.
                        editor.putString("adresse", "user@mail.example").putString("code_relais", "essai").remove("a_reconnecter");
                        editor.apply();
                        // In both branches, loading is set to true before the coroutine is
                        // launched on androidx.lifecycle.O.i(agendaViewModel).
                        agendaViewModel.setLoading(true);
                        N3.w_2.s(androidx.lifecycle.O.i(agendaViewModel), null, new SyncActionCoroutine(agendaViewModel, null, 1), 3);
                        return p3.o_2.a;
                    } else {
                        agendaViewModel.setLoading(true);
                        N3.w_2.s(androidx.lifecycle.O.i(agendaViewModel), null, new AuthCoroutine(agendaViewModel, callback, null, 18), 3);
                        return p3.o_2.a;
                    }
                }
                // The String cast selects List.remove(Object) rather than remove(int). It removes
                // the first equal element and does nothing when none matches.
                case 16:
                    ((List) f).remove((String) g);
                    return p3.o_2.a;
                case 17: {
                    Context context = (Context) f;
                    Uri uri;
                    String location = ((Evenement) g).lieu;
                    // The pattern finds the first http or https address in the place text, up to
                    // the next whitespace. It is compiled again on every call.
                    Pattern pattern = Pattern.compile("https?://\\S+");
                    D3.k_2.d(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(location);
                    D3.k_2.d(matcher, "matcher(...)");
                    e3.x_2 match = !matcher.find(0) ? null : new e3.x_2(matcher, location);
                    String url = match != null ? ((Matcher) match.e).group() : null;
                    // Without such an address, the whole place text is URL-encoded into a geo: URI
                    // query, so free-form text can still be opened.
                    uri = url != null ? Uri.parse(url) : Uri.parse("geo:0,0?q=" + Uri.encode(location));
                    try {
                        // If no installed app handles the URI, the ActivityNotFoundException is
                        // caught and a short toast is shown instead.
                        context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                        return p3.o_2.a;
                    } catch (ActivityNotFoundException ignored) {
                        Toast.makeText(context, "Aucune appli pour ouvrir ce lieu", 0).show();
                        return p3.o_2.a;
                    }
                }
                case 18: {
                    AgendaViewModel agendaViewModel = (AgendaViewModel) f;
                    AccountInfo info = (AccountInfo) g;
                    // Passes the opposite of info.enabled, so each call flips that agenda's
                    // visibility.
                    agendaViewModel.setAgendaVisible(info, !info.enabled);
                    return p3.o_2.a;
                }
                case 19: {
                    AgendaViewModel agendaViewModel = (AgendaViewModel) f;
                    C3.a_2 action = (C3.a_2) g;
                    // SettingsAction is queued before action runs, so the queue already holds it
                    // while action executes.
                    agendaViewModel.pendingActions.add(SettingsAction.INSTANCE);
                    action.a();
                    return p3.o_2.a;
                }
                case 20: {
                    C3.a_2 firstAction = (C3.a_2) f;
                    C3.a_2 secondAction = (C3.a_2) g;
                    // Runs firstAction, then secondAction. If the first throws, the second does
                    // not run.
                    firstAction.a();
                    secondAction.a();
                    return p3.o_2.a;
                }
                case 21: {
                    AgendaViewModel agendaViewModel = (AgendaViewModel) f;
                    // Kinds 21 and 23 both select the event carried by the item: from an
                    // EventPlacement here, and from an OccurrenceItem in kind 23.
                    agendaViewModel.selectEvent(((EventPlacement) g).event);
                    return p3.o_2.a;
                }
                case 22: {
                    AgendaViewModel agendaViewModel = (AgendaViewModel) f;
                    LocalDate date = (LocalDate) g;
                    // The day view is set before the date is selected.
                    agendaViewModel.setView(CalendarView.JOUR);
                    agendaViewModel.selectDate(date);
                    return p3.o_2.a;
                }
                case 23: {
                    AgendaViewModel agendaViewModel = (AgendaViewModel) f;
                    agendaViewModel.selectEvent(((OccurrenceItem) g).event);
                    return p3.o_2.a;
                }
                case 24: {
                    W.G_2 state = (W.G_2) f;
                    w.v_2 scope = (w.v_2) g;
                    w.h_2 content = (w.h_2) state.getValue();
                    // Builds a key-to-index map from the scope's current value and the content
                    // just read from state, then bundles both with the scope.
                    N.k_2 keyIndexMap = new N.k_2((I3.d_2) scope.d.f.getValue(), content);
                    return new w.i_2(scope, content, keyIndexMap);
                }
                case 25: {
                    f0.f_2 registry = (f0.f_2) f;
                    f0.e_2 entry = (f0.e_2) g;
                    // Wraps the registry and the entry in a new x.T_2, with q3.t_2.e as the middle
                    // argument.
                    return new x.T_2(registry, q3.t_2.e, entry);
                }
                default: {
                    // Every kind without its own case, 26 or any other value, takes this branch,
                    // the y-package counterpart of kind 24.
                    W.G_2 state = (W.G_2) f;
                    y.x_2 scope = (y.x_2) g;
                    y.n_2 content = (y.n_2) state.getValue();
                    N.k_2 keyIndexMap = new N.k_2((I3.d_2) ((x.C_2) scope.d.f).getValue(), content);
                    return new y.o_2(scope, content, keyIndexMap);
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached, and the original Throwable
            // reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
