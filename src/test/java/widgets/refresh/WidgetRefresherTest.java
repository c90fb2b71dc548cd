/*
 * Tests the home-screen widgets end to end under Robolectric by filing events in the calendar
 * provider, placing a WidgetGrand or WidgetPetit through the shadow widget manager, and then
 * checking the laid-out views, the intents their taps start, and the refresh alarm. setUp() forces
 * Europe/Paris as the default zone, and tearDown() restores the machine zone. event(), at() and
 * today all use that same zone, so the expected times match what the widget computes. shown() must
 * run before titles() or text() can find any rows.
 */
package widgets.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.util.SizeF;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.event2.FrenchDateFormat;
import fr.telletia.agendamax.Ecran;
import fr.telletia.agendamax.MainActivity;
import fr.telletia.agendamax.R;
import fr.telletia.agendamax.fond.RecepteurInterne;
import fr.telletia.agendamax.widget.WidgetGrand;
import fr.telletia.agendamax.widget.WidgetPetit;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPendingIntent;

import sync.SyncTrigger;

/** Widgets placed through the widget manager stand-in, on events put in the calendar provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRefresherTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    // The users' zone: east of UTC, where an all-day event (UTC midnights) must stay on its own day
    private final ZoneId zone = ZoneId.of("Europe/Paris");
    /**
     * Read when the instance is built, before setUp() changes the default, so tearDown() can put
     * the machine's own zone back.
     */
    private final TimeZone machineZone = TimeZone.getDefault();
    /**
     * Fixed once per test instance in Paris time. Every expected day and header below is derived
     * from it.
     */
    private final LocalDate today = LocalDate.now(zone);
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private long calendar;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        // Each update builds the views afresh from the sized RemoteViews, as a home screen does
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // Calendar row id returned by Ecran.appareil(true). Every row that event() inserts belongs
        // to it.
        calendar = Ecran.appareil(true);
    }

    @After
    public void tearDown() {
        // Without this, later test classes in the same JVM would run in Paris time.
        TimeZone.setDefault(machineZone);
    }

    /**
     * Inserts one row through the content resolver and returns the new event id parsed from the
     * returned URI. All-day rows get the zone UTC so that their times are read as UTC midnights,
     * while timed rows carry the Paris zone.
     */
    private long event(String title, String place, long start, long end, boolean allDay) {
        ContentValues v = new ContentValues();
        v.put("calendar_id", calendar);
        v.put("title", title);
        v.put("eventLocation", place);
        v.put("dtstart", start);
        v.put("dtend", end);
        v.put("allDay", allDay ? 1 : 0);
        v.put("eventTimezone", allDay ? "UTC" : zone.getId());
        return ContentUris.parseId(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, v));
    }

    private long at(LocalDate day, int hour) {
        // For example, at(tomorrow, 10) is 10:00 Paris time, which is 09:00 UTC in winter and
        // 08:00 UTC in summer.
        return day.atTime(LocalTime.of(hour, 0)).atZone(zone).toInstant().toEpochMilli();
    }

    // The widget's view as the home screen lays it out
    private View shown(int id) {
        // View inflated from the RemoteViews last applied to that widget id.
        View view = widgets.getViewFor(id);
        // A ListView creates its child rows only during layout, so without this measure and layout
        // at 600 × 900 px, getChildCount() would be 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 900);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the rows laid out within the 900 px height. Event rows give their titre text, and
     * header rows, which have no titre, give their texte.
     */
    private static List<String> titles(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, row.findViewById(R.id.titre) != null ? R.id.titre : R.id.texte));
        }
        return rows;
    }

    /** Today's events, then "Demain" and weekday headers; the size the launcher reports and the text-size setting apply. */
    @Test
    public void placedWidgetListsTodayAndNextDays() {
        // The UTC midnight of Paris's today, which is 01:00 or 02:00 local time. An end one day
        // later makes it a one-day all-day event.
        long utcToday = today.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        event("Anniversaire", "", utcToday, utcToday + 86_400_000L, true);
        event("Dentiste", "Cabinet", at(today.plusDays(1), 10), at(today.plusDays(1), 11), false);
        event("Sport", "", at(today.plusDays(3), 9), at(today.plusDays(3), 10), false);
        // commit() writes synchronously, so the size setting is stored before the widget draws.
        app.getSharedPreferences("reglages", 0).edit().putInt("taille_widget", 2).commit();

        int id = widgets.createWidget(WidgetGrand.class, R.layout.widget_haut);
        Bundle options = new Bundle();
        // Reports a single 300 × 300 dp size for the widget, as a launcher would.
        options.putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, new ArrayList<>(List.of(new SizeF(300f, 300f))));
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, options);

        View view = shown(id);
        // 300 × 300 is the tall class: the full date instead of the day number
        assertEquals(FrenchDateFormat.formatDayOfMonthAndMonth(today, false), text(view, R.id.jour_numero));
        LocalDate later = today.plusDays(3);
        // Full French weekday in capitals, then the day number, with "1ER" for the first of the
        // month. For example, a Thursday the 5th gives "JEUDI 5".
        String header = later.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH).toUpperCase(Locale.ROOT) + " "
                + (later.getDayOfMonth() == 1 ? "1ER" : later.getDayOfMonth());
        ListView list = view.findViewById(R.id.lignes);
        // The all-day event sits under today with no header. Today+2 has no events, so it gets no
        // header, and only today+3 gets a weekday header.
        assertEquals(List.of("Anniversaire", "DEMAIN", "Dentiste", header, "Sport"), titles(list));
        View dentiste = list.getChildAt(2);
        assertEquals("10:00 – 11:00 · Cabinet", text(dentiste, R.id.horaire));
        // Size setting 2: 13 sp × 1.15
        assertEquals(14.95f, ((TextView) dentiste.findViewById(R.id.titre)).getTextSize(), 0.01f);
    }

    /** Taps open the day, a later day, an event or a new event in MainActivity. */
    @Test
    public void clicksSendTheIntentsMainActivityHandles() {
        LocalDate tomorrow = today.plusDays(1);
        long start = at(tomorrow, 14);
        long id = event("Réunion", "", start, at(tomorrow, 15), false);
        // No size options are given, so the compact widget draws at its default size.
        View view = shown(widgets.createWidget(WidgetPetit.class, R.layout.widget_compact));
        ListView list = view.findViewById(R.id.lignes);
        // An empty today still shows a "Rien aujourd'hui" row before tomorrow's header.
        assertEquals(List.of("Rien aujourd'hui", "DEMAIN", "Réunion"), titles(list));

        view.findViewById(R.id.ajouter).performClick();
        // getNextStartedActivity() takes the intent off the queue, so each later call reads the
        // next tap's intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(new ComponentName(app, MainActivity.class), intent.getComponent());

        view.performClick();
        assertEquals(today.toEpochDay(), shadowOf(app).getNextStartedActivity().getLongExtra("agendamax.jour", 0));

        // Position 1 is the DEMAIN header, which opens tomorrow's day.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals(tomorrow.toEpochDay(), shadowOf(app).getNextStartedActivity().getLongExtra("agendamax.jour", 0));

        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, MainActivity.class), intent.getComponent());
        assertEquals(id, intent.getLongExtra("agendamax.evenement", 0));
        assertEquals(start, intent.getLongExtra("agendamax.debut", 0));
    }

    /** The next refresh is the next start or end of a timed event, or else the next midnight; the alarm redraws the widget. */
    @Test
    public void nextRefreshAtNextEventBoundaryOrMidnight() throws Exception {
        // Uses the real clock, so the expected result depends on how close the run is to midnight.
        long now = System.currentTimeMillis();
        long start = now + 30 * 60_000L;
        event("Point", "", start, start + 3_600_000L, false);
        int id = widgets.createWidget(WidgetPetit.class, R.layout.widget_compact);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        long midnight = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        // Near midnight the event can start after the day ends. For example, at 23:45 the event
        // starts at 00:15, so the alarm is set for midnight.
        assertEquals(Math.min(start, midnight), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.RTC, alarm.getType());
        // Non-waking alarm that may fire within a one-minute window.
        assertEquals(60_000L, alarm.getWindowLengthMs());
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isBroadcastIntent());
        assertEquals("fr.telletia.agendamax.WIDGET", operation.getSavedIntent().getAction());
        assertEquals(new ComponentName(app, RecepteurInterne.class), operation.getSavedIntent().getComponent());

        // When it rings, RecepteurInterne redraws the widget from the provider
        event("Nouveau", "", start, start + 3_600_000L, false);
        alarm.operation.send();
        // Delivers the broadcast sent by the pending intent on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 30 s for an empty task on SyncTrigger.executor, so that work queued on that
        // executor ahead of it can run first.
        SyncTrigger.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        assertTrue(titles(shown(id).findViewById(R.id.lignes)).contains("Nouveau"));
    }
}
