/*
 * Lists the calendar views with their display labels; ALL follows declaration order, so moving a
 * constant moves it in the drawer.
 */
package app.sync;

import java.util.Arrays;
import java.util.List;

/** Les vues de l'agenda, dans l'ordre du tiroir. */
public enum CalendarView {
    PLANNING("Planning"),
    JOUR("Jour"),
    TROIS_JOURS("3 jours"),
    SEMAINE("Semaine"),
    MOIS("Mois");

    public static final List<CalendarView> ALL = Arrays.asList(values());

    public final String libelle;

    CalendarView(String libelle) {
        this.libelle = libelle;
    }
}
