/*
 * Combines two unrelated callbacks behind the single f method of C3.c_2, and the mode field that
 * each constructor fixes decides which one runs. The nine-argument constructor taking a y0_2 sets
 * mode 0, and the one taking a ContentResolver sets mode 1. The same ten fields hold different
 * objects in each mode, so each invoke method casts them back to the types its constructor stored.
 * In mode 0, f takes a frame time and loops over work lists shared with recomposer and x0_2, then
 * hands the results on inside a nested snapshot. In mode 1, f takes one event JSON object, tracks
 * the newest update timestamp in shared state, and appends update, insert or delete operations for
 * the local calendar provider to a shared list, which is flushed once it grows past 300 entries.
 */
package app.repo;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Trace;
import android.provider.CalendarContract;
import android.text.Html;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import W.x0_2;
import W.y0_2;
import W.z_2;
import app.galvinex.Agenda;
import app.galvinex.SyncSession;
import i.H_2;

public final class EventSyncAction implements C3.c_2 {
    /**
     * Set once per constructor. Mode 0 sends f to invoke0 with a Long, and any other value sends
     * it to invoke1 with a JSONObject.
     */
    public final int mode;
    public final Object state;
    /**
     * In mode 1 this maps an event id to an entry whose e is read as the provider row id and whose
     * f is read as a Boolean; in mode 0 it holds the modifiedValues set.
     */
    public final Object existingEvents;
    /**
     * In mode 1, ids of kept events are added here when the set is non-null; in mode 0 it is the
     * changes set passed to each known composition's w check.
     */
    public final Set eventIds;
    /**
     * In mode 1 this is the list of provider operations built so far; in mode 0 it is the
     * alreadyComposed set.
     */
    public final Object operations;
    /**
     * In mode 1 this gets one entry per newly inserted event, holding its id and the index of its
     * insert in operations; in mode 0 it is toLateApply.
     */
    public final Object batch;
    public final Object account;
    /**
     * In mode 1 this holds the SyncSession that supplies calendarId and default reminders; in mode
     * 0 it is the toRecompose list.
     */
    public final Object pendingChanges;
    public final Object accountName;
    public final Object resolver;

    /**
     * The session argument is stored in pendingChanges, the accountName string goes to
     * Agenda.attendeeRows, and resolver is used only when the batch is flushed.
     */
    public EventSyncAction(
            D3.w_2 state,
            LinkedHashMap existingEvents,
            Set eventIds,
            ArrayList operations,
            ArrayList batch,
            Account account,
            SyncSession session,
            String accountName,
            ContentResolver resolver
    ) {
        this.mode = 1;
        this.state = state;
        this.existingEvents = existingEvents;
        this.eventIds = eventIds;
        this.operations = operations;
        this.batch = batch;
        this.account = account;
        this.pendingChanges = session;
        this.accountName = accountName;
        this.resolver = resolver;
    }

    /**
     * The arguments map to fields out of parameter order: remembered goes into operations,
     * forgotten into batch and deactivated into account. invoke0 reads each field back as the
     * matching role.
     */
    public EventSyncAction(
            y0_2 recomposer,
            H_2 released,
            H_2 remembered,
            List pendingChanges,
            List accountName,
            H_2 forgotten,
            List resolver,
            H_2 deactivated,
            Set eventIds
    ) {
        this.mode = 0;
        this.state = recomposer;
        this.existingEvents = released;
        this.operations = remembered;
        this.pendingChanges = pendingChanges;
        this.accountName = accountName;
        this.batch = forgotten;
        this.resolver = resolver;
        this.account = deactivated;
        this.eventIds = eventIds;
    }

