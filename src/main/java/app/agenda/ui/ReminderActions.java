/*
 * Wraps small actions tied to a Context behind two callback shapes. The no-argument invoke opens
 * the system app-details screen or schedules a test alarm, and reads only variant and context. The
 * one-argument invoke takes a chosen value and writes it to the SharedPreferences held in
 * preferences.value. It then updates the state object held in choice and applies the value to the
 * night mode or to the widgets.
 */
package app.agenda.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import fr.telletia.agendamax.fond.RecepteurInterne;
import functions.ClickAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 opens the app details settings as a new task, variant 1 schedules a test reminder, and
 * any other value opens the same settings without flags. As a choice callback, variant 10 keeps the
 * theme picked ("auto", "clair", "sombre") and applies it, variant 11 keeps the widget text size and
 * redraws the widgets.
 */
public final class ReminderActions implements ClickAction, functions.ComposableFunction1 {
    public final int variant;
    public final Context context;
    public final app.core.Wrapper preferences;
    public final Object choice;

    /**
     * Leaves preferences and choice null; the no-argument invoke reads neither of them.
     */
    public ReminderActions(Context context, int i) {
        this.variant = i;
        this.context = context;
        this.preferences = null;
        this.choice = null;
    }

    /**
     * Here choice holds the theme state holder, which the theme branch sets to the picked string.
     */
    public ReminderActions(int i, app.repo.MutableStateHolder theme, app.core.Wrapper wrapper, Context context) {
        this.variant = i;
        this.context = context;
        this.preferences = wrapper;
        this.choice = theme;
    }

    /**
     * Here choice holds a Counter that receives the widget text size.
     */
    public ReminderActions(app.core.Wrapper wrapper, Context context, app.repo.Counter size, int i) {
        this.variant = i;
        this.context = context;
        this.preferences = wrapper;
        this.choice = size;
    }

    @Override
    public final Object invoke(Object key) {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) preferences.value;
        // Only variant 10 takes the theme branch; every other variant, not just 11, treats the key
        // as a number.
        if (variant == 10) {
            // The key must be a String. The preference is written first, then the in-memory state,
            // then the system night mode.
            String theme = (String) key;
            prefs.edit().putString("theme", theme).apply();
            ((app.repo.MutableStateHolder) choice).setValue(theme);
            // The app's night mode: AppTheme.Content picks its scheme from it.
            int mode = "clair".equals(theme) ? android.app.UiModeManager.MODE_NIGHT_NO
                    : "sombre".equals(theme) ? android.app.UiModeManager.MODE_NIGHT_YES : android.app.UiModeManager.MODE_NIGHT_AUTO;
            // "clair" maps to MODE_NIGHT_NO and "sombre" to MODE_NIGHT_YES; anything else, "auto"
            // or an unknown string included, maps to MODE_NIGHT_AUTO.
            context.getSystemService(android.app.UiModeManager.class).setApplicationNightMode(mode);
        } else {
            // Any Number is accepted: a Float of 14.7 becomes 14, because intValue truncates.
            int size = ((Number) key).intValue();
            prefs.edit().putInt("taille_widget", size).apply();
            ((app.repo.Counter) choice).set(size);
            // Runs only after both the preference and the counter hold the new size.
            widgets.refresh.WidgetRefresher.refreshWidgets(context);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Uri uriFromParts = Uri.fromParts("package", this.context.getPackageName(), null);
                Context context = this.context;
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts).addFlags(268435456));
                break;
            case 1:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                // Request code 2 and the fixed action identify this PendingIntent, so a second tap
                // targets the same alarm and reschedules it instead of adding another.
                PendingIntent broadcast = PendingIntent.getBroadcast(context2, 2, new Intent(context2, (Class<?>) RecepteurInterne.class).setAction("fr.telletia.agendamax.ESSAI_RAPPEL"), 201326592);
                AlarmManager alarmManager = (AlarmManager) context2.getSystemService(AlarmManager.class);
                // Test reminder fires one minute from now
                long jCurrentTimeMillis = System.currentTimeMillis() + 60000;
                // The exact call is used when the system allows exact alarms. Otherwise the
                // inexact call, which is also allowed while idle, is used, and the test may fire
                // somewhat after one minute.
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(0, jCurrentTimeMillis, broadcast);
                } else {
                    alarmManager.setAndAllowWhileIdle(0, jCurrentTimeMillis, broadcast);
                }
                // The toast is shown after scheduling, in both branches.
                Toast.makeText(context2, "Rappel d'essai dans 1 minute : verrouille ton téléphone pour vérifier", 1).show();
                break;
            default:
                Uri uriFromParts2 = Uri.fromParts("package", this.context.getPackageName(), null);
                Context context3 = this.context;
                context3.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts2));
                break;
        }
        return Unit.INSTANCE;
    }
}
