package app.agenda.calendar;

import android.content.Context;

import java.util.List;

import app.event2.CalendarRepository;
import app.event2.Occurrence;

/** Les requêtes de la recherche, sous le nom que lui donne l'écran de recherche (voir {@link CalendarRepository}). */
public final class CalendarQueries {
    public static final String[] PROJECTION = CalendarRepository.PROJECTION;

    private CalendarQueries() {
    }

    public static boolean hasPermission(Context context) {
        return CalendarRepository.hasPermission(context);
    }

    public static List<Occurrence> queryEvents(Context context, long debut, long fin, String[] search, int mask) {
        return CalendarRepository.queryOccurrences(context, debut, fin, search, mask);
    }
}