    @Override
    public final Object f(Object arg) {
        // Catching Throwable and passing it to rethrow lets the checked JSONException from invoke1
        // leave f, which declares no checked exceptions, as the same object rather than a wrapper.
        try {
            switch (this.mode) {
                case 0:
                    // The Long is unboxed for invoke0, so a null argument in mode 0 throws
                    // NullPointerException.
                    return invoke0((Long) arg);
                default:
                    return invoke1((JSONObject) arg);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Frame callback: sends the frame to animations, then recomposes and applies the pending changes.
    private Object invoke0(long frameTime) {
        y0_2 recomposer = (y0_2) this.state;
        H_2 modifiedValues = (H_2) this.existingEvents;
        H_2 alreadyComposed = (H_2) this.operations;
        List toRecompose = (List) this.pendingChanges;
        List toInsert = (List) this.accountName;
        H_2 toLateApply = (H_2) this.batch;
        List toApply = (List) this.resolver;
        H_2 toComplete = (H_2) this.account;
        Set changes = this.eventIds;

        boolean hasFrameRequests;
        // Only the frame-request check runs under the recomposer.b lock. The animation call that
        // follows runs outside it.
        synchronized (recomposer.b) {
            hasFrameRequests = recomposer.x();
        }
        if (hasFrameRequests) {
            // Every beginSection here is matched by an endSection in a finally block, so the trace
            // sections stay paired even when a step throws.
            Trace.beginSection("Recomposer:animation");
            try {
                recomposer.a.a(frameTime);
                boolean hadApplyNotifications;
                // Under the g0.n_2.c lock, this only reads whether g0.n_2.j.h is non-null and its
                // h() is true. g0.n_2.a() is then called after the lock is released.
                synchronized (g0.n_2.c) {
                    H_2 applied = g0.n_2.j.h;
                    hadApplyNotifications = applied != null && applied.h();
                }
                if (hadApplyNotifications) {
                    g0.n_2.a();
                }
            } finally {
                Trace.endSection();
            }
        }

        Trace.beginSection("Recomposer:recompose");
        try {
            // recomposer.F() runs before the copy, so anything it adds to recomposer.h is included
            // in this frame's list.
            recomposer.F();
            synchronized (recomposer.b) {
                // Copies the first g entries of the backing array into toRecompose, then calls h()
                // on the invalidations. Both steps happen under recomposer.b.
                Y.e_2 invalidations = recomposer.h;
                Object[] content = invalidations.e;
                int size = invalidations.g;
                for (int index = 0; index < size; index++) {
                    toRecompose.add((z_2) content[index]);
                }
                recomposer.h.h();
            }
            // Both sets are reset before the loop starts and again after a successful apply at the
            // end.
            modifiedValues.b();
            alreadyComposed.b();

            // Each pass processes toRecompose, then refills it from known compositions and pending
            // invalidations. toInsert is drained only when a refill comes back empty, and the loop
            // ends when both lists are empty.
            while (!toRecompose.isEmpty() || !toInsert.isEmpty()) {
                try {
                    int size = toRecompose.size();
                    for (int index = 0; index < size; index++) {
                        z_2 composition = (z_2) toRecompose.get(index);
                        // A non-null result is queued in toApply. The composition is added to
                        // alreadyComposed in either case, so the refill below will not queue it
                        // again this frame.
                        z_2 recomposed = recomposer.D(composition, modifiedValues);
                        if (recomposed != null) {
                            toApply.add(recomposed);
                        }
                        alreadyComposed.a(composition);
                    }
                } catch (Throwable t) {
                    // Every catch in this method follows the same steps: E records the throwable,
                    // x0_2.q receives all eight work collections, and the frame returns p3.o_2.a
                    // early.
                    recomposer.E(t, null);
                    x0_2.q(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues,
                            alreadyComposed);
                    return p3.o_2.a;
                } finally {
                    // Clearing in finally gives each refill an empty list. On failure the clear
                    // runs after x0_2.q has seen the list.
                    toRecompose.clear();
                }

                // The refill is skipped when modifiedValues.h() is false and no invalidations
                // remain.
                if (modifiedValues.h() || recomposer.h.g != 0) {
                    synchronized (recomposer.b) {
                        List known = recomposer.z();
                        int knownSize = known.size();
                        for (int index = 0; index < knownSize; index++) {
                            z_2 composition = (z_2) known.get(index);
                            // A known composition is queued only if it was not processed this
                            // frame and its w accepts the changes set.
                            if (!alreadyComposed.c(composition) && composition.w(changes)) {
                                toRecompose.add(composition);
                            }
                        }
                        // Move pending invalidations into the work list and compact the rest in place
                        Y.e_2 invalidations = recomposer.h;
                        int count = invalidations.g;
                        int removed = 0;
                        for (int index = 0; index < count; index++) {
                            z_2 composition = (z_2) invalidations.e[index];
                            // Worked example: with invalidations [A, B, C] where only B is in
                            // alreadyComposed, A is moved (removed 1), B is copied down to index
                            // 0, and C is moved (removed 2). newSize is then 3 - 2 = 1, and the
                            // array starts with [B].
                            if (!alreadyComposed.c(composition) && !toRecompose.contains(composition)) {
                                toRecompose.add(composition);
                                removed++;
                            } else if (removed > 0) {
                                Object[] kept = invalidations.e;
                                kept[index - removed] = kept[index];
                            }
                        }
                        Object[] remaining = invalidations.e;
                        int newSize = count - removed;
                        // q3.k_2.W receives the array together with the range from newSize up to
                        // the old count, which are the slots left behind by the compaction.
                        q3.k_2.W(remaining, newSize, count);
                        invalidations.g = newSize;
                    }
                }

                // Newly queued compositions are processed before any insert work, because continue
                // goes back to the top of the loop.
                if (!toRecompose.isEmpty()) {
                    continue;
                }

                try {
                    // x0_2.r is called on toInsert before the drain and after each round. Every
                    // value returned by recomposer.C is added to toLateApply through k until
                    // toInsert stays empty.
                    x0_2.r(toInsert, recomposer);
                    while (!toInsert.isEmpty()) {
                        Iterable inserted = recomposer.C(toInsert, modifiedValues);
                        for (Object value : inserted) {
                            toLateApply.k(value);
                        }
                        x0_2.r(toInsert, recomposer);
                    }
                } catch (Throwable t) {
                    recomposer.E(t, null);
                    x0_2.q(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues,
                            alreadyComposed);
                    return p3.o_2.a;
                }
            }

            g0.g_2 current = g0.n_2.k();
            g0.g_2 snapshot;
            // The snapshot is a g0.B_2 built from the current one when that is a g0.b_2, and a
            // g0.C_2 wrapping it otherwise. The apply steps below run with it entered through j().
            if (current instanceof g0.b_2) {
                snapshot = new g0.B_2((g0.b_2) current, null, null, true, false);
            } else {
                snapshot = new g0.C_2(current, null, true, false);
            }
            try {
                g0.g_2 previous = snapshot.j();
                try {
                    if (!toApply.isEmpty()) {
                        try {
                            int size = toApply.size();
                            for (int index = 0; index < size; index++) {
                                // All of toApply is added to toComplete before any d() runs, so
                                // toComplete already holds every entry if a d() throws partway
                                // through.
                                toComplete.a((z_2) toApply.get(index));
                            }
                            int size1 = toApply.size();
                            for (int index = 0; index < size1; index++) {
                                ((z_2) toApply.get(index)).d();
                            }
                        } catch (Throwable t) {
                            recomposer.E(t, null);
                            x0_2.q(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                    modifiedValues, alreadyComposed);
                            return p3.o_2.a;
                        } finally {
                            // toApply is emptied whether apply succeeded or not.
                            toApply.clear();
                        }
                    }

                    if (toLateApply.h()) {
                        try {
                            // The contents of toLateApply are handed to toComplete through j
                            // before each of its elements gets f().
                            toComplete.j(toLateApply);
                            Object[] elements = toLateApply.b;
                            long[] metadata = toLateApply.a;
                            int lastIndex = metadata.length - 2;
                            // Walk the 8-slot groups of the set's metadata and visit occupied slots
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slotMask = metadata[groupIndex];
                                    // Groups whose metadata fails this test are skipped whole. Any
                                    // other group is scanned one byte per slot.
                                    if ((~slotMask << 7 & slotMask & 0x8080808080808080L) != -9187201950435737472L) {
                                        // A group before lastIndex gives a negative difference,
                                        // whose complement shifts down to 0, so 8 slots are
                                        // scanned. At lastIndex the difference is 0, ~0 shifts to
                                        // 1, and 7 slots are scanned. Example: with a metadata
                                        // length of 3, lastIndex is 1, so group 0 scans 8 slots
                                        // and group 1 scans 7.
                                        int slotsInGroup = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            // A slot is visited only when its low byte is below
                                            // 128. The shift by 8 below brings the next slot's
                                            // byte down, and the element sits at groupIndex * 8 +
                                            // slot.
                                            if ((slotMask & 0xffL) < 128L) {
                                                ((z_2) elements[(groupIndex << 3) + slot]).f();
                                            }
                                            slotMask >>= 8;
                                        }
                                        // A 7-slot scan happens only on the last group, so the
                                        // walk stops there.
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    // This exit covers the case where the last group was skipped
                                    // by the test above.
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } catch (Throwable t) {
                            recomposer.E(t, null);
                            x0_2.q(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                    modifiedValues, alreadyComposed);
                            return p3.o_2.a;
                        } finally {
                            // toLateApply.b() runs even after a failure, once x0_2.q has seen the
                            // set.
                            toLateApply.b();
                        }
                    }

                    // The same group-and-slot walk as above, calling g() on each element of
                    // toComplete.
                    if (toComplete.h()) {
                        try {
                            Object[] elements = toComplete.b;
                            long[] metadata = toComplete.a;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slotMask = metadata[groupIndex];
                                    if ((~slotMask << 7 & slotMask & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotsInGroup = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            if ((slotMask & 0xffL) < 128L) {
                                                ((z_2) elements[(groupIndex << 3) + slot]).g();
                                            }
                                            slotMask >>= 8;
                                        }
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } catch (Throwable t) {
                            recomposer.E(t, null);
                            x0_2.q(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete,
                                    modifiedValues, alreadyComposed);
                            return p3.o_2.a;
                        } finally {
                            toComplete.b();
                        }
                    }
                } finally {
                    // The previous snapshot is restored through g0.g_2.q before the outer finally
                    // calls c() on the nested snapshot, and that order holds on both normal and
                    // early returns.
                    g0.g_2.q(previous);
                }
            } finally {
                snapshot.c();
            }

            // These closing steps run only when every phase succeeded. Each catch returns before
            // reaching them, so recomposer.p keeps its value after a failure.
            synchronized (recomposer.b) {
                recomposer.w();
            }
            g0.n_2.k().m();
            alreadyComposed.b();
            modifiedValues.b();
            recomposer.p = null;
            return p3.o_2.a;
        } finally {
            Trace.endSection();
        }
    }

    // Turns one Google Calendar event JSON into provider operations for the local calendar.
    private Object invoke1(JSONObject ev) throws JSONException {
        D3.w_2 state = (D3.w_2) this.state;
        LinkedHashMap existingEvents = (LinkedHashMap) this.existingEvents;
        Set set = this.eventIds;
        ArrayList operations = (ArrayList) this.operations;
        ArrayList batch = (ArrayList) this.batch;
        Account account = (Account) this.account;
        SyncSession syncSession = (SyncSession) this.pendingChanges;
        String accountName = (String) this.accountName;
        ContentResolver resolver = (ContentResolver) this.resolver;

        // Keep the latest valid "updated" timestamp seen so far
        String lastUpdated = (String) state.e;
        String updated = ev.optString("updated");
        Object result = updated;
        // When L3.i_2.p0 returns true, the event has no usable timestamp. Otherwise Instant.parse
        // checks the value, and a throwable becomes whatever a.a_2.r returns, which counts as
        // invalid when it is a p3.j_2.
        if (L3.i_2.p0(updated)) {
            updated = null;
            result = null;
        }
        String validUpdated;
        if (result != null) {
            try {
                Instant.parse(updated);
            } catch (Throwable th) {
                result = a.a_2.r(th);
            }
            validUpdated = (String) (result instanceof p3.j_2 ? null : result);
        } else {
            validUpdated = null;
        }
        // The stored value is replaced when none is stored yet or when the new valid value is
        // strictly later. Example: with stored T1 and an event value T2 after T1, T2 is stored; an
        // equal or earlier value keeps T1. If nothing is stored and the value is invalid, the
        // stored value stays null.
        if (lastUpdated == null
                || validUpdated != null && Instant.parse(validUpdated).isAfter(Instant.parse(lastUpdated))) {
            lastUpdated = validUpdated;
        }
        state.e = lastUpdated;

        String id = ev.optString("id");
        // This skip happens after the timestamp step, so an event without an id still counts
        // toward the latest timestamp.
        if (L3.i_2.p0(id)) {
            return p3.o_2.a;
        }
        if (!"cancelled".equals(ev.optString("status"))
                && !"workingLocation".equals(ev.optString("eventType"))) {
            // When set is null, ids are not collected. Cancelled and working-location events never
            // reach this point.
            if (set != null) {
                set.add(id);
            }

            p3.h_2 eventRecord = (p3.h_2) existingEvents.get(id);
            // An existing entry whose f is true is left untouched. A missing entry leads to an
            // insert, and an entry with f false leads to an update of the row given by its e.
            if (eventRecord == null || !(Boolean) eventRecord.f) {
                Long rowIdLong = eventRecord != null ? (Long) eventRecord.e : null;

                Uri contentUri = CalendarContract.Events.CONTENT_URI;
                // All three provider URIs pass through Agenda.withAccount with the same account
                // before any operation is built on them.
                Uri eventsUri = Agenda.withAccount(contentUri, account);
                Uri remindersContentUri = CalendarContract.Reminders.CONTENT_URI;
                Uri remindersUri = Agenda.withAccount(remindersContentUri, account);
                Uri attendeesContentUri = CalendarContract.Attendees.CONTENT_URI;
                Uri attendeesUri = Agenda.withAccount(attendeesContentUri, account);

                JSONObject remindersObj = ev.optJSONObject("reminders");
                // The session defaults are used when the reminders object is absent or when
                // useDefault is true or missing, because optBoolean defaults to true here.
                // Otherwise the overrides array goes through Agenda.parseOverrides.
                List minutesList = remindersObj == null
                        ? syncSession.defaultReminders
                        : remindersObj.optBoolean("useDefault", true)
                        ? syncSession.defaultReminders
                        : Agenda.parseOverrides(remindersObj.optJSONArray("overrides"));

                long calendarId = syncSession.calendarId;
                boolean useAlarm = !minutesList.isEmpty();
                Iterable remindersListIt2 = minutesList;

                JSONObject startObj2 = ev.optJSONObject("start");
                JSONObject endObj2 = ev.optJSONObject("end");
                // An event counts as all-day when its start object has a date key. An end earlier
                // than the start is clamped to it: start 1000 with end 900 stores dtend 1000.
                boolean isAllDay = startObj2 != null && startObj2.has("date");
                long startTime = Agenda.parseTime(startObj2);
                long endTime = Agenda.parseTime(endObj2);
                if (endTime < startTime) {
                    endTime = startTime;
                }

                String desc = ev.optString("description");
                String normalizedDesc = L3.i_2.D0(desc).toString();

                // Descriptions containing HTML tags are converted to plain text
                Pattern pattern = Pattern.compile("<(br|p|div|a|b|i|u|ul|li|span)\\b", 66);
                if (pattern.matcher(normalizedDesc).find()) {
                    String str2 = Html.fromHtml(normalizedDesc, 63).toString();
                    normalizedDesc = L3.i_2.D0(str2).toString();
                }

                String meetLink = ev.optString("hangoutLink");
                // hangoutLink is used first. Otherwise the uri of the first entry point whose
                // entryPointType is video is used, entries that are not objects are dropped, and
                // when no such entry exists meetLink ends up as "".
                if (L3.i_2.p0(meetLink)) {
                    JSONObject conf = ev.optJSONObject("conferenceData");
                    if (conf == null) {
                        meetLink = null;
                    } else {
                        JSONArray jsonArray = conf.optJSONArray("entryPoints");
                        if (jsonArray == null) {
                            meetLink = null;
                        } else {
                            I3.b_2 entryRange = a.a_2.L(0, jsonArray.length());
                            ArrayList destination = new ArrayList<>();
                            I3.c_2 entryIterator = (I3.c_2) entryRange.iterator();
                            while (entryIterator.g) {
                                JSONObject jsonObject = jsonArray.optJSONObject(entryIterator.nextInt());
                                if (jsonObject != null) {
                                    destination.add(jsonObject);
                                }
                            }

                            JSONObject videoObj = null;
                            int entryCount = destination.size();
                            for (int index = 0; index < entryCount; index++) {
                                JSONObject candidate = (JSONObject) destination.get(index);
                                if ("video".equals(candidate.optString("entryPointType"))) {
                                    videoObj = candidate;
                                    break;
                                }
                            }
                            if (videoObj != null) {
                                meetLink = videoObj.optString("uri");
                            } else {
                                meetLink = null;
                            }
                        }
                    }
                    if (meetLink == null) {
                        meetLink = "";
                    }
                }

                // The link is appended after a blank line unless L3.i_2.h0 returns true for the
                // current description and the link.
                if (!L3.i_2.p0(meetLink) && !L3.i_2.h0(normalizedDesc, meetLink)) {
                    normalizedDesc = L3.i_2.D0(normalizedDesc + "\n\nRéunion en ligne : " + meetLink).toString();
                }

                String recurringIdOpt = ev.optString("recurringEventId");

                ContentValues cv = new ContentValues();
                cv.put("calendar_id", Long.valueOf(calendarId));
                // getString throws JSONException if id is missing. optString earlier produced the
                // id used for lookups, so both read the same key.
                cv.put("_sync_id", ev.getString("id"));
                cv.put("title", ev.optString("summary"));
                cv.put("eventLocation", ev.optString("location"));
                cv.put("description", normalizedDesc);
                cv.put("dtstart", Long.valueOf(startTime));
                cv.put("dtend", Long.valueOf(endTime));
                // Duration and rrule are written as null, so each event, including recurring
                // occurrences, is stored as a single row with fixed dtstart and dtend. The
                // recurrence link is kept only in sync_data2 and sync_data3.
                cv.putNull("duration");
                cv.putNull("rrule");
                cv.put("allDay", Integer.valueOf(isAllDay ? 1 : 0));
                cv.put("eventTimezone", "UTC");
                boolean statusTentative = "tentative".equals(ev.optString("status"));
                // Only tentative maps to 0. Every other status, including a missing one, maps to
                // 1.
                cv.put("eventStatus", Integer.valueOf(statusTentative ? 0 : 1));

                JSONObject organizerObj = ev.optJSONObject("organizer");
                String organizerEmail;
                if (organizerObj != null) {
                    organizerEmail = organizerObj.optString("email");
                } else {
                    organizerEmail = null;
                }
                cv.put("organizer", organizerEmail == null ? "" : organizerEmail);

                boolean hasAttendeeData = true;
                cv.put("hasAttendeeData", Integer.valueOf(hasAttendeeData ? 1 : 0));

                cv.put("guestsCanModify", Integer.valueOf(ev.optBoolean("guestsCanModify") ? 1 : 0));

                boolean isTransparent = "transparent".equals(ev.optString("transparency"));
                cv.put("availability", Integer.valueOf(isTransparent ? 1 : 0));

                boolean hasReminder = useAlarm;
                cv.put("hasAlarm", Integer.valueOf(hasReminder ? 1 : 0));
                // dirty is written as 0 on every insert and update made from this path.
                cv.put("dirty", Integer.valueOf(0));
                cv.put("sync_data1", ev.optString("etag"));
                cv.put("sync_data2", recurringIdOpt);

                boolean isRecurring = !L3.i_2.p0(recurringIdOpt);
                cv.put("sync_data3", isRecurring ? "occurrence" : "singleInstance");

                // sync_data4 holds a hash of the final description, taken after the HTML
                // conversion and the link append.
                cv.put("sync_data4", Agenda.hash(normalizedDesc));

                String organizerEmail3 = null;
                JSONObject organizerObj2 = ev.optJSONObject("organizer");
                if (organizerObj2 != null) {
                    organizerEmail3 = organizerObj2.optString("email");
                }

                String orgKey = organizerEmail3 == null ? "" : organizerEmail3;
                Locale orgLocale = Locale.ROOT;
                // Locale.ROOT keeps the lower-casing independent of the device locale, so the
                // comparison with attendee e-mails below matches the same way everywhere.
                String organizerEmailLower = orgKey.toLowerCase(orgLocale);

                JSONArray attendeesArray = ev.optJSONArray("attendees");

                // Attendee e-mails, lower-cased, without blanks and without the organizer
                List attendeesList;
                if (attendeesArray != null) {
                    I3.b_2 attIndices = a.a_2.L(0, attendeesArray.length());
                    ArrayList mapped = new ArrayList<>();
                    I3.c_2 attIterator = (I3.c_2) attIndices.iterator();
                    while (attIterator.g) {
                        JSONObject attObj = attendeesArray.optJSONObject(attIterator.nextInt());
                        String email;
                        String emailOpt;
                        if (attObj != null && (emailOpt = attObj.optString("email")) != null) {
                            email = emailOpt.toLowerCase(orgLocale);
                        } else {
                            email = null;
                        }
                        if (email != null) {
                            mapped.add(email);
                        }
                    }

                    ArrayList filterDest2 = new ArrayList<>();
                    int mappedSize = mapped.size();
                    for (int index = 0; index < mappedSize; index++) {
                        Object next = mapped.get(index);
                        String attendee = (String) next;
                        // Example: with organizer "O" and attendees "a", "" and "o", the empty
                        // entry and the lower-cased organizer "o" are dropped, leaving ["a"].
                        if (!L3.i_2.p0(attendee) && !attendee.equals(organizerEmailLower)) {
                            filterDest2.add(next);
                        }
                    }
                    attendeesList = q3.l_2.q0(filterDest2);
                } else {
                    attendeesList = q3.s_2.e;
                }

                // The list is joined with commas and hashed into sync_data5. It is used only for
                // this hash; the attendee rows written below come from Agenda.attendeeRows.
                String joinedAttendees = q3.l_2.j0(attendeesList, ",", null, null, null, 62);
                cv.put("sync_data5", Agenda.hash(joinedAttendees));

                // For a known row, the event is updated first, then its reminders and attendees
                // are deleted by event_id before the current ones are inserted. Operations apply
                // in list order, so the deletes cannot remove the new rows.
                if (rowIdLong != null) {
                    Uri existingAndroidEventUri = ContentUris.withAppendedId(eventsUri, rowIdLong.longValue());
                    ContentProviderOperation updateEventOp = ContentProviderOperation.newUpdate(existingAndroidEventUri)
                            .withValues(cv)
                            .build();
                    operations.add(updateEventOp);

                    ContentProviderOperation deleteRemindersOp = ContentProviderOperation.newDelete(remindersUri)
                            .withSelection("event_id = ?", new String[]{rowIdLong.toString()})
                            .build();
                    operations.add(deleteRemindersOp);

                    ContentProviderOperation deleteAttendeesOp = ContentProviderOperation.newDelete(attendeesUri)
                            .withSelection("event_id = ?", new String[]{rowIdLong.toString()})
                            .build();
                    operations.add(deleteAttendeesOp);

                    for (Number reminder : (Iterable<Number>) remindersListIt2) {
                        int reminderMin = reminder.intValue();
                        ContentValues reminderValues = new ContentValues();
                        reminderValues.put("minutes", Integer.valueOf(reminderMin));
                        reminderValues.put("method", Integer.valueOf(1));
                        ContentProviderOperation insertReminderOp = ContentProviderOperation.newInsert(remindersUri)
                                .withValues(reminderValues)
                                .withValue("event_id", rowIdLong)
                                .build();

                        operations.add(insertReminderOp);
                    }

                    ArrayList attendeeRows = Agenda.attendeeRows(ev, accountName);
                    int actualAttendeesSize = attendeeRows.size();
                    for (int actualAttendeeIdx = 0; actualAttendeeIdx < actualAttendeesSize; actualAttendeeIdx++) {
                        ContentValues attendeeRow = (ContentValues) attendeeRows.get(actualAttendeeIdx);
                        ContentProviderOperation insertAttendeeOp = ContentProviderOperation.newInsert(attendeesUri)
                                .withValues(attendeeRow)
                                .withValue("event_id", rowIdLong)
                                .build();

                        operations.add(insertAttendeeOp);
                    }
                } else {
                    // New event: later operations refer back to the insert by its index in the batch
                    int insertIndex = operations.size();
                    // Example: with 12 operations already queued, the event insert lands at index
                    // 12 and batch gets (id, 12). Each reminder and attendee insert then
                    // back-references result 12 for event_id, which applyBatch resolves to the new
                    // row id.
                    batch.add(new p3.h_2(id, Integer.valueOf(insertIndex)));
                    ContentProviderOperation insertEventOp = ContentProviderOperation.newInsert(eventsUri)
                            .withValues(cv)
                            .build();

                    operations.add(insertEventOp);

                    for (Number reminder : (Iterable<Number>) remindersListIt2) {
                        int minutes = reminder.intValue();
                        ContentValues reminderValues = new ContentValues();
                        reminderValues.put("minutes", Integer.valueOf(minutes));
                        reminderValues.put("method", Integer.valueOf(1));
                        ContentProviderOperation insertReminderOp = ContentProviderOperation.newInsert(remindersUri)
                                .withValues(reminderValues)
                                .withValueBackReference("event_id", insertIndex)
                                .build();

                        operations.add(insertReminderOp);
                    }

                    ArrayList attendeeRows = Agenda.attendeeRows(ev, accountName);
                    int attendeeCount = attendeeRows.size();
                    for (int attendeeIdx = 0; attendeeIdx < attendeeCount; attendeeIdx++) {
                        ContentValues attendeeRow = (ContentValues) attendeeRows.get(attendeeIdx);
                        ContentProviderOperation insertAttendeeOp = ContentProviderOperation.newInsert(attendeesUri)
                                .withValues(attendeeRow)
                                .withValueBackReference("event_id", insertIndex)
                                .build();

                        operations.add(insertAttendeeOp);
                    }
                }

                // The size check runs once per event, after all of its operations are added. This
                // keeps an insert and its back-referencing rows in the same flush, and it lets the
                // list exceed 300 by one event's worth of operations.
                if (operations.size() > 300) {
                    Agenda.flushBatch(operations, resolver, batch, existingEvents);
                }
            }
        } else {
            // Cancelled or working-location events are removed locally
            p3.h_2 remove = (p3.h_2) existingEvents.remove(id);
            if (remove != null) {
                long longValue2 = ((Number) remove.e).longValue();
                Uri contentUri2 = CalendarContract.Events.CONTENT_URI;
                operations.add(ContentProviderOperation.newDelete(
                        ContentUris.withAppendedId(Agenda.withAccount(contentUri2, account), longValue2)).build());
            }
        }
        return p3.o_2.a;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
