package app.sync;

/** La page des réglages, ouverte par-dessus l'agenda (entrée « Réglages » du tiroir). */
public final class SettingsAction extends PendingAction {
    public static final SettingsAction INSTANCE = new SettingsAction();

    private SettingsAction() {
    }
}
