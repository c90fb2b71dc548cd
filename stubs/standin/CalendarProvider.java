/*
 * Stand-in for the Android calendar provider (authority com.android.calendar, CalendarContract) for
 * Robolectric runs, which have none. Calendars, Events, Reminders and Attendees live in an in-memory
 * SQLite database; Instances are computed when queried, repeating events expanded with lib-recur.
 * Registered with Robolectric.setupContentProvider(standin.CalendarProvider.class, "com.android.calendar").
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import org.dmfs.rfc5545.DateTime;
import org.dmfs.rfc5545.InstanceIterator;
import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;
import org.dmfs.rfc5545.recur.RecurrenceRule;
import org.dmfs.rfc5545.recurrenceset.OfRuleAndFirst;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Serves calendar rows from one in-memory SQLite database that each provider instance creates in
 * onCreate, so every call needs onCreate first. Calendars, events, reminders and attendees are
 * stored tables, and event reads go through the view_events join with each event's calendar. Every
 * instance query rebuilds the Instances table from all events. The public entry points are
 * synchronized on the provider and share that one database.
 */
public class CalendarProvider extends ContentProvider {

    private static final String[] CALENDAR_COLUMNS = {
            "account_name TEXT", "account_type TEXT", "name TEXT", "calendar_displayName TEXT",
            "calendar_color INTEGER", "calendar_access_level INTEGER", "visible INTEGER NOT NULL DEFAULT 1",
            "sync_events INTEGER NOT NULL DEFAULT 0", "ownerAccount TEXT", "calendar_timezone TEXT",
            "isPrimary INTEGER", "cal_sync1 TEXT", "cal_sync2 TEXT", "cal_sync3 TEXT", "allowedReminders TEXT"};

    private static final String[] EVENT_COLUMNS = {
            "calendar_id INTEGER NOT NULL", "title TEXT", "eventLocation TEXT", "description TEXT",
            "dtstart INTEGER", "dtend INTEGER", "duration TEXT", "allDay INTEGER NOT NULL DEFAULT 0",
            "eventTimezone TEXT", "rrule TEXT", "exdate TEXT", "original_id INTEGER",
            "originalInstanceTime INTEGER", "_sync_id TEXT", "sync_data1 TEXT", "sync_data2 TEXT",
            "sync_data3 TEXT", "sync_data4 TEXT", "sync_data5 TEXT", "dirty INTEGER NOT NULL DEFAULT 0",
            "deleted INTEGER NOT NULL DEFAULT 0", "eventStatus INTEGER",
            "selfAttendeeStatus INTEGER NOT NULL DEFAULT 0", "organizer TEXT",
            "guestsCanModify INTEGER NOT NULL DEFAULT 0", "hasAlarm INTEGER NOT NULL DEFAULT 0",
            "hasAttendeeData INTEGER NOT NULL DEFAULT 0", "availability INTEGER NOT NULL DEFAULT 0"};

    // Columns of the event's calendar that event and instance queries expose
    private static final String JOINED = "Calendars.account_name AS account_name, "
            + "Calendars.account_type AS account_type, "
            + "Calendars.calendar_displayName AS calendar_displayName, "
            + "Calendars.calendar_access_level AS calendar_access_level, Calendars.visible AS visible, "
            + "Calendars.ownerAccount AS ownerAccount, Calendars.calendar_color AS displayColor";
    private static final String[] JOINED_COLUMNS = {"account_name TEXT", "account_type TEXT",
            "calendar_displayName TEXT", "calendar_access_level INTEGER", "visible INTEGER", "ownerAccount TEXT",
            "displayColor INTEGER"};

    private static final String[] INSTANCE_COLUMNS = {"_id INTEGER PRIMARY KEY", "event_id INTEGER",
            "begin INTEGER", "end INTEGER"};

    private static final long DAY = 86400000L;
    private static final int STATUS_CANCELED = 2;

