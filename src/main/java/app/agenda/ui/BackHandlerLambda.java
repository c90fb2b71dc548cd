package app.agenda.ui;

/**
 * Back press handler. Kind 0 runs the captured action (closing the drawer).
 */
public final class BackHandlerLambda implements C3.a_2 {
    public final int kind;
    public final C3.a_2 action;

    public BackHandlerLambda(int kind, C3.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        this.action.a();
        return p3.o_2.a;
    }
}
