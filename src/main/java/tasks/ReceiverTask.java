/*
 * Handles the app's own broadcasts: run() dispatches on the intent action to a test notification,
 * a widget refresh or a due-reminder pass. alertes() builds reminders from the calendars whose
 * reminders are switched on, their occurrences and each event's reminder minutes, turning them
 * into due instants. notifyDueReminders() shows the reminders between the last shown mark and now,
 * then saves now as the new mark in the "rappels" preferences. scheduleNextReminder() reads that
 * mark and arms one alarm at the earliest later instant, so it has to run after the notify pass
 * for the mark to be current.
 */
package tasks;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event2.AccountInfo;
import app.event2.CalendarRepository;
import app.event2.FrenchDateFormat;
import app.event2.Occurrence;
import fr.telletia.agendamax.MainActivity;
import fr.telletia.agendamax.fond.RecepteurInterne;
import widgets.refresh.WidgetRefresher;

/**
 * Les diffusions internes, choisies par l'action reçue : rappel dû, rappel d'essai, rafraîchissement des
 * widgets. kind 4 est la tâche de RecepteurInterne. Chaque tâche termine sa diffusion.
 */
public final class ReceiverTask implements Runnable {
    public static final String RAPPEL = "fr.telletia.agendamax.RAPPEL";
    public static final String ESSAI_RAPPEL = "fr.telletia.agendamax.ESSAI_RAPPEL";
    public static final String WIDGET = "fr.telletia.agendamax.WIDGET";
    /** Les rappels des sept prochains jours sont planifiés. */
    private static final long FENETRE = 7 * 86_400_000L;

    private final Intent intent;
    private final Context context;
    private final BroadcastReceiver.PendingResult result;
    public final int kind;