    private static final int CALENDARS = 1, CALENDAR_ID = 2, EVENTS = 3, EVENT_ID = 4, EXCEPTION = 5,
            INSTANCES = 6, REMINDERS = 7, ATTENDEES = 8;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String a = CalendarContract.AUTHORITY;
        MATCHER.addURI(a, "calendars", CALENDARS);
        MATCHER.addURI(a, "calendars/#", CALENDAR_ID);
        MATCHER.addURI(a, "events", EVENTS);
        MATCHER.addURI(a, "events/#", EVENT_ID);
        MATCHER.addURI(a, "exception/#", EXCEPTION);
        MATCHER.addURI(a, "instances/when/*/*", INSTANCES);
        MATCHER.addURI(a, "reminders", REMINDERS);
        MATCHER.addURI(a, "attendees", ATTENDEES);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TextUtils.join(", ", CALENDAR_COLUMNS) + ")");
        db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TextUtils.join(", ", EVENT_COLUMNS) + ")");
        db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER NOT NULL, "
                + "minutes INTEGER NOT NULL DEFAULT -1, method INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE Attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER NOT NULL, "
                + "attendeeName TEXT, attendeeEmail TEXT, attendeeStatus INTEGER, "
                + "attendeeRelationship INTEGER, attendeeType INTEGER)");
        StringBuilder view = new StringBuilder("CREATE VIEW view_events AS SELECT Events._id AS _id");
        List<String> instanceColumns = new ArrayList<>(Arrays.asList(INSTANCE_COLUMNS));
        for (String column : EVENT_COLUMNS) {
            String[] words = column.split(" ");
            view.append(", Events.").append(words[0]).append(" AS ").append(words[0]);
            instanceColumns.add(words[0] + " " + words[1]);
        }
        view.append(", ").append(JOINED).append(" FROM Events JOIN Calendars ON Events.calendar_id = Calendars._id");
        db.execSQL(view.toString());
        instanceColumns.addAll(Arrays.asList(JOINED_COLUMNS));
        // Filled afresh by each instance query
        db.execSQL("CREATE TABLE Instances (" + TextUtils.join(", ", instanceColumns) + ")");
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // getType gives null for every URI in this stub, unlike the platform calendar provider,
        // which returns a MIME type for each of its calendar, event, reminder and attendee URIs.
        return null;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Where where = new Where(selection, selectionArgs);
        switch (MATCHER.match(uri)) {
            case CALENDAR_ID:
                where.and("_id = ?", uri.getLastPathSegment());
                // fall through
            case CALENDARS:
                where.account(uri);
                return db.query("Calendars", projection, where.sql, where.args(), null, null, sortOrder);
            case EVENT_ID:
                where.and("_id = ?", uri.getLastPathSegment());
                // fall through
            case EVENTS:
                where.account(uri);
                return db.query("view_events", projection, where.sql, where.args(), null, null, sortOrder);
            case REMINDERS:
                return db.query("Reminders", projection, where.sql, where.args(), null, null, sortOrder);
            case ATTENDEES:
                return db.query("Attendees", projection, where.sql, where.args(), null, null, sortOrder);
            case INSTANCES:
                return queryInstances(uri, projection, where, sortOrder);
            // Only the eight URI shapes matched above are served here. Other CalendarContract
            // URIs, such as instances by day, extended properties, colors or calendar alerts,
            // throw IllegalArgumentException in this stub, while the platform provider answers
            // them.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        boolean sync = isSyncAdapter(uri);
        ContentValues v = new ContentValues(values);
        long id;
        Uri base;
        switch (MATCHER.match(uri)) {
            case CALENDARS:
                for (String key : new String[]{"account_name", "account_type"}) {
                    if (!v.containsKey(key) && uri.getQueryParameter(key) != null) {
                        v.put(key, uri.getQueryParameter(key));
                    }
                }
                id = db.insertOrThrow("Calendars", null, v);
                base = CalendarContract.Calendars.CONTENT_URI;
                break;
            case EVENTS:
                if (!sync) {
                    v.put("dirty", 1);
                }
                // The platform provider rejects an event inserted without dtstart with
                // IllegalArgumentException. This stub enforces no such check: only the NOT NULL
                // calendar_id column can make the insert fail.
                id = db.insertOrThrow("Events", null, v);
                base = CalendarContract.Events.CONTENT_URI;
                break;
            case EXCEPTION:
                id = insertException(ContentUris.parseId(uri), v);
                base = CalendarContract.Events.CONTENT_URI;
                break;
            case REMINDERS:
                id = db.insertOrThrow("Reminders", null, v);
                touchEvent(v.getAsLong("event_id"), sync);
                base = CalendarContract.Reminders.CONTENT_URI;
                break;
            case ATTENDEES:
                id = db.insertOrThrow("Attendees", null, v);
                touchEvent(v.getAsLong("event_id"), sync);
                selfStatusFromAttendee(id);
                base = CalendarContract.Attendees.CONTENT_URI;
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return ContentUris.withAppendedId(base, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        boolean sync = isSyncAdapter(uri);
        Where where = new Where(selection, selectionArgs);
        int count;
        switch (MATCHER.match(uri)) {
            case CALENDAR_ID:
                where.and("_id = ?", uri.getLastPathSegment());
                // fall through
            case CALENDARS:
                where.account(uri);
                count = db.update("Calendars", values, where.sql, where.args());
                break;
            case EVENT_ID:
                where.and("_id = ?", uri.getLastPathSegment());
                // fall through
            case EVENTS: {
                where.account(uri);
                ContentValues v = new ContentValues(values);
                if (!sync) {
                    v.put("dirty", 1);
                }
                count = db.update("Events", v, "_id IN (SELECT _id FROM view_events WHERE "
                        + where.sqlOrTrue() + ")", where.args());
                break;
            }
            case ATTENDEES:
                count = updateAttendees(values, where, sync);
                break;
            // Updates to reminders fall through to this throw, as does any URI other than
            // calendars, events and attendees. The platform provider also updates reminder rows.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        boolean sync = isSyncAdapter(uri);
        Where where = new Where(selection, selectionArgs);
        int count;
        switch (MATCHER.match(uri)) {
            case CALENDAR_ID:
                where.and("_id = ?", uri.getLastPathSegment());
                // fall through
            case CALENDARS: {
                where.account(uri);
                List<Long> ids = ids("Calendars", where);
                for (long id : ids) {
                    for (long eventId : ids("Events", new Where("calendar_id = ?", new String[]{String.valueOf(id)}))) {
                        deleteEvent(eventId);
                    }
                    db.delete("Calendars", "_id = ?", new String[]{String.valueOf(id)});
                }
                count = ids.size();
                break;
            }
            case EVENT_ID:
                where.and("_id = ?", uri.getLastPathSegment());
                // fall through
            case EVENTS: {
                where.account(uri);
                List<Long> ids = ids("view_events", where);
                for (long id : ids) {
                    if (sync) {
                        deleteEvent(id);
                    } else {
                        deleteEventByUser(id);
                    }
                }
                count = ids.size();
                break;
            }
            case REMINDERS:
                count = deleteChildren("Reminders", where, sync);
                break;
            case ATTENDEES:
                count = deleteChildren("Attendees", where, sync);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return count;
    }

    private static boolean isSyncAdapter(Uri uri) {
        return uri.getBooleanQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, false);
    }

    // Exception to one instance of a repeating event, made by an app: the parent's fields, overridden by the
    // given ones, with the parent's reminders and attendees
    private long insertException(long parentId, ContentValues values) {
        ContentValues parent = row("Events", parentId);
        long instanceTime = values.getAsLong("originalInstanceTime");
        ContentValues v = new ContentValues(parent);
        for (String key : new String[]{"_id", "_sync_id", "rrule", "duration", "deleted"}) {
            v.remove(key);
        }
        v.put("original_id", parentId);
        v.put("dtstart", instanceTime);
        v.put("dtend", instanceTime + duration(parent, true));
        v.putAll(values);
        v.put("dirty", 1);
        long id = db.insertOrThrow("Events", null, v);
        String[] args = {String.valueOf(id), String.valueOf(parentId)};
        db.execSQL("INSERT INTO Reminders (event_id, minutes, method) "
                + "SELECT ?, minutes, method FROM Reminders WHERE event_id = ?", args);
        db.execSQL("INSERT INTO Attendees (event_id, attendeeName, attendeeEmail, attendeeStatus, "
                + "attendeeRelationship, attendeeType) SELECT ?, attendeeName, attendeeEmail, attendeeStatus, "
                + "attendeeRelationship, attendeeType FROM Attendees WHERE event_id = ?", args);
        if (values.containsKey("selfAttendeeStatus")) {
            // The owner's own attendee row follows the answer given for this instance
            db.execSQL("UPDATE Attendees SET attendeeStatus = ? WHERE event_id = ? AND attendeeEmail = "
                    + "(SELECT ownerAccount FROM view_events WHERE _id = ?)",
                    new Object[]{values.getAsInteger("selfAttendeeStatus"), id, id});
        }
        return id;
    }

    // Marks the event dirty for a user's change to its reminders or attendees
    private void touchEvent(long eventId, boolean sync) {
        if (!sync) {
            ContentValues v = new ContentValues();
            v.put("dirty", 1);
            db.update("Events", v, "_id = ?", new String[]{String.valueOf(eventId)});
        }
    }

    // An attendee row holding the calendar owner's address gives the event's selfAttendeeStatus
    private void selfStatusFromAttendee(long attendeeId) {
        db.execSQL("UPDATE Events SET selfAttendeeStatus = (SELECT attendeeStatus FROM Attendees WHERE _id = ?) "
                + "WHERE _id = (SELECT a.event_id FROM Attendees a JOIN view_events e ON a.event_id = e._id "
                + "WHERE a._id = ? AND a.attendeeEmail = e.ownerAccount AND a.attendeeStatus IS NOT NULL)",
                new Object[]{attendeeId, attendeeId});
    }

    private int updateAttendees(ContentValues values, Where where, boolean sync) {
        List<Long> ids = ids("Attendees", where);
        for (long id : ids) {
            db.update("Attendees", values, "_id = ?", new String[]{String.valueOf(id)});
            touchEvent(row("Attendees", id).getAsLong("event_id"), sync);
            selfStatusFromAttendee(id);
        }
        return ids.size();
    }

    private int deleteChildren(String table, Where where, boolean sync) {
        List<Long> ids = ids(table, where);
        for (long id : ids) {
            ContentValues child = row(table, id);
            db.delete(table, "_id = ?", new String[]{String.valueOf(id)});
            touchEvent(child.getAsLong("event_id"), sync);
        }
        return ids.size();
    }

    // A user's delete: a synced event is only marked deleted for its sync adapter, others go
    private void deleteEventByUser(long id) {
        ContentValues event = row("Events", id);
        for (long exception : ids("Events", new Where("original_id = ?", new String[]{String.valueOf(id)}))) {
            deleteEventByUser(exception);
        }
        if (event.getAsString("_sync_id") != null) {
            ContentValues v = new ContentValues();
            v.put("deleted", 1);
            v.put("dirty", 1);
            db.update("Events", v, "_id = ?", new String[]{String.valueOf(id)});
        } else {
            deleteEvent(id);
        }
    }

    // Removes the event with its reminders, attendees and exceptions
    private void deleteEvent(long id) {
        String[] args = {String.valueOf(id)};
        for (long exception : ids("Events", new Where("original_id = ?", args))) {
            deleteEvent(exception);
        }
        db.delete("Reminders", "event_id = ?", args);
        db.delete("Attendees", "event_id = ?", args);
        db.delete("Events", "_id = ?", args);
    }

    private List<Long> ids(String table, Where where) {
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.query(table, new String[]{"_id"}, where.sql, where.args(), null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    private ContentValues row(String table, long id) {
        return rows(db.query(table, null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null)).get(0);
    }

    private static List<ContentValues> rows(Cursor c) {
        List<ContentValues> rows = new ArrayList<>();
        try (c) {
            while (c.moveToNext()) {
                ContentValues v = new ContentValues();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    Object value = value(c, i);
                    if (value == null) {
                        v.putNull(c.getColumnName(i));
                    } else if (value instanceof Long) {
                        v.put(c.getColumnName(i), (Long) value);
                    } else {
                        v.put(c.getColumnName(i), (String) value);
                    }
                }
                rows.add(v);
            }
        }
        return rows;
    }

    private static Object value(Cursor c, int i) {
        switch (c.getType(i)) {
            case Cursor.FIELD_TYPE_NULL:
                return null;
            case Cursor.FIELD_TYPE_INTEGER:
                return c.getLong(i);
            default:
                return c.getString(i);
        }
    }

    // Instances of every event overlapping [first, last], written to the Instances table, then queried
    private Cursor queryInstances(Uri uri, String[] projection, Where where, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        long first = Long.parseLong(segments.get(2));
        long last = Long.parseLong(segments.get(3));
        where.and("begin <= ? AND end >= ?", String.valueOf(last), String.valueOf(first));

        List<ContentValues> events = rows(db.query("view_events", null, null, null, null, null, null));
        // Instance times replaced by an exception, per parent event
        Map<Long, Set<Long>> replaced = new HashMap<>();
        for (ContentValues e : events) {
            Long parent = e.getAsLong("original_id");
            if (parent != null) {
                replaced.computeIfAbsent(parent, k -> new HashSet<>()).add(e.getAsLong("originalInstanceTime"));
            }
        }

        db.beginTransaction();
        try {
            db.delete("Instances", null, null);
            long instanceId = 0;
            for (ContentValues e : events) {
                Integer status = e.getAsInteger("eventStatus");
                if (e.getAsInteger("deleted") != 0
                        || e.getAsLong("original_id") != null && status != null && status == STATUS_CANCELED) {
                    continue;
                }
                Set<Long> skip = replaced.getOrDefault(e.getAsLong("_id"), new HashSet<>());
                for (long[] span : expand(e, first, last, skip)) {
                    ContentValues v = new ContentValues(e);
                    v.put("event_id", e.getAsLong("_id"));
                    v.put("_id", ++instanceId);
                    v.put("begin", span[0]);
                    v.put("end", span[1]);
                    db.insertOrThrow("Instances", null, v);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Copied out, as the table is refilled by the next query
        try (Cursor c = db.query("Instances", projection, where.sql, where.args(), null, null, sortOrder)) {
            MatrixCursor out = new MatrixCursor(c.getColumnNames(), c.getCount());
            while (c.moveToNext()) {
                Object[] values = new Object[c.getColumnCount()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = value(c, i);
                }
                out.addRow(values);
            }
            return out;
        }
    }

    // [begin, end] of each instance of the event overlapping [from, to], less the replaced ones
    private static List<long[]> expand(ContentValues e, long from, long to, Set<Long> replaced) {
        List<long[]> spans = new ArrayList<>();
        long start = e.getAsLong("dtstart");
        String rrule = e.getAsString("rrule");
        boolean repeating = !TextUtils.isEmpty(rrule);
        long duration = duration(e, repeating);
        if (!repeating) {
            if (start <= to && start + duration >= from) {
                spans.add(new long[]{start, start + duration});
            }
            return spans;
        }
        DateTime firstInstance = e.getAsInteger("allDay") != 0 ? new DateTime(DateTime.UTC, start).toAllDay()
                : new DateTime(TimeZone.getTimeZone(e.getAsString("eventTimezone")), start);
        RecurrenceRule rule;
        try {
            rule = new RecurrenceRule(rrule, RecurrenceRule.RfcMode.RFC2445_LAX);
        } catch (InvalidRecurrenceRuleException ex) {
            throw new IllegalArgumentException("Bad rule " + rrule, ex);
        }
        InstanceIterator it = new OfRuleAndFirst(rule, firstInstance).iterator();
        it.fastForward(new DateTime(DateTime.UTC, from - duration - DAY));
        while (it.hasNext()) {
            long begin = it.next().getTimestamp();
            if (begin > to) {
                break;
            }
            if (begin + duration >= from && !replaced.contains(begin)) {
                spans.add(new long[]{begin, begin + duration});
            }
        }
        return spans;
    }

    // dtend - dtstart, or first for repeating events the duration as written, "P<seconds>S"
    private static long duration(ContentValues e, boolean repeating) {
        Long end = e.getAsLong("dtend");
        String text = e.getAsString("duration");
        if (end != null && (!repeating || TextUtils.isEmpty(text))) {
            return end - e.getAsLong("dtstart");
        }
        // Only a duration written as P, a whole number of seconds, then S is read here. "P3600S"
        // gives 3600000 ms, while "PT1H" throws NumberFormatException and "P1D" gives 1000 ms. The
        // platform provider accepts any RFC 5545 duration, such as PT1H or P1D.
        return Long.parseLong(text.substring(1, text.length() - 1)) * 1000;
    }

    // A selection with its arguments, to which the URI's own conditions are added
    private static class Where {
        String sql;
        final List<String> args = new ArrayList<>();

        Where(String selection, String[] selectionArgs) {
            sql = TextUtils.isEmpty(selection) ? null : "(" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }

        void and(String clause, String... values) {
            sql = sql == null ? clause : sql + " AND " + clause;
            args.addAll(Arrays.asList(values));
        }

        // The account_name and account_type query parameters restrict the rows to that account
        void account(Uri uri) {
            String name = uri.getQueryParameter("account_name");
            String type = uri.getQueryParameter("account_type");
            if (name != null && type != null) {
                and("account_name = ? AND account_type = ?", name, type);
            }
        }

        String sqlOrTrue() {
            return sql == null ? "1" : sql;
        }

        String[] args() {
            return args.isEmpty() ? null : args.toArray(new String[0]);
        }
    }
}
