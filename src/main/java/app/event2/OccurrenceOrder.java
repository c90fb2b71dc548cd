package app.event2;

import java.util.Comparator;

/** Ordre des occurrences d'un jour : journées entières d'abord, puis par début, puis par titre. */
public enum OccurrenceOrder implements Comparator<Occurrence> {
    BY_START;

    @Override
    public int compare(Occurrence a, Occurrence b) {
        if (a.journee != b.journee) return a.journee ? -1 : 1;
        int parDebut = Long.compare(a.debut, b.debut);
        return parDebut != 0 ? parDebut : a.titre.compareToIgnoreCase(b.titre);
    }
}