    public ReceiverTask(Intent intent, Context context, BroadcastReceiver.PendingResult result, int kind) {
        this.intent = intent;
        this.context = context;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // A null or unknown action matches no branch, so the task only finishes the broadcast.
            String action = intent.getAction();
            if (ESSAI_RAPPEL.equals(action)) {
                // Fixed id 1 makes a repeated test replace the previous test notification; no
                // occurrence is passed, so the tap intent carries no event extras.
                notifier(context, 1, "Rappel d'essai", "Les rappels d'AgendaMax s'affichent ainsi", null);
            } else if (WIDGET.equals(action)) {
                WidgetRefresher.refreshWidgets(context);
            } else if (RAPPEL.equals(action)) {
                // Due reminders are shown first because that pass advances the saved "dernier"
                // mark; otherwise scheduleNextReminder, looking back one minute, could arm the
                // alarm again for a reminder that just fired.
                notifyDueReminders(context, System.currentTimeMillis());
                scheduleNextReminder(context);
            }
        } finally {
            if (result != null) result.finish();
        }
    }

    /** Un rappel : l'occurrence et l'instant où il sonne. */
    static final class Alerte {
        final Occurrence occurrence;
        /**
         * Offset before the reference time; combined with the occurrence key it forms the
         * notification id.
         */
        final int minutes;
        /**
         * Epoch milliseconds at which the reminder is due.
         */
        final long instant;

        Alerte(Occurrence occurrence, int minutes, long instant) {
            this.occurrence = occurrence;
            this.minutes = minutes;
            this.instant = instant;
        }
    }

    /**
     * Les rappels des occurrences de [debut, debut + FENETRE[ dont l'agenda a ses rappels activés. Le rappel d'une
     * journée entière compte depuis minuit, heure locale, du jour où elle commence.
     */
    static List<Alerte> alertes(Context context, long debut) {
        List<Alerte> alertes = new ArrayList<>();
        // Without calendar permission the list is empty, so scheduleNextReminder cancels the alarm
        // and notifyDueReminders shows nothing.
        if (!CalendarRepository.hasPermission(context)) return alertes;
        SharedPreferences reglages = context.getSharedPreferences("reglages", 0);
        Map<Long, Boolean> actifs = new HashMap<>();
        for (AccountInfo agenda : CalendarRepository.listCalendars(context)) {
            // Each calendar has a switch stored as "rappels_<id>"; when it is unset, the calendar
            // is on unless it mutes reminders by default.
            actifs.put(agenda.id, reglages.getBoolean("rappels_" + agenda.id, !agenda.remindersMutedByDefault()));
        }
        ZoneId zone = ZoneId.systemDefault();
        // The query runs seven days past the window because a reminder sounds before its
        // occurrence: an occurrence starting 10 days after debut with a 10080-minute (one-week)
        // reminder still has that reminder due inside the window.
        for (Occurrence o : CalendarRepository.queryOccurrences(context, debut, debut + FENETRE + 7 * 86_400_000L, null, 16)) {
            // Occurrences whose calendar is absent from the map (null) or switched off are
            // skipped.
            if (!Boolean.TRUE.equals(actifs.get(o.agendaId))) continue;
            // For an all-day occurrence the reference is local midnight of its start day, so a
            // 60-minute reminder for an all-day event on the 12th is due at 23:00 on the 11th.
            long reference = o.journee ? o.startDay(zone).atStartOfDay(zone).toInstant().toEpochMilli() : o.debut;
            try (Cursor c = context.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, new String[]{"minutes"},
                    "event_id = ?", new String[]{String.valueOf(o.evenementId)}, null)) {
                while (c != null && c.moveToNext()) {
                    // The int minutes are multiplied by a long, so the product is computed in
                    // long; for example, a reference of 10:00 with 15 minutes gives 09:45.
                    long instant = reference - c.getInt(0) * 60_000L;
                    // The window is half-open, [debut, debut + FENETRE[, and an event with several
                    // reminder rows yields one Alerte per row.
                    if (instant >= debut && instant < debut + FENETRE) alertes.add(new Alerte(o, c.getInt(0), instant));
                }
            }
        }
        return alertes;
    }

    /** Planifie une alarme au prochain rappel après le dernier déjà montré. */
    public static void scheduleNextReminder(Context context) {
        SharedPreferences etat = context.getSharedPreferences("rappels", 0);
        // Stays 0 until a reminder pass has saved a mark.
        long dernier = etat.getLong("dernier", 0L);
        // The scan starts just after the last shown reminder but never more than one minute back;
        // with dernier at 09:00 and now at 12:00, it starts at 11:59.
        long depuis = Math.max(dernier + 1, System.currentTimeMillis() - 60_000L);
        long prochain = Long.MAX_VALUE;
        // Only the earliest instant is kept; Long.MAX_VALUE left unchanged means that no reminder
        // falls within the next seven days.
        for (Alerte a : alertes(context, depuis)) prochain = Math.min(prochain, a.instant);
        AlarmManager alarmes = context.getSystemService(AlarmManager.class);
        // The same request code, target and action give the same PendingIntent on every call, so
        // each call replaces the previous alarm instead of adding one, and cancel() finds it.
        PendingIntent diffusion = PendingIntent.getBroadcast(context, 1,
                new Intent(context, RecepteurInterne.class).setAction(RAPPEL), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (prochain == Long.MAX_VALUE) {
            alarmes.cancel(diffusion);
        } else if (alarmes.canScheduleExactAlarms()) {
            alarmes.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, prochain, diffusion);
        } else {
            alarmes.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, prochain, diffusion);
        }
    }

    /** Montre les rappels dus depuis le dernier montré jusqu'à maintenant. */
    public static void notifyDueReminders(Context context, long maintenant) {
        SharedPreferences etat = context.getSharedPreferences("rappels", 0);
        // With no saved mark the pass looks back only one minute, so a first run shows no backlog
        // of older reminders.
        long dernier = etat.getLong("dernier", maintenant - 60_000L);
        ZoneId zone = ZoneId.systemDefault();
        // Starting at dernier + 1 keeps a reminder due exactly at the last mark from showing
        // twice; reminders later than maintenant are skipped here and left for the next alarm.
        for (Alerte a : alertes(context, dernier + 1)) {
            if (a.instant > maintenant) continue;
            Occurrence o = a.occurrence;
            // The time text describes the occurrence's start day, not the reminder's, and
            // relativeDay words that day relative to today.
            LocalDate jour = Instant.ofEpochMilli(o.debut).atZone(zone).toLocalDate();
            String horaire = FrenchDateFormat.relativeDay(jour, LocalDate.now(zone)) + " · " + FrenchDateFormat.formatSlotRange(o, jour, zone);
            String texte = o.lieu.isEmpty() ? horaire : horaire + " · " + o.lieu;
            // The id hashes the occurrence key with the minutes, so two reminders of one
            // occurrence make separate notifications, while showing the same reminder again
            // replaces its notification; an empty title is shown as "(Sans titre)".
            notifier(context, (o.occurrenceKey() + ":" + a.minutes).hashCode(), o.titre.isEmpty() ? "(Sans titre)" : o.titre, texte, o);
        }
        // The mark is saved after every notification; apply() writes to disk later but updates the
        // in-memory preferences at once, so a following scheduleNextReminder reads the new mark.
        etat.edit().putLong("dernier", maintenant).apply();
    }

    private static void notifier(Context context, int id, String titre, String texte, Occurrence o) {
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP reuses
        // an existing MainActivity instead of stacking another.
        Intent ouvrir = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The event id and its original start travel as extras only for a real reminder; the test
        // notification passes null.
        if (o != null) ouvrir.putExtra("agendamax.evenement", o.evenementId).putExtra("agendamax.debut", o.debutOrigine);
        Notification notification = new Notification.Builder(context, "rappels")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(titre)
                .setContentText(texte)
                .setCategory(Notification.CATEGORY_REMINDER)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, ouvrir, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
