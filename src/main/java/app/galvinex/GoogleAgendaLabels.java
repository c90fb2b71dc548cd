package app.galvinex;

import app.event2.AccountInfo;

/** Le nom d'un agenda Google, pour {@link Agenda#label}. */
public final class GoogleAgendaLabels implements C3.c_2 {
    public static final GoogleAgendaLabels INSTANCE = new GoogleAgendaLabels();

    private GoogleAgendaLabels() {
    }

    @Override
    public Object f(Object agenda) {
        return ((AccountInfo) agenda).name;
    }
}
