package app.event2;

/** Fonctions sur un agenda, choisies par kind : 29 donne son nom. */
public final class AgendaNameLambda implements C3.c_2 {
    public final int kind;

    public AgendaNameLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object agenda) {
        return ((AccountInfo) agenda).name;
    }
}
