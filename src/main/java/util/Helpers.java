package util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

/** Notifications de fonctionnement de l'application, et petites aides de collections. */
public final class Helpers {
    private Helpers() {
    }

    /** Prévient l'utilisateur sur le canal « alertes » que Google demande une reconnexion (« reconnexion_google ») ; l'identifiant 2, que GoogleAuth retire une fois l'accès rétabli. */
    public static void notifyEvent(Context context, String evenement) {
        Intent ouvrir = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notification = new Notification.Builder(context, "alertes")
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle("Reconnexion Google nécessaire")
                .setContentText("Google ne donne plus accès aux agendas : ouvre AgendaMax pour reconnecter le compte.")
                .setContentIntent(PendingIntent.getActivity(context, 2, ouvrir, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(2, notification);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
