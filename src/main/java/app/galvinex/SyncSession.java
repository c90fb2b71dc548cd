package app.galvinex;

import java.util.List;

/** Un agenda Google en cours d'import : sa ligne dans le fournisseur, son identifiant Google, ses rappels par défaut. */
public final class SyncSession {
    public final long calendarId;
    public final String googleId;
    /** Minutes des rappels des événements qui suivent ceux de l'agenda (useDefault). */
    public final List<Integer> defaultReminders;

    public SyncSession(long calendarId, String googleId, List<Integer> defaultReminders) {
        this.calendarId = calendarId;
        this.googleId = googleId;
        this.defaultReminders = defaultReminders;
    }
}
