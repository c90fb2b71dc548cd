package calendar;

/** Un agenda du fournisseur vu par les actions du compte : affiché ou non, copié ou non par une autre application. */
public abstract class CalendarSource {
    /** Agenda affiché (colonne visible). */
    public final boolean syncEnabled;

    protected CalendarSource(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    /** Copie d'un agenda Microsoft faite par l'application Outlook. */
    public abstract boolean isRemote();
}
