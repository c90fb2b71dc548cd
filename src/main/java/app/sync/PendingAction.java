package app.sync;

/** Ce qui s'affiche par-dessus l'agenda, du plus ancien au plus récent : fiche, formulaire, réglages. */
public abstract class PendingAction {
}
