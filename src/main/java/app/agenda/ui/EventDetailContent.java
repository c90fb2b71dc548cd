/*
 * Builds the text of one event detail row from the event and a kind number, then passes that
 * string with the composer to k3_2.b. The kind is fixed when the object is made, so each row needs
 * its own instance. Any kind other than 0 to 3 falls to the description.
 */
package app.agenda.ui;

import app.event2.Evenement;
import app.event2.FrenchDateFormat;
import app.event2.Participant;
import app.format.RecurrenceFormatter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import T.k3_2;

/**
 * Text of one detail row of an event, by kind: 0 its recurrence, 1 its reminders, 2 its agenda,
 * 3 its participants with their answers, 4 its description.
 */
public final class EventDetailContent implements C3.e_2 {
    public final Evenement event;
    /**
     * Any value outside 0 to 3 shows the description, because the default branch takes it.
     */
    public final int kind;

    public EventDetailContent(Evenement event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        W.t_2 composer = (W.t_2) composerArg;
        Evenement ev = this.event;
        String text;
        switch (kind) {
            case 0: {
                // An all-day event starts at UTC midnight of its day.
                ZoneId zone = ev.journee ? ZoneOffset.UTC : ZoneId.systemDefault();
                // Converting in the chosen zone keeps the start date on the event's own calendar
                // day, so an all-day event's UTC midnight is not moved to a neighbouring day.
                LocalDate start = Instant.ofEpochMilli(ev.dtstart).atZone(zone).toLocalDate();
                text = RecurrenceFormatter.format(ev.rrule, start);
                break;
            }
            case 1: {
                List<String> lines = new ArrayList<>();
                // Each reminder becomes one line, so three reminders give three lines joined by
                // newlines, and an event with no reminders gives an empty string.
                for (Object minutes : ev.rappels) {
                    int m = ((Number) minutes).intValue();
                    lines.add(FrenchDateFormat.formatReminderOffset(m, ev.journee));
                }
                text = String.join("\n", lines);
                break;
            }
            case 2:
                text = ev.agendaNom;
                break;
            case 3: {
                List<String> lines = new ArrayList<>();
                for (Object item : ev.participants) {
                    Participant p = (Participant) item;
                    // The e-mail is used when the name is null or empty.
                    String name = p.nom != null && !p.nom.isEmpty() ? p.nom : p.email;
                    // The organiser gets a label instead of an answer, while an accepted attendee
                    // reads, for example, "name · accepté".
                    lines.add(name + (p.organisateur ? " (organisateur)" : " \u00b7 " + answer(p.statut)));
                }
                text = String.join("\n", lines);
                break;
            }
            default:
                text = ev.description;
                break;
        }
        k3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return p3.o_2.a;
    }

    /** The provider's attendee status in words (1 accepted, 2 declined, 4 tentative). */
    private static String answer(int status) {
        // Any status not listed, such as 0 or 3, reads as no answer.
        switch (status) {
            case 1:
                return "accepté";
            case 2:
                return "refusé";
            case 4:
                return "peut-être";
            default:
                return "sans réponse";
        }
    }
}
