/*
 * Runs one of two calendar lookups on the text held in query, and mode picks which one. Mode 0
 * gathers up to 8 attendee address and name pairs that match the text. Any other value searches
 * event occurrences in a window around the current time. e builds a fresh instance through m and
 * then calls o, which does the work and returns the result list. m passes on the context, the
 * query holder and the mode, so the copy runs the same search.
 */
package app.agenda.ui;

import W.R0_2;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import app.event2.CalendarRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CalendarSearchCoroutine extends v3.i_2 implements C3.e_2 {
    /**
     * 0 selects the attendee search, and any other value selects the occurrence search; e, m and o
     * all treat it this way.
     */
    public final int mode;
    public final Context context;
    public final W.c0_2 query;

    public CalendarSearchCoroutine(Context context, W.c0_2 query, t3.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.query = query;
    }

    @Override // C3.e_2
    public final Object e(Object scopeArg, Object completionArg) {
        int mode = this.mode;
        N3.u_2 scope = (N3.u_2) scopeArg;
        t3.c_2 completion = (t3.c_2) completionArg;
        switch (mode) {
            case 0:
                // Both branches do the same thing: m makes a copy bound to the new completion, and
                // o runs that copy with p3.o_2.a as input.
                return ((CalendarSearchCoroutine) m(scope, completion)).o(p3.o_2.a);
            default:
                return ((CalendarSearchCoroutine) m(scope, completion)).o(p3.o_2.a);
        }
    }

    @Override
    public final t3.c_2 m(Object value, t3.c_2 completion) {
        switch (mode) {
            case 0:
                {
                    W.c0_2 query = this.query;
                    return new CalendarSearchCoroutine(context, query, completion, 0);
                }
            default:
                {
                    W.c0_2 query = this.query;
                    // Any mode other than 0 becomes 1 in the copy, which o treats the same as the
                    // original value.
                    return new CalendarSearchCoroutine(context, query, completion, 1);
                }
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            int mode = this.mode;
            // Default result, returned as is when the permission check or the 2-character minimum
            // fails.
            List found = q3.s_2.e;
            R0_2 query = this.query;
            switch (mode) {
                case 0:
                    {
                        a.a_2.K(result);
                        List presets = EventFormComponents.PRESETS;
                        String prefix = L3.i_2.D0((String) query.getValue()).toString();
                        Context context = this.context;
                        D3.k_2.e(context, "ctx");
                        D3.k_2.e(prefix, "debut");
                        // Attendee suggestions: at most 8 distinct addresses.
                        if (CalendarRepository.hasPermission(context) && prefix.length() >= 2) {
                            LinkedHashMap map = new LinkedHashMap<>();
                            // The email must start with the text (pattern "ma%" for "ma"), while
                            // the name argument is built by A.c_2.k from "%", the text and "%".
                            Cursor cursor = context.getContentResolver()
                                    .query(CalendarContract.Attendees.CONTENT_URI,
                                    new String[]{"attendeeEmail", "attendeeName"},
                                    "attendeeEmail LIKE ? OR attendeeName LIKE ?",
                                    new String[]{prefix.concat("%"), A.c_2.k("%", prefix, "%")}, null);
                            if (cursor != null) {
                                try {
                                    // The size test runs after moveToNext, so reading stops once 8
                                    // keys are stored, even if rows remain.
                                    while (cursor.moveToNext() && map.size() < 8) {
                                        String email = cursor.getString(0);
                                        String name = "";
                                        if (email == null) {
                                            email = "";
                                        }
                                        String address = email.toLowerCase(Locale.ROOT);
                                        D3.k_2.d(address, "toLowerCase(...)");
                                        // A row counts only when h0 accepts the address with "@"
                                        // and the key is new. The LinkedHashMap keeps the cursor's
                                        // order.
                                        if (L3.i_2.h0(address, "@") && !map.containsKey(address)) {
                                            String displayName = cursor.getString(1);
                                            if (displayName != null) {
                                                name = displayName;
                                            }
                                            map.put(address, name);
                                        }
                                    }
                                } catch (Throwable error) {
                                    // On a failure, the cursor and the error go to l_2.i in the
                                    // finally block before the error is rethrown. The close call
                                    // below runs only on the normal path.
                                    try {
                                        throw error;
                                    } finally {
                                        com.google.android.gms.internal.auth.l_2.i(cursor, error);
                                    }
                                }
                                cursor.close();
                            }
                            // A null cursor still yields an empty list here, not the default,
                            // because found is replaced whenever the permission and length checks
                            // pass.
                            ArrayList list = new ArrayList<>(map.size());
                            found = list;
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                // Each entry becomes a p3.h_2 of the lowercased address and the
                                // display name.
                                list.add(new p3.h_2(key, value));
                            }
                        }
                        return found;
                    }
                default:
                    {
                        a.a_2.K(result);
                        String text = (String) query.getValue();
                        Context context = this.context;
                        D3.k_2.e(context, "ctx");
                        D3.k_2.e(text, "texte");
                        String trimmed = L3.i_2.D0(text).toString();
                        // Texts shorter than 2 characters after D0 return the default unchanged.
                        if (trimmed.length() >= 2) {
                            long now = System.currentTimeMillis();
                            String[] args = new String[3];
                            // Escapes the LIKE wildcards of the search text.
                            String pattern = A.c_2.k("%",
                                    L3.p_2.b0(L3.p_2.b0(L3.p_2.b0(trimmed, "\\", "\\\\"), "%", "\\%"), "_", "\\_"), "%");
                            // The backslash is doubled first, so the backslashes added for % and _
                            // aren't doubled again. For example, "5%_x" gives "5\%\_x" and the
                            // pattern "%5\%\_x%". All three placeholders get the same pattern.
                            args[0] = pattern;
                            args[1] = pattern;
                            args[2] = pattern;
                            // From 365 days back to 730 days ahead.
                            found = q3.l_2.s0(300,
                                    CalendarRepository.queryOccurrences(context, now - 31536000000L, now + 63072000000L, args,
                                    8));
                        }
                        return found;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves o unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to E lets a checked throwable be thrown without a throws clause. The
     * declared return type only lets callers write throw sneakyThrow(...).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
