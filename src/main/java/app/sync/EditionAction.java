package app.sync;

/** Une fiche ou un formulaire d'événement en cours. */
public abstract class EditionAction extends PendingAction {
}
