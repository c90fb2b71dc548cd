package app.microsoft;

import app.event2.AccountInfo;

/** Le nom d'un agenda Microsoft, pour {@link AccountHelper#label}. */
public final class MicrosoftAgendaLabels implements C3.c_2 {
    public static final MicrosoftAgendaLabels INSTANCE = new MicrosoftAgendaLabels();

    private MicrosoftAgendaLabels() {
    }

    @Override
    public Object f(Object agenda) {
        return ((AccountInfo) agenda).name;
    }
}
